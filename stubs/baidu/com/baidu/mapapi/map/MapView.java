package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.SDKInitializer;

/**
 * Stand-in for Baidu map's MapView. There are no map tiles; the overlays of its BaiduMap are laid
 * out around the centre of the view.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!SDKInitializer.isInitialized()) {
            throw new IllegalStateException("SDKInitializer.initialize must be called before a MapView is created");
        }
        map = new BaiduMap(this);
    }

    public BaiduMap getMap() {
        return map;
    }
}
