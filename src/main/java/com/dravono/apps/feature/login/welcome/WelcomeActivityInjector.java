package com.dravono.apps.feature.login.welcome;

/**
 * Implemented by the object generatedComponent() returns; injectActivity casts to it.
 */
public interface WelcomeActivityInjector {
  void inject(WelcomeActivity welcomeActivity);
}
