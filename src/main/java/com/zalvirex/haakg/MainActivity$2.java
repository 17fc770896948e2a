/*
 * Reports the outcome of the billing connection started in InitGooglePay by logging only. Neither
 * success nor disconnection reaches Unity or retries; a reconnect happens only when a later
 * purchase update carries a negative response code.
 */
package com.zalvirex.haakg;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class MainActivity$2 implements BillingClientStateListener {
    final MainActivity mainActivity;

    MainActivity$2(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK){
            Log.i("Unity","Google connect successfully!");
        }else {
            Log.e("Unity",String.format("Google connect server fail!  code: %d",billingResult.getResponseCode()));
        }
    }

    public void onBillingServiceDisconnected() {
        Log.i("Unity","Google disconnect!!");
    }
}
