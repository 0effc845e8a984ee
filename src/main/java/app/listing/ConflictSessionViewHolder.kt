/*
 * Binds one program row that can show an agenda-conflict button, on top of the base
 * ProgramViewHolder2 binding. The companion create inflates ComposeHeaderBinding, wraps its views
 * plus the underlined button into SessionWithConflictsViewHolderViews and builds the holder.
 * bindSession runs the base bind first, then wires the bookmark button, then shows or hides the
 * conflict button from isBookmarkVisible and tints the time text and icon to match. Clicks leave
 * through ConflictSessionCallbacks.
 */
package app.listing

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.bookmark.bindSessionBookmarkButton
import com.dravono.apps.core.ui.utils.getLayoutInflater
import app.ui.binding2.ComposeHeaderBinding
import eventdate.DatePattern
import app.theme2.AppColoring

class ConflictSessionViewHolder private constructor(
    private val views: SessionWithConflictsViewHolderViews,
    private val callbacks: ConflictSessionCallbacks,
    dateFormat: DatePattern,
    displayBanner: Boolean,
) : ProgramViewHolder2(
    view = views.sessionViewHolderViews,
    callbacks = callbacks,
    dateFormat = dateFormat,
    displayBanner = displayBanner
) {
        /**
         * A DefaultSource bookmark is never treated as bookmarked; only an Available state is
         * asked whether it is bookmarked.
         */
        private fun isBookmarked(bookmarkState: BookmarkState): Boolean {
        return when (bookmarkState) {
            is BookmarkState.Available -> bookmarkState.isBookmarked()
            BookmarkState.DefaultSource -> false
        }
    }
    private fun applyTintColor(
        views: SessionWithConflictsViewHolderViews,
        @ColorRes color: Int,
    ) {
        // Resolves the color resource against the time text's context, then applies the same int
        // to the text color and the icon filter so both match.
        ContextCompat.getColor(views.sessionViewHolderViews.timeText.context, color).also { colorInt ->
            views.sessionViewHolderViews.timeText.setTextColor(colorInt)
            views.sessionViewHolderViews.timeIcon.setColorFilter(colorInt)
        }
    }
    /**
     * True only when all four hold: conflicts are to be shown, the session can be bookmarked or
     * already is, it is still available, and its format is not ON_DEMAND. A session that is
     * already bookmarked but no longer bookmarkable still passes the second check.
     */
    private fun isBookmarkVisible(item: SessionWithConflictStatus) =
        item.showUserAgendaConflicts &&
                (item.session.isBookmarkable || isBookmarked(item.session.sessionContext.bookmark)) &&
                item.session.isSessionStillAvailable &&
                item.session.format != ProgramFormat.ON_DEMAND

    private fun bindBookmark(
        item: SessionWithConflictStatus,
        coloring: AppColoring,
    ) = bindSessionBookmarkButton(
        views.sessionViewHolderViews.bookmarkComposeView,
        item.session,
        coloring
    ) {
        // A bookmark tap reports the whole SessionWithConflictStatus, not just the program.
        callbacks.onBookmarkClicked(item)
    }

    private fun bindConflictButton(
        views: SessionWithConflictsViewHolderViews,
        item: SessionWithConflictStatus,
    ) {
        // Both branches set visibility and tint, since a recycled holder would otherwise keep the
        // previous row's state.
        if (isBookmarkVisible(item)) {
            views.timeConflictButton.isVisible = true
            applyTintColor(views, R.color.selected)
            this.views.timeConflictButton.setOnClickListener {
                callbacks.onConflictSessionClicked(item.session)
            }
        } else {
            views.timeConflictButton.isVisible = false
            applyTintColor(views, R.color.disabled)
        }
    }

    fun bindSession(
        item: SessionWithConflictStatus,
        coloring: AppColoring,
    ) {
        // The base bind runs first; the bookmark and conflict state are then applied to the same
        // views.
        super.bind(item.session, coloring)
        bindBookmark(item, coloring)
        bindConflictButton(views, item)
    }
    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: ConflictSessionCallbacks,
            dateFormat: DatePattern = DatePattern.TIME_ONLY,
            displayBanner: Boolean = false,
        ): ConflictSessionViewHolder {
            val binding = ComposeHeaderBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
            val views = SessionWithConflictsViewHolderViews(
                sessionViewHolderViews = ProgramViewHolder2.bindingToViewHolder(binding),
                timeConflictButton = binding.underlinedButton,
            )
            return ConflictSessionViewHolder(
                views = views,
                callbacks = callbacks,
                dateFormat = dateFormat,
                displayBanner = displayBanner,
            )
        }
    }
    interface ConflictSessionCallbacks : ProgramViewHolder2.ProgramCallbacks {
        /**
         * Program selection defaults to a no-op, so implementers need only supply the two
         * conflict-specific callbacks.
         */
        override fun onProgramSelected(program: Program) {}

        fun onConflictSessionClicked(session: Program)
        fun onBookmarkClicked(sessionWithConflictStatus: SessionWithConflictStatus)
    }
}
