/*
 * Pairs a URL definition with its address; null or blank counts as unfilled.
 */
package app.customfield

internal data class UrlCustomFieldDomainData(
    override val definition: SimpleFieldDefinitionData,
    val url: String?
) : CustomFieldDomainData() {

    override val isFilled: Boolean get() = !url.isNullOrBlank()

}
