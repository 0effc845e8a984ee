/*
 * Shows Subtitle rows in a RecyclerView: ListAdapter diffs each submitted list against the current
 * one on a background thread using SubtitleDiffCallback, onCreateViewHolder inflates a fresh item
 * binding, and onBindViewHolder hands the row's item and the shared onClick to bind.
 */
package subtitle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import h00.SubtitleItemBinding

class SubtitleAdapter(
  private val onClick: (subtitle: Subtitle) -> Unit
) :
  ListAdapter<Subtitle, SubtitleAdapter.SubtitleViewHolder>(SubtitleDiffCallback()) {
  override fun onBindViewHolder(
    holder: SubtitleViewHolder,
    position: Int
  ) {
    holder.bind(getItem(position), onClick)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): SubtitleViewHolder =
    SubtitleViewHolder(SubtitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

  class SubtitleViewHolder(private val binding: SubtitleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
      item: Subtitle,
      onClick: (subtitle: Subtitle) -> Unit
    ) {
      binding.nameText.text = item.name
      binding.tickImage.visibility = if (item.isChecked) View.VISIBLE else View.GONE
      // The listener captures this item, so a recycled holder reports whichever item it was last
      // bound to.
      binding.root.setOnClickListener {
        onClick(item)
      }
    }
  }
}
