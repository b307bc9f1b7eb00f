// Stand-in for Baidu location (com.baidu.location.LocationClientOption): the client's settings.
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
