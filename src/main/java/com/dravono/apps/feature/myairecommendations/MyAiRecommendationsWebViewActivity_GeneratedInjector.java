/*
 * HiltMyAiRecommendationsActivity casts the generated component to this type to inject the
 * activity.
 */
package com.dravono.apps.feature.myairecommendations;

public interface MyAiRecommendationsWebViewActivity_GeneratedInjector {
  void injectActivity(MyAiRecommendationsWebViewActivity myAiRecommendationsWebViewActivity);
}
