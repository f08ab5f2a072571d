package com.velratix.company.bean;

/**
 * rules and safety are separate objects, and either may be null until assigned.
 */
public class ProductSafetyBean$ResultBean {

    public ProductSafetyBean$ResultBean$RulesBean rules;
    public ProductSafetyBean$ResultBean$SafetyBean safety;

}
