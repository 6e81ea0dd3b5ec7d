/*
 * Robolectric test of the launch path. The launcher intent resolves to SplashActivity, whose
 * progress bar goes from 0 to 100. SplashActivity then opens LauncherActivity and finishes.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void barFillsInFiveStepsThenLauncherOpens() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(0, activity.progressBar.getProgress());

        // Polls every 100 ms for at most 150 rounds, about 15 seconds of real time. It stops early
        // once an activity has been started.
        for (int i = 0; i < 150 && shadow.peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
        }
        // Runs the work still queued on the main looper so the last progress update is applied
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(100, activity.progressBar.getProgress());
        Intent next = shadow.getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        // A LauncherActivity built from the splash's own intent must show animatedText.
        assertTrue(launcher.animatedText.isShown());
    }
}
