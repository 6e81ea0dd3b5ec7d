/*
 * Shows the web page at AppUtils.webUrl in a WebView with JavaScript enabled, keeping http and
 * https navigation inside it. Load errors appear as toasts carrying the WebView's description, and
 * back closes the screen instead of stepping back through the page history.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import unnamed.AppUtils;

public class SplashWebActivity extends AppCompatActivity {
    private WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_policy_rate_more_apps);
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Set before loadUrl, so the first load and any link taps from it already pass through
        // WebClient.
        webView.setWebViewClient(new WebClient());
        webView.loadUrl(AppUtils.webUrl);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    class WebClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The toast text is the WebView's own error description, shown once for each failed
            // load reported to this callback.
            Toast.makeText(SplashWebActivity.this, description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // http and https pages stay in this WebView; any other scheme is handed to the system
            // as an ACTION_VIEW intent, and dropped when no installed app takes it.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
            }
            return true;
        }
    }
}
