/*
 * Builds a Google Static Maps URL through chained setters for center, zoom and size. setPoint
 * centers the map with a marker, while setArea centers it without one; whichever is called last
 * wins. build adds the scale, the API key taken from app string resources, and the marker only in
 * point mode.
 */
package com.tortevo.mobile.contacts.model;

import android.net.Uri;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;

public class StaticMapBuilder {

    private static final String BASE_PATH = "http://maps.googleapis.com/maps/api/staticmap?";
    private static final String MARKER_STYLE = "color:0xffe400";

    private static int DEF_ZOOM = 5;
    private static int DEF_WIDTH = 600;
    private static int MAX_WIDTH = 720;
    
    private static int SCALE_DEFAULT = 1;
    private static int SCALE_HIGH = 2;
    
    /**
     * Width to height ratio of the map image.
     */
    private static double SIZE_RATIO = 2d;

    private int zoom = DEF_ZOOM;
    private int scale = SCALE_DEFAULT;
    private int width = DEF_WIDTH;
    /**
     * The default height is 600 / 2 = 300.
     */
    private int height = (int) (DEF_WIDTH / SIZE_RATIO);

    private double lat;
    private double lng;

    private boolean isPointSet = false; 
    
    public StaticMapBuilder setPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        isPointSet = true;
        return this;
    }

    public StaticMapBuilder setArea(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        isPointSet = false;
        return this;
    }
    
    public StaticMapBuilder setZoom(int zoom) {
        this.zoom = zoom;
        return this;
    }
    
    /**
     * Example: setSize(1080) sets scale 2, width 540 and height 270, while setSize(600) keeps
     * scale 1, width 600 and height 300. scale is never set back to 1, so calling setSize(1080)
     * and then setSize(600) gives width 300.
     */
    public StaticMapBuilder setSize(int width) {
        if (width >= MAX_WIDTH) {
            scale = SCALE_HIGH;
        }
        
        this.width =  width / scale;
        this.height = (int) (this.width / SIZE_RATIO);
        return this;
    }

    public String build() {
        Uri.Builder builder = Uri.parse(BASE_PATH).buildUpon();
        
        // Coordinates use Double.toString, and appendQueryParameter encodes each value.
        builder.appendQueryParameter("center", lat + "," + lng)
        .appendQueryParameter("zoom", "" + zoom)
        .appendQueryParameter("size", width + "x" + height)
        .appendQueryParameter("scale", "" + scale)
        .appendQueryParameter("key", getApiKey())
        .appendQueryParameter("sensor", "false");
        
        if (isPointSet) {
            // The marker value joins MARKER_STYLE and the center coordinates with a pipe.
            builder.appendQueryParameter("markers", MARKER_STYLE + "|" + lat + "," + lng);
        }
        
        return builder.build().toString();   
    }

    private String getApiKey() {
        return TortevoApplication.getInstance().getString(R.string.google_static_map_api_key);
    }
    
}
