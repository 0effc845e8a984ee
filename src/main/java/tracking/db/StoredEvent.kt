package tracking.db

/**
 * The tracking buffer's name for a stored event.
 */
typealias StoredEvent = eventstore.Event
