/*
 * Holds five social link strings, each with a getter and a has-check. Every has-check goes through
 * has(), so all five networks follow the same null-or-empty rule.
 */
package com.velraria.ferrysdk.models;

/** The config's social links; an empty or missing one is not shown. */
public class SocialMedia extends ParcelableModel {
    private String facebook;
    private String twitter;
    private String instagram;
    private String pinterest;
    private String youtube;

    public String getFacebook() { return facebook; }
    public String getTwitter() { return twitter; }
    public String getInstagram() { return instagram; }
    public String getPinterest() { return pinterest; }
    public String getYoutube() { return youtube; }

    public boolean hasFacebook() { return has(facebook); }
    public boolean hasTwitter() { return has(twitter); }
    public boolean hasInstagram() { return has(instagram); }
    public boolean hasPinterest() { return has(pinterest); }
    public boolean hasYoutube() { return has(youtube); }

    /**
     * Whitespace-only text counts as present, because only null and the empty string are rejected.
     */
    private static boolean has(String link) {
        return link != null && !link.isEmpty();
    }
}
