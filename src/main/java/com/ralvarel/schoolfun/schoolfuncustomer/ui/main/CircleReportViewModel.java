/*
 * Collects the chosen report categories and the text from data-bound fields, then sends them with
 * the two ids through BlackRequest.reportCircle. Whether the request succeeds or fails, the
 * returned BaseData is posted to reportData, so one observer handles both outcomes.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.ralvarel.schoolfun.base.BaseData;
import com.ralvarel.schoolfun.schoolfuncustomer.base.CusViewModel;
import com.ralvarel.schoolfun.schoolfuncustomer.network.RequestCallBack;
import com.ralvarel.schoolfun.schoolfuncustomer.request.BlackRequest;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CircleReportViewModel extends CusViewModel {
    public ObservableBoolean one = new ObservableBoolean(false);
    public ObservableBoolean two = new ObservableBoolean(false);
    public ObservableBoolean three = new ObservableBoolean(false);
    public ObservableBoolean four = new ObservableBoolean(false);
    public ObservableBoolean other = new ObservableBoolean(false);
    public ObservableInt count = new ObservableInt(0);
    public ObservableField<String> content = new ObservableField<>("");
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> comments_id = new ObservableField<>("0");

    /**
     * Created lazily by getReportData, so the callbacks and any observer share one instance.
     */
    private MutableLiveData<BaseData> reportData;

    public MutableLiveData<BaseData> getReportData() {
        if (reportData == null) {
            reportData = new MutableLiveData<>();
        }
        return reportData;
    }

    public void report() {
        // Choosing "other" sends only code "0" and ignores the four numbered flags. Otherwise the
        // set flags are added in order 1 to 4, so one and three checked gives ["1", "3"], and
        // nothing checked sends an empty list.
        ArrayList<String> typeList = new ArrayList<>();
        if (other.get()) {
            typeList.add("0");
        } else {

            if (one.get()) {
                typeList.add("1");
            }
            if (two.get()) {
                typeList.add("2");
            }
            if (three.get()) {
                typeList.add("3");
            }
            if (four.get()) {
                typeList.add("4");
            }
        }
        BlackRequest request = new BlackRequest();
        // id starts with no value, so report throws NullPointerException here unless the view has
        // set it first; comments_id defaults to "0" and content to "".
        Objects.requireNonNull(id.get());
        Objects.requireNonNull(comments_id.get());
        Objects.requireNonNull(content.get());
        request.reportCircle(id.get(), comments_id.get(), typeList, content.get(), new RequestCallBack() {
            @Override
            public void onSuccess(@NotNull BaseData data) {
                getReportData().setValue(data);
            }

            @Override
            public void onFail(@NotNull BaseData data, @NotNull Throwable t) {
                getReportData().setValue(data);
            }
        });
    }
}
