package com.dravono.apps.feature.login;

/**
 * The object from Y0() in RegistrationWebViewActivityBase is cast to this.
 */
public interface RegistrationWebViewActivityInjector {

  /**
   * injection for Registration
   */
  void inject(RegistrationWebViewActivity registrationWebViewActivity);

}
