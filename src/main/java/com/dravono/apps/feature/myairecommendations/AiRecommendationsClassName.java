/*
 * Holds a fully qualified class name in a public, reassignable static field.
 */
package com.dravono.apps.feature.myairecommendations;

public final class AiRecommendationsClassName {
  public static String className = "com.dravono.apps.feature.myairecommendations.h";
}
