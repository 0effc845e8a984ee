package app.qualification

import app.exhibitor.Exhibitor

/** One exhibitor the user is a member of at the event, whether its members can qualify leads, and its items. */
data class MembersEntry<T>(
    val exhibitor: Exhibitor.ExhibitorWithEventEntry,
    val canQualify: Boolean,
    val items: List<T>,
)
