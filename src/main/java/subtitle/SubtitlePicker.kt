/*
 * Bottom-sheet dialog that lists subtitles: construction inflates the layout, attaches a
 * LinearLayoutManager and the adapter, and sets the dialog content once. showSubtitles submits a
 * list and shows the dialog if it is hidden; tapping a row calls onClick first, then dismisses the
 * dialog if it is showing.
 */
package subtitle

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.UiDefaults

import h00.SubtitlePickerBinding

class SubtitlePicker(private val context: Context, private val onClick: (Subtitle) -> Unit) {
  private val adapter = SubtitleAdapter(::onItemClick)
  private val binding = SubtitlePickerBinding.inflate(LayoutInflater.from(context))
  private val dialog = BottomSheetDialog(context, UiDefaults.bottomSheetDialogTheme)

  init {
    binding.recyclerView.layoutManager = LinearLayoutManager(dialog.context)
    binding.recyclerView.adapter = adapter
    dialog.setContentView(binding.root)
  }

  private fun onItemClick(item: Subtitle) {
    onClick(item)
    if (dialog.isShowing) {
      dialog.dismiss()
    }
  }

  private fun submitSubtitles(subtitleList: List<Subtitle>) {
    adapter.submitList(subtitleList)
  }

  fun showSubtitles(subtitles: List<Subtitle>) {
    submitSubtitles(subtitles)
    // Calling this again while the dialog is open only replaces the list.
    if (!dialog.isShowing) {
      dialog.show()
    }
  }
}
