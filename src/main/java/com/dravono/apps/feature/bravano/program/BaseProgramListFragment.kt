package com.dravono.apps.feature.bravano.program

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import com.dravono.apps.core.ui.base.list.BaseListFragment
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import com.dravono.apps.core.ui.utils.getColorCompat
import ui.list.BaseListAdapter

/**
 * Written from its caller (ExhibitorProgramFragment, an exhibitor's programme tab): core's paged list
 * screen showing the sessions through [delegate], with the colours the tab declares for its list's
 * headers, footers, dividers and background (the background is the screen's).
 */
abstract class BaseProgramListFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> : BaseListFragment<T, S, VM>() {

    abstract val delegate: BaseListAdapter<T, *>

    @get:ColorRes
    abstract val headerColor: Int

    @get:ColorRes
    abstract val footerColor: Int

    @get:ColorRes
    abstract val dividerColor: Int

    @get:ColorRes
    abstract val backgroundColor: Int

    override val listAdapter: BaseListAdapter<T, *>
        get() = delegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(view.context.getColorCompat(backgroundColor))
    }
}
