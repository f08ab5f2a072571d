package com.velratix.company.bean;

import java.util.ArrayList;
import java.util.List;

public class DataServer {

    /**
     * Holds only static helpers, and the private constructor blocks instantiation.
     */
    private DataServer(){}

    /**
     * Returns the items of the given 1-based page, or null when there is no data.
     */
    public static List<BackMoneyDetailBean.ResultBean> getSampleData(int currentPageIndex,List<BackMoneyDetailBean.ResultBean> datas,int itemSum) {

        // A null or empty list yields null rather than an empty page.
        if (null!=datas&&datas.size()>0) {
            List<BackMoneyDetailBean.ResultBean> sample = new ArrayList<>();
            // Page 2 with itemSum 10 reads indices 10 to 19, stopping early at the end
            // of datas so a last page may be partial.
            for (int i = (currentPageIndex - 1) * itemSum; i < currentPageIndex * itemSum && i < datas.size(); i++) {
                sample.add(datas.get(i));
            }
            return sample;
        }else return null;
    }

}
