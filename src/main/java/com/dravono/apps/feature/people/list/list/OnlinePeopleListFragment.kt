/*
 * Shows online people with auto-loading turned off, and opens a carousel activity when a person is
 * tapped. The view model comes from a saved-state factory that ignores its handle and hands off to
 * the injected factory. It passes the view id and content context, which are parsed lazily from
 * the fragment's arguments. So the injected field must be filled and the arguments bundle set
 * before createViewModel runs.
 */
package com.dravono.apps.feature.people.list.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attendee.list.AttendeeListAdapter
import app.attendee.list.AttendeeListItem
import app.model.Person as Person2
import app.model.PersonMapper
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.TitleSetter
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.people.PeopleCarouselActivity
import javax.inject.Inject

internal class OnlinePeopleListFragment : OnlinePeopleListFragmentBase<AttendeeListItem, SimplePagingViewState<AttendeeListItem>, OnlinePeopleViewModel>() {

    @Inject
    lateinit var viewModelFactory: OnlinePeopleViewModel.OnlinePeopleViewModelFactory

    /**
     * Built when the fragment is constructed; the adapter reports the whole list shown plus the
     * tapped position to onPersonClicked.
     */
    private val peopleAdapter = AttendeeListAdapter(::onPersonClicked)

    val recyclerLayoutId: Int = ResourceIds.onlinePeopleListLayout
    val itemLayoutId: Int = ResourceIds.onlinePeopleItemLayout
    override fun isAutoLoadEnabled(): Boolean
        = false

    /**
     * Lazy, so parsing waits until first use, after the arguments are attached; a bundle without
     * both required keys throws at that point.
     */
    private val args by lazy { OnlinePeopleListFragmentArgs.fromBundle(requireArguments()) }

    private fun onPersonClicked(people: List<Person2>, index: Int) {
        // Each Person2 is mapped in order, so index still points at the tapped person in the
        // mapped list.
        startActivity(PeopleCarouselActivity.createIntentForEntities(requireContext(), people.map(PersonMapper::map), index))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TitleSetter)?.setToolbarTitle(getString(ResourceIds.onlinePeopleTitle))
    }

    override fun createViewModel(): OnlinePeopleViewModel {
        // The fragment is both the saved-state owner and the source of the injected factory and
        // arguments; this local name shadows the injected field of the same name.
        val viewModelFactory = OnlinePeopleListViewModelFactory(this, arguments, this)
        return ViewModelProvider(this, viewModelFactory).get(OnlinePeopleViewModel::class.java)
    }

    override val listAdapter get() = peopleAdapter

    // Builds the view model through the injected factory using this screen's arguments
    class OnlinePeopleListViewModelFactory(owner: Fragment, defaultArgs: Bundle?, private val fragment: OnlinePeopleListFragment) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            // The key, class and SavedStateHandle are not used, and the result is cast unchecked
            // to T.
            return fragment.viewModelFactory.create(fragment.args.viewId, fragment.args.contentContext) as T
        }
    }
}
