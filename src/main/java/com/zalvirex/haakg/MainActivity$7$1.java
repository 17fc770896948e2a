/*
 * Final step of the silent sign-in check: once the current player loads, its player id is sent to
 * Unity through LoginSuccessCallBack.
 */
package com.zalvirex.haakg;

import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.OnSuccessListener;

class MainActivity$7$1 implements OnSuccessListener<Player> {
    final MainActivity$7 owner;

    MainActivity$7$1(MainActivity$7 listener) {
        this.owner = listener;
    }

    public void onSuccess(Player player) {
        this.owner.mainActivity.LoginSuccessCallBack(player.getPlayerId());

    }
}
