/*
 * Holds one flag for connectivity. observeNetworkState seeds it from the active network, then lets
 * the default-network callback flip it. Until that method runs, netCanConnected returns false.
 */
package com.galbedor.base.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.galbedor.base.base.BaseApplication;

/**
 * Keeps whether the device can reach the network, updated by the system's connectivity callbacks.
 */
public class NetworkMonitor {

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    /**
     * Volatile so that a read on any thread sees the latest value written by the callbacks.
     */
    private volatile boolean connected;

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    private ConnectivityManager manager() {
        return (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Reads the current state, then follows the default network's changes.
     */
    public void observeNetworkState() {
        ConnectivityManager manager = manager();
        NetworkInfo info = manager.getActiveNetworkInfo();
        connected = info != null && info.isConnected();
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connected = true;
            }

            @Override
            public void onLost(Network network) {
                connected = false;
            }
        });
    }

    public boolean netCanConnected() {
        return connected;
    }
}
