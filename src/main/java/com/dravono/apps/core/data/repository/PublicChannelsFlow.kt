/*
 * Turns a flow of public-channel query results into a flow of nullable discussions. Each collect
 * call wraps the downstream collector in a PublicChannelsFlowCollector, which converts each
 * result.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import discussion.Discussion2

internal class PublicChannelsFlow(
    private val flow: Flow<PublicChannelsQuery.Data>,
    private val repository: SessionRepository2,
) : Flow<Discussion2?> {

    override suspend fun collect(collector: FlowCollector<Discussion2?>) {
        // Each call collects the upstream flow again with a new collector, so this class keeps no
        // state between collections.
        flow.collect(
            PublicChannelsFlowCollector(
                downstream = collector,
                repository = repository,
            ),
        )
    }
}
