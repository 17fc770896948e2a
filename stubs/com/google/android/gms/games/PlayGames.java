/* Stand-in for Google Play Games v2's PlayGames (not served here): hands out the stand-in clients. */
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    /**
     * Ignores the activity and returns a new client each call.
     */
    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }
}
