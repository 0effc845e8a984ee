/*
 * A view holder showing a titled section of social-media icons: it reuses the footer layout, hides
 * its see-more button and fills the nested RecyclerView through its own SocialMediaAdapter.
 * Instances come only from Factory.create, which inflates against the parent without attaching.
 * Each bind pushes the full list and the current coloring into the inner adapter.
 */
package social

import android.view.View
import android.view.ViewGroup
import com.google.android.flexbox.FlexboxLayoutManager
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration
import app.ui.binding2.RecyclerFooterBinding
import app.theme2.AppColoring

class SocialMediaSectionHolder private constructor(
    binding: RecyclerFooterBinding,
) : BaseViewHolder<List<SocialMedia>>(binding.root) {
    companion object Factory {
        fun create(parent: ViewGroup): SocialMediaSectionHolder {
            return SocialMediaSectionHolder(RecyclerFooterBinding.inflate(parent.getLayoutInflater(), parent, false))
        }
    }

    private val header = binding.textView
    private val recyclerView = binding.recyclerView
    private val adapter = SocialMediaAdapter()

    init {
        val seeMoreButton = binding.underlinedButton
        seeMoreButton.visibility = View.GONE
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(MarginItemDecoration(getViewHolderContext(), right = 16f))
        // FlexboxLayoutManager wraps icons onto new lines, and the decoration adds a margin of 16
        // to each icon's right.
        recyclerView.layoutManager = FlexboxLayoutManager(getViewHolderContext())

        header.setText(ResourceIds.social_media_title)
    }

    override fun bind(
        item: List<SocialMedia>,
        coloring: AppColoring,
    ) {
        adapter.setItems(item)
        adapter.setColoring(coloring)
    }
}
