/*
 * Holds a class name string, the same value AiAssistantClassNames holds.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantChatClassNames {
    public static String aiAssistantChatClassName = "com.dravono.apps.feature.aiassistant.m0";
}
