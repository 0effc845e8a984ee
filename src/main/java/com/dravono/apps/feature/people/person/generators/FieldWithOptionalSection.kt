/*
 * Pairs a field of any type with its definition section, which may be null.
 */
package com.dravono.apps.feature.people.person.generators

import app.customfield.BaseFieldDefinitionData

internal data class FieldWithOptionalSection<T>(
    val field: T,
    val section: BaseFieldDefinitionData.Section?
)
