/*
 * Bridges Google Play Billing and Play Games services to the Unity game, reporting every result by
 * UnitySendMessage to one GameObject. Unity calls the public methods; each starts an asynchronous
 * request whose listener later calls a package-private result method, which picks the Unity method
 * name. InitGooglePay, usually via InitSDK, must run before any purchase or query, since those use
 * billingClient without a null check. Instance, set in onCreate, is the activity the listeners
 * launch the purchase sheet on.
 */
package com.zalvirex.haakg;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.unity3d.player.UnityPlayer;
import com.zalvirex.haaktestb.BuildConfig;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MyUnityPlayerActivity implements MyCallback {

    /**
     * The Unity GameObject that receives every message; all four MyCallback methods send to it.
     */
    private static String gameObjectName = "steamworksMgr";

    public static String GetTestStr() {
        return BuildConfig.APPLICATION_ID + " " + BuildConfig.VERSION_NAME;
    }

    BillingClient billingClient;
    public static MainActivity Instance;
    /**
     * One listener is shared by every client InitGooglePay builds, so rebuilt clients keep
     * delivering purchase updates to the same handler.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new MainActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Instance = this;
    }

    /**
     * Each call replaces the existing client; the purchase handler calls it again after a negative
     * response code. enablePendingPurchases lets pending purchases be delivered, which the handler
     * logs but does not pay out.
     */
    public void InitGooglePay() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new MainActivity$2(this));
    }

    /**
     * currentProduct is overwritten before the query, so when purchases overlap, the purchase
     * handler reports whichever id was requested last.
     */
    public void SearchAndPurchaseById(String productId) {
        currentProduct = productId;
        billingClient.queryProductDetailsAsync(inAppProducts(productId), new MainActivity$3(this, productId));
    }

    public void QueryProductPrice(String productId) {
        billingClient.queryProductDetailsAsync(inAppProducts(productId), new MainActivity$5(this));
    }

    public void QueryPurchases(String productId) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        billingClient.queryPurchasesAsync(params, new MainActivity$4(this, productId));
    }

    /**
     * Builds one INAPP product entry per id, in argument order; SearchAvailableGood passes its
     * whole split array through the varargs.
     */
    private QueryProductDetailsParams inAppProducts(String... productIds) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : productIds) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    /**
     * Product id of the latest purchase request, read by the purchase handler to label PaySuccess
     * and PayFail; it stays empty until a purchase starts.
     */
    String currentProduct = "";

    public void InitSDK() {
        InitGooglePay();
        InitPlaySdk();
    }

    public void ShowAchievement() {
        PlayGames.getAchievementsClient(this).getAchievementsIntent().addOnSuccessListener(new MainActivity$10(this));
    }

    public void Unlock(String achievementId) {
        PlayGames.getAchievementsClient(this).unlock(achievementId);
    }

    public void Increment(String achievementId) {
        // Each call adds one step to an incremental achievement.
        PlayGames.getAchievementsClient(this).increment(achievementId, 1);
    }

    void InitPlaySdk() {
        PlayGamesSdk.initialize(this);
        PlayGames.getGamesSignInClient(this).isAuthenticated().addOnCompleteListener(new MainActivity$7(this));
    }

    public void PlayLogin() {
        PlayGames.getGamesSignInClient(this).signIn().addOnCompleteListener(new MainActivity$9(this));
    }

    void LoginSuccessCallBack(String accountId) {
        onComplete("LoginSuccessCallBack", accountId);
    }

    void LoginFailedCallBack() {
        onFailed("LoginFailedCallBack", "");
    }

    int ExistPid(String pid,List pidList) {
        return pidList.indexOf(pid);
    }

    public boolean IsConnectGoogleServer() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * Expects ids joined by '&', such as a&b; the reply uses the same separator.
     */
    public void SearchAvailableGood(String pids) {
        String[] pidArr = pids.split("&");
        billingClient.queryProductDetailsAsync(inAppProducts(pidArr), new MainActivity$8(this, pidArr));
    }

    void PaySuccess(String productId) {
        onComplete("PaySuccess", productId);
    }

    void PayFail(String productId) {
        onFailed("PayFail", productId);
    }

    void PayFailOnQuery(String productId) {
        onFailed("PayFailOnQuery", productId);
    }

    void QuerySuccess(String productId) {
        onComplete("QuerySuccess", productId);
    }

    void QueryFail(String productId) {
        onFailed("QueryFail", productId);
    }

    /**
     * Only unacknowledged purchases are acknowledged, so purchases that were already acknowledged
     * are skipped when they are delivered again.
     */
    void handleOtherPurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.acknowledgePurchase(params, new MainActivity$6(this));
        }
    }

    @Override
    public void onComplete(String msg) {
        UnityPlayer.UnitySendMessage(gameObjectName, "onComplete", msg);
    }

    /**
     * The name chosen by the caller, such as PaySuccess or LoginSuccessCallBack, is the Unity
     * method that gets invoked.
     */
    @Override
    public void onComplete(String methodName, String msg) {
        UnityPlayer.UnitySendMessage(gameObjectName, methodName, msg);
    }

    @Override
    public void onError(String msg) {
        UnityPlayer.UnitySendMessage(gameObjectName, "onError", msg);
    }

    @Override
    public void onFailed(String methodName,String msg) {
        UnityPlayer.UnitySendMessage(gameObjectName, methodName, msg);
    }


}
