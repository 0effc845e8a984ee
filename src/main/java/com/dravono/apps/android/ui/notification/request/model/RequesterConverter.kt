package com.dravono.apps.android.ui.notification.request.model

import people.converter.PersonConverter
import app.request.BaseRequestData
import app.request.RequestContext

/**
 * Converter from BaseRequestData to EventPerson
 */
class RequesterConverter(private val basicPersonInfoConverter: PersonConverter) {

    fun convert(baseRequestData: BaseRequestData): EventPerson {
        // A primary source maps to a community person and a secondary source to an event person,
        // both keyed by the context id. The when has no else, so a new RequestContext subtype
        // fails to compile until handled.
        val person = when (val requestContext = baseRequestData.requestContext) {
            is RequestContext.PrimaryPersonSource -> {
                basicPersonInfoConverter.toCommunityPerson(
                    personInfo = baseRequestData.eventPerson,
                    communityId = requestContext.id
                )
            }

            is RequestContext.SecondaryPersonSource -> {
                basicPersonInfoConverter.toEventPerson(
                    personInfo = baseRequestData.eventPerson,
                    eventId = requestContext.id
                )
            }

        }

        // Both branches are wrapped the same way.
        return EventPerson(person = person)
    }
}
