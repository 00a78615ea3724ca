/*
 * Shows a Tencent map centred on a coordinate passed in the launching Intent, with a marker on
 * that point. onCreate copies the two extras into MapViewModel and then asks PermissionX for
 * location permissions. Only when both are granted and neither coordinate is exactly 0.0 is the
 * MapView added to the layout and positioned. The MapView is created in onCreate whatever the
 * outcome, and each lifecycle callback forwards to it.
 */
package com.ralvarel.schoolfun.schoolfuncustomer.ui.map

import android.Manifest
import android.os.Bundle
import com.ralvarel.schoolfun.base.BaseActivity
import com.ralvarel.schoolfun.base.BaseTitleBean
import com.ralvarel.schoolfun.base.DataBindingConfig
import com.ralvarel.schoolfun.schoolfuncustomer.BR
import com.ralvarel.schoolfun.schoolfuncustomer.R
import com.ralvarel.schoolfun.schoolfuncustomer.databinding.ActivityMapBinding
import com.permissionx.guolindev.PermissionX
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions

/**
 * 地图
 */
class MapActivity : BaseActivity() {

    lateinit var mViewModel: MapViewModel
    lateinit var mBinding: ActivityMapBinding

    lateinit var mMapView: MapView

    companion object {
        const val latitude_flag = "latitude_flag"
        const val longitude_flag = "longitude_flag"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModel is lateinit, so initViewModel must have assigned it before this line runs. A
        // missing extra defaults to 0.0.
        mViewModel.longitude.set(intent.getDoubleExtra(longitude_flag, 0.0))
        mViewModel.latitude.set(intent.getDoubleExtra(latitude_flag, 0.0))

        // Created before the permission result so the lifecycle forwarders below always have a
        // view, even if createMapView never runs.
        mMapView = MapView(this)

        mBinding = getBinding() as ActivityMapBinding
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            ).request { allGranted, _, _ ->
                if (allGranted && mViewModel.latitude.get() != 0.0 && mViewModel.longitude.get() != 0.0) {
                    createMapView(mViewModel.longitude.get(), mViewModel.latitude.get())
                }
            }
    }

    override fun initViewModel() {
        mViewModel = getActivityScopeViewModel(MapViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // data-binding variable ids
        return DataBindingConfig(R.layout.activity_map, BR.vm, mViewModel).addBindingParam(
            BR.base, BaseTitleBean(getString(R.string.title_map))
        ).addBindingParam(BR.titleclick, TitleClick())
    }

    /**
     * Adds the single mMapView instance to layoutParent, so it is meant to run at most once per
     * activity.
     */
    fun createMapView(longitude: Double, latitude: Double) {
        mBinding.layoutParent.addView(mMapView)

        val tencentMap = mMapView.map
        tencentMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        latitude, longitude
                    ), 19F, 0F, 0F
                )
            )
        )

        //添加marker
        tencentMap.addMarker(
            MarkerOptions(
                LatLng(
                    latitude, longitude
                )
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // Each lifecycle callback hands the matching event to the SDK view after the activity's
        // own handling.
        mMapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mMapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }
}
