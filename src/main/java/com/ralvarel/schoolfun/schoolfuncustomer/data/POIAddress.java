package com.ralvarel.schoolfun.schoolfuncustomer.data;

import java.io.Serializable;

/**
 * A place found by a location search. selected is true when the user picked a place (false
 * means "no place"); title is the place name sent as the post's address.
 */
public class POIAddress implements Serializable {

    private String title;
    private String address;
    private double latitude;
    private double longitude;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
