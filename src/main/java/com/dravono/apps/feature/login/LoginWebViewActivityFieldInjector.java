/*
 * Static setters that store dependencies directly into LoginWebViewActivity's fields: setNavigator
 * the login URL builder, setPresenter the navigator, setWebViewClient the callback URL builder.
 */
package com.dravono.apps.feature.login;

import login.url.LoginCallbackUrlBuilder;
import login.url.LoginUrlBuilder;

public final class LoginWebViewActivityFieldInjector {

  public static void setNavigator(LoginWebViewActivity instance,
      LoginUrlBuilder loginLinkGenerator) {
    instance.loginLinkGenerator = loginLinkGenerator;
  }

  public static void setPresenter(LoginWebViewActivity instance,
      LoginNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setWebViewClient(LoginWebViewActivity instance,
      LoginCallbackUrlBuilder redirectionLinkGenerator) {
    instance.redirectionLinkGenerator = redirectionLinkGenerator;
  }
}
