/*
 * Looks up the wallet rule set for a barcode's product id in the property config, and uses that
 * rule to decide whether a maximum-use count is shown.
 */
package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.AppWalletRule;
import com.velraria.ferrysdk.models.Barcode;

import java.util.HashMap;

public class BarcodeUtils {

    public static AppWalletRule getAppWalletRule(Barcode barcode, FerryApp ferryApp) {
        HashMap<Integer, AppWalletRule> appWalletRules = ferryApp.getPropertyConfigManager().getAppWalletRules();
        // A product id with no entry in the map gives null, and callers treat that as having no
        // rule.
        if (!appWalletRules.containsKey(barcode.getProductId())) {
            return null;
        }
        return appWalletRules.get(barcode.getProductId());
    }

    public static boolean shouldShowMaxUse(Barcode barcode, FerryApp ferryApp) {
        AppWalletRule appWalletRule = getAppWalletRule(barcode, ferryApp);
        if (appWalletRule == null) {
            return false;
        }
        // For example, a max use of 3 shows the count, while a max use of 1 does not.
        return appWalletRule.getMaxUse() > 1;
    }
}
