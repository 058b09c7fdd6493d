// Stand-in for the Naver map plug-in's map options: each setter keeps its value under the option's name.
package options;

import java.util.HashMap;
import java.util.Map;

public final class MapOptions {
    public final Map<String, Object> values = new HashMap<>();

    public void setInitialCameraPosition(Object value) {
        values.put("initialCameraPosition", value);
    }

    public void setZoomGesturesFriction(Object value) {
        values.put("zoomGesturesFriction", value);
    }

    public void setExtent(Object value) {
        values.put("extent", value);
    }

    public void setRotationGesturesFriction(Object value) {
        values.put("rotationGesturesFriction", value);
    }

    public void setIndoorLevelPickerEnable(Object value) {
        values.put("indoorLevelPickerEnable", value);
    }

    public void setLogoAlign(Object value) {
        values.put("logoAlign", value);
    }

    public void setLogoMargin(Object value) {
        values.put("logoMargin", value);
    }

    public void setSymbolPerspectiveRatio(Object value) {
        values.put("symbolPerspectiveRatio", value);
    }

    public void setContentPadding(Object value) {
        values.put("contentPadding", value);
    }

    public void setMinZoom(Object value) {
        values.put("minZoom", value);
    }

    public void setMapType(Object value) {
        values.put("mapType", value);
    }

    public void setMaxZoom(Object value) {
        values.put("maxZoom", value);
    }

    public void setMaxTilt(Object value) {
        values.put("maxTilt", value);
    }

    public void setLocale(Object value) {
        values.put("locale", value);
    }

    public void setCustomStyleId(Object value) {
        values.put("customStyleId", value);
    }

    public void setLiteModeEnable(Object value) {
        values.put("liteModeEnable", value);
    }

    public void setNightModeEnable(Object value) {
        values.put("nightModeEnable", value);
    }

    public void setIndoorEnable(Object value) {
        values.put("indoorEnable", value);
    }

    public void setIndoorFocusRadius(Object value) {
        values.put("indoorFocusRadius", value);
    }

    public void setActiveLayerGroups(Object value) {
        values.put("activeLayerGroups", value);
    }

    public void setBuildingHeight(Object value) {
        values.put("buildingHeight", value);
    }

    public void setLightness(Object value) {
        values.put("lightness", value);
    }

    public void setSymbolScale(Object value) {
        values.put("symbolScale", value);
    }

    public void setPickTolerance(Object value) {
        values.put("pickTolerance", value);
    }

    public void setRotationGesturesEnable(Object value) {
        values.put("rotationGesturesEnable", value);
    }

    public void setScrollGesturesEnable(Object value) {
        values.put("scrollGesturesEnable", value);
    }

    public void setTiltGesturesEnable(Object value) {
        values.put("tiltGesturesEnable", value);
    }

    public void setZoomGesturesEnable(Object value) {
        values.put("zoomGesturesEnable", value);
    }

    public void setStopGesturesEnable(Object value) {
        values.put("stopGesturesEnable", value);
    }

    public void setScrollGesturesFriction(Object value) {
        values.put("scrollGesturesFriction", value);
    }
}
