package com.dravono.apps.android.ui.main;

/**
 * SessionExpiredActivityBase casts its generated component to this type for injection.
 */
public interface SessionExpiredActivityInjector {
  void injectSessionExpiredActivity(SessionExpiredActivity activity);
}
