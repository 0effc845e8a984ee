/*
 * Holds an event person's id and their exhibitor and group lists, each null when absent.
 */
package app.event

data class EventPersonDetails(
    val eventPersonId: String,
    val memberOfBravano: List<EventPersonExhibitor>?,
    val memberOfGroups: List<EventPersonGroup>?,
)
