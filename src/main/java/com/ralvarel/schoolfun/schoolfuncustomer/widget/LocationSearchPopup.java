/*
 * Lets the user pick a post's place from a list that is rebuilt whenever the search text or the
 * located position changes. onCreate builds the adapter, wires the cancel, row and text listeners,
 * shows the list once with what is already known, then starts a single location request. The
 * keyword and mLocated fields are the state that showRows reads; the text watcher updates the
 * first and the location callback the second, and each then calls showRows.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.widget;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.ralvarel.schoolfun.schoolfuncustomer.R;
import com.ralvarel.schoolfun.schoolfuncustomer.data.POIAddress;
import com.ralvarel.schoolfun.schoolfuncustomer.ui.release.adapter.POIAdapter;
import com.ralvarel.schoolfun.utils.ViewInit;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen popup where the user picks the place shown on a new post. The rows are: "不显示位置"
 * (a place with selected false, which clears the post's place), the place typed in the search field
 * (a custom place at the located coordinates, when there are any), the device's located place, and
 * the place picked before (when it is none of those). The app has no place search service, so the
 * list is built from the located position and the typed text only. A tap on a row reports it
 * through ItemClick and closes the popup.
 */
public class LocationSearchPopup extends FullScreenPopupView {
    public TextView tv_cancel, tv_tips;
    public EditText et_search;
    public RecyclerView recyclerView;
    /**
     * Created in initRecyclerView, which has to run before setView because setView attaches the
     * row listener to it.
     */
    public POIAdapter mAdapter;
    public ItemClick mItemClick;
    /** The place picked before the popup opened; null when none. */
    public POIAddress mPOIAddress;
    /** The device's place; null until located (or when locating failed). */
    private POIAddress mLocated;
    /**
     * The trimmed search text; empty means there is no typed-place row.
     */
    private String keyword = "";

    public void setmItemClick(ItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public LocationSearchPopup(@NonNull Context context) {
        super(context);
    }

    public LocationSearchPopup(@NonNull Context context, POIAddress poiAddress) {
        super(context);
        this.mPOIAddress = poiAddress;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_location_search_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initRecyclerView();
        setView();
        // Filling the list before locating shows the "不显示位置" row and any earlier place while the
        // answer is pending.
        showRows();
        locate();
    }

    private void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_tips = findViewById(R.id.tv_tips);
        et_search = findViewById(R.id.et_search);
        recyclerView = findViewById(R.id.recyclerView);
    }

    private void initRecyclerView() {
        ViewInit.initRecyclerView(recyclerView, getContext());
        mAdapter = new POIAdapter(getContext(), recyclerView);
        mAdapter.setmPOIAddress(mPOIAddress);
        recyclerView.setAdapter(mAdapter);
    }

    private void setView() {
        tv_cancel.setOnClickListener((View v) -> dismiss());
        mAdapter.setOnRVItemClickListener((ViewGroup parent, View itemView, int position) -> {
            // Taken from the adapter's current list, so a tap reports whatever showRows put there
            // last.
            POIAddress poiAddress = mAdapter.getItem(position);
            if (mItemClick != null) {
                mItemClick.itemClick(poiAddress);
            }
            // Closes even when no ItemClick is set.
            dismiss();
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a field holding only spaces gives the same rows as an empty one.
                keyword = s.toString().trim();
                showRows();
            }
        });
    }

    /** Asks for the device's position once; the answer comes on the main thread. */
    private void locate() {
        tv_tips.setText("正在定位…");
        tv_tips.setVisibility(VISIBLE);
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(3)
                .setAllowGPS(true);
        // Passing the main Looper makes the listener run on the UI thread, so it can change
        // tv_tips and the adapter directly.
        TencentLocationManager.getInstance(getContext()).requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                // A nonzero error and a null location both count as failure; mLocated is then
                // cleared, so the list has no located row and the typed row gets no coordinates.
                if (error == TencentLocation.ERROR_OK && location != null) {
                    mLocated = toPOIAddress(location);
                    tv_tips.setVisibility(GONE);
                } else {
                    mLocated = null;
                    tv_tips.setText("定位失败，可输入地点名称");
                    tv_tips.setVisibility(VISIBLE);
                }
                // Rebuilds with the new mLocated, keeping whatever keyword is typed.
                showRows();
            }

            @Override
            public void onStatusUpdate(String name, int status, String desc) {
            }
        }, Looper.getMainLooper());
    }

    private static POIAddress toPOIAddress(TencentLocation location) {
        // Province, city and district joined with no separator; used only as a fallback address.
        String area = location.getProvince() + location.getCity() + location.getDistrict();
        String title = location.getName();
        // The title falls back to the district, then the city, then "当前位置"; with no name and no
        // district but a city, the city becomes the title.
        if (TextUtils.isEmpty(title)) {
            title = !TextUtils.isEmpty(location.getDistrict()) ? location.getDistrict()
                    : !TextUtils.isEmpty(location.getCity()) ? location.getCity() : "当前位置";
        }
        String address = location.getAddress();
        if (TextUtils.isEmpty(address)) {
            // With no address and an empty area, the coordinates are shown to five decimals;
            // Locale.US keeps a dot as the decimal mark whatever the device language.
            address = !TextUtils.isEmpty(area) ? area
                    : String.format(Locale.US, "%.5f, %.5f", location.getLatitude(), location.getLongitude());
        }
        POIAddress poiAddress = new POIAddress();
        poiAddress.setTitle(title);
        poiAddress.setAddress(address);
        poiAddress.setLatitude(location.getLatitude());
        poiAddress.setLongitude(location.getLongitude());
        // Marked selected so a tap on it reads as a real place rather than as hiding the place.
        poiAddress.setSelected(true);
        return poiAddress;
    }

    private void showRows() {
        // Built from scratch on each call, with the "不显示位置" row always first.
        List<POIAddress> rows = new ArrayList<>();
        POIAddress none = new POIAddress();
        none.setTitle("不显示位置");
        none.setAddress("");
        none.setSelected(false);
        rows.add(none);
        if (!TextUtils.isEmpty(keyword)) {
            POIAddress custom = new POIAddress();
            custom.setTitle(keyword);
            // Without a position the typed place gets a fixed label and no coordinates are set on
            // it.
            custom.setAddress(mLocated != null ? mLocated.getAddress() : "自定义位置");
            if (mLocated != null) {
                custom.setLatitude(mLocated.getLatitude());
                custom.setLongitude(mLocated.getLongitude());
            }
            custom.setSelected(true);
            rows.add(custom);
        }
        // Skipped when a row with the same title and address is already present; typing exactly
        // the located title makes the typed row a copy of the located one, so only one of them
        // shows.
        if (mLocated != null && !sameAs(mLocated, rows)) {
            rows.add(mLocated);
        }
        // The earlier place only shows while the search field is empty, and only when isSelected()
        // is true, which leaves out a previous "不显示位置" choice.
        if (TextUtils.isEmpty(keyword) && mPOIAddress != null && mPOIAddress.isSelected()
                && !sameAs(mPOIAddress, rows)) {
            rows.add(mPOIAddress);
        }
        mAdapter.setData(rows);
    }

    /**
     * Compares title and address only, not coordinates; TextUtils.equals treats two nulls as
     * equal.
     */
    private static boolean sameAs(POIAddress poiAddress, List<POIAddress> rows) {
        for (POIAddress row : rows) {
            if (TextUtils.equals(row.getTitle(), poiAddress.getTitle())
                    && TextUtils.equals(row.getAddress(), poiAddress.getAddress())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the tapped place; isSelected() is false for the "不显示位置" row.
     */
    public interface ItemClick {
        void itemClick(POIAddress poiAddress);
    }
}
