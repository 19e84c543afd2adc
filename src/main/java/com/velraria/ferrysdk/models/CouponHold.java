/*
 * Carries a cart coupon's code, its hold value and its total discount, read-only.
 */
package com.velraria.ferrysdk.models;

/** A coupon held on the cart: ApplyDiscountMutation.CouponHold (Gson). */
public class CouponHold {
    private String couponCode;
    private String couponHold;
    private Double totalDiscount;

    public String getCouponCode() { return couponCode; }
    public String getCouponHold() { return couponHold; }
    /**
     * A missing discount reads as 0, so callers get a number without a null check.
     */
    public Double getTotalDiscount() { return totalDiscount == null ? 0d : totalDiscount; }
}
