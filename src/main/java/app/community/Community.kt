/*
 * Community list entry carrying an id, a name and optional images.
 */
package app.community

import com.dravono.apps.core.ui.base.Identifiable

data class Community(
    override val id: String,
    val name: String,
    val logoUrl: String?,
    val bannerUrl: String?,
    val description: String?,
) : CommunityListEntry(), Identifiable
