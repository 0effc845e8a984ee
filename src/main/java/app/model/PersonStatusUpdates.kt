package app.model

/**
 * Written from the people list view model's calls: a list person matched by either of their ids
 * (event or community person id, or user id), and the same person with another connection status.
 */
fun Person.hasId(personId: String): Boolean = id == personId || userId == personId

fun Person.withStatus(status: PersonStatusInfo?): Person = copy(status = status)
