package model

/** What a chat channel is linked to: an event, a community, an exhibitor or a session (planning). */
data class Link(val id: String, val type: LinkType)
