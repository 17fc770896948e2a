/*
 * Drives MainActivity's billing calls under Robolectric and checks the messages it sends to the
 * game object, read back from the log. connect sets the product list that BillingClient reads,
 * starts a fresh activity and calls InitGooglePay. unpaid resets the static paysForTests so that a
 * paid test does not leak into later ones. BillingClient posts every answer to the main looper, so
 * results appear only after logged idles it.
 */
package com.zalvirex.haakg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private MainActivity activity;

    /**
     * Builds and fully sets up a new MainActivity, then returns whatever MainActivity.Instance
     * holds; GamesTest checks that this is the same activity.
     */
    static MainActivity start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        return MainActivity.Instance;
    }

    /**
     * Reading does not clear the log, so entries for a tag build up within a test. In
     * paidPurchaseSucceedsIsAcknowledgedAndOwned, for example, the second call returns PaySuccess
     * again, ahead of the two query answers.
     */
    static List<String> logged(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void connect() {
        System.setProperty("billing.products", "gem_100:$0.99:USD,gem_500:$4.99:USD");
        activity = start();
        activity.InitGooglePay();
        // The result is dropped; the call only runs what InitGooglePay posted, before the test
        // body starts.
        logged("UnitySendMessage");
    }

    @After
    public void unpaid() {
        BillingClient.paysForTests = false;
    }

    @Test
    public void connectsToBilling() {
        assertTrue(activity.IsConnectGoogleServer());
        // A second activity that never called InitGooglePay must report that it is not connected.
        assertFalse(start().IsConnectGoogleServer());
    }

    @Test
    public void unpaidPurchaseFails() {
        activity.SearchAndPurchaseById("gem_100");
        assertEquals(List.of("steamworksMgr.PayFail(gem_100)"), logged("UnitySendMessage"));
    }

    @Test
    public void paidPurchaseSucceedsIsAcknowledgedAndOwned() {
        BillingClient.paysForTests = true;
        activity.SearchAndPurchaseById("gem_500");
        assertEquals(List.of("steamworksMgr.PaySuccess(gem_500)"), logged("UnitySendMessage"));
        activity.QueryPurchases("gem_500");
        activity.QueryPurchases("gem_100");
        assertEquals(List.of("steamworksMgr.PaySuccess(gem_500)", "steamworksMgr.QuerySuccess(gem_500)", "steamworksMgr.QueryFail(gem_100)"),
                logged("UnitySendMessage"));
        assertTrue(logged("Unity").stream().anyMatch(msg -> msg.contains("\"productId\":\"gem_500\"") && msg.endsWith("\"acknowledged\":true}")));
    }

    @Test
    public void searchAvailableGoodPricesKnownAndUnknownIds() {
        activity.SearchAvailableGood("gem_100&gem_900&gem_500");
        assertEquals(List.of("steamworksMgr.queryProductPriceSuccessCallback(gem_100#$0.99&gem_900#0&gem_500#$4.99)"), logged("UnitySendMessage"));
    }

    @Test
    public void queryProductPriceLogsTitleAndPrice() {
        activity.QueryProductPrice("gem_500");
        List<String> logs = logged("Unity");
        assertTrue(logs.stream().anyMatch(msg -> msg.endsWith("gem_500, title: gem_500")));
        assertTrue(logs.stream().anyMatch(msg -> msg.contains("$4.99") && msg.endsWith("USD")));
    }

    @Test
    public void answersFailuresWhileBillingIsDisconnected() {
        // A fresh client that never had startConnection is not ready, so BillingClient answers
        // SERVICE_DISCONNECTED. That is the -1 carried by the price failure callback.
        activity.billingClient = BillingClient.newBuilder(activity).build();
        activity.SearchAndPurchaseById("gem_100");
        activity.SearchAvailableGood("gem_100");
        activity.QueryPurchases("gem_100");
        assertEquals(List.of("steamworksMgr.PayFailOnQuery(gem_100)", "steamworksMgr.queryProductPriceFailCallback(-1)", "steamworksMgr.QueryFail(gem_100)"),
                logged("UnitySendMessage"));
    }
}
