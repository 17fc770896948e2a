/*
 * Runs when the silent isAuthenticated check started in InitPlaySdk completes. A failed task, or a
 * successful one without authentication, ends in LoginFailedCallBack. Otherwise the current player
 * is fetched, and the outcome is reported as LoginSuccessCallBack or LoginFailedCallBack.
 */
package com.zalvirex.haakg;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MainActivity$7 implements OnCompleteListener<AuthenticationResult> {
    final MainActivity mainActivity;

    MainActivity$7(MainActivity activity) {
        this.mainActivity = activity;
    }

    public void onComplete(Task<AuthenticationResult> task) {
        // The short-circuit keeps getResult from being read on a failed task, where it would
        // throw.
        boolean isAuthenticated = task.isSuccessful() && task.getResult().isAuthenticated();
        if (isAuthenticated) {
            PlayersClient playersClient = PlayGames.getPlayersClient(MainActivity.Instance);
            Task playerTask = playersClient.getCurrentPlayer();

            playerTask.addOnSuccessListener(new MainActivity$7$1(this));
            playerTask.addOnFailureListener(e -> mainActivity.LoginFailedCallBack());
        } else{
            mainActivity.LoginFailedCallBack();
        }
    }
}
