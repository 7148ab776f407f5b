package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import ads.base.BaseAdActivity;

/**
 * Follows the default network of a screen (kind 4: BaseAdActivity): available is true while one is
 * connected.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final BaseAdActivity activity;
    public volatile boolean available;

    public NetworkStateCallback(int kind, BaseAdActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        available = true;
    }

    @Override
    public void onLost(Network network) {
        available = false;
    }
}
