/*
 * Renders one titled section made of a nested vertical program list and an optional see-more
 * button. Each bind builds a new ProgramListAdapter for the section's programs and links its
 * callbacks to SectionCallbacks. Row clicks are tagged with the section's type before they are
 * forwarded.
 */
package app.listing

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.theme2.AppColoring
import app.ui.binding2.ListSectionBinding
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.applyPressedTextColor
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.setTextResourceOrHide
import com.dravono.apps.core.ui.utils.toLocalizedString
import eventdate.DatePattern
import ui.list.BaseViewHolder

class ProgramSectionViewHolder private constructor(
    binding: ListSectionBinding,
    private val callbacks: SectionCallbacks
) : BaseViewHolder<ProgramCard>(binding.root) {

    private val recyclerView = binding.listView
    private val headerView = binding.titleView
    private val seeMoreButton = binding.actionButton

    /**
     * The layout manager and animator are set up once per holder and reused across binds. With
     * change animations off, rows that are updated in place are redrawn without a crossfade.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun bind(item: ProgramCard, coloring: AppColoring) {
        super.bind(item, coloring)
        headerView.setTextResourceOrHide(item.header)

        // A fresh adapter on every bind means no list state carries over from the section this
        // holder showed before. Rows use the full-year date pattern instead of the default
        // time-only one.
        val programAdapter = ProgramListAdapter(createProgramListener(item.type), DatePattern.DATE_FULL_YEAR)
        recyclerView.adapter = programAdapter
        programAdapter.submitList(item.program)
        // The format is applied after the list is submitted. If the format differs, setFormat
        // triggers a full refresh.
        programAdapter.setFormat(item.programFormat)
        programAdapter.coloring = coloring

        seeMoreButton.isVisible = item.hasMore
        seeMoreButton.applyPressedTextColor(coloring.secondaryColor)
        // The label is the see_more string followed by the localized totalCount in parentheses,
        // for example a total of 42 appends " (42)".
        seeMoreButton.text = getViewHolderContext().getString(ResourceIds.see_more) + " (${item.totalCount.toLocalizedString(getViewHolderContext())})"
        seeMoreButton.setOnClickListener {
            callbacks.onSeeMoreClick(item)
        }
    }

    /**
     * onProgramClickAt is not overridden, so positioned clicks go through its default to
     * onProgramClickInList and then to onProgramClickInSection, carrying this section's type.
     */
    private fun createProgramListener(section: Similarity?) = object : ProgramListAdapter.ProgramListCallbacks {

        override fun onProgramClick(program: Program) {
            callbacks.onProgramClick(program)
        }

        override fun onRefresh() {
            callbacks.onRefresh()
        }

        override fun onProgramClickInList(program: Program, allProgram: List<Program>, index: Int) {
            callbacks.onProgramClickInSection(program, allProgram, index, section)
        }

        override fun onLoadMore() {
            callbacks.onLoadMore()
        }
    }

    /**
     * onRefresh and onLoadMore default to no-ops. The other three handlers must be implemented.
     */
    interface SectionCallbacks {
        fun onRefresh() {}

        fun onLoadMore() {}

        fun onProgramClick(program: Program)

        fun onProgramClickInSection(program: Program, allProgram: List<Program>, index: Int, section: Similarity?)

        fun onSeeMoreClick(item: ProgramCard)
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: SectionCallbacks): ProgramSectionViewHolder {
            val binding = parent.getLayoutInflater().let {
                ListSectionBinding.inflate(it, parent, false)
            }
            return ProgramSectionViewHolder(binding, callbacks)
        }
    }
}
