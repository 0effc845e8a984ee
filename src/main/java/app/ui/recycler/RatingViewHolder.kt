/*
 * Binds a SessionRateActivity to a star rating bar with a loading indicator, on top of the shared
 * ItemViewHolder header. Bind sets the stars from the item and shows either the bar or the loader.
 * It then installs a touch listener. When a touch lifts, the listener reports the bar's resulting
 * rating and marks the item viewed. The factory inflates the layout and hands its header and
 * avatar views to the base class.
 */
package app.ui.recycler

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRatingBar
import app.activity2.SessionRateActivity
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.applyColoringToRatingBar
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.DravonoLoader
import io.RatingLoaderBinding

class RatingViewHolder private constructor(
    binding: RatingLoaderBinding,
    views: ItemViews,
    private val callbacks: RatingCallbacks,
    shouldDisplaySeparator: (Int) -> Boolean,
) : ItemViewHolder<SessionRateActivity>(views, callbacks, shouldDisplaySeparator) {

    private val ratingBar: AppCompatRatingBar = binding.ratingBar
    private val loader: DravonoLoader = binding.loaderView

    override fun bind(item: SessionRateActivity, coloring: AppColoring) {
        super.bind(item, coloring)

        // A missing rate shows as zero stars.
        ratingBar.rating = item.currentRate ?: 0f
        ratingBar.applyColoringToRatingBar(coloring)
        // While loading, the bar turns INVISIBLE and keeps its space, and the loader is shown in
        // it. Otherwise the loader is GONE.
        ratingBar.visibility = if (item.isLoading) View.INVISIBLE else View.VISIBLE

        loader.applyColoring(coloring)
        loader.visibility = if (item.isLoading) View.VISIBLE else View.GONE

        // The listener is replaced on every bind, so it always captures the item bound most
        // recently.
        ratingBar.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Posting defers the read until after onTouchEvent below has applied the touch.
                // Without it, the old rating would be reported.
                ratingBar.post {
                    callbacks.onRatingChanged(item, ratingBar.rating)
                    callbacks.onItemViewed(item)
                }
            }
            // Returns the bar's own handling, so dragging and tapping still change the stars.
            v.onTouchEvent(event)
        }
    }

    interface RatingCallbacks : ItemViewHolder.Callbacks {
        fun onRatingChanged(activity: SessionRateActivity, rating: Float)
    }

    companion object RatingFactory {
        fun create(
            parent: ViewGroup,
            callbacks: RatingCallbacks,
            shouldDisplaySeparator: (Int) -> Boolean
        ): RatingViewHolder {
            val binding = RatingLoaderBinding.inflate(parent.getLayoutInflater(), parent, false)
            // The header and avatar views go to ItemViews for the base class to fill.
            return RatingViewHolder(
                binding = binding,
                views = ItemViews(
                    binding.root,
                    binding.header.titleView,
                    binding.header.valueView,
                    binding.header.subtitleView,
                    binding.avatar.contentView,
                ),
                callbacks = callbacks,
                shouldDisplaySeparator = shouldDisplaySeparator,
            )
        }
    }
}
