/*
 * Stores the supplied AppColoringProvider in the activity's appColoringManager field; null passes
 * through unchecked.
 */
package com.dravono.apps.feature.scan.offline.qualification;

import app.theme2.AppColoringProvider;

public final class QualificationInjectors {

  public static void injectDependency(OfflineQualificationFormActivity i,
      AppColoringProvider _param) {
    i.appColoringManager = _param;
  }
}
