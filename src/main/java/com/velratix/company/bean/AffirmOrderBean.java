/*
 * Mutable order record in public fields, with float prices, a String count and an int
 * packageMonth.
 */
package com.velratix.company.bean;

import java.io.Serializable;

public class AffirmOrderBean implements Serializable {
    public String name;
    public float unitPrice;
    public String count;
    public float totalPrice;
    public float discountPrice;
    public float payPrice;
    public int packageMonth;
    public String id;
    public String codes;
    public String peroId;
    /**
     * discountId starts as "-1" rather than null, so reads before assignment return that string.
     */
    public String discountId="-1";
    public String imageUrl;
}
