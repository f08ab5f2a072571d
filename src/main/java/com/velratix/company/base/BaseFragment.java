/*
 * Base fragment for the MVP setup, parallel to BaseActivity. onCreateView sets up the view,
 * binding, presenter and model, then calls initViews and initData, and onDestroyView undoes that
 * setup and releases the loading dialog.
 */
package com.velratix.company.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velratix.company.R;
import com.velratix.company.utils.TUtil;
import com.velratix.company.views.LoadingDialog;

public abstract class BaseFragment<T extends BasePresenter, E extends BaseModel> extends Fragment {

    public T presenter;
    public E model;
    protected View rootView;
    private LoadingDialog loadingDialog;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused if the view is recreated, while
        // binding, presenter lookup, initViews and initData run again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        ButterKnife.bind(this,rootView);//绑定到Fragment
        presenter = TUtil.getT(this, 0);
        model = TUtil.getT(this, 1);
        if (this.presenter != null) {
            // The presenter uses the host activity as its context.
            this.presenter.context = getActivity();
        }
        initViews();
        initData();
        return rootView;
    }

    /**
     * 打开Activity
     *
     * @param clazz 要打开的Activity
     */
    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /**
     * 打开Activity并传递Bundle
     */
    public void openActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 显示Loading
     */
    public void showLoading() {
        hideLoading();
        loadingDialog = new LoadingDialog(getActivity(), R.style.LoadDialogStyle);
        loadingDialog.show();
    }

    /**
     * 隐藏Loading
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * Fragment 变为可见状态
     */
    public void onVisible(){

    }

    /**
     * Fragment 变为不可见状态
     */
    public void onInvisible(){
    }

    /**
     * Views are unbound and the presenter destroyed together with the view rather than the
     * fragment, which matches the per-view setup in onCreateView.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * 加载布局文件
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 获取string
     */
    public String getResString(int resId) {
        // Resources come from the application instance rather than getActivity, so lookups do not
        // depend on the fragment being attached.
        return BaseApplication.getInstance().getResources().getString(resId);
    }

    /**
     * 获取color
     */
    protected int getResColor(int resId) {
        return BaseApplication.getInstance().getResources().getColor(resId);
    }
}
