package com.dravono.apps.feature.valrenex.viewmodel;

public final class ValreNexViewModelRegistry {
  /**
   * Holds the same name as ValreNexViewModelLookup; keep both strings equal.
   */
  public static String viewModelClassName = "com.dravono.apps.feature.valrenex.viewmodel.d";
}
