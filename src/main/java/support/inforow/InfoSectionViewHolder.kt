/*
 * Shows a titled section that holds a nested vertical list of info rows. The constructor is
 * private, so holders come from Factory.create, which inflates the footer layout. The init block
 * hides the underlined button and sets up the inner list once. Each bind sets the fixed header
 * text and passes the whole row list and the coloring to a single InfoRowAdapter with clicks
 * enabled.
 */
package support.inforow

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import app.ui.binding2.RecyclerFooterBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration

class InfoSectionViewHolder private constructor(binding: RecyclerFooterBinding)
    : BaseViewHolder<List<InfoRow>>(binding.root) {

    private val header = binding.textView
    private val recyclerView = binding.recyclerView
    private val adapter = InfoRowAdapter(ignoreClicks = false)

    init {
        binding.underlinedButton.isVisible = false
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        // Adds spacing of 8 above and below each inner row.
        recyclerView.addItemDecoration(MarginItemDecoration(getViewHolderContext(), top = 8f, bottom = 8f))
    }

    override fun bind(item: List<InfoRow>, coloring: AppColoring) {
        super.bind(item, coloring)
        header.setText(ResourceIds.app_info_section_title)
        adapter.submitList(item)
        adapter.setColoring(coloring)
    }

    companion object Factory {

        fun create(parent: ViewGroup): InfoSectionViewHolder {
            val binding = RecyclerFooterBinding.inflate(parent.getLayoutInflater(), parent, false)

            return InfoSectionViewHolder(binding)
        }
    }

}
