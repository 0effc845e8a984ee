package app.model

/**
 * A person of a people list with what their card shows beside the name (the list's "person details
 * with the people view's featured card").
 */
data class PeopleViewFeaturedCard(
    val person: Person,
    val cardSummary: PeopleCardSummary,
)
