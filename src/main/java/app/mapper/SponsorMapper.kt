/*
 * Turns sponsor category data into one sponsor section for display. Each sponsor becomes an item
 * with its name, logo, website, full-width flag and an optional link target. Categories without
 * sponsors are dropped, and the whole section is null when no category is left.
 */
package app.mapper

import app.event.sponsors.LinkTarget
import app.event.sponsors.SponsorCategory
import app.event.sponsors.SponsorItem
import app.event.sponsors.SponsorSection
import com.dravono.apps.core.common.nullIfEmptyCollection
import sponsordata.SponsorCategoryData
import sponsordata.SponsorData
import sponsordata.SponsorLogoData
import sponsordata.SponsorTextData
import sponsordata.SponsorWidth

class SponsorMapper {

  private fun toSponsorItem(sponsorData: SponsorData): SponsorItem {
    return SponsorItem(
      name = sponsorData.info.name,
      logoUrl = sponsorData.info.logoUrl,
      websiteUrl = sponsorData.info.websiteUrl,
      fullWidth = sponsorData.info.width == SponsorWidth.FULL_WIDTH,
      linkTarget = when (sponsorData) {
        is SponsorLogoData -> {
          // Logo sponsors link to a URL, and a null target URL gives no link.
          sponsorData.targetUrl?.let { url -> LinkTarget.Url(url) }
        }
        is SponsorTextData -> {
          // Text sponsors link to an exhibitor by id instead, and a null id gives no link.
          sponsorData.targetId?.let { exhibitorId -> LinkTarget.Exhibitor(exhibitorId) }
        }
      }
    )
  }

  fun toSponsorList(sponsorCategoryData: List<SponsorCategoryData>): SponsorSection? {
    return sponsorCategoryData
      .mapNotNull { subCategory ->
        if (subCategory.sponsors.isNotEmpty()) {
          SponsorCategory(
            name = subCategory.name,
            sponsors = subCategory.sponsors.map { toSponsorItem(it) }
          )
        } else {
          // Empty categories are removed here, so three categories with one empty yield a section
          // of two.
          null
        }
      }
      .nullIfEmptyCollection()
      ?.let { SponsorSection(it) }
  }
}
