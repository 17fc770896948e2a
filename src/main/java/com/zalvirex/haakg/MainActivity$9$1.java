/*
 * Final step of the interactive sign-in from PlayLogin: the loaded player's id is passed to Unity
 * through LoginSuccessCallBack.
 */
package com.zalvirex.haakg;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnSuccessListener;

class MainActivity$9$1 implements OnSuccessListener<Player> {
    final MainActivity$9 owner;

    MainActivity$9$1(MainActivity$9 listener) {
        this.owner = listener;
    }

    public void onSuccess(Player player) {
        this.owner.mainActivity.LoginSuccessCallBack(player.getPlayerId());

    }
}
