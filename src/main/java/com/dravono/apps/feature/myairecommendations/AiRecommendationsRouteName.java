/*
 * Holds the same class name string as AiRecommendationsClassName, also in a non-final static
 * field.
 */
package com.dravono.apps.feature.myairecommendations;

public final class AiRecommendationsRouteName {
  public static String className = "com.dravono.apps.feature.myairecommendations.h";
}
