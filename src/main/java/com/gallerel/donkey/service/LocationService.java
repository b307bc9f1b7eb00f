/*
 * Wraps one Baidu LocationClient built from the given context and guards each call by its state:
 * start and stop act only when the client is not yet, or already, started, and the listener and
 * option calls ignore null. Setting an option stops a running client first, so after
 * setLocationOption a caller must call start again to resume updates.
 */
package com.gallerel.donkey.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client (App.locationService): screens register a listener, set the
 * option and start it, then unregister and stop.
 */
public class LocationService {
    private final LocationClient client;
    /**
     * Created on the first call to getDefaultLocationClientOption and then reused, so changes made
     * to the returned object persist for later callers.
     */
    private LocationClientOption defaultOption;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // The option is applied only after stopping, and the client is left stopped afterwards.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /** Asks for the address, so the city comes with each location. */
    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) {
            defaultOption = new LocationClientOption();
            defaultOption.setIsNeedAddress(true);
        }
        return defaultOption;
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
