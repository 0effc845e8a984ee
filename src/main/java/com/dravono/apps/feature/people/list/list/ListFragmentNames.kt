package com.dravono.apps.feature.people.list.list

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.model.hasId
import app.people.ListItem
import app.people.PersonItem
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.meet.MeetingRequestSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlin.properties.ReadOnlyProperty

/*
 * The names ListFragment (written against another people list view model) gives the members of
 * PeopleListViewModel, its view binding, its list and its observers. Each one hands on to what
 * exists; the view model's screen state is its stateStream.
 */

/** The fragment's onViewCreated(contentContext): the view model starts (its own content context). */
fun PeopleListViewModel.onViewCreated(@Suppress("UNUSED_PARAMETER") contentContext: ContentContext) = initialize()

/** The list's rows as the screen state holds them. */
val PeopleListViewModel.dataFlow: LiveData<List<ListItem>> get() = stateStream.map { it.items }

/** The loading indicator: on while a page is being fetched (the state's isRefreshing). */
val PeopleListViewModel.displayLoadingState: LiveData<Boolean> get() = stateStream.map { it.isRefreshing }

/** The state's message (a visibility change's confirmation) as the fragment's toast. */
val PeopleListViewModel.blockUserEvent: LiveData<String> get() = stateStream.map { it.message.orEmpty() }.distinctUntilChanged()

/** Events this view model never sends (it starts no meeting, answers no assistant, keeps no bookmark). */
val PeopleListViewModel.eventHandlerEvent: LiveData<PeopleListEvent> get() = MutableLiveData()
val PeopleListViewModel.assistantRequestEvent: LiveData<Unit> get() = MutableLiveData()
val PeopleListViewModel.bookmarkEvent: LiveData<Unit> get() = MutableLiveData()
val PeopleListViewModel.meetingRequestSuccessEvent: Flow<MeetingRequestSuccess> get() = emptyFlow()

private fun PeopleListViewModel.personOf(id: String) =
    if (isStateInitialized()) state.items.filterIsInstance<PersonItem>()
        .map { it.personDetailsWithPeopleViewFeaturedCard.person }.firstOrNull { it.hasId(id) } else null

/** A row's tap: the view model's onPersonClicked for the listed person. */
fun PeopleListViewModel.onClick(id: String, @Suppress("UNUSED_PARAMETER") slug: String?) {
    personOf(id)?.let(::onPersonClicked)
}

/** Reconnecting with a person: the view model's message screen for them (onPersonStatusChangeRequested). */
fun PeopleListViewModel.onProactiveReconnectionClicked(id: String) {
    personOf(id)?.let(::onPersonStatusChangeRequested)
}

/** An answered request or a connected person's changed meeting data: the list is fetched again. */
fun PeopleListViewModel.onAnswerUserRequestClicked(@Suppress("UNUSED_PARAMETER") id: String) = refresh(fromPullToRefresh = false)
fun PeopleListViewModel.onPersonProfileRequested(@Suppress("UNUSED_PARAMETER") id: String) = refresh(fromPullToRefresh = false)

/** Pull to refresh. */
fun PeopleListViewModel.onRefreshClicked() = onPullToRefresh()

/** Blocking and reporting are the profile page's (PersonViewModel); the list has no such action. */
fun PeopleListViewModel.onBlockUserClicked(@Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") id: String) = Unit
fun PeopleListViewModel.onUnblockUserClicked(@Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") id: String) = Unit
fun PeopleListViewModel.onReportEntityClick(@Suppress("UNUSED_PARAMETER") id: String) = Unit

/** The content context names no event type: only an expo would hide the label, and none is known here. */
fun ContentContext.isEventTypeExpo(): Boolean = false

/** viewBinding(Binding::bind): the binding of the fragment's view, bound on first read while the view exists. */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { thisRef, _ ->
        val view = thisRef.requireView()
        binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
    }
}

/** The empty view shows while the adapter has no rows. */
fun RecyclerView.setEmptyView(emptyView: View) {
    val adapter = adapter ?: return
    val update = { emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE }
    adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    })
    update()
}

/** A message as a toast (nothing for an empty one). */
val Fragment.toastObserver: Observer<String>
    get() = Observer { message -> if (message.isNotEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show() }

/** An observer that runs [onEvent] for each value. */
fun eventObserver(onEvent: () -> Unit): Observer<Any?> = Observer { onEvent() }
