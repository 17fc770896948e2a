/*
 * An empty subclass, so it behaves exactly as UnityPlayerActivity does.
 */
package com.zalvirex.haakg;

import com.unity3d.player.UnityPlayerActivity;

public class MyUnityPlayerActivity extends UnityPlayerActivity {
}
