/*
 * Contract that VonageVideoActivityBase casts its component to before injecting the activity.
 */
package com.dravono.apps.feature.chat.video;

public interface VonageVideoActivityInjector {
    void injectActivity(VonageVideoActivity activity);
}
