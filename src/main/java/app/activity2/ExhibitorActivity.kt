/*
 * Defines the exhibitor kind of titled activity item, which carries an ExhibitorInfo.
 */
package app.activity2

import java.time.ZonedDateTime

data class ExhibitorActivity(
    override val id: String,
    override val sentAt: ZonedDateTime,
    override val seen: Boolean,
    override val title: String,
    override val details: String,
    val exhibitor: ExhibitorInfo
) : TitledActivityItem {
    /**
     * Returns a copy with only the seen flag changed, keeping the ExhibitorActivity type.
     */
    override fun withSeen(_seen: Boolean): ExhibitorActivity {
        return copy(seen = _seen)
    }
}
