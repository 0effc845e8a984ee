package mode

/** What a registration or login prompt asks its screen to do for an event. */
sealed class ExhibitorActivityArgs {
    /** Open the event's login. */
    data class EventSelected(val eventId: String?) : ExhibitorActivityArgs()

    /** Start registering for the event. */
    data class RegisterPressed(val eventId: String) : ExhibitorActivityArgs()
}
