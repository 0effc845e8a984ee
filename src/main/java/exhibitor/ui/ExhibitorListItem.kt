/*
 * A sealed set of the four row kinds the exhibitor list renders; an exhaustive when over it must
 * handle all four.
 */
package exhibitor.ui

import app.exhibitor3.SimpleExhibitor

sealed class ExhibitorListItem {
  data class Header(val text: String) : ExhibitorListItem()

  data class Exhibitor(val exhibitor: SimpleExhibitor) : ExhibitorListItem()

  data object SkeletonLoader : ExhibitorListItem()

  data object ExhibitorLoadingError : ExhibitorListItem()
}
