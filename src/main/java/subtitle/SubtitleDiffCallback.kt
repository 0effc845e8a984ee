/*
 * Rows match by uId alone, so a renamed or re-checked subtitle is updated in place rather than
 * replaced.
 */
package subtitle

import androidx.recyclerview.widget.DiffUtil

class SubtitleDiffCallback : DiffUtil.ItemCallback<Subtitle>() {
  override fun areContentsTheSame(oldItem: Subtitle, newItem: Subtitle) = oldItem == newItem

  override fun areItemsTheSame(oldItem: Subtitle, newItem: Subtitle) =
    oldItem.uId == newItem.uId
}
