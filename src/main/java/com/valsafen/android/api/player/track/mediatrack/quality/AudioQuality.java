package com.valsafen.android.api.player.track.mediatrack.quality;

/**
 * An encoding of an audio track.
 */
public interface AudioQuality extends Quality {
    int getAudioSamplingRate();
}
