// Plain stand-in for the OpenTok video-call SDK (not served; a video service and a camera/renderer device, not rebuilt): the view a stream's video is drawn in; here a blank view that keeps its style settings.
package com.opentok.android;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoRenderer {
    private final View view;
    private final Map<String, String> styles = new HashMap<>();

    public BaseVideoRenderer(Context context) {
        this.view = new View(context);
    }

    public void setStyle(String key, String value) {
        styles.put(key, value);
    }

    public View getView() {
        return view;
    }
}
