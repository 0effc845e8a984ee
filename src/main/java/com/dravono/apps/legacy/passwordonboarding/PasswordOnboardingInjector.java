/*
 * The generated component must implement this, since injectFragmentMembers casts it here.
 */
package com.dravono.apps.legacy.passwordonboarding;

public interface PasswordOnboardingInjector {

    public void injectPasswordOnboardingFragment(PasswordOnboardingFragment fragment);
}
