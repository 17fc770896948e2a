/*
 * Opens the achievements screen by starting the Intent from getAchievementsIntent for a result,
 * under request code 9003.
 */
package com.zalvirex.haakg;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

class MainActivity$10 implements OnSuccessListener<Intent> {
    final MainActivity mainActivity;

    MainActivity$10(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onSuccess(Intent intent) {
        this.mainActivity.startActivityForResult(intent, 9003);
    }
}
