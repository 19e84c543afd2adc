package com.velraria.clearwaterferry.model;

/** The referral code of a link's referring params (Gson). */
public class EmployeeReferral {
    private String hbRefCode;

    public String getHbRefCode() { return hbRefCode; }
}
