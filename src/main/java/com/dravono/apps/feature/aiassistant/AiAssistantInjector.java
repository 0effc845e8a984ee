package com.dravono.apps.feature.aiassistant;

/**
 * AiAssistantActivityBase.inject casts the generatedComponent() result to this type, so that object must implement
 * it.
 */
public interface AiAssistantInjector {
    void inject(AiAssistantActivity aiAssistantActivity);
}
