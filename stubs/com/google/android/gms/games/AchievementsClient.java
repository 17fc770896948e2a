/* Stand-in for Google Play Games v2's AchievementsClient (not served here): keeps and logs (tag "PlayGames") each change. */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {
    private static final Set<String> unlocked = new HashSet<>();
    private static final Map<String, Integer> steps = new HashMap<>();

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
    }

    public void unlock(String id) {
        if (unlocked.add(id)) {
            Log.i("PlayGames", String.format("%s unlocked", id));
        }
    }

    public void increment(String id, int numSteps) {
        // Adds without a cap, where Play Games stops at the achievement's total steps.
        steps.merge(id, numSteps, Integer::sum);
        Log.i("PlayGames", String.format("%s at %d steps", id, steps.get(id)));
    }
}
