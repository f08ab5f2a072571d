/*
 * Thin wrappers over Android logging and toasts. The log methods write only when DEBUG is true, so
 * with DEBUG false every debug and error call does nothing, while toast always shows.
 */
package com.velratix.company.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class DebugUtil {

	public static final boolean DEBUG = false;
	public static final String TAG = "jjs";
	
	public static void toast(Context context, String msg){
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
	
	public static void debug(String msg){
		if(DEBUG)
			Log.d(TAG, msg);
	}
	public static void debug(String msg, String tag){
		if(DEBUG)
			Log.d(tag, msg);
	}
	
	public static void error(String msg){
		if(DEBUG)
			Log.e(TAG, msg);
	}
	public static void error(String msg, String tag){
		if(DEBUG)
			Log.e(tag, msg);
	}
}
