/* Stand-in for Google Play Billing's BillingResult (not served here); its own builder. */
package com.android.billingclient.api;

public final class BillingResult {
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty; the library's result can carry the service's message.
     */
    public String getDebugMessage() {
        return "";
    }

    public static BillingResult newBuilder() {
        return new BillingResult();
    }

    public BillingResult setResponseCode(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public BillingResult build() {
        return this;
    }
}
