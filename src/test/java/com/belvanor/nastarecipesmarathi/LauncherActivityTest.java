/*
 * Robolectric tests of LauncherActivity's continue text, native ad dialog, share button, back
 * handling and banner, online and, where it matters, after Network.offline. The tests read the
 * activity's interstitialAd, nativeAd and animatedText fields directly. They follow dialogs
 * through Robolectric's latest-dialog record, so a new dialog is told from a reused one by
 * identity. Work the activity posts to the main looper is run with idle before its result is
 * checked.
 */
package com.belvanor.nastarecipesmarathi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    /**
     * Matched with startsWith, so the toast may carry more text after this prefix.
     */
    private static final String TURN_ON_INTERNET = "Please Turn On Internet Connection";

    private static LauncherActivity start() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper so their effects, such as a dismissal, are
        // visible to the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void continueOnlineOpensMainActivityAndShowsTheInterstitial() {
        LauncherActivity activity = start();
        assertTrue(activity.interstitialAd.isLoaded());

        activity.animatedText.performClick();

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Showing the interstitial uses it up, so isLoaded turns false after the click.
        assertFalse(activity.interstitialAd.isLoaded());
    }

    @Test
    public void continueWithoutAConnectedNetworkOnlyShowsTheToast() {
        Network.offline();
        LauncherActivity activity = start();
        activity.animatedText.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TURN_ON_INTERNET));

        // A network that is there but not yet connected counts as offline too.
        ShadowToast.reset();
        Network.set(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
        activity.animatedText.performClick();
        // The toast was reset before this click, so the match comes from the second click. Neither
        // click started an activity.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TURN_ON_INTERNET));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeAdDialogFillsTheAdAndCloseOpensANewOne() {
        LauncherActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = (TextView) dialog.findViewById(R.id.adTitle);
        // The dialog's title, body and action texts must equal what nativeAd reports.
        assertEquals(activity.nativeAd.getAdTitle(), title.getText().toString());
        assertEquals(activity.nativeAd.getAdBody(), ((TextView) dialog.findViewById(R.id.adText)).getText().toString());
        assertEquals(activity.nativeAd.getAdCallToAction(), ((TextView) dialog.findViewById(R.id.action)).getText().toString());
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.ad_choices_container)).getChildCount());
        // Once the ad is filled, the progress view is gone, the ad choices slot holds one view and
        // close is visible.
        assertEquals(View.GONE, dialog.findViewById(R.id.ad_progress).getVisibility());
        View close = dialog.findViewById(R.id.close_dialog);
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();

        assertFalse(dialog.isShowing());
        // Close dismisses this dialog and shows a different one, whose close button is hidden
        // right after it opens.
        Dialog next = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, next);
        assertTrue(next.isShowing());
        assertEquals(View.GONE, next.findViewById(R.id.close_dialog).getVisibility());
    }

    @Test
    public void nativeAdDialogIsDismissedWhenTheLoadFailsAndShareIsOnlyAToastOffline() {
        LauncherActivity activity = start();
        // Online, share opens the native ad dialog.
        activity.findViewById(R.id.share_app_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        Network.offline();
        // Going offline and then running the queued work makes the pending load fail, which
        // dismisses the dialog.
        idle();
        assertFalse(dialog.isShowing());

        activity.findViewById(R.id.share_app_button).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(TURN_ON_INTERNET));
        // The latest dialog is still the dismissed one, so the offline share made no new dialog
        // and only toasted.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backOnlineOpensTheExitDialogWhoseButtonsDismissOrLeave() {
        LauncherActivity activity = start();
        activity.onBackPressed();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The exit dialog cannot be cancelled, so only its two buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(1, ((LinearLayout) dialog.findViewById(R.id.exit_ad_container)).getChildCount());

        dialog.findViewById(R.id.dismiss).performClick();
        assertFalse(dialog.isShowing());
        // Dismiss closes the dialog without finishing the activity.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        // Each back press builds a new exit dialog instead of reusing the first.
        assertNotSame(dialog, second);
        second.findViewById(R.id.exit).performClick();
        assertFalse(second.isShowing());
        // Exit closes the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineLeavesOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
        Network.offline();
        LauncherActivity activity = start();
        activity.onBackPressed();
        idle();
        TextView snackbar = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertNotNull(snackbar);
        // Offline, the first press shows back_toast in a snackbar instead of the exit dialog.
        assertEquals(activity.getString(R.string.back_toast), snackbar.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The app reads the wall clock, so the gap is a real one.
        Thread.sleep(2100);
        activity.onBackPressed();
        // The 2100 ms gap exceeds the two-second window, so this press counts as a new first
        // press.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // This press follows the previous one at once, inside the window, so the activity
        // finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsAddedAndLoadedOnlyOnline() {
        LauncherActivity online = start();
        RelativeLayout slot = (RelativeLayout) online.findViewById(R.id.adView);
        assertEquals(1, slot.getChildCount());
        // Online, the slot holds one AdView, and its non-empty text marks a load.
        assertTrue(slot.getChildAt(0) instanceof AdView);
        assertTrue(((AdView) slot.getChildAt(0)).getText().length() > 0);

        Network.offline();
        LauncherActivity offline = start();
        // Offline, nothing is added to the slot.
        assertEquals(0, ((RelativeLayout) offline.findViewById(R.id.adView)).getChildCount());
    }
}
