/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): the zoomable image
 * view of the photo viewer. The app only inflates it from layouts and uses it as an ImageView, so
 * this is an ImageView with the constructors layout inflation calls.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
