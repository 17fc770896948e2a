/* Stand-in for Google Play Billing's ProductDetails (not served here): an in-app product, titled by its id. */
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String formattedPrice;
    private final String priceCurrencyCode;

    ProductDetails(String productId, String formattedPrice, String priceCurrencyCode) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Gives the id as the title, where the library gives the product's configured title.
     */
    public String getTitle() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return new OneTimePurchaseOfferDetails();
    }

    public final class OneTimePurchaseOfferDetails {
        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
