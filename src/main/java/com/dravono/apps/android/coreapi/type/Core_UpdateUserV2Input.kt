/*
 * Holds five optional fields for a user update, and each one defaults to v0.a_2.b unless the
 * caller supplies a value.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_UpdateUserV2Input(
    val firstName: v0<String> = v0.a_2.b,
    val lastName: v0<String> = v0.a_2.b,
    val phoneNumber: v0<Core_PhoneNumberInput?> = v0.a_2.b,
    val language: v0<Core_LanguageEnum?> = v0.a_2.b,
    val hidePresenceStatus: v0<Boolean?> = v0.a_2.b
)
