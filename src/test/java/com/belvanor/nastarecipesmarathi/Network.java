/*
 * Test helper that replaces the active network reported by the application's ConnectivityManager
 * shadow.
 */
package com.belvanor.nastarecipesmarathi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Sets what AppUtils.isNetworkAvailable sees; Robolectric starts every test online. */
final class Network {
    private Network() {
    }

    static void set(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(network);
    }

    /**
     * A null active network makes isNetworkAvailable return false through its null check.
     */
    static void offline() {
        set(null);
    }
}
