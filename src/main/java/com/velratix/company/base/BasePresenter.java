/*
 * attach stores the view and model before calling init, so an overriding init can already use
 * both; the owning activity or fragment sets context and calls onDestroy.
 */
package com.velratix.company.base;

import android.content.Context;

/**
 *  MVP中的Presenter的基类，写有一些子类共用的信息
 *  子类根据自己的需求自行添加参数或者方法即可
 */
public abstract class BasePresenter<T,E>{
    public T view;
    public E model;
    public Context context;

    public void attach(T view,E model){
        this.view=view;
        this.model=model;
        init();
    }
    public void init(){
    };
    public void onDestroy(){
    };

}
