package com.dravono.apps.feature.people.person.converters

import com.dravono.apps.feature.people.person.ConnectionRequestSection
import request.RequestStatus
import app.request.BaseRequestData

/**
 * Converter responsible for transforming [BaseRequestData] domain models into [ConnectionRequestSection] view models.
 *
 * The converter maps the request identifier and message content; the status is always
 * [RequestStatus.RECEIVED], and the title and loading state keep their default values.
 *
 * @see BaseRequestData
 * @see ConnectionRequestSection
 * @see RequestStatus
 */
class PersonRequestConverter() {

    /**
     * Converts [BaseRequestData] to [ConnectionRequestSection].
     *
     * @param request The domain request model.
     * @return The presentation model for the connection request section.
     */
    fun convert(request: BaseRequestData): ConnectionRequestSection {
        // Nothing in BaseRequestData affects the status, so a request passed here is always shown
        // as received.
        return ConnectionRequestSection(
            requestId = request.id,
            status = RequestStatus.RECEIVED,
            message = request.message,
        )
    }
}
