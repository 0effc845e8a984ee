package com.dravono.apps.android.ui.splash;

/** Implemented by the activity component; {@link SplashBaseActivity} casts to it. */
public interface SplashInjector {
  void injectSplashActivity(SplashActivity activity);
}
