/*
 * Static setters that store the coloring provider and the navigator in separate non-private fields
 * of MyAiRecommendationsWebViewActivity; the order between them does not matter.
 */
package com.dravono.apps.feature.myairecommendations;

import app.theme2.AppColoringProvider;

public final class MyAiRecommendationsWebViewActivityInjector {

  public static void injectViewModelFactory(
      MyAiRecommendationsWebViewActivity activity,
      AppColoringProvider appColoringManager) {
      activity.appColoringManager = appColoringManager;
  }

  public static void injectNavigator(
      MyAiRecommendationsWebViewActivity activity,
      Navigator navigator) {
    activity.navigator = navigator;
  }
}
