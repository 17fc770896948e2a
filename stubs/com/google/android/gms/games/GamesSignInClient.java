/*
 * Stand-in for Google Play Games v2's GamesSignInClient (not served here): a player is signed in
 * only when the system property playgames.player gives the player's id; signing in shows no screen.
 */
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesSignInClient {
    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(System.getProperty("playgames.player") != null));
    }

    public Task<AuthenticationResult> signIn() {
        return isAuthenticated();
    }
}
