package com.dravono.apps.android.ui.me.legalcenter;

public interface LegalCenterActivityInjector {
  /**
   * HiltLegalCenterActivity casts the object from generatedComponent to this type before calling it.
   */
  void injectLegalCenterActivity(LegalCenterActivity legalCenter);
}
