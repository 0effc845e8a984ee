/*
 * Converts each public-channels query result into at most one discussion, using the channel
 * converter that SessionRepository2 provides for the repository.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.chatapi.PublicChannelsQuery
import kotlinx.coroutines.flow.FlowCollector
import discussion.Discussion2

internal class PublicChannelsFlowCollector(
    private val downstream: FlowCollector<Discussion2?>,
    private val repository: SessionRepository2,
) : FlowCollector<PublicChannelsQuery.Data> {

    override suspend fun emit(value: PublicChannelsQuery.Data) {
        // Only the first channel is used. Any others are ignored, and an empty list gives null.
        val publicChannel = value.publicChannels.firstOrNull()
        val discussion = publicChannel?.let {
            SessionRepository2.getChannelSimpleConverter(repository)
                .convert(it.channel.channelFragment)
        }
        // Null is emitted, not skipped, so downstream receives one value for each upstream result.
        downstream.emit(discussion)
    }
}
