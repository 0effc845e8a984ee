/*
 * Holds a fully qualified class name in a public, non-final string; ValreNexViewModelRegistry
 * holds the same text, so the two must change together.
 */
package com.dravono.apps.feature.valrenex.viewmodel;

public final class ValreNexViewModelLookup {
  public static String viewModelClassName = "com.dravono.apps.feature.valrenex.viewmodel.d";
}
