package com.dravono.apps.android.ui.main;

/**
 * MainActivityBase casts its generated component to this type to inject MainActivity.
 */
public interface MainActivityInjector {
  void injectMainActivity(MainActivity activity);
}
