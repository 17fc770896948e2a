/* Stand-in for Google Play Billing's AcknowledgePurchaseParams (not served here); its own builder. */
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    String purchaseToken;

    public static AcknowledgePurchaseParams newBuilder() {
        return new AcknowledgePurchaseParams();
    }

    public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    /**
     * Unlike the library's build, this accepts a missing purchase token.
     */
    public AcknowledgePurchaseParams build() {
        return this;
    }
}
