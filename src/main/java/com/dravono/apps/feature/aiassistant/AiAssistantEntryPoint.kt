/*
 * Declares one method that returns an AiAssistantWebViewConfigurator.
 */
package com.dravono.apps.feature.aiassistant

internal interface AiAssistantEntryPoint {
    fun getScreenFlow(): AiAssistantWebViewConfigurator
}
