/*
 * The generated component must implement this, or the cast before injection fails.
 */
package com.dravono.apps.legacy.phone;

public interface SignupOnboardingInjector {

    public void injectSignupOnboardingActivity(SignupOnboardingActivity activity);
}
