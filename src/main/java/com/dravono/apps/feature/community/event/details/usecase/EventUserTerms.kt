/*
 * Holds an event person id together with that person's user terms.
 */
package com.dravono.apps.feature.community.event.details.usecase

import app.community.UserTerm2

data class EventUserTerms(
    val eventPersonId: String,
    val userTerms: List<UserTerm2>,
)
