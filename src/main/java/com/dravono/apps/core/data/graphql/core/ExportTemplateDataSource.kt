/*
 * Fetches the badge PDF and badge preview export templates for an event, each by one query that
 * suspends until toSuccessFlow yields its first value.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo.ApolloClient
import com.dravono.apps.android.coreapi.ExportTemplateBadgePdfQuery
import com.dravono.apps.android.coreapi.ExportTemplateBadgePreviewQuery
import com.dravono.apps.core.graphql.toSuccessFlow
import kotlinx.coroutines.flow.first

class ExportTemplateDataSource(private val apolloClient: ApolloClient) {

    /**
     * Flow.first throws NoSuchElementException if the flow completes before any value arrives.
     */
    suspend fun exportBadgePdfTemplate(eventId: String) =
        apolloClient.query(ExportTemplateBadgePdfQuery(eventId = eventId))
            .toSuccessFlow()
            .first()

    suspend fun exportBadgePreviewTemplate(eventId: String) =
        apolloClient.query(ExportTemplateBadgePreviewQuery(eventId = eventId))
            .toSuccessFlow()
            .first()
}
