/*
 * Named group of sponsors with a flag for when none are visible.
 */
package app.event.sponsors

data class SponsorCategory(
    val name: String,
    val sponsors: List<SponsorItem>
) {
    /**
     * Evaluated once at construction, and true when the sponsor list is empty.
     */
    val allHidden = sponsors.all { it.isHidden }
}
