package com.dravono.apps.feature.login;

/**
 * The object from generatedComponent() in LoginWebViewActivityBase is cast to this.
 */
public interface LoginWebViewActivityInjector {

  /**
   * injection for login
   */
  void inject(LoginWebViewActivity loginWebViewActivity);

}
