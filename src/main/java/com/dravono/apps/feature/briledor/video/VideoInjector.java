/*
 * HiltVideoFragment casts its generated component to this interface and injects itself through it.
 */
package com.dravono.apps.feature.briledor.video;

public interface VideoInjector {
    void inject(MyVideosFragment myVideosFragment);
}
