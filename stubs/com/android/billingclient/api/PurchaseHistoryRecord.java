/* Stand-in for Google Play Billing's PurchaseHistoryRecord (not served here); only a type here. */
package com.android.billingclient.api;

/**
 * Has none of the library's members.
 */
public class PurchaseHistoryRecord {
}
