package com.dravono.apps.android.ui.notification.request.model

import app.model.Person

/**
 * The person a request or an activity of the notifications comes from, as a person of the
 * request's community or event.
 */
data class EventPerson(
    val person: Person
)
