/*
 * Feeds a list of editable custom fields into a RecyclerView and picks one edit row type for each
 * field class. getItemViewType maps each item's class to an integer view type. onCreateViewHolder
 * turns that integer into the matching holder, built with the shared callbacks. onBindViewHolder
 * then casts the holder back and binds the same item with the adapter's coloring. The three when
 * blocks must stay in step: a class added to one needs its constant and a branch in the other two,
 * or creation or the cast fails.
 */
package customfield.edit

import android.view.ViewGroup
import customfield.CustomField
import customfield.DateCustomField
import customfield.LongTextCustomField
import customfield.MediaCustomField
import customfield.MultiSelectFieldItem
import customfield.MultipleTextCustomField
import customfield.NumberCustomField
import customfield.SpinnerCustomField
import customfield.TextCustomField
import customfield.UnsupportedCustomField
import customfield.UrlCustomField
import ui.list.BaseListAdapter

class CustomFieldAdapter(
        private val callbacks: AdapterCallbacks
) : BaseListAdapter<CustomField, CustomFieldViewHolder<*>>() {

    /**
     * The base comparison runs only when both the old and the new item are media fields. Every
     * other pair counts as unchanged, so a content change alone rebinds only media rows. The set
     * is rebuilt on each call.
     */
    override fun areContentsEqual(oldItem: CustomField, newItem: CustomField): Boolean {
        val contentRefreshers = setOf(MediaCustomField::class.java)
        return if ((oldItem::class.java in contentRefreshers) && (newItem::class.java in contentRefreshers))
            super.areContentsEqual(oldItem, newItem)
        else
            true
    }

    override fun onBindViewHolder(holder: CustomFieldViewHolder<*>, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for the view type that
        // getItemViewType chose for this same position.
        when (val item = items[position]) {
            is TextCustomField -> (holder as EditTextCustomFieldViewHolder).bind(item, coloring)
            is LongTextCustomField -> (holder as EditTextViewHolder).bind(item, coloring)
            is MultipleTextCustomField -> (holder as EditMultipleTextViewHolder).bind(item, coloring)
            is NumberCustomField -> (holder as EditNumberViewHolder).bind(item, coloring)
            is UrlCustomField -> (holder as UrlCustomFieldViewHolder).bind(item, coloring)
            is SpinnerCustomField -> (holder as EditSpinnerViewHolder).bind(item, coloring)
            is DateCustomField -> (holder as DateFieldViewHolder).bind(item, coloring)
            is MediaCustomField -> (holder as EditMediaCustomFieldViewHolder).bind(item, coloring)
            is MultiSelectFieldItem -> (holder as EditMultiSelectCustomFieldViewHolder).bind(item, coloring)
            is UnsupportedCustomField -> throw IllegalArgumentException("Unsupported edition of custom field: $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomFieldViewHolder<*> {
        return when (viewType) {
            TEXT -> EditTextCustomFieldViewHolder.create(parent, callbacks)
            LONG_TEXT -> EditTextViewHolder.create(parent, callbacks)
            MULTIPLE_TEXT -> EditMultipleTextViewHolder.create(parent, callbacks)
            NUMBER -> EditNumberViewHolder.create(parent, callbacks)
            URL -> UrlCustomFieldViewHolder.create(parent, callbacks)
            SPINNER -> EditSpinnerViewHolder.create(parent, callbacks)
            DATE -> DateFieldViewHolder.create(parent, callbacks)
            MEDIA -> EditMediaCustomFieldViewHolder.create(parent, callbacks)
            MULTI_SELECT -> EditMultiSelectCustomFieldViewHolder.create(parent, callbacks)
            else -> throw IllegalArgumentException("Invalid view type: $viewType")
        }
    }

    /**
     * An item that matches none of the nine classes, an unsupported field included, throws here
     * before any holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is TextCustomField -> TEXT
            is LongTextCustomField -> LONG_TEXT
            is MultipleTextCustomField -> MULTIPLE_TEXT
            is NumberCustomField -> NUMBER
            is UrlCustomField -> URL
            is SpinnerCustomField -> SPINNER
            is DateCustomField -> DATE
            is MediaCustomField -> MEDIA
            is MultiSelectFieldItem -> MULTI_SELECT
            else -> throw IllegalArgumentException("Unsupported edition of custom field: $item")
        }
    }

    /**
     * These view type ids only need to be distinct, and getItemViewType and onCreateViewHolder
     * must use the same ones.
     */
    private companion object {

        private const val TEXT = 0
        private const val LONG_TEXT = 1
        private const val MULTIPLE_TEXT = 2
        private const val NUMBER = 3
        private const val URL = 4
        private const val SPINNER = 5
        private const val DATE = 6
        private const val MEDIA = 7
        private const val MULTI_SELECT = 8
    }

    /**
     * One object implements all three callback sets, so the same callbacks value can be handed to
     * every holder factory above.
     */
    interface AdapterCallbacks :
            CustomFieldViewHolder.FieldCallbacks,
            UrlCustomFieldViewHolder.Callbacks,
            EditMediaCustomFieldViewHolder.Factory
}
