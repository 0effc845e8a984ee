/*
 * Shows the paged events of one group type under its own toolbar and navigates to an event's
 * details on click. onAttach injects the presenter factory, and createViewModel later builds the
 * EventListPresenter through a saved-state factory that forwards the group type from the
 * arguments. A single ListFeature instance serves as both the list adapter and the sticky-header
 * source.
 */
package com.dravono.apps.feature.community.event.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.community.EventItem
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.requireAppCompatActivity
import com.dravono.apps.core.ui.databinding.FragmentPagingListWithToolarBinding
import com.dravono.apps.core.ui.utils.tintNavigationIcon
import community.ui.EventCallbacks
import com.dravono.apps.core.ui.base.list.BaseListFragment
import eventlist.EventListAdapter as ListFeature
import eventlist.ListItem
import eventlist.ListState
import resources.Drawables
import session2.LoginState2
import stickyheader.StickyAdapterDecoration

/**
 * Lists the events of the group type passed in the fragment arguments.
 */
class EventListFragment : BaseListFragment<ListItem, ListState, EventListPresenter>(),
    EventCallbacks {

    /**
     * Set during onAttach by the injection call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: EventListPresenter.Factory

    /**
     * Constructed with this fragment, which implements EventCallbacks.
     */
    private val listFeature = ListFeature(this)

    /**
     * Parsed on first use. requireArguments throws if the fragment has no arguments, and
     * fromBundle throws if eventGroupType is absent or null.
     */
    private val args: EventListFragmentArgs by lazy {
        EventListFragmentArgs.fromBundle(requireArguments())
    }

    private var binding: FragmentPagingListWithToolarBinding by viewBinding()

    private class ViewModelFactory(
        owner: Fragment,
        defaultArgs: Bundle?,
        private val fragment: EventListFragment
    ) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

        // The presenter comes only from the injected factory and the group type; the key, class
        // and saved-state handle are not passed on. Because it reads the lateinit factory, it must
        // run after onAttach.
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return fragment.viewModelFactory.create(fragment.args.eventGroupType) as T
        }

    }

    /** No Hilt base hands this fragment to the graph, so it asks its activity's graph on attach. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (u30.f_2(this).generatedComponent() as app.generated.FragmentGraph).injectEventListFragment(this)
    }

    fun getToolbar(): Toolbar {
        return binding.header.toolbar.toolbar
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        // Stored before returning so that getToolbar can reach the toolbar. The returned
        // PagingViews give the base class its root, list, refresh and error views.
        binding = FragmentPagingListWithToolarBinding.inflate(inflater, container, false)
        return PagingViews(
            binding.root,
            binding.recyclerView,
            binding.swipeRefresh,
            binding.errorView
        )
    }

    /**
     * Opens the details of the clicked event.
     */
    override fun onEventClicked(event: EventItem) {
        val action = ActionEvents.create(
            eventId = event.id,
            eventName = event.title,
        )

        findNavController().navigate(action)
    }

    fun isCollapsible(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to this screen leaves no event selected.
        viewModel.clearSelectedEvent()

        // getTitle receives true only when the session mode is GUEST_MODE. The title is set again
        // on each resume, so it follows any change in login state.
        getToolbar().setTitle(args.eventGroupType.getTitle(viewModel.sessionMode == LoginState2.GUEST_MODE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.addItemDecoration(
            StickyAdapterDecoration(getFeatureDelegate())
        )
        getToolbar().setNavigationIcon(Drawables.navigationIcon)
        getToolbar().tintNavigationIcon(coloring.primaryColor)
        // Up navigation is delegated to the hosting AppCompatActivity.
        getToolbar().setNavigationOnClickListener { requireAppCompatActivity().onSupportNavigateUp() }
    }

    override fun createViewModel(): EventListPresenter {
        return ViewModelProvider(
            this,
            ViewModelFactory(
                this,
                arguments,
                this
            )
        ).get(EventListPresenter::class.java)
    }

    override val listAdapter: ListFeature get() = listFeature

    fun getFeatureDelegate(): ListFeature {
        return listFeature
    }
}
