package t10

/** The exhibitor a link opens: whether to open it as a preview, and where the link came from. */
data class ExhibitorLinkTarget(
    val id: String,
    val isPreview: Boolean,
    val source: String?,
)
