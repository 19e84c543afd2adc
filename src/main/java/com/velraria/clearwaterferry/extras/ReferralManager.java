package com.velraria.clearwaterferry.extras;

import com.google.gson.Gson;
import com.velraria.clearwaterferry.model.EmployeeReferral;
import com.velraria.ferrysdk.extras.FerryApp;

/**
 * The employee referral that a deep link brought, kept in the SDK's storage.
 */
public class ReferralManager {

    private final FerryApp app;

    public ReferralManager(FerryApp app) {
        this.app = app;
    }

    public void setEmployeeReferral(EmployeeReferral employeeReferral) {
        app.getSdkStorageManager().putString("employee_referral", new Gson().toJson(employeeReferral));
    }
}
