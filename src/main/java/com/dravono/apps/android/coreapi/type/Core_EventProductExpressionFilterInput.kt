/*
 * Wraps one Core_EventProductExpressionFilterInput field, eventFilterValueIds, which has no
 * default and must be given.
 */
package com.dravono.apps.android.coreapi.type

data class Core_EventProductExpressionFilterInput(
		val eventFilterValueIds: Core_IdFilter
)
