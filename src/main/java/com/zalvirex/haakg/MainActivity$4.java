/*
 * Answers QueryPurchases by checking whether the player currently owns a given in-app product. It
 * scans the owned purchases returned by queryPurchasesAsync and reports QuerySuccess for the first
 * one that lists the product and is in the PURCHASED state, otherwise QueryFail. An
 * ITEM_ALREADY_OWNED response is reported through PaySuccess instead.
 */
package com.zalvirex.haakg;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Iterator;
import java.util.List;

class MainActivity$4 implements PurchasesResponseListener {
    final MainActivity mainActivity;
    /**
     * The product id under test, passed back unchanged in every Unity event.
     */
    private final String productId;

    MainActivity$4(MainActivity activity, String id) {
        this.mainActivity = activity;
        this.productId = id;
    }

    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {

        Log.i("Unity",String.format("billingResult：%s purchasesResult: %b", billingResult.getDebugMessage(),list.isEmpty()));
        if (billingResult.getResponseCode()== BillingResponseCode.OK){
            if (list != null){
                Iterator<Purchase> iterator = list.iterator();
                // The inner do-while skips null entries. Reaching the end of the iterator is the
                // only exit with QueryFail, and a match breaks out after QuerySuccess, so an OK
                // response with a list sends exactly one event.
                while(true) {
                    Purchase pt;
                    do {
                        if (!iterator.hasNext()) {
                            // 走到这里，意味着没有购买过改物品
                            Log.i("Unity",String.format("没有购买过 %s",productId));
                            mainActivity.QueryFail(productId);
                            return;
                        }
                        pt = iterator.next();
                    } while (pt == null);
                    Log.i("Unity", String.format("所拥有商品的ID：%s %b", productId, pt.getProducts().contains(productId)));
                    // A purchase may carry several product ids, so membership is tested; a PENDING
                    // purchase of the product does not count as owned.
                    if (pt.getProducts().contains(productId) && pt.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                        mainActivity.QuerySuccess(productId);
                        Log.i("Unity", String.format("已经购买过 %s", productId));
                        Log.i("Unity", String.format("getPurchaseToken: %s", pt.getPurchaseToken()));
                        Log.i("Unity", String.format("getOriginalJson %s", pt.getOriginalJson()));
                        break;
                    }
                }
            }else {
                Log.i("Unity","没有任何购买记录");
                mainActivity.QueryFail(productId);
            }
        }else if (billingResult.getResponseCode() == BillingResponseCode.ITEM_ALREADY_OWNED){
            mainActivity.PaySuccess(productId);
            Log.d("Unity","已经购买过 ResponseCode " + billingResult.getResponseCode() );
        }else {
            Log.i("Unity","没有任何购买记录");
            mainActivity.QueryFail(productId);
        }
    }

    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
    }
}
