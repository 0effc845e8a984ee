package app.exhibitor.model

import kotlinx.collections.immutable.ImmutableList


/**
 * bookmarked is nullable, so null is a third state besides true and false.
 */
data class ExhibitorDetails(
    val baseInfo: ExhibitorBaseInfo,
    val bannerImageUrl: String?,
    val booths: ImmutableList<Booth>?,
    val levelText: String,
    val name: String,
    val type: String?,
    val imageUrl: String?,
    val bookmarked: Boolean?,
    val htmlDescription: String?
) {
    companion object {
        /** The Compose compiler's stability flag of this class (`$stable`) as compiled callers read it: 0, stable. */
        const val DEFAULT_VALUE = 0
    }
}
