/*
 * Holds one person at an event. Ids, event and names are required; the other details may be null.
 */
package app.event

import app.connection2.UserDetails
import event.Aggregation3

data class PersonData(
    val personId: String,
    val userId: String?,
    val eventId: String,
    val firstName: String,
    val lastName: String,
    val position: String?,
    val company: String?,
    val imageUrl: String?,
    val status: UserDetails?,
    val isOnline: Boolean,
    val type: String?,
    val aggregation: Aggregation3?
)
