/*
 * Carries a view id with its content context as startup data.
 */
package com.dravono.apps.feature.sessions.list

import com.dravono.apps.core.data.model.ContentContext

data class InitData(
    val viewId: String,
    val contentContext: ContentContext
)
