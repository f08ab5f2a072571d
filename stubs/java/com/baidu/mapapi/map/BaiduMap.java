// Stand-in for the Baidu map SDK (com.baidu.mapapi): map.BaiduMap, draws nothing; keeps the map status and the overlays.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/** getOverlays() (not in the SDK) lists what addOverlay was given, for tests. */
public class BaiduMap {
    private MapStatus mapStatus;
    private final List<Overlay> overlays = new ArrayList<>();

    BaiduMap() {
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.getOverlay();
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }
}
