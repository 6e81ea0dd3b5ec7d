/*
 * Runs the home screen after the splash. Tapping the fading text opens MainActivity. A native ad
 * dialog opens at start and from a button, and back opens an exit dialog that carries a second
 * native ad. An AdMob interstitial is created in onCreate and loaded only when
 * AppUtils.isNetworkAvailable returns true; it is shown when the user continues to MainActivity,
 * and each close starts the next load. Each native ad path keeps its ad and views in fields that a
 * new call overwrites. The dialog and native ad methods catch and drop exceptions, so a failure
 * leaves that ad missing while the activity keeps running.
 */
package com.belvanor.nastarecipesmarathi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;

public class LauncherActivity extends Activity {
    /**
     * Serves both as the continue control and as the anchor view for the back-press Snackbar, so
     * it must be set in onCreate before any back press can reach onBackPressed.
     */
    TextView animatedText;
    private Animation textAnimation;
    /**
     * Set by showExitDialog and dismissed by ExitClickListener and DismissDialogListener, which
     * rely on showExitDialog having built it.
     */
    AlertDialog exitDialog = null;
    /**
     * Holds the ad of the most recent showNativeAdDialog call. Its load listener reads this field
     * rather than a local, so a newer call replaces the ad that an older, still-pending listener
     * fills.
     */
    NativeAd nativeAd;
    LinearLayout adContainer, adLayout, adHolder;
    /**
     * Time in milliseconds of the last offline back press. It starts at 0, so the first offline
     * press never exits.
     */
    private long lastBackPressTime = 0;
    InterstitialAd interstitialAd;
    /**
     * The exit-dialog ad and its views, kept apart from the dialog-ad fields above so the two
     * native ads do not overwrite each other; the adProgress field below belongs to this path too.
     */
    private NativeAd homeNativeAd;
    private LinearLayout homeAdContainer, homeAdLayout, homeAdHolder;
    private ProgressBar adProgress;

    /**
     * Each call builds a fresh request and registers a new listener whose onAdClosed() calls this
     * method again. Loading therefore repeats as long as onAdClosed() keeps firing.
     */
    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Request the next interstitial
                loadInterstitialAd();
            }
        });
    }

    /**
     * Does nothing unless interstitialAd.isLoaded() is true and the device is online at the moment of
     * the call.
     */
    void showInterstitialAd() {
        if (interstitialAd.isLoaded() && AppUtils.isNetworkAvailable(LauncherActivity.this))
            interstitialAd.show();
    }

    /**
     * Builds and shows the dialog at once, with a spinner and a hidden close icon, then starts the
     * native ad load. The icon appears only after onAdLoaded has laid out the ad, and if the load
     * fails, onError dismisses the dialog.
     */
    public void showNativeAdDialog() {
        try {
            final Dialog dialog = new Dialog(this);

            // Create an instance of Facebook Native Ad.
            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_home_ads);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            // Find the Native Ad Container
            adContainer = dialog.findViewById(R.id.native_ad_container);

            // This local shadows the adProgress field, which belongs to the exit-dialog ad; the
            // listener below updates this dialog's own spinner.
            final ProgressBar adProgress = dialog.findViewById(R.id.ad_progress);
            adProgress.setVisibility(View.VISIBLE);

            final ImageView closeDialog = dialog.findViewById(R.id.close_dialog);
            closeDialog.setVisibility(View.GONE);
            // Tapping close dismisses this dialog and calls showNativeAdDialog again, which opens
            // a new dialog with a new NativeAd; that happens only while the nativeAd field is
            // non-null.
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nativeAd != null) {
                        dialog.dismiss();
                        showNativeAdDialog();
                    }
                }
            });


            nativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        if (nativeAd != null) {
                            // Detaches any views registered to this ad before new ones are
                            // registered further down.
                            nativeAd.unregisterView();

                            // Inflate the ad layout into the container
                            LayoutInflater inflater = LayoutInflater.from(LauncherActivity.this);
                            // Inflated with attachToRoot false, so layout parameters come from
                            // adContainer while the view is added explicitly on the next line.
                            adLayout = (LinearLayout) inflater.inflate(R.layout.fb_unified_ads, adContainer, false);
                            adContainer.addView(adLayout);


                            // The AdChoices holder is looked up in the whole dialog, not inside
                            // adLayout as the exit-dialog path does.
                            adHolder = dialog.findViewById(R.id.ad_choices_container);

                            // Create native UI using the ad metadata.
                            ImageView adImage = adLayout.findViewById(R.id.adIcon);
                            TextView adTitle = adLayout.findViewById(R.id.adTitle);
                            MediaView mediaView = adLayout.findViewById(R.id.native_ad_media);
                            TextView adBody = adLayout.findViewById(R.id.adText);
                            Button adCallToAction = adLayout.findViewById(R.id.action);


                            // Set the Text.
                            adTitle.setText(nativeAd.getAdTitle());
                            adBody.setText(nativeAd.getAdBody());
                            adCallToAction.setText(nativeAd.getAdCallToAction());


                            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adImage);

                            mediaView.setNativeAd(nativeAd);

                            AdChoicesView adChoicesView = new AdChoicesView(LauncherActivity.this, nativeAd, true);
                            adHolder.addView(adChoicesView);

                            // Pass the title and call-to-action views to the ad
                            List<View> clickableViews = new ArrayList<>();
                            // Only the title and the call-to-action button are registered as click
                            // targets; the icon, media and body are shown but not passed in.
                            clickableViews.add(adTitle);
                            clickableViews.add(adCallToAction);

                            nativeAd.registerViewForInteraction(adContainer, clickableViews);
                            // Spinner off and close icon on mark a completed layout. If anything
                            // above throws, the catch below hides the close icon and the whole
                            // container instead.
                            adProgress.setVisibility(View.GONE);
                            closeDialog.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        closeDialog.setVisibility(View.GONE);
                        adContainer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed load closes the dialog, so a dialog showing only a spinner does not
                    // stay on screen.
                    dialog.dismiss();

                }

                @Override
                public void onAdClicked(Ad ad) {
                    adProgress.setVisibility(View.GONE);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    adProgress.setVisibility(View.GONE);
                }
            });

            nativeAd.loadAd();


        } catch (Exception e) {

        }
    }

    /**
     * Inflates the exit layout and starts its native ad load before the dialog is built, so the ad
     * fills the dialog's views whenever it arrives. The dialog is not cancelable, so only the exit
     * and dismiss texts close it.
     */
    public void showExitDialog() {
        try {
            View inflatedView = View.inflate(this, R.layout.exit_dialog, null);
            showHomeScreenFacebookAds(inflatedView);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(inflatedView);
            TextView exitApp = inflatedView.findViewById(R.id.exit);
            exitApp.setOnClickListener(new ExitClickListener());

            TextView dismissDialog = inflatedView.findViewById(R.id.dismiss);
            dismissDialog.setOnClickListener(new DismissDialogListener());
            exitDialog = builder.create();
            exitDialog.setCancelable(false);
            exitDialog.show();
        } catch (Exception e) {

        }
    }

    class ContinueClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Offline, neither MainActivity nor the interstitial starts; a centred multi-line
            // toast is shown instead.
            if (AppUtils.isNetworkAvailable(LauncherActivity.this)) {
                startActivity(new Intent(LauncherActivity.this,
                        MainActivity.class));
                // Called after startActivity; it shows the interstitial only if one has finished
                // loading.
                showInterstitialAd();
            } else {
                Toast toast = Toast.makeText(LauncherActivity.this, "Please Turn On Internet Connection\n\n" + "કૃપા કરીને ઇન્ટરનેટ કનેક્શન ચાલુ કરો" + "\n\n" + "कृपया इंटरनेट कनेक्शन चालू करें" + "\n\n" + "कृपया इंटरनेट कनेक्शन चालू करा", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Online, every back press opens a new exit dialog, and the activity closes only through
        // that dialog's exit text.
        if (AppUtils.isNetworkAvailable(LauncherActivity.this)) {
            showExitDialog();
        } else {
            // Offline, back must be pressed twice within 2000 ms. A press at time 10000 with the
            // stored time 0 fails the test (2000 > 10000 is false) and shows the Snackbar. A
            // second press at 11500 passes (12000 > 11500), and the activity closes.
            if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed();
            } else {
                Snackbar.make(animatedText, getString(R.string.back_toast), Snackbar.LENGTH_SHORT).show();
            }
            // Updated on both branches, so each press starts a new 2-second window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    class ExitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is dismissed before finish() so its window is closed while the activity
            // still owns it.
            exitDialog.dismiss();
            finish();
        }
    }

    class DismissDialogListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            exitDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        // Created on every start, even offline, because ContinueClickListener can reach
        // showInterstitialAd later once the network check passes. Without a load, isLoaded() stays
        // false and nothing shows.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));

        // The network is checked here and again for the banner below; offline, no ad load starts
        // and no native dialog opens.
        if (AppUtils.isNetworkAvailable(this)) {
            loadInterstitialAd();
            showNativeAdDialog();
        }
        // This button opens another native ad dialog when the network check passes, and otherwise
        // shows the same connection toast as the continue text.
        findViewById(R.id.share_app_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetworkAvailable(LauncherActivity.this)) {
                    showNativeAdDialog();
                } else {
                    Toast toast = Toast.makeText(LauncherActivity.this, "Please Turn On Internet Connection\n\n" + "કૃપા કરીને ઇન્ટરનેટ કનેક્શન ચાલુ કરો" + "\n\n" + "कृपया इंटरनेट कनेक्शन चालू करें" + "\n\n" + "कृपया इंटरनेट कनेक्शन चालू करा", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

        animatedText = findViewById(android.support.v4.R.id.text);
        textAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.fade_in_out);
        animatedText.startAnimation(textAnimation);
        animatedText.setOnClickListener(new ContinueClickListener());

        // Banner ad
        if (AppUtils.isNetworkAvailable(this)) {
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(getString(R.string.medium_banner));
            RelativeLayout layout = findViewById(R.id.adView);
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Loads the exit-dialog native ad into views of inflatedView, which the caller passes in
     * before the dialog shows. The spinner and container are stored in fields that the listener
     * reads later, so a second exit dialog points a still-pending listener at the new views.
     */
    public void showHomeScreenFacebookAds(View inflatedView) {
        try {
            // Create an instance of Facebook Native Ad.
            homeNativeAd = new NativeAd(this, getResources().getString(R.string.fb_home_native));
            adProgress = inflatedView.findViewById(R.id.exit_ad_progress);
            homeAdContainer = inflatedView.findViewById(R.id.exit_ad_container);

            adProgress.setVisibility(View.VISIBLE);
            homeNativeAd.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        if (homeNativeAd != null) {
                            homeNativeAd.unregisterView();

                            // Inflate the ad layout into the container
                            LayoutInflater inflater = LayoutInflater.from(LauncherActivity.this);
                            homeAdLayout = (LinearLayout) inflater.inflate(R.layout.fb_unified_ads, homeAdContainer, false);
                            // Clears earlier ad views, so a repeated load into the same container
                            // shows one ad rather than a stack.
                            homeAdContainer.removeAllViews();
                            homeAdContainer.addView(homeAdLayout);


                            // Unlike the other dialog, the AdChoices holder is looked up inside
                            // the freshly inflated layout.
                            homeAdHolder = homeAdLayout.findViewById(R.id.ad_choices_container);

                            // Create native UI using the ad metadata.
                            ImageView adImage = homeAdLayout.findViewById(R.id.adIcon);
                            TextView adTitle = homeAdLayout.findViewById(R.id.adTitle);
                            MediaView mediaView = homeAdLayout.findViewById(R.id.native_ad_media);
                            TextView adBody = homeAdLayout.findViewById(R.id.adText);
                            Button adCallToAction = homeAdLayout.findViewById(R.id.action);


                            // Set the Text.
                            adTitle.setText(homeNativeAd.getAdTitle());
                            adBody.setText(homeNativeAd.getAdBody());
                            adCallToAction.setText(homeNativeAd.getAdCallToAction());

                            NativeAd.downloadAndDisplayImage(homeNativeAd.getAdIcon(), adImage);
                            mediaView.setNativeAd(homeNativeAd);

                            AdChoicesView adChoicesView = new AdChoicesView(LauncherActivity.this, homeNativeAd, true);
                            homeAdHolder.addView(adChoicesView);

                            // Pass the title and call-to-action views to the ad
                            List<View> clickableViews = new ArrayList<>();
                            clickableViews.add(adTitle);
                            clickableViews.add(adCallToAction);

                            homeNativeAd.registerViewForInteraction(homeAdContainer, clickableViews);
                            adProgress.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // INVISIBLE rather than GONE keeps the container's space in the exit
                        // dialog layout.
                        homeAdContainer.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    homeAdContainer.setVisibility(View.INVISIBLE);
                    adProgress.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    adProgress.setVisibility(View.GONE);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    adProgress.setVisibility(View.GONE);
                }
            });

            homeNativeAd.loadAd();


        } catch (Exception e) {

        }
    }

}
