package com.dravono.apps.core.data.model

/**
 * A phone number of a person as the server formats it; null when the server has none.
 */
data class PhoneNumberModel(
    val number: String?,
)
