/*
 * Bottom share sheet: it inflates its layout, sends taps on the three share options to the
 * caller's listener and handles cancel itself. The constructor both configures the window and dims
 * the activity to alpha 0.5, so it should be created just before it is shown; the dismiss listener
 * restores alpha 1.
 */
package com.velratix.company.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velratix.company.R;

/**
 * 分享弹窗
 */

public class SharePopupWindow extends PopupWindow {
    private View mView;

    public SharePopupWindow(final Activity activity, View.OnClickListener listener) {
        super(activity);

        initView(activity, listener);
    }

    /**
     * 初始化视图
     *
     * @param activity     需要依附的activity
     * @param clickListener 点击回调
     */
    private void initView(final Activity activity, View.OnClickListener clickListener) {
        //使用LayoutInflater布局起，获取SharePopupWindow的布局文件
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null parent means the root's layout params are dropped; the popup sets its own width
        // and height below instead.
        mView = inflater.inflate(R.layout.item_popup_share_buttom, null);
        //微信好友分享
        LinearLayout weChatLayout = (LinearLayout) mView.findViewById(R.id.ll_wechat_friend);
        //微信朋友圈
        LinearLayout friendsLayout = (LinearLayout) mView.findViewById(R.id.ll_friends);
        LinearLayout ll_copy_ish = (LinearLayout) mView.findViewById(R.id.ll_copy_ish);
        //初始化取消view
        TextView statusTv = (TextView) mView.findViewById(R.id.tv_cancel);
        statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                backgroundAlpha(activity, 1.0f);
            }
        });


        // One listener serves all three options, so it has to tell them apart by view id.
        weChatLayout.setOnClickListener(clickListener);
        friendsLayout.setOnClickListener(clickListener);
        ll_copy_ish.setOnClickListener(clickListener);

        //设置SharePopupWindow的View
        this.setContentView(mView);
        //设置SharePopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置SharePopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置可以获取集点
        this.setFocusable(true);
        //设置弹出窗体可点击
        this.setTouchable(true);
        //实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置SharePopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Dimming happens at construction, not at showing, and lasts until dismissal.
        backgroundAlpha(activity, 0.5f);
        //添加pop窗口关闭事件
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(activity, 1f);
            }
        });
    }

    /**
     * 设置屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(Activity activity,float bgAlpha) {
        // The attributes are written back with setAttributes, since changing lp alone does not
        // update the window.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // FLAG_DIM_BEHIND is added on every call, including the restore to 1.0, and is never
        // cleared here.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}
