/*
 * Input holding a number custom field's value as an Int.
 */
package com.dravono.apps.android.coreapi.type

data class Core_CustomFieldNumberInput(val value: Int)
