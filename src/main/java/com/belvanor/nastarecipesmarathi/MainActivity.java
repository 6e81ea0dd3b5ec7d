/*
 * Lists item names read from the database in a one-column RecyclerView, whose ItemAdapter also
 * receives an AdMob and a Facebook interstitial. onCreate creates both interstitials first, starts
 * their loads only when AppUtils.isNetworkAvailable returns true, and then builds the list, so the
 * adapter gets non-null ad objects even offline. The options menu shares the app, opens store
 * pages, or opens SplashWebActivity from the privacy item. The last three actions are each gated
 * by the network check.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAdapter;
import unnamed.DatabaseHelper;
import unnamed.AppUtils;
import unnamed.ItemModel;

public class MainActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Filled by setupRecyclerView from the database; buildItemList reads it, so it must be
     * assigned before that call.
     */
    List<String> recipeNames;
    InterstitialAd interstitialAd;
    private com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Wraps each name in an ItemModel with only its name set, keeping database order. Three names
     * give three models, and an empty name list gives an empty list.
     */
    private ArrayList buildItemList() {
        String[] itemNames;
        itemNames = recipeNames.toArray(new String[recipeNames.size()]);

        ArrayList list = new ArrayList();
        for (int i = 0; i < itemNames.length; i++) {
            ItemModel item = new ItemModel();
            item.setName(itemNames[i]);
            list.add(item);
        }
        return list;
    }

    public void setupRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter field is not built until later in this method; the list shows database items
        // only after the adapter built from the names is set on the RecyclerView near the end.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Database Helper
        DatabaseHelper myDbHelper = DatabaseHelper.getInstance(this);
        myDbHelper.openDatabase();
        recipeNames = myDbHelper.getItemNames();
        myDbHelper.closeDatabase();
        adapter = new ItemAdapter(this, buildItemList(), interstitialAd, facebookInterstitial);

        // A grid with one column places one item per row, replacing the linear manager set above.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
        myDbHelper.closeDatabase();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, and any unmatched item, ends in return true without calling super.
        switch (item.getItemId()) {
            case R.id.menu_share:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                // The shared text is the app name followed by a store link built from this package
                // name, offered through a chooser.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Created By :https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(intent, "Share App"));
                break;
            case R.id.menu_other_apps:
                if (!AppUtils.isNetworkAvailable(this)) {
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.storeUrl)));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case R.id.rate_app:
                if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                    try {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException anfe) {
                        Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else
                    Toast.makeText(getApplicationContext(), "No Internet Available", Toast.LENGTH_SHORT).show();
                break;

            case R.id.privacy:
                if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                    // Opens the in-app web screen, which loads AppUtils.webUrl.
                    startActivity(new Intent(getApplicationContext(), SplashWebActivity.class));
                } else
                    Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                break;


        }
        return true;
    }

    void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        // Only onAdClosed() is overridden, and it starts the next load, as in LauncherActivity.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Request the next interstitial
                loadInterstitialAd();
            }
        });
    }

    void loadFacebookInterstitial() {

        // The listener is set before the first loadAd() call below, so it is in place for
        // callbacks from that call. onInterstitialDismissed() calls loadAd() again, so each
        // dismissal leads to another load.
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }
            @Override
            public void onAdLoaded(Ad ad) {
            }
            @Override
            public void onAdClicked(Ad ad) {
            }
            @Override
            public void onLoggingImpression(Ad ad) {
            }
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookInterstitial.loadAd();
            }
        });
        facebookInterstitial.loadAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both interstitials are created before setupRecyclerView hands them to the adapter;
        // otherwise it would receive null references.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial));
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));

        if (AppUtils.isNetworkAvailable(this)) {
            loadInterstitialAd();
            loadFacebookInterstitial();
        }
        setupRecyclerView();
    }
}
