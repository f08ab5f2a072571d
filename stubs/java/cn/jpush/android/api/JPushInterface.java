// Stand-in for the JPush client (cn.jpush): JPushInterface, pushes nothing; keeps the alias it is given.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static volatile String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
