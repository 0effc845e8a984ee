/*
 * Holds two drawable resource identifiers, for the assistant icon and its background.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantDrawables {
    public static int aiAssistantIconDrawable = 2131231101;
    public static int aiAssistantBackgroundDrawable = 2131231102;
}
