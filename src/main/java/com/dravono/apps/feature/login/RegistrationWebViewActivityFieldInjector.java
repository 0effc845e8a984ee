/*
 * Static setters that store dependencies directly into RegistrationWebViewActivity's fields:
 * setNavigator puts the registration URL builder in loginLinkGenerator, setPresenter the
 * LoginNavigator, setWebViewClient the callback URL builder.
 */
package com.dravono.apps.feature.login;

import login.url.LoginCallbackUrlBuilder;
import login.url.RegistrationUrlBuilder;

public final class RegistrationWebViewActivityFieldInjector {

  public static void setNavigator(RegistrationWebViewActivity instance,
      RegistrationUrlBuilder loginLinkGenerator) {
    instance.loginLinkGenerator = loginLinkGenerator;
  }

  public static void setPresenter(RegistrationWebViewActivity instance,
      LoginNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setWebViewClient(RegistrationWebViewActivity instance,
      LoginCallbackUrlBuilder redirectionLinkGenerator) {
    instance.redirectionLinkGenerator = redirectionLinkGenerator;
  }
}
