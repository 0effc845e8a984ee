/*
 * Stores the navigator directly into the activity's field, with no null check.
 */
package com.dravono.apps.legacy.phone;

public final class SignupOnboardingActivitySetters {

    public static void injectOnboardingNavigator(SignupOnboardingActivity instance, OnboardingNavigator onboardingNavigator) {
        instance.onboardingNavigator = onboardingNavigator;
    }
}
