package app.customfield

internal data class MediaCustomFieldDomainData(
    override val definition: OtherFieldDefinitionData,
    val media: Media?
) : CustomFieldDomainData() {

    override val isFilled: Boolean get() = media != null

    /** The uploaded file: where it is served, its type and name when known. */
    data class Media(
        val url: String,
        val mimeType: String?,
        val fileName: String?,
    )

}
