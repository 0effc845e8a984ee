/*
 * Shows a learn-more row whose item and button both report clicks to LearnMoreCallbacks. create
 * inflates the layout.
 */
package community.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import community.databinding.LearnMoreBinding

class LearnMoreViewHolder private constructor(
    binding: LearnMoreBinding,
    private val callbacks: LearnMoreCallbacks
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken from the binding once, at construction.
     */
    private val learnMoreButton = binding.learnMoreButton

    // Both the whole item and the underlined button trigger the same callback.
    fun bindClickListeners() {
        // create sets no listeners, so clicks do nothing until this has run.
        itemView.setOnClickListener(::onLearnMoreClicked)
        learnMoreButton.setOnClickListener(::onLearnMoreButtonClicked)
    }

    private fun onLearnMoreClicked(view: View) {
        callbacks.onLearnMore()
    }

    private fun onLearnMoreButtonClicked(view: View) {
        callbacks.onLearnMore()
    }

    interface LearnMoreCallbacks {
        fun onLearnMore()
    }

    companion object Factory {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, callbacks: LearnMoreCallbacks): LearnMoreViewHolder {
            return LearnMoreViewHolder(
                LearnMoreBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }
}
