/*
 * Holds observable flags and counts the main screen's layout can bind to: four tab booleans, of
 * which only isMain starts true, and two unread counts plus a text form.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;

/**
 * State of the main screen's bottom bar: which tab is selected and the unread badge.
 */
public class MainViewModel extends CusViewModel {
    public ObservableBoolean isMain = new ObservableBoolean(true);
    public ObservableBoolean isShop = new ObservableBoolean(false);
    public ObservableBoolean isMessage = new ObservableBoolean(false);
    public ObservableBoolean isUser = new ObservableBoolean(false);
    public ObservableInt unRead = new ObservableInt(0);
    public ObservableInt systemUnRead = new ObservableInt(0);
    /**
     * Starts as an empty string rather than null, so bound text shows nothing before the first
     * count arrives.
     */
    public ObservableField<String> unReadString = new ObservableField<>("");
}
