// Stand-in for the ad service's interstitial (outside code, not rebuilt here). A load answers on
// the main thread a moment later: loaded when the device is online then, failed otherwise.
// Showing a loaded ad uses it up, then reports it opened and closed.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class acs {
    private final Context context;
    private acl listener;
    private boolean loaded;

    public acs(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id; a placeholder interstitial shows nothing of it. */
    public void a(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(acl listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(acn request) {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = AppUtils.isNetworkAvailable(context);
                if (listener != null) {
                    if (loaded) {
                        listener.a();
                    } else {
                        listener.a(2);
                    }
                }
            }
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a_3() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void a() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.d();
            listener.c();
        }
    }
}
