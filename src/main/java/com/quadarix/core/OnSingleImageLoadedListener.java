package com.quadarix.core;

import android.graphics.Bitmap;

/** Hears one image the image provider loaded (null when it could not). */
public interface OnSingleImageLoadedListener {
    void onImageLoaded(Bitmap bitmap);
}
