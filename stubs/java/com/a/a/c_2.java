package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

// Stand-in for com.bumptech.glide.Glide (obfuscated name): with(...) as a(...)/b(...); hands on to Glide 4.9.0.
public class c_2 {
    public static o a(Activity activity) {
        return new o(Glide.with(activity));
    }

    public static o a(FragmentActivity activity) {
        return new o(Glide.with(activity));
    }

    public static o b(Context context) {
        return new o(Glide.with(context));
    }
}
