package app.exhibitor

/**
 * An exhibitor as lists show it: its community-level data, plus the entry of the event it was read
 * for when there is one.
 */
sealed class Exhibitor {
    abstract val basic: ExhibitorBasic

    data class ExhibitorWithoutEvent(override val basic: ExhibitorBasic) : Exhibitor()

    data class ExhibitorWithEventEntry(
        override val basic: ExhibitorBasic,
        val entry: BoothSummary,
    ) : Exhibitor()
}
