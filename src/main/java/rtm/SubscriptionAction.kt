package rtm

/** A subscription request sent over the real-time socket, each with its own request id. */
sealed class SubscriptionAction {
    abstract val requestId: String

    /** Updates of a session's planning. */
    data class SubscribePlanning(val eventId: String, override val requestId: String) : SubscriptionAction()

    /** Updates of the application. */
    data class SubscribeApplication(val applicationId: String?, override val requestId: String) : SubscriptionAction()

    /** Ends the subscriptions made by the requests [requestIds]. */
    data class Unsubscribe(val requestIds: String, override val requestId: String) : SubscriptionAction()
}
