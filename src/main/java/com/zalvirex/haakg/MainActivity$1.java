/*
 * Receives every purchase update from the billing client built in InitGooglePay and turns it into
 * Unity events. Results are labelled with the activity's currentProduct, not with the ids inside
 * each Purchase. Purchased items get PaySuccess and are then acknowledged through
 * handleOtherPurchase.
 */
package com.zalvirex.haakg;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.Iterator;
import java.util.List;

class MainActivity$1 implements PurchasesUpdatedListener {
    final MainActivity mainActivity;

    MainActivity$1(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

        // A null result returns without sending any Unity event.
        if (billingResult == null) {
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMsg = billingResult.getDebugMessage();
        Log.d("GooglePay", String.format("responseCode: %d, debugMsg: %s", responseCode, debugMsg));

        if (purchases != null) {
            for (Purchase purchase:purchases) {
                Log.d("Unity",String.format("purchase Json: %s",purchase.toString()));
            }
        }

        if (purchases != null) {
            if (responseCode == BillingResponseCode.OK ||responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
                Iterator<Purchase> iterator = purchases.iterator();
                while(iterator.hasNext()) {
                    Purchase purchase = iterator.next();
                    // Pending purchases are only logged; they are neither paid out nor
                    // acknowledged.
                    if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                        Log.d("Unity", String.format("purchase state: %d", purchase.getPurchaseState()));
                        continue;
                    }
                    this.mainActivity.PaySuccess(mainActivity.currentProduct);
                    Log.d("Unity","通知服务端发货，发货成功后，把订单关闭");
                    this.mainActivity.handleOtherPurchase(purchase);
                }
            }
        }else {
            if (billingResult.getResponseCode()==BillingResponseCode.USER_CANCELED){
                Log.d("Unity","11111111111111111 用户关闭订单");
                mainActivity.PayFail(mainActivity.currentProduct);
            }else {
                Log.e("Unity", String.format("支付其他错误码: %d", responseCode));
                mainActivity.PayFail(mainActivity.currentProduct);
                //判断其他所有错误, 继续尝试连接google
                if (responseCode < 0) {
                    // Only negative codes, such as SERVICE_DISCONNECTED, rebuild the client;
                    // positive error codes keep the current one.
                    this.mainActivity.InitGooglePay();
                }
            }
        }

        // This runs after the branches above, so with ITEM_ALREADY_OWNED and a non-null list,
        // PaySuccess is sent once per purchased item and once more here.
        if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            mainActivity.PaySuccess(mainActivity.currentProduct);
            Log.d("Unity","已经购买过 ResponseCode " + responseCode );
        }

    }
}
