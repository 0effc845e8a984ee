package com.quadarix.core;

import com.quadarix.core.errors.MIError;

/** Hears where a loaded image was stored (a file path), or why it failed. */
interface ImageLoadCallback {
    void onImageLoaded(String imagePath, MIError error);
}
