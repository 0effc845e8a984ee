package com.dravono.apps.feature.briledor.meet.invitation

/**
 * A person among a meeting request's participants: the invited person's profile id, name and
 * photo, and whether they must attend (a mandatory participant cannot be unselected).
 */
data class ManagedParticipant(
    val personId: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val mandatoryParticipant: Boolean,
)
