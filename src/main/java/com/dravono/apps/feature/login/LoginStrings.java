/*
 * Maps the title and hint text of the login and registration screens to string resource ids, held
 * in static fields.
 */
package com.dravono.apps.feature.login;

public final class LoginStrings {
  public static int loginTitleString = R.string.auth_view_title_string;
  public static int loginHintString = R.string.auth_view_hint_string;
  public static int registerTitleString = R.string.registration_view_title_string;
  public static int registerHintString = R.string.registration_view_hint_string;
}
