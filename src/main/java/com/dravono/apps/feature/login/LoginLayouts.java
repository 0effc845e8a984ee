/*
 * Holds the layout resource ids for the login and registration web-view screens.
 */
package com.dravono.apps.feature.login;

public final class LoginLayouts {
  public static int loginLayout = R.layout.activity_login_web_view;
  public static int registrationLayout = R.layout.activity_registration_web_view;
}
