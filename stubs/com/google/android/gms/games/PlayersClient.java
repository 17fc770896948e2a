/* Stand-in for Google Play Games v2's PlayersClient (not served here): the player is the one of the system property playgames.player. */
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    public Task<Player> getCurrentPlayer() {
        String playerId = System.getProperty("playgames.player");
        if (playerId == null) {
            return Tasks.forException(new IllegalStateException("No player is signed in"));
        }
        return Tasks.forResult(new Player(playerId));
    }
}
