package com.zalvirex.haakg;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class MainActivity extends MyUnityPlayerActivity implements MyCallback {

    private static String gameObjectName = "steamworksMgr";

    public static native String GetTestStr();

    BillingClient billingClient;
    public static MainActivity Instance;
    private PurchasesUpdatedListener purchasesUpdatedListener;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public native void InitGooglePay();

    public native void SearchAndPurchaseById(String productId);

    public native void QueryProductPrice(String productId);

    public native void QueryPurchases(String productId);

    String currentProduct = "";

    public native void InitSDK();
    public native void ShowAchievement();
    public native void Unlock(String achievementId);
    public native void Increment(String achievementId);
    native void InitPlaySdk();
    public native void PlayLogin();
    native void LoginSuccessCallBack(String accountId);
    native void LoginFailedCallBack();
    native int ExistPid(String pid,List pidList);
    public native boolean IsConnectGoogleServer();
    public native void SearchAvailableGood(String pids);

    native void PaySuccess(String productId);
    native void PayFail(String productId);
    native void PayFailOnQuery(String productId);
    native void QuerySuccess(String productId);
    native void QueryFail(String productId);
    native void handleOtherPurchase(Purchase purchase);

    @Override
    public native void onComplete(String msg);

    @Override
    public native void onComplete(String methodName, String msg);

    @Override
    public native void onError(String msg);

    @Override
    public native void onFailed(String methodName,String msg);


}
