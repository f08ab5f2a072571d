/*
 * Holds a search reply whose result is a plain list of strings.
 */
package com.velratix.company.bean;

import java.io.Serializable;
import java.util.List;

//搜索门店
public class StoreSearchBean implements Serializable{
    public int status;
    public String message;
    public List<String> result;
}
