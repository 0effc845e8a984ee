package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * An encoding of a video track.
 */
public interface VideoQuality extends Quality {
    int getWidth();

    int getHeight();

    double getFrameRate();
}
