package com.velraria.ferrysdk.utils;

public class StringUtils {

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** "jane" gives "Jane", "okafor-Haddad" gives "Okafor-Haddad"; null stays null. */
    public static String formatFirstLetterCapital(String value) {
        if (isBlank(value)) return value;
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }
}
