package discussion

/** A session's live discussion: the chat's public channel of the session (the core model's Discussion). */
typealias Discussion2 = com.dravono.apps.core.data.model.general.Discussion
