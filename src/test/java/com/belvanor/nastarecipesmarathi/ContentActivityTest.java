/*
 * Robolectric tests of ContentActivity, driven through its "item" extra. They cover one entry's
 * texts, image and up navigation, and how the two banner slots behave online, offline and on
 * destroy. Each screen is built fresh through open.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    /**
     * setup() runs create, start, resume and visible, so views and banners exist before any
     * assertion.
     */
    private static ActivityController<ContentActivity> open(String item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("item", item);
        return Robolectric.buildActivity(ContentActivity.class, intent).setup();
    }

    private static String text(ContentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEntryTextsAndTheImageOfItsIdAndUpFinishes() {
        ContentActivity activity = open("थालीपीठ").get();

        assertEquals("थालीपीठ", text(activity, R.id.item_name));
        // startsWith pins only the opening of each recipe text, so the rest may change without
        // breaking the test.
        assertTrue(text(activity, R.id.detail_text).startsWith("साहित्य: दोन वाट्या भाजणीचे पीठ"));
        assertTrue(text(activity, R.id.customer_care_text).startsWith("कृती: पिठात कांदा"));
        ImageView image = (ImageView) activity.findViewById(R.id.detail_image);
        // The shown drawable must come from the resource expected for this entry, read from the
        // shadow's record of its source.
        assertEquals(R.drawable.cate_4, shadowOf(image.getDrawable()).getCreatedFromResId());

        ActionBar bar = activity.getSupportActionBar();
        // The home-as-up flag must be set, and a click on android.R.id.home must finish the
        // screen.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersAreAddedOnlineAndTheAudienceBannerIsDestroyedWithTheScreen() {
        ActivityController<ContentActivity> controller = open("उपमा");
        ContentActivity activity = controller.get();
        // Online, each of the two slots holds exactly one banner view after setup.
        assertEquals(1, ((RelativeLayout) activity.findViewById(R.id.adView)).getChildCount());
        LinearLayout container = (LinearLayout) activity.findViewById(R.id.fb_banner_container);
        assertEquals(1, container.getChildCount());
        AdView banner = (AdView) container.getChildAt(0);
        // A non-empty text marks a loaded banner. It must be empty once the controller has run
        // pause, stop and destroy.
        assertTrue(banner.getText().length() > 0);

        controller.pause().stop().destroy();
        assertEquals(0, banner.getText().length());

        // Only screens built after this line see no network, and none of their slots gets a child.
        Network.offline();
        ContentActivity offline = open("उपमा").get();
        assertEquals(0, ((RelativeLayout) offline.findViewById(R.id.adView)).getChildCount());
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.fb_banner_container)).getChildCount());
    }
}
