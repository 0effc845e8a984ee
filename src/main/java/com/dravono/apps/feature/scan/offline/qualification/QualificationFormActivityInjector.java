package com.dravono.apps.feature.scan.offline.qualification;

/**
 * Implemented by the object generatedComponent() returns; HiltQualificationFormActivity casts to it.
 */
public interface QualificationFormActivityInjector {
  void injectActivity(OfflineQualificationFormActivity offlineQualificationFormActivity);
}
