package booth

/**
 * Written from its callers (`BravanoActivity`, `ExhibitorFragment`, building a page's header from a
 * list row): the booth a row names, as the header's location; a row without a booth, or with a
 * blank one, has none.
 */
object BoothLocation {
    fun fromBooth(booth: String?): String? = booth?.takeIf { it.isNotBlank() }
}
