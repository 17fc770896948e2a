/*
 * Stand-in for Unity's UnityPlayer (not served here): UnitySendMessage logs what the
 * game object would receive, with tag "UnitySendMessage", so that a run or a test reads it.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnitySendMessage", String.format("%s.%s(%s)", gameObject, method, message));
    }
}
