package com.velratix.company.bean;

/**
 * Filled in place by JsonHelper.toJavaBean from the member info result: each setter takes the
 * value of the key named after it.
 */
public class UserBean {
    private static UserBean userBean;

    private String mobile;

    public static UserBean getUserBean() {
        if (userBean == null) {
            userBean = new UserBean();
        }
        return userBean;
    }

    public static void setUserBean(UserBean bean) {
        userBean = bean;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "mobile='" + mobile + '\'' +
                '}';
    }
}
