/*
 * Names an event either by its id or by its slug.
 */
package app.event

sealed class EventIdentifier {

    data class Id(val eventId: String) : EventIdentifier()

    data class Slug(val eventSlug: String) : EventIdentifier()
}
