/*
 * Models an action button as hidden, enabled, or disabled with an Int message.
 */
package com.dravono.apps.feature.people.connection

sealed class ActionState {

    data object Hidden : ActionState()

    data object Enabled : ActionState()

    data class Disabled(val message: Int) : ActionState()
}
