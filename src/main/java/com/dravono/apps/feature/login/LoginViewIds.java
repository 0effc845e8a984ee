/*
 * Collects the view ids of the login web-view screen as static fields: web view, progress bar,
 * email and password fields, buttons, title and close button.
 */
package com.dravono.apps.feature.login;

public final class LoginViewIds {
  public static int webViewId = R.id.webView;
  public static int progressBarId = R.id.loginProgressBar;
  public static int emailFieldId = R.id.loginEmailField;
  public static int passwordFieldId = R.id.loginPasswordField;
  public static int loginButtonId = R.id.loginButton;
  public static int registerButtonId = R.id.loginRegisterButton;
  public static int titleId = R.id.loginWebViewTitle;
  public static int closeButtonId = R.id.webViewCloseButton;
}
