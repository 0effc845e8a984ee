/*
 * Reports the step-two feature as on, because isEnabled always returns true.
 */
package com.dravono.apps.maps.compose.steptwo;

public final class StepTwoFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
