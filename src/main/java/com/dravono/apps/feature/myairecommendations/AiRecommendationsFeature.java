/*
 * Unconditionally reports the recommendations feature as enabled; isEnabled has no other branch.
 */
package com.dravono.apps.feature.myairecommendations;

public final class AiRecommendationsFeature {
  public static boolean isEnabled() {
    return true;
  }
}
