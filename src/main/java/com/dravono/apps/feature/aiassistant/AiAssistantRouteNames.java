/*
 * Holds a class name string, the same value AiAssistantActivityClassNames holds.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantRouteNames {
    public static String aiAssistantRouteName = "com.dravono.apps.feature.aiassistant.r";
}
