/*
 * Stand-in for Unity's UnityPlayerActivity (not served here): a plain Activity
 * that MainActivity's base extends, with no player view.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
