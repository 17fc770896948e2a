/*
 * Callbacks the activity implements to route named results to Unity.
 */
package com.zalvirex.haakg;

public interface MyCallback {
     void onFailed(String eventName,String errorMsg);
     void onComplete(String eventName, String jsonData);
     void onComplete(String msg);
     void onError(String msg);
}
