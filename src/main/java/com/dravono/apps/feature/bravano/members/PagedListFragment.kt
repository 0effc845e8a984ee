package com.dravono.apps.feature.bravano.members

import com.dravono.apps.core.ui.base.list.BaseListFragment
import com.dravono.apps.core.ui.base.list.PagedItems
import com.dravono.apps.core.ui.base.list.PagedListViewModel
import ui.list.BaseListAdapter

/**
 * Written from its caller (ExhibitorMembersFragment, the members' tab of an exhibitor): core's paged
 * list screen under the names the tab gives its parts. The list shows [adapter]; the empty and error
 * states show [emptyStateRes] and [errorStateRes] as their messages; [loadingStateRes] and
 * [toolbarTitleRes] are the texts the screen declares for its loading state and its toolbar.
 */
abstract class PagedListFragment<T : Any, S : PagedItems<T>, VM : PagedListViewModel<T, S>> : BaseListFragment<T, S, VM>() {

    abstract val emptyStateRes: Int

    abstract val loadingStateRes: Int

    abstract val errorStateRes: Int

    abstract val toolbarTitleRes: Int

    abstract val adapter: BaseListAdapter<T, *>

    override val listAdapter: BaseListAdapter<T, *>
        get() = adapter

    override val emptyMessageRes: Int
        get() = emptyStateRes

    override val errorMessageRes: Int
        get() = errorStateRes
}
