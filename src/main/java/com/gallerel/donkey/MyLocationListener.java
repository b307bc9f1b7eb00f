/*
 * Receives location fixes from the location SDK, stores the city name in shared static state and
 * asks the live home tab, if there is one, to refresh.
 */
package com.gallerel.donkey;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.gallerel.donkey.base.Constants;
import com.gallerel.donkey.viewU.fragment.HomeFragment;

/**
 * Keeps the agent's city in Constants.Location and tells the home tab.
 */
public class MyLocationListener extends BDAbstractLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix without a city is ignored, so the last stored city stays in place.
        if (location == null || location.getCity() == null) {
            return;
        }
        Constants.Location = location.getCity();
        if (HomeFragment.homeInstance != null) {
            HomeFragment.homeInstance.changeLocation();
        }
    }
}
