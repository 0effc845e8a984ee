package app.exhibitor

/** An exhibitor's data at an event, with its description. */
data class ExhibitorResponse(
    val exhibitorData: ExhibitorData,
    val htmlDescription: String?,
)
