/*
 * Pairs a joining-in-progress flag with a roundtable to join, which may be null.
 */
package com.dravono.apps.feature.sessions.details

internal data class JoiningRoundtable(
    val isJoining: Boolean,
    val roundtable: JoinRoundtable?,
)
