/*
 * Stand-in for Google Play Billing's BillingClient (not served here). It sells the products of the system
 * property billing.products ("id:formattedPrice:currencyCode,...") and answers unpaid (USER_CANCELED);
 * only tests set paysForTests, which makes a purchase paid and owned. Answers come on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    public static boolean paysForTests;
    private static final Map<String, Purchase> owned = new LinkedHashMap<>();

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Accepts a missing listener, which the library's build rejects.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * Ready at once and always OK. The library binds to the Play service and can call
     * onBillingServiceDisconnected, which this never does.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        mainThread.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (String entry : System.getProperty("billing.products", "").split(",")) {
            String[] fields = entry.split(":", 3);
            if (ready && fields.length == 3 && params.productIds.contains(fields[0])) {
                found.add(new ProductDetails(fields[0], fields[1], fields[2]));
            }
        }
        mainThread.post(() -> listener.onProductDetailsResponse(connectionResult(), found));
    }

    /**
     * Shows no screen and ignores readiness. Buying an owned id again replaces its purchase, where
     * the library answers ITEM_ALREADY_OWNED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        if (paysForTests) {
            Purchase purchase = new Purchase(productId, UUID.randomUUID().toString(), false);
            owned.put(productId, purchase);
            mainThread.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
        } else {
            mainThread.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = ready ? new ArrayList<>(owned.values()) : new ArrayList<>();
        mainThread.post(() -> listener.onQueryPurchasesResponse(connectionResult(), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Map.Entry<String, Purchase> entry : owned.entrySet()) {
            if (entry.getValue().getPurchaseToken().equals(params.purchaseToken)) {
                entry.setValue(new Purchase(entry.getKey(), params.purchaseToken, true));
            }
        }
        mainThread.post(() -> listener.onAcknowledgePurchaseResponse(connectionResult()));
    }

    private BillingResult connectionResult() {
        return result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
