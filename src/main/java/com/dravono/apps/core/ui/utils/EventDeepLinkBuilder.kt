package com.dravono.apps.core.ui.utils

class EventDeepLinkBuilder {
    fun buildEventUri(eventId: String): String = "dravono://events/$eventId"
}
