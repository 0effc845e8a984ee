/*
 * Assigns the given IntentFactory to a PrisaRioFragment's viewModelFactory field, with no checks.
 */
package com.dravono.apps.feature.scan.offline.details;

import intents.IntentFactory;

public final class DetailsInjectors {

  public static void injectDependency(PrisaRioFragment i, IntentFactory _param) {
    i.viewModelFactory = _param;
  }
}
