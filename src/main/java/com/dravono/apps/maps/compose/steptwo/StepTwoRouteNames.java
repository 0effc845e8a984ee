/*
 * Holds one dotted name string, the same text as StepTwoScreenNames.stepTwoScreenName.
 */
package com.dravono.apps.maps.compose.steptwo;

public final class StepTwoRouteNames {

    public static String stepTwoRouteName = "com.dravono.apps.maps.compose.steptwo.p";
}
