/* Stand-in for Google Play Billing's QueryPurchasesParams (not served here); its own builder. Only in-app products are sold here. */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public static QueryPurchasesParams newBuilder() {
        return new QueryPurchasesParams();
    }

    public QueryPurchasesParams setProductType(String productType) {
        return this;
    }

    /**
     * Unlike the library, this accepts an unset type.
     */
    public QueryPurchasesParams build() {
        return this;
    }
}
