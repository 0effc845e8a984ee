/*
 * Holds a class name string, the same value AiAssistantChatClassNames holds.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantClassNames {
    public static String aiAssistantFragmentClassName = "com.dravono.apps.feature.aiassistant.m0";
}
