package exhibitor.ui

import app.exhibitor.BookmarkUpdate
import event.Aggregation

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
}
