package com.quadarix.core;

import android.graphics.Bitmap;

import java.util.List;

/** Hears the images the image provider loaded, in the order asked (null for any it could not). */
public interface OnMultipleImagesLoadedListener {
    void onImagesLoaded(List<Bitmap> bitmaps);
}
