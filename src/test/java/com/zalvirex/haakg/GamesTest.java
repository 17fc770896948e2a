/*
 * Checks MainActivity's Play Games side under Robolectric: launching, sign-in reports, the
 * achievements screen, achievement changes and the forwarding of callback answers to the game
 * object. The system property playgames.player decides sign-in, and signOut clears it after every
 * test so that a signed-in player does not carry over. The start and logged helpers come from
 * BillingTest; logged idles the main looper before reading the log.
 */
package com.zalvirex.haakg;

import static com.zalvirex.haakg.BillingTest.logged;
import static com.zalvirex.haakg.BillingTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @After
    public void signOut() {
        System.clearProperty("playgames.player");
    }

    @Test
    public void androidStartsTheLauncherActivity() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The activity Android would launch must be the same one that MainActivity.Instance points
        // at after setup.
        assertSame(Robolectric.buildActivity(MainActivity.class, launch).setup().get(), MainActivity.Instance);
    }

    @Test
    public void initSdkAndPlayLoginReportTheSignedInPlayer() {
        System.setProperty("playgames.player", "player-7");
        MainActivity activity = start();
        activity.InitSDK();
        activity.PlayLogin();
        // One success message comes from InitSDK and one from PlayLogin, and both carry the id set
        // above.
        assertEquals(List.of("steamworksMgr.LoginSuccessCallBack(player-7)", "steamworksMgr.LoginSuccessCallBack(player-7)"), logged("UnitySendMessage"));
        assertTrue(activity.IsConnectGoogleServer());
    }

    @Test
    public void initSdkAndPlayLoginReportNoPlayer() {
        MainActivity activity = start();
        activity.InitSDK();
        activity.PlayLogin();
        assertEquals(List.of("steamworksMgr.LoginFailedCallBack()", "steamworksMgr.LoginFailedCallBack()"), logged("UnitySendMessage"));
    }

    @Test
    public void showAchievementOpensTheAchievementsScreen() {
        MainActivity activity = start();
        activity.ShowAchievement();
        // Called only to idle the main looper, so that whatever ShowAchievement posted has run
        // before the started activity is fetched.
        logged("UnitySendMessage");
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9003, started.requestCode);
    }

    @Test
    public void unlockAndIncrementChangeAchievements() {
        MainActivity activity = start();
        activity.Unlock("first_win");
        activity.Increment("ten_wins");
        activity.Increment("ten_wins");
        // AchievementsClient sums steps per id, so results of 1 and then 2 steps mean that each
        // Increment adds one step.
        assertEquals(List.of("first_win unlocked", "ten_wins at 1 steps", "ten_wins at 2 steps"), logged("PlayGames"));
    }

    @Test
    public void myCallbackAnswersReachTheGameObject() {
        MainActivity activity = start();
        activity.onComplete("done");
        activity.onError("broken");
        assertEquals(List.of("steamworksMgr.onComplete(done)", "steamworksMgr.onError(broken)"), logged("UnitySendMessage"));
    }

    @Test
    public void getTestStrShowsThePlugInAnswers() {
        assertEquals("com.zalvirex.haaktestb 1.4.3", MainActivity.GetTestStr());
    }
}
