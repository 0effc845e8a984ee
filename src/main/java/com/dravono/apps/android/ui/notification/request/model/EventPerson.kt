package com.dravono.apps.android.ui.notification.request.model

import app.model.Person

/**
 * The person who sent a request (or whose activity it is), as the request converters build it.
 */
data class EventPerson(
    val basicPersonInfo: Person
)
