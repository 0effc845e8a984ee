package com.dravono.apps.feature.scan.offline.details;

/**
 * Implemented by the object generatedComponent() returns; the activity base casts to it.
 */
public interface OfflineScansActivityInjector {
  void injectActivity(OfflineScansActivity offlineScansActivity);
}
