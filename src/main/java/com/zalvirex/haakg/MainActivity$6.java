/*
 * Receives the result of the acknowledgement started in handleOtherPurchase; the body is empty, so
 * neither success nor failure is logged or reported.
 */
package com.zalvirex.haakg;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

class MainActivity$6 implements AcknowledgePurchaseResponseListener {
    final MainActivity mainActivity;

    MainActivity$6(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    }
}
