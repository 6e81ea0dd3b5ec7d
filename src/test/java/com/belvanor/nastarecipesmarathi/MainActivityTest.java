/*
 * Robolectric tests of MainActivity: the recipe list filled from the bundled database, row taps,
 * and the four toolbar menu items, online and offline. A change to recipes.sql has to be copied
 * into NAMES. Menu actions are checked through the intents the activity starts and the toasts it
 * shows.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The names in src/main/assets/recipes.sql, in database order. */
    static final List<String> NAMES = Arrays.asList("कांदा पोहे", "उपमा", "साबुदाणा खिचडी", "थालीपीठ", "मिसळ पाव");
    /**
     * The store details address for this app's package. Share text must end with it, and rate must
     * open it.
     */
    private static final String DETAILS = "https://play.google.com/store/apps/details?id=com.belvanor.nastarecipesmarathi";

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static RecyclerView laidOutList(MainActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // measure(0, 0) passes UNSPECIFIED specs. The 1000 by 2000 layout then makes the
        // RecyclerView create row views. Without a layout pass it has no children to read or
        // click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void listShowsEveryDatabaseNameInOrderAndInterstitialsLoad() {
        MainActivity activity = start();
        RecyclerView list = laidOutList(activity);

        // The adapter count and the laid-out children must both equal the five names, so every row
        // has to fit in the 2000-pixel height.
        assertEquals(NAMES.size(), list.getAdapter().getItemCount());
        assertEquals(NAMES.size(), list.getChildCount());
        for (int i = 0; i < NAMES.size(); i++) {
            // Each row view is itself the TextView, so the cast reads the name directly.
            assertEquals(NAMES.get(i), ((TextView) list.getChildAt(i)).getText().toString());
        }
        assertTrue(activity.interstitialAd.isLoaded());
    }

    @Test
    public void tappingARowShowsTheInterstitialAndOpensThatRecipe() {
        MainActivity activity = start();
        // Index 2 is the third name, so the extra must carry NAMES.get(2).
        laidOutList(activity).getChildAt(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(NAMES.get(2), intent.getStringExtra("item"));
        // The tap shows the loaded interstitial and so uses it up.
        assertFalse(activity.interstitialAd.isLoaded());
    }

    @Test
    public void shareSendsTheAppLinkThroughAChooser() {
        MainActivity activity = start();
        // Runs the posted and delayed UI tasks so the toolbar menu is inflated before its items
        // are looked up.
        shadowOf(Looper.getMainLooper()).runUiThreadTasksIncludingDelayedTasks();
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        for (int id : new int[]{R.id.menu_share, R.id.menu_other_apps, R.id.rate_app, R.id.privacy}) {
            assertNotNull(bar.getMenu().findItem(id));
        }

        shadowOf(activity).clickMenuItem(R.id.menu_share);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(activity.getString(R.string.app_name)));
        assertTrue(text.endsWith(DETAILS));
    }

    @Test
    public void otherAppsOpensTheStorePageOrSaysTheStoreIsMissing() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.menu_other_apps);
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(AppUtils.storeUrl), view.getData());

        // With activity checks on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves. The second click therefore takes the missing-store path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadow.clickMenuItem(R.id.menu_other_apps);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
        // The failed start leaves no started intent behind.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void rateAndPrivacyOpenTheirPagesOnline() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        shadow.clickMenuItem(R.id.rate_app);
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the details address, not storeUrl.
        assertEquals(Uri.parse(DETAILS), rate.getData());

        shadow.clickMenuItem(R.id.privacy);
        assertEquals(SplashWebActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlineMenuItemsOnlyShowAToastOffline() {
        Network.offline();
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Offline, no interstitial is loaded at start.
        assertFalse(activity.interstitialAd.isLoaded());

        shadow.clickMenuItem(R.id.menu_other_apps);
        // Other apps and privacy share one toast text, and rate has its own.
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        shadow.clickMenuItem(R.id.rate_app);
        assertEquals("No Internet Available", ShadowToast.getTextOfLatestToast());
        // Reset because privacy shows the same text as other apps. Without it, the next assertion
        // could pass on the old toast.
        ShadowToast.reset();
        shadow.clickMenuItem(R.id.privacy);
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        // None of the three items started an activity while offline.
        assertNull(shadow.getNextStartedActivity());
    }
}
