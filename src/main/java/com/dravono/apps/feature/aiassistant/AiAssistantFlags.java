/*
 * Reports the assistant as enabled; the method returns true with no condition checked.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantFlags {
    public static boolean isAiAssistantEnabled() {
        return true;
    }
}
