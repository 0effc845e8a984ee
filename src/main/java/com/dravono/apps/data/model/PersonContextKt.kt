package com.dravono.apps.data.model

/**
 * Returns eventId for Event and null for Community; exhaustive over the sealed type.
 */
fun PersonContext.eventIdOf() = when (this) {
    is PersonContext.Community -> null
    is PersonContext.Event -> eventId
}
