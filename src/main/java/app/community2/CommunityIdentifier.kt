package app.community2

/**
 * A community is looked up either by its id or by its slug (from a link).
 */
sealed class CommunityIdentifier {
    data class IdentifierById(val id: String) : CommunityIdentifier()

    data class IdentifierBySlug(val slug: String) : CommunityIdentifier()
}
