/*
 * Carries one search result between screens by writing its fields to a Parcel and reading them
 * back in the same order. A flag byte tells whether a point follows.
 */
package com.hyphenate.easeui;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * One place of an address search: its name, its address and its point (may be null). Parcelable,
 * so a chosen place goes back in a result Intent.
 */
public class SearchAddressInfo implements Parcelable {
    public String title;
    public String addressName;
    public boolean isChoose;
    public LatLonPoint latLonPoint;

    public SearchAddressInfo(String title, String addressName, boolean isChoose, LatLonPoint latLonPoint) {
        this.title = title;
        this.addressName = addressName;
        this.isChoose = isChoose;
        this.latLonPoint = latLonPoint;
    }

    /**
     * Reads in the exact order writeToParcel writes. isChoose and point presence each take one
     * byte.
     */
    protected SearchAddressInfo(Parcel in) {
        title = in.readString();
        addressName = in.readString();
        isChoose = in.readByte() != 0;
        // The latitude and longitude are read only when the presence byte is non-zero; otherwise
        // latLonPoint stays null.
        if (in.readByte() != 0) {
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            latLonPoint = new LatLonPoint(latitude, longitude);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(addressName);
        dest.writeByte((byte) (isChoose ? 1 : 0));
        // A presence byte of 0 means no doubles follow. This is how a null point survives the
        // trip.
        dest.writeByte((byte) (latLonPoint != null ? 1 : 0));
        if (latLonPoint != null) {
            dest.writeDouble(latLonPoint.getLatitude());
            dest.writeDouble(latLonPoint.getLongitude());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchAddressInfo> CREATOR = new Creator<SearchAddressInfo>() {
        @Override
        public SearchAddressInfo createFromParcel(Parcel in) {
            return new SearchAddressInfo(in);
        }

        @Override
        public SearchAddressInfo[] newArray(int size) {
            return new SearchAddressInfo[size];
        }
    };
}
