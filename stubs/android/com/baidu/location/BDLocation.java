// Stand-in for Baidu location (com.baidu.location.BDLocation): one location answer; only the city
// is carried.
package com.baidu.location;

public class BDLocation {
    private final String city;

    public BDLocation(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
