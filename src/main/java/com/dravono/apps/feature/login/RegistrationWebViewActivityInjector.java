package com.dravono.apps.feature.login;

/**
 * The object from generatedComponent() in RegistrationWebViewActivityBase is cast to this.
 */
public interface RegistrationWebViewActivityInjector {

  /**
   * injection for Registration
   */
  void inject(RegistrationWebViewActivity registrationWebViewActivity);

}
