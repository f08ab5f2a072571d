package com.velratix.company.base;

/**
 *  MVP中的View的基类，写有一些子类共用的接口函数
 */
public interface BaseView {
    //显示弹出消息
    void showMessage(String e);
    //显示Loading
    void showLoading();
    //隐藏Loading
    void hideLoading();

}
