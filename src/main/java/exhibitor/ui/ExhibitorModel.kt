package exhibitor.ui

import app.exhibitor.BookmarkUpdate
import event.Aggregation
import event.Aggregation3

data class ExhibitorModel(
  val id: String,
  val name: String,
  val booth: String?,
  val type: String?,
  val image: String?,
  val groupBy: String?,
  val context: BookmarkUpdate,
  val aggregation: Aggregation?,
) : ExhibitorRowBase() {
  /**
   * Holds the same value as id.
   */
  private val key = id

  /** The group the exhibitor is listed under, null when the list is not grouped. */
  fun aggregationValue(): Aggregation3? = aggregation as? Aggregation3
}
