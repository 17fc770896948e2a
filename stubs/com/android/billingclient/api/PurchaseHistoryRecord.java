/* Stand-in for Google Play Billing's PurchaseHistoryRecord (the billing service is not served here); only a type here. */
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
}
