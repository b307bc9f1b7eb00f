// Stand-in for Baidu location (com.baidu.location.BDAbstractLocationListener): receives locations.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
