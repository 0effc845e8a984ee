/*
 * Declares suspend lookups that turn one event person id, a list of them, or an exhibitor id into
 * lists of linked ids, most of them scoped to a given event id.
 */
package com.dravono.apps.core.data.repository

interface EventPersonIdResolver {

    suspend fun getLinkedEventPersonIds(eventPersonId: String): List<String>

    suspend fun getLinkedEventPersonIdsInEvent(eventPersonId: String, eventId: String): List<String>

    suspend fun getExhibitorLinkedPersonIds(exhibitorId: String, eventId: String): List<String>

    suspend fun resolveEventPersonIdsForEvent(eventPersonIds: List<String>, eventId: String): List<String>

    suspend fun getPersonLinkedIdsForEvent(eventPersonId: String, eventId: String): List<String>
}
