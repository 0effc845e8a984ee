/*
 * Carries a required id and an optional message that defaults to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_CreateMeetingParticipantInput(
    val id: String,
    val message: v0<String> = v0.a_2.b
)
