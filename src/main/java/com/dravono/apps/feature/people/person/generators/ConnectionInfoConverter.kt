/*
 * Builds the contact info section from connection info by turning the optional connection context
 * into a qualification scope and passing the connection time through.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.feature.people.person.ContactInfoSection
import com.dravono.apps.feature.people.person.QualificationScope
import app.connection2.ConnectionInfo
import java.time.ZonedDateTime

class ConnectionInfoConverter(
    private val connectionContextConverter: ConnectionContextConverter
) {
    fun convert(connectionInfo: ConnectionInfo): ContactInfoSection {
        // A missing context gives a null scope and the context converter is not called.
        val connectionContext: QualificationScope? = connectionInfo.connectionContext?.let { context ->
            connectionContextConverter.toConnectionContext(context)
        }
        val connectedAt: ZonedDateTime? = connectionInfo.connectedAt
        return ContactInfoSection(
            connectionContext = connectionContext,
            contextDate = connectedAt
        )
    }
}
