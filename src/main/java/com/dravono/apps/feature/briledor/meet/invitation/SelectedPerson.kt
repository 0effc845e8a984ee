package com.dravono.apps.feature.briledor.meet.invitation

/**
 * Display data for one selected person, as built by SelectedPersonsMapper.
 */
data class SelectedPerson(
    val id: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?
)
