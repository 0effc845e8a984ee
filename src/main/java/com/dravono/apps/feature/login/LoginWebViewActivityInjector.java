package com.dravono.apps.feature.login;

/**
 * The object from Y0() in LoginWebViewActivityBase is cast to this.
 */
public interface LoginWebViewActivityInjector {

  /**
   * injection for login
   */
  void inject(LoginWebViewActivity loginWebViewActivity);

}
