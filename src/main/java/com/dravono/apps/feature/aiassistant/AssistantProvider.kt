/*
 * Declares a single property exposing a LinkNavigator to implementing classes.
 */
package com.dravono.apps.feature.aiassistant

import com.dravono.apps.core.ui.utils.LinkNavigator

interface AssistantProvider {
    val assistantUtils: LinkNavigator
}
