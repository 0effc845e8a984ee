/*
 * Two static setters write a navigator and a MyVideosViewModel.Factory into a MyVideosFragment's
 * fields; neither checks for null.
 */
package com.dravono.apps.feature.briledor.video;

import app.intents.AppNavigationIntents;

public final class VideoFieldInjector {

    public static void injectFirstField(MyVideosFragment instance, AppNavigationIntents p1) {
        instance.navigator = p1;
    }

    public static void injectSecondField(MyVideosFragment instance, MyVideosViewModel.Factory p1) {
        instance.viewModelFactory = p1;
    }
}
