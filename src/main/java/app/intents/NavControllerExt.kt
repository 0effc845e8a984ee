/*
 * Navigation helpers that navigate only when the current destination defines an action with the
 * given id. When the action is missing, or there is no current destination, nothing happens.
 */
package app.intents

import android.os.Bundle
import f8.m1_2
import f8.n0_2
import f8.v1_2

/**
 * Does nothing when currentDestination?.getAction(destinationId) yields null, instead of navigating.
 */
fun n0_2.navigateToIdIfExists(destinationId: Int, args: Bundle?) {
    if (currentDestination?.getAction(destinationId) != null) {
        navigate(destinationId, args)
    }
}

fun n0_2.navigateToDirectionIfExists(
    direction: m1_2,
    navOptions: v1_2?
) {
    // The action id that is checked comes from direction.b().
    val id = direction.b()
    if (currentDestination?.getAction(id) != null) {
        navigate(direction, navOptions)
    }
}
