/*
 * Holds one dotted name string, the same text as StepTwoRouteNames.stepTwoRouteName.
 */
package com.dravono.apps.maps.compose.steptwo;

public final class StepTwoScreenNames {

    public static String stepTwoScreenName = "com.dravono.apps.maps.compose.steptwo.p";
}
