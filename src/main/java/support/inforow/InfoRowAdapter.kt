/*
 * Shows a list of InfoRow items as icon-and-text rows and styles each row as either a link or
 * plain text. The adapter inflates one holder per row and hands bind the item together with the
 * current coloring. Each holder records the layout's original text direction, icon tint and text
 * colors when it is created, so a recycled row can be reset when it is bound to a plain item. The
 * adapter's ignoreClicks flag is copied into every holder and takes priority over any link.
 */
package support.inforow

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.theme2.AppColoring
import app.ui.binding2.ImageSwapTextBinding
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.toColorStateList
import ui.list.BaseListAdapter
import ui.list.BaseViewHolder

class InfoRowAdapter(private val ignoreClicks: Boolean = false) :
    BaseListAdapter<InfoRow, InfoRowAdapter.InfoRowViewHolder>() {

    /**
     * Rows match when both text and icon resource are equal; tint, direction and link are not
     * compared.
     */
    override fun areItemsSame(oldItem: InfoRow, newItem: InfoRow): Boolean =
        oldItem.text == newItem.text && oldItem.iconRes == newItem.iconRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoRowViewHolder {
        val binding = ImageSwapTextBinding.inflate(parent.getLayoutInflater(), parent, false)

        return InfoRowViewHolder(binding, ignoreClicks)
    }

    override fun onBindViewHolder(holder: InfoRowViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    class InfoRowViewHolder(binding: ImageSwapTextBinding, private val ignoreClicks: Boolean)
        : BaseViewHolder<InfoRow>(binding.root) {

        private val icon = binding.imageView
        private val text = binding.textView
        /**
         * Resolved once per holder and used for the text, link and icon colors of every linked
         * row.
         */
        private val primaryColor = getViewHolderContext().getColorCompat(ColorPalette.primary)
        /**
         * These layout defaults are captured before any bind, so later binds can undo the
         * direction, tint or colors that a previous item applied.
         */
        private val textDirection = text.textDirection
        private val defaultIconTint = icon.imageTintList
        private val defaultTextColors = text.textColors

        /**
         * Returning true consumes the event so the text view does not handle it.
         */
        private fun ignoreTouch(v: View, e: MotionEvent): Boolean = true

        /**
         * Starts the item's explicit intent with the holder's context; it is wired up only when
         * forceLink is non-null.
         */
        private fun openIntent(holder: InfoRowViewHolder, item: InfoRow, view: View) {
            holder.getViewHolderContext().startActivity(item.forceLink)
        }

        override fun bind(item: InfoRow, coloring: AppColoring) {
            super.bind(item, coloring)

            text.text = item.text
            text.textDirection = item.textDirection ?: textDirection

            // The cases are checked in order. ignoreClicks wins even when the item has an explicit
            // link. Failing that, a non-null forceLink gets its own click handler and link clicks
            // in the text are turned off. Otherwise the row counts as a link only if the text just
            // set carries URL spans. For example, with ignoreClicks false and forceLink null, text
            // holding one URL span gives urls of size 1, so hasLink is true.
            val hasLink = when {
                ignoreClicks -> {
                    // No link, touch events ignored
                    text.setOnClickListener(null)
                    text.setOnTouchListener(::ignoreTouch)
                    false
                }

                item.forceLink != null -> {
                    // Link with explicit intent
                    text.setLinksClickable(false)

                    text.setOnClickListener { openIntent(this, item, it) }
                    true
                }

                else -> {
                    // Auto-detect links (if explicit link not specified)
                    text.setOnClickListener(null)
                    text.setLinksClickable(true)
                    text.urls.isNotEmpty()
                }
            }

            icon.setImageResource(item.iconRes)

            // Typeface.create on the current typeface switches the weight both ways, so bold does
            // not stay on a recycled holder that is rebound to a plain row.
            if (hasLink) {
                text.setTextColor(primaryColor)
                text.typeface = Typeface.create(text.typeface, Typeface.BOLD)
                icon.imageTintList = primaryColor.toColorStateList()
                text.setLinkTextColor(primaryColor)
            } else {
                text.setTextColor(defaultTextColors)
                text.typeface = Typeface.create(text.typeface, Typeface.NORMAL)
                // Plain rows use the item's own tint if it has one; otherwise they fall back to
                // the tint the layout had at creation.
                icon.imageTintList = item.iconTint?.let(ColorStateList::valueOf) ?: defaultIconTint
            }
        }
    }
}
