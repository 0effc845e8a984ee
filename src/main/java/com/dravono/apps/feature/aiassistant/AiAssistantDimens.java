/*
 * Holds two dimension resource identifiers, for the assistant icon's size and padding.
 */
package com.dravono.apps.feature.aiassistant;

public final class AiAssistantDimens {
    public static int aiAssistantIconSize = 2131165272;
    public static int aiAssistantIconPadding = 2131165273;
}
