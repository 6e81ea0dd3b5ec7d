package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network check and the two addresses that the menus and the privacy screen open. */
public final class AppUtils {
    /** The app's privacy page, opened in SplashWebActivity. */
    public static final String webUrl = "https://www.example.com/privacy-policy";
    /** The publisher's page, opened in the store app. */
    public static final String storeUrl = "market://search?q=pub:Belvanor";

    private AppUtils() {
    }

    /** True while the device has an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
