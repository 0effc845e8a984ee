/*
 * Reports the assistant as available; the method returns true with no condition checked.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantFeatureToggle {
    public static boolean isAiAssistantAvailable() {
        return true;
    }
}
