/*
 * Shows one hospital on a Baidu map: a marker at its coordinates and an info window with its name
 * and address, centred at zoom level 5. The hospital arrives as a serializable HosptailMap extra
 * named hosptailMap; without it the map stays empty. The SDK is initialised when the layout id is
 * requested, initView then takes the BaiduMap from the MapView, and initData places the overlays.
 * A location listener can also show the user's own position with a separate icon.
 */
package com.zaldeza.doctor.activity.activitydetection;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.zaldeza.doctor.R;
import com.zaldeza.doctor.activity.activitybase.BaseActivity;
import com.zaldeza.doctor.bean.DetectionHosptailDetailInfo;
import com.zaldeza.doctor.utils.AppContextUtils;
import com.zaldeza.doctor.utils.LogUtils;

/**
 * 医院地图
 */
public class DetectionMapActivity extends BaseActivity {
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION

    };
    /**
     * mapView holds the view from the layout; baiduMap is the map controller that every overlay
     * and status call goes through.
     */
    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Receives location fixes. Null fixes and fixes whose getLocType() equals 167 are skipped and do not
     * move the map.
     */
    private BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            LogUtils.log("location..........");
            if (location != null && location.getLocType() != 167) {
                LogUtils.log("location.........." + location.getAddrStr());
                moveToLocation(location);
            }
        }

    };

    /**
     * Builds a location point from the fix's direction, latitude and longitude with a fixed
     * accuracy of 100. It shows the point with the baidu_self_map icon in NORMAL mode.
     */
    private void moveToLocation(BDLocation location) {
        this.baiduMap.setMyLocationEnabled(true);
        MyLocationData myLocationData = new MyLocationData.Builder().direction(location.getDirection()).accuracy(100.0f).latitude(location.getLatitude()).longitude(location.getLongitude()).build();
        this.baiduMap.setMyLocationData(myLocationData);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_self_map);
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, bitmap);
        this.baiduMap.setMyLocationConfiguration(configuration);
        baiduMap.setMyLocationEnabled(true);
    }

    /**
     * Centres the map on the point first, then applies zoom level 5 as a separate update.
     */
    private void addHospitalMarker(LatLng point){
        BitmapDescriptor bitmapDescrip = BitmapDescriptorFactory.fromResource(R.mipmap.baidu_ohter_map);


        MarkerOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmapDescrip);
        baiduMap.addOverlay(option);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.setMapStatus(msu);
        MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(5.0f);
        baiduMap.setMapStatus(zoomUpdate);
    }

    /**
     * The info window is built from the map_baudu layout, with empty text for null fields. The -47
     * passed to InfoWindow is its vertical offset from the point.
     */
    private void addHospitalOverlay(LatLng point, DetectionHosptailDetailInfo.HosptailMap hosptailMap) {
        View markerLayout = AppContextUtils.inflate(R.layout.map_baudu);
        TextView nameTv = (TextView) markerLayout.findViewById(R.id.detection_map_hosptail_name);
        TextView addressTv = (TextView) markerLayout.findViewById(R.id.detection_map_hosptail_address);
        nameTv.setText(hosptailMap.HospitalName == null?"":hosptailMap.HospitalName);
        addressTv.setText(hosptailMap.HospitalAddress == null?"":hosptailMap.HospitalAddress);

        InfoWindow mMarkerInfoWindow = new InfoWindow(markerLayout, point, -47);
        baiduMap.showInfoWindow(mMarkerInfoWindow);
    }

    @Override
    protected void initView() {
        this.mapView = (MapView) findViewById(R.id.mmap);
        this.baiduMap = mapView.getMap();
    }

    @Override
    public int getLayoutResId() {
        // Runs whenever the layout id is requested, so it must happen before the layout holding
        // the MapView is inflated, since the Baidu SDK needs initialising before a map view is
        // created.
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_detection_map;
    }

    @Override
    protected void initData() {
        DetectionHosptailDetailInfo.HosptailMap hosptailMap = (DetectionHosptailDetailInfo.HosptailMap) getIntent().getSerializableExtra("hosptailMap");
        // Coordinates arrive as strings and are parsed with Double.parseDouble, so null or
        // non-numeric text throws before any overlay is added.
        if (hosptailMap!=null){

            // The hospital's own coordinates place the marker and the info window.
            LatLng point = new LatLng(Double.parseDouble(hosptailMap.Latitude),Double.parseDouble(hosptailMap.Longitude));

            addHospitalOverlay(point,hosptailMap);

            // The marker is added after the info window, and this call also moves and zooms the
            // map.
            addHospitalMarker(point);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
