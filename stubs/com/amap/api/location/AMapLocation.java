package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation (the SDK is not served): a fix with its
 * address parts and an error code (0 for success), as AMapLocationClient delivers it.
 */
public class AMapLocation extends Location {

    /**
     * The SDK class has public setters for these fields and a getErrorInfo() getter, which this
     * stub lacks, so code outside this package can only read errorInfo through toStr().
     */
    int errorCode;
    String errorInfo = "success";
    int locationType;
    String locationDetail = "";
    String address = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";
    String adCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getLocationDetail() {
        return locationDetail;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getAdCode() {
        return adCode;
    }

    public String toStr() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province
                + "#city=" + city + "#district=" + district + "#adCode=" + adCode + "#address=" + address
                + "#street=" + street + "#streetNum=" + streetNum + "#errorCode=" + errorCode
                + "#errorInfo=" + errorInfo + "#locationDetail=" + locationDetail
                + "#locationType=" + locationType + "#accuracy=" + getAccuracy() + "#time=" + getTime();
    }
}
