package common

import request.ConnectionRequestContext

// What a connection request's context puts into the request input: the event it is sent at
// (its target) or the community it is sent from (its source).

/** The event id of a request sent at an event, else null. */
val ConnectionRequestContext.connectionTarget: String?
    get() = (this as? ConnectionRequestContext.Event)?.eventId

/** The community id of a request sent from a community, else null. */
val ConnectionRequestContext.connectionSource: String?
    get() = (this as? ConnectionRequestContext.Community)?.communityId
