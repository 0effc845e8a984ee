/*
 * Stores the given LoginNavigator directly in the activity's navigtor field, which must therefore
 * be visible from this package.
 */
package com.dravono.apps.feature.login.welcome;

import com.dravono.apps.feature.login.LoginNavigator;

public final class WelcomeActivityMembersInjector {
  public static void injectLoginDependency(WelcomeActivity instance, LoginNavigator loginDependency) {
    instance.navigtor = loginDependency;
  }
}
