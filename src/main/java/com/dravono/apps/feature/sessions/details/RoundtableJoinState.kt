package com.dravono.apps.feature.sessions.details

/**
 * A roundtable join in progress ([isJoining]) or its outcome: the call's data once joined, null
 * on failure. Written from its caller, `ProgramViewModel`.
 */
data class RoundtableJoinState(
    val isJoining: Boolean,
    val callData: RoundtableCallData?,
)
