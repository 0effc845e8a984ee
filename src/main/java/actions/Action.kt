package actions

/** An action sent over the real-time socket: start or stop watching an element. */
sealed class Action {
    data class Watch(val element: ActionTarget) : Action()

    data class Leave(val element: ActionTarget) : Action()
}
