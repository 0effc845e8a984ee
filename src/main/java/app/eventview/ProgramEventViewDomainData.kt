package app.eventview

/**
 * Program view data; displayMode may be null when none is given.
 */
data class ProgramEventViewDomainData(
    override val baseData: CommunityViewBaseData,

    /** The display mode of the program view. */
    val displayMode: DisplayMode?,
) : EventViewDomainData()
