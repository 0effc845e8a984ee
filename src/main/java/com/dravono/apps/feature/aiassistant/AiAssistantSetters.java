/*
 * Static setter that writes an AppColoringProvider straight into AiAssistantActivity's
 * appColoringManager field, with no null check.
 */
package com.dravono.apps.feature.aiassistant;

import app.theme2.AppColoringProvider;

public final class AiAssistantSetters {
    public static void setViewModelFactory(AiAssistantActivity instance, AppColoringProvider viewModelFactory) {
        instance.appColoringManager = viewModelFactory;
    }
}
