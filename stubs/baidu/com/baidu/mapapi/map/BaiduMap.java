package com.baidu.mapapi.map;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Baidu map's BaiduMap. Markers, the info window and the user's own position become
 * child views of the MapView, placed from the centre by their distance to the map centre at the
 * current zoom level.
 */
public class BaiduMap {
    private final MapView mapView;
    private final Map<View, InfoWindow> overlays = new LinkedHashMap<>();
    private LatLng center;
    private float zoom = 12;
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private ImageView myLocationView;
    private View infoWindowView;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        showMyLocation();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        showMyLocation();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        showMyLocation();
    }

    public void addOverlay(MarkerOptions options) {
        ImageView icon = new ImageView(mapView.getContext());
        if (options.icon != null) {
            icon.setImageResource(options.icon.resId);
        }
        add(icon, new InfoWindow(icon, options.position, 0));
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.target != null) {
            center = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        for (Map.Entry<View, InfoWindow> e : overlays.entrySet()) {
            place(e.getKey(), e.getValue());
        }
    }

    /** Replaces the info window shown before. */
    public void showInfoWindow(InfoWindow infoWindow) {
        remove(infoWindowView);
        infoWindowView = infoWindow.view;
        add(infoWindowView, infoWindow);
    }

    private void showMyLocation() {
        remove(myLocationView);
        myLocationView = null;
        if (!myLocationEnabled || myLocationData == null) {
            return;
        }
        myLocationView = new ImageView(mapView.getContext());
        if (myLocationConfiguration != null && myLocationConfiguration.customMarker != null) {
            myLocationView.setImageResource(myLocationConfiguration.customMarker.resId);
        }
        if (myLocationConfiguration != null && myLocationConfiguration.enableDirection) {
            myLocationView.setRotation(myLocationData.direction);
        }
        add(myLocationView, new InfoWindow(myLocationView,
                new LatLng(myLocationData.latitude, myLocationData.longitude), 0));
    }

    private void add(View view, InfoWindow at) {
        overlays.put(view, at);
        mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        place(view, at);
    }

    private void remove(View view) {
        if (view != null) {
            overlays.remove(view);
            mapView.removeView(view);
        }
    }

    private void place(View view, InfoWindow at) {
        LatLng c = center != null ? center : at.position;
        double pixelsPerDegree = 256 * Math.pow(2, zoom) / 360;
        view.setTranslationX((float) ((at.position.longitude - c.longitude) * pixelsPerDegree));
        view.setTranslationY((float) ((c.latitude - at.position.latitude) * pixelsPerDegree) + at.yOffset);
    }
}
