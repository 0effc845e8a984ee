/*
 * Identifies a person's scope as either a community or an event, each by one string id.
 */
package com.dravono.apps.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
sealed class PersonContext : Serializable {
    @Keep
    data class Community(val communityId: String) : PersonContext()

    @Keep
    data class Event(val eventId: String) : PersonContext()
}
