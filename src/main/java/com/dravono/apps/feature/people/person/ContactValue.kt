/*
 * Extracts the text of a contact value, giving null for empty or missing values.
 */
package com.dravono.apps.feature.people.person

import contact.ContactValue

internal val ContactValue?.text: String? get() = textOrNull()

private fun ContactValue?.textOrNull(): String? {
    return when (this) {
        is ContactValue.TextValue -> value
        is ContactValue.EmptyValue,
        null -> null
    }
}
