/*
 * Handles the details reply for QueryProductPrice and only logs it: each returned product's id,
 * title, formatted one-time price and currency code go to logcat. No Unity event is sent on
 * success or failure; SearchAvailableGood is the call that returns prices to the game.
 */
package com.zalvirex.haakg;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Iterator;
import java.util.List;

class MainActivity$5 implements ProductDetailsResponseListener {
    final MainActivity mainActivity;

    MainActivity$5(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        int errorCode = billingResult.getResponseCode();
        // A failed query is logged with its response code and handling ends there.
        if (errorCode != BillingResponseCode.OK) {
            Log.e("Unity", String.format("购买商品时,查询失败。错误代码：%s", errorCode));
        } else if (productDetailsList != null && productDetailsList.size() > 0) {
            Iterator<ProductDetails> iterator = productDetailsList.iterator();

            while(iterator.hasNext()) {
                ProductDetails productDetails = iterator.next();
                Log.i("Unity",String.format("查询出物品列表 物品id: %s, title: %s", productDetails.getProductId(), productDetails.getTitle()));
                Log.i("Unity", String.format("物品price: %s,Currency Code: %s", productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice(), productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));
            }

        } else {
            // Reached with an OK code and a null or empty list.
            Log.e("Unity", String.format("购买商品异常失败, ProductDetailsList = %b", productDetailsList.isEmpty()));
        }

    }
}
