package app.event.sponsors

/**
 * A section holding the sponsor categories.
 */
data class SponsorSection(
    val categories: List<SponsorCategory>
) : EventDetailsSection() {
    /**
     * Kept distinct from TweetsState's 2 so the two section kinds can be told apart by viewType.
     */
    override val viewType = 1
}
