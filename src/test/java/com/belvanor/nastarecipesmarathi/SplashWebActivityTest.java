/*
 * Robolectric test of SplashWebActivity's WebView. The page loads AppUtils.webUrl with JavaScript
 * on and keeps http and https links inside. Other schemes go out through ACTION_VIEW, load errors
 * become toasts, and back finishes the screen. Every check calls the WebViewClient the activity
 * installed, taken from the shadow.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashWebActivityTest {

    @Test
    public void loadsThePrivacyPageKeepsWebLinksAndHandsOtherSchemesOut() {
        SplashWebActivity activity = Robolectric.buildActivity(SplashWebActivity.class).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(AppUtils.webUrl, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        WebViewClient client = shadow.getWebViewClient();

        // false means the WebView loads these itself, so no intent is started for them.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://www.example.com/a"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/b"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // true means the WebView does not load the link. Instead, an ACTION_VIEW intent carries
        // the same URI out.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("mailto:someone@example.com"), out.getData());

        // A scheme that no installed app takes is dropped, not a crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "Host not found", AppUtils.webUrl);
        // The error's description becomes the toast text.
        assertEquals("Host not found", ShadowToast.getTextOfLatestToast());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
