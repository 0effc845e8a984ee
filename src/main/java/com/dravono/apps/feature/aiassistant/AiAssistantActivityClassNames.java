/*
 * Holds one fully qualified class name string in a mutable static field.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantActivityClassNames {
    public static String aiAssistantActivityClassName = "com.dravono.apps.feature.aiassistant.r";
}
