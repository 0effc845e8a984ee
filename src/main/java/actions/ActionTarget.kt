package actions

/** What a watch or leave action over the real-time socket is about: one event, exhibitor, session planning, stream or community, by id. */
sealed class ActionTarget {
    abstract val id: String

    data class Event(override val id: String) : ActionTarget()

    data class Exhibitor(override val id: String) : ActionTarget()

    data class Planning(override val id: String) : ActionTarget()

    data class Stream(override val id: String) : ActionTarget()

    data class Community(override val id: String) : ActionTarget()
}
