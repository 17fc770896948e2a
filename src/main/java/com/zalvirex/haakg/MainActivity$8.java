/*
 * Builds the price list for SearchAvailableGood. The returned product ids are collected in order,
 * then each requested id is looked up with ExistPid and written as id#price, with entries joined
 * by '&' in request order. Ids the store did not return get price 0. The string goes to Unity as
 * queryProductPriceSuccessCallback, and a non-OK code goes to queryProductPriceFailCallback as
 * text.
 */
package com.zalvirex.haakg;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

class MainActivity$8 implements ProductDetailsResponseListener {
    final MainActivity mainActivity;
    /**
     * The ids split from the '&'-joined request, with duplicates kept, so an id appears in the
     * output once per occurrence.
     */
    private final String[] pidArr;

    MainActivity$8(MainActivity activity, String[] pids) {
        this.mainActivity = activity;
        this.pidArr = pids;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == BillingResponseCode.OK) {
            List pidList = new ArrayList();
            int i;
            for (i = 0; i < productDetailsList.size(); i++) {
                pidList.add(productDetailsList.get(i).getProductId());
            }
            i = 0;
            String returnStr = "";
            while (i < pidArr.length) {
                String pid = pidArr[i];
                // The lookup relies on pidList and productDetailsList sharing indices, so the
                // index found also selects the matching details. Example: requesting a&b where
                // only b is returned gives a#0&b# followed by b's formatted price.
                int index = mainActivity.ExistPid(pid, pidList);
                if (index == -1) {
                    if (returnStr == "") {
                        returnStr = String.format("%s#%s", pid, 0);
                    } else {
                        returnStr = String.format("%s&%s#%s", returnStr, pid, 0);
                    }
                } else {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetailsList.get(index).getOneTimePurchaseOfferDetails();
                    if (returnStr == "") {
                        returnStr = String.format("%s#%s", pid, oneTimePurchaseOfferDetails.getFormattedPrice());
                    } else {
                        returnStr = String.format("%s&%s#%s", returnStr, pid, oneTimePurchaseOfferDetails.getFormattedPrice());
                    }
                }
                i++;
            }
            this.mainActivity.onComplete("queryProductPriceSuccessCallback", returnStr);//成功
        } else {
            Log.e("Unity", String.format("查询商品失败, 错误代码：%d", responseCode));
            this.mainActivity.onFailed("queryProductPriceFailCallback", String.format("%d", responseCode));//失败
        }
    }
}
