package com.dravono.apps.feature.community.details

import app.community.EventGroup
import app.community.Error
import app.community.Loading
import app.config2.Config as AppConfig

class CommunityStateBuilder(private val config: AppConfig) {

    /**
     * Provides a list of UI items made of [Loading] and the status item.
     */
    fun buildItems() = listOfNotNull(Loading, statusItem())

    /**
     * Provides [Loading] item if [events] list is empty, null otherwise.
     */
    fun emptyEventsResult(events: List<EventGroup>): Loading? {
        return if (events.isEmpty()) {
            Loading
        } else null
    }

    /**
     * Provides [Error] item unless [AppConfig.isCustomBranded] is set, null otherwise.
     */
    fun statusItem(): Error? {
        return if (!config.isCustomBranded) {
            Error
        } else null
    }
}
