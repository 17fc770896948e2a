/*
 * Second step of SearchAndPurchaseById: receives the product details for the requested id and
 * opens the Play purchase sheet for the entry whose id matches. Every returned product is logged
 * with its one-time price. Then a single-product BillingFlowParams is built and launched on
 * MainActivity.Instance. The purchase outcome arrives later in the activity's
 * PurchasesUpdatedListener, so this class reports to Unity only when the query itself fails.
 */
package com.zalvirex.haakg;

import android.util.Log;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class MainActivity$3 implements ProductDetailsResponseListener {
    final MainActivity mainActivity;
    /**
     * The id requested by SearchAndPurchaseById; only a details entry with exactly this id starts
     * a purchase.
     */
    private final String productId;

    MainActivity$3(MainActivity activity, String id) {
        this.mainActivity = activity;
        this.productId = id;
    }

    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {

        int errorCode = billingResult.getResponseCode();
        if (errorCode == BillingResponseCode.OK) {
            if (productDetailsList != null && productDetailsList.size() > 0) {

                Iterator<ProductDetails> iterator = productDetailsList.iterator();
                while (iterator.hasNext()) {
                    ProductDetails productDetails = iterator.next();
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                    Log.i("Unity",String.format("查询出物品列表 物品id: %s, title: %s", productDetails.getProductId(), productDetails.getTitle()));
                    Log.i("Unity", String.format("物品price: %s,Currency Code: %s", oneTimePurchaseOfferDetails.getFormattedPrice(), oneTimePurchaseOfferDetails.getPriceCurrencyCode()));

                    // Ids are compared by exact string equality; if no entry matches, the loop
                    // ends with nothing launched and no Unity event.
                    if (productId.equals(productDetails.getProductId())){
                        ProductDetailsParams productDetailsParams = ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build();

                        List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                        productDetailsParamsList.add(productDetailsParams);

                        BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();

                        // Launch the billing flow
                        int responseCode = mainActivity.billingClient.launchBillingFlow(MainActivity.Instance, billingParams).getResponseCode();

                        // The launch code is only logged, so a failed launch sends nothing to
                        // Unity from this class.
                        Log.i("Unity",String.format("支付[%s] 开始Start launchBillingFlow >> responseCode: %d",productId,responseCode));
                    }
                }
            } else {
                Log.e("Unity", String.format("购买商品异常失败, ProductDetailsList: %b",productDetailsList.isEmpty()));
            }
        } else {
            Log.e("Unity", String.format("购买商品时,查询失败。错误代码：%d", errorCode));
            // A query answered with ITEM_ALREADY_OWNED is reported as a successful payment. Every
            // other failing code becomes PayFailOnQuery, which Unity receives as a separate method
            // from PayFail.
            if (errorCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
                mainActivity.PaySuccess(productId);
                Log.d("Unity","已经购买过 ResponseCode " + errorCode );
            }else {
                mainActivity.PayFailOnQuery(productId);
            }
        }

    }
}
