/*
 * Colors the status bar of an Activity, with one approach for API 21 and up and another for API 19
 * and 20; below 19 it does nothing. On 21+ the window draws the status bar color and the content's
 * first child is set to fit system windows. On 19–20 the status bar is made translucent, a colored
 * placeholder View of status-bar height is inserted at the top of the decor view, and the
 * content's first child is pushed down by the same margin. A Boolean tag on the decor view marks
 * that the placeholder exists, so repeat calls only recolor it.
 */
package com.velratix.company.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtil {
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");

    public static void setStatusBarColor(Activity context, int color) {
        Window window = context.getWindow();
        ViewGroup mContentView = (ViewGroup) context.findViewById(Window.ID_ANDROID_CONTENT);

        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                //隐藏statusBar同时改变activity布局
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //重置flag更改上一步的更改
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The window only paints the color passed to setStatusBarColor while it draws the
                // system bar backgrounds.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(color);
                //使用ContentView的第一个子View,使ContentView 预留出statusBar的空间,防止statusBar遮挡ContentView
                View mChildView = mContentView.getChildAt(0);
                // With no child in the content view there is nothing to inset, so this step is
                // skipped.
                if (mChildView != null) {
                    ViewCompat.setFitsSystemWindows(mChildView, true);
                }
            } else {
                ViewGroup mDecorView = (ViewGroup) window.getDecorView();
                // The tag is true only after a placeholder was added below; child 0 of the decor
                // view is then that placeholder.
                if (mDecorView.getTag() != null && mDecorView.getTag() instanceof Boolean && (Boolean) mDecorView.getTag()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    //已添加过占位View，只更新它的颜色
                    View mChildView = mDecorView.getChildAt(0);
                    if (mChildView != null) {
                        mChildView.setBackgroundColor(color);
                    }
                } else {
                    int statusBarHeight = getStatusBarHeight(context);
                    //这个View是为了和statusBar重叠，占位，并设置statusBar的颜色
                    View mStatusView = null;
                    //获取ContentView
                    View mChildView = mContentView.getChildAt(0);
                    // If the content view has no child yet, nothing is added and the tag stays
                    // unset, so a later call tries again.
                    if (mChildView != null) {
                        //隐藏statusBar同时改变activity布局
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        //取消setFitsSystemWindows
                        ViewCompat.setFitsSystemWindows(mChildView, false);
                        //重置activity布局,为statusBar留出占位高度
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
                        // The margin is added to any existing top margin; the tag check above
                        // keeps this from running twice. For example, a 0 margin and a 24px bar
                        // give 24px.
                        params.topMargin += statusBarHeight;
                        mChildView.setLayoutParams(params);
                        //拿到占位的View
                        mStatusView = new View(context);
                        FrameLayout.LayoutParams statusParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                        statusParams.gravity = Gravity.TOP;
                        mStatusView.setLayoutParams(statusParams);
                        mStatusView.setBackgroundColor(color);
                        //mChildView上面的那个view
                        mDecorView.addView(mStatusView, 0);
                        // Marks the decor view so later calls take the recolor-only branch.
                        mDecorView.setTag(true);
                    }
                }
            }
        }
    }

    /**
     * 获取statusBar高度
     */
    public static int getStatusBarHeight(Context activity) {
        int result = 0;
        // getIdentifier returns 0 when the system dimension is not found, which leaves the result
        // at 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }
}
