package com.velratix.company.base;

/**
 * MVP中的Model基类，
 * 子类根据自己的需求自行添加参数或者方法即可
 */
public interface BaseModel {

}
