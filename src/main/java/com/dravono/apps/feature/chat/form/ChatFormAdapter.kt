/*
 * Displays chat form entries in a RecyclerView. getItemViewType maps each item's class to a
 * number, onCreateViewHolder builds the matching holder for that number, and onBindViewHolder
 * casts the holder back and fills it. Radio and checkbox holders receive onSubmitForm so the user
 * can answer, while result and shimmer holders get no callback.
 */
package com.dravono.apps.feature.chat.form

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.forms.CheckBoxFormViewHolder
import app.forms.FormItemViewHolder
import app.forms.RadioFormViewHolder
import app.ui.binding.ShimmerListBinding
import formlist.CheckBoxForm
import formlist.FormResult
import formlist.FormListItem as FormItem
import formlist.FormItem as FormSubmission
import formlist.RadioForm
import formlist.LoadingItem as ShimmerItem
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class ChatFormAdapter(
  private val onSubmitForm: (FormSubmission) -> Unit,
) : BaseListAdapter<FormItem, RecyclerView.ViewHolder>() {

  private companion object {
    @JvmField
    val baseViewTypeCount = BaseListAdapter.DEFAULT_COUNT
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each cast below holds only because getItemViewType and onCreateViewHolder pair the same item
    // class with the same number. If the two drift apart, the cast throws ClassCastException.
    val item = items[position]
    when (item) {
      is CheckBoxForm -> (holder as CheckBoxFormViewHolder).bind(item, coloring)
      is FormResult -> (holder as FormItemViewHolder).bind(item, coloring)
      is RadioForm -> (holder as RadioFormViewHolder).bind(item, coloring)
      is ShimmerItem -> {
        val shimmer = holder as ShimmerViewHolder
        shimmer.showShimmer()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // The numbers 0 to 3 must stay in step with getItemViewType, and any other number throws.
      0 -> {
        val binding = ShimmerListBinding.inflate(parent.getLayoutInflater(), parent, false)
        ShimmerViewHolder(binding.root, binding.shimmer, binding.secondPlaceholder)
      }
      1 -> RadioFormViewHolder.Factory.create(parent, onSubmitForm)
      2 -> CheckBoxFormViewHolder.Factory.create(parent, onSubmitForm)
      3 -> FormItemViewHolder.Factory.create(parent)
      else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }
  }

  override fun getItemViewType(position: Int): Int {
    return when (items[position]) {
      is ShimmerItem -> 0
      is RadioForm -> 1
      is CheckBoxForm -> 2
      is FormResult -> 3
    }
  }
}
