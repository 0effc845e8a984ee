package com.dravono.apps.feature.sessions.details.speakers

import app.model.Person
import event.TextAggregation

/** The title of the section a person is listed under: the text of the group the list puts them in, null outside one. */
internal fun Person.sectionTitle(): String? = (membershipDetails as? TextAggregation)?.text
