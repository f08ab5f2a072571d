package com.velratix.company.bean;

/** The WeChat pay parameters of a balance recharge: the same shape as an order's. */
public class WxRechargeBean extends WXPayBean {
}
