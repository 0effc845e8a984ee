/*
 * Carries an event's id or slug into the matching ExhibitorKey variant.
 */
package app.event

fun EventIdentifier.toExhibitorKey(): ExhibitorKey {
    return when (this) {
        is EventIdentifier.Id -> ExhibitorKey.Id(eventId)
        is EventIdentifier.Slug -> ExhibitorKey.Slug(eventSlug)
    }
}
