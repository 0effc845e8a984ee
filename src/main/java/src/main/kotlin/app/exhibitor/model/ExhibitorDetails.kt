package app.exhibitor.model

import w90.c_2

/**
 * bookmarked is nullable, so null is a third state besides true and false.
 */
data class ExhibitorDetails(
    val baseInfo: ExhibitorBaseInfo,
    val bannerImageUrl: String?,
    val booths: c_2<Booth>?,
    val levelText: String,
    val name: String,
    val type: String?,
    val imageUrl: String?,
    val bookmarked: Boolean?,
    val htmlDescription: String?
)
