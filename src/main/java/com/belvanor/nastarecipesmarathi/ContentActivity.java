/*
 * Shows one item's detail screen. The item name arrives as the "item" intent extra, and three
 * DatabaseHelper reads keyed by that name return its numeric id, inquiry text and customer care
 * text. Those fill the text views, and the id picks the header image from imageResIds. When
 * AppUtils.isNetworkAvailable returns true, a Facebook banner and an AdMob medium rectangle are
 * first added to their containers, and the Facebook banner is kept in a field so onDestroy can
 * release it.
 */
package com.belvanor.nastarecipesmarathi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import unnamed.DatabaseHelper;
import unnamed.AppUtils;

public class ContentActivity extends AppCompatActivity {
    String inquiry, customerCare;
    int itemId;
    ImageView imageView;
    TextView inquiryText, itemNameText, customerCareText;
    /**
     * Stays null when the screen opens offline, which is why onDestroy checks it before calling
     * destroy().
     */
    com.facebook.ads.AdView bannerAd;
    /**
     * One image per item id, in order: id 1 maps to index 0 (cate_1) and id 61 to index 60
     * (cate_61). Only ids 1 to 61 have an image; any other id makes the lookup in onCreate throw
     * ArrayIndexOutOfBoundsException.
     */
    public Integer[] imageResIds =
            {
                    R.drawable.cate_1,R.drawable.cate_2,R.drawable.cate_3,R.drawable.cate_4,R.drawable.cate_5,R.drawable.cate_6,R.drawable.cate_7,
                    R.drawable.cate_8,R.drawable.cate_9,R.drawable.cate_10,
                    R.drawable.cate_11,R.drawable.cate_12,R.drawable.cate_13,R.drawable.cate_14,R.drawable.cate_15,R.drawable.cate_16,R.drawable.cate_17,
                    R.drawable.cate_18,R.drawable.cate_19,R.drawable.cate_20,R.drawable.cate_21,R.drawable.cate_22,R.drawable.cate_23,R.drawable.cate_24,
                    R.drawable.cate_25,R.drawable.cate_26,R.drawable.cate_27,R.drawable.cate_28,R.drawable.cate_29,R.drawable.cate_30,R.drawable.cate_31,
                    R.drawable.cate_32,R.drawable.cate_33,R.drawable.cate_34,R.drawable.cate_35,R.drawable.cate_36,R.drawable.cate_37,R.drawable.cate_38,
                    R.drawable.cate_39,R.drawable.cate_40,R.drawable.cate_41,R.drawable.cate_42,R.drawable.cate_43,R.drawable.cate_44,R.drawable.cate_45,
                    R.drawable.cate_46,R.drawable.cate_47,R.drawable.cate_48,R.drawable.cate_49,R.drawable.cate_50,R.drawable.cate_51,R.drawable.cate_52,
                    R.drawable.cate_53,R.drawable.cate_54,R.drawable.cate_55,R.drawable.cate_56,R.drawable.cate_57,R.drawable.cate_58,R.drawable.cate_59,
                    R.drawable.cate_60,R.drawable.cate_61
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (AppUtils.isNetworkAvailable(ContentActivity.this)) {
            bannerAd = new com.facebook.ads.AdView(this, getString(R.string.fb_content_banner),
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.fb_banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(getString(R.string.medium_banner));
            RelativeLayout layout = findViewById(R.id.adView);
            layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        final String item = getIntent().getStringExtra("item");
        inquiryText = findViewById(R.id.detail_text);
        itemNameText = findViewById(R.id.item_name);
        itemNameText.setText(item);
        customerCareText = findViewById(R.id.customer_care_text);
        imageView = findViewById(R.id.detail_image);

        // The database is opened before and closed after the three lookups, all keyed by the
        // display name taken from the intent.
        DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());
        myDbHelper.openDatabase();
        // getItemId returns text; a value that is not a decimal integer makes parseInt throw
        // NumberFormatException, and onCreate does not complete.
        itemId = Integer.parseInt(myDbHelper.getItemId(item));
        inquiry = myDbHelper.getInquiry(item);
        customerCare = myDbHelper.getCustomerCare(item);
        myDbHelper.closeDatabase();


        // String.valueOf on a null String yields the text "null", so a missing database value
        // shows as that word rather than as an empty view.
        inquiryText.setText(String.valueOf(inquiry));
        customerCareText.setText(String.valueOf(customerCare));

        Log.e("Integer ID ", String.valueOf(itemId));
        Log.e("Inquiry ", String.valueOf(inquiry));
        Log.e("CustomerCare", String.valueOf(customerCare));

        // Item id 5, for example, selects imageResIds[4], which is cate_5.
        imageView.setImageResource(imageResIds[itemId - 1]);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Take appropriate action for each action item click
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // The action bar's up arrow, enabled in onCreate, closes this screen.
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
