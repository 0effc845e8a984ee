package sharing

/**
 * A thing a user shares, at its [ShareTarget]. Written from its callers.
 */
sealed class ShareableContent {
    abstract val target: ShareTarget

    data class Session(override val target: ShareTarget, val sessionId: String) : ShareableContent()

    data class Exhibitor(override val target: ShareTarget, val exhibitorId: String) : ShareableContent()

    data class Product(override val target: ShareTarget, val productId: String) : ShareableContent()
}
