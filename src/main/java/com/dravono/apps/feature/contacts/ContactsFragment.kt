/*
 * Shows the user's contacts in a Compose view under a toolbar whose menu offers debounced search,
 * a sort popup and an offline-scans item with a count badge. State from the view model reaches
 * renderContent, which sets the badge number and toggles the item's visibility through
 * hasSelection and a menu rebuild. One-off view-model events go through handleEvents to either
 * in-app navigation or activity intents. contactsRefreshNeeded is set before leaving for some
 * screens and consumed in onResume, and a fragment result also triggers a refresh. Meeting-request
 * successes are collected only while resumed and shown as an actionable snackbar.
 */
package com.dravono.apps.feature.contacts

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import app.search.views.SearchViewQueryTextEvent
import app.search.views.queryTextChangeEvents
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.UiDefaults
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.base.ToolbarProvider
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.ActionSnackbar
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.hideKeyboard
import com.dravono.apps.feature.contacts.compose.ContactsComponent
import com.dravono.apps.feature.contacts.databinding.FragmentContactsBinding
import com.dravono.apps.feature.briledor.meet.MeetingRequestEmitter
import com.dravono.apps.feature.briledor.meet.MeetingRequestSuccess
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.contacts.sortmenu.showSortMenu as ContactSortMenu
import com.dravono.apps.feature.contacts.ContactsDestination as ContactsEvent
import contacts.sort.SortMenuItem

/** Fragment showing a list of user contacts. */
@AndroidEntryPoint
class ContactsFragment : BaseContactsFragment<ContactsViewState, ContactsViewModel>(), ToolbarProvider {
    
    companion object

    /**
     * Assigned in onCreateView, so the binding and toolbar can only be read after that point.
     */
    private var binding: FragmentContactsBinding by viewBinding()

    /**
     * Set just before opening screens that may change contacts, so the return to this fragment
     * reloads them once.
     */
    private var contactsRefreshNeeded = false
    /**
     * Despite the name, this is the count badge on the offline-scans menu item. It stays null
     * until the menu is inflated, so state rendered before then shows no number.
     */
    private var sortPopup: BadgeDrawable? = null
    /**
     * Mirrors whether offlineScansCount > 0, and onPrepareMenu uses it to show or hide the
     * offline-scans item.
     */
    private var hasSelection = false
    /**
     * Disposed in onDestroyView, and again before each new subscription, so re-creating the menu
     * never leaves two search streams running.
     */
    private var searchSubscription: Disposable? = null

    private val toolbar: Toolbar @JvmName("toolbarView") get() = binding.toolbarView
    override fun getToolbar(): Toolbar = toolbar

    @Inject
    lateinit var meetingRequestCommunicator: MeetingRequestEmitter

    override fun createViewModel() = ViewModelProvider(this)[ContactsViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val inflated = FragmentContactsBinding.inflate(inflater, container, false)
        binding = inflated
        // Disposes the composition with the view lifecycle rather than the fragment, so content is
        // rebuilt when the view is re-created from the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
        )
        return inflated.root
    }

    override fun onResume() {
        super.onResume()
        if (contactsRefreshNeeded) {
            // Cleared before refreshing so that one return causes exactly one refresh.
            contactsRefreshNeeded = false
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // Stops debounced query events from reaching the view model after the view is gone.
        searchSubscription?.dispose()
        searchSubscription = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(ResourceIds.contactsTitle)

        // add menu provider
        val menuHost: MenuHost = requireActivity()
        // Binding the provider to the view lifecycle removes the menu items when the view is
        // destroyed.
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner)
        
        // setup compose content
        binding.composeView.setContent {
            ContactsComponent(appColoringManager = appColoringManager)
        }

        viewModel.events.observe(viewLifecycleOwner) { event ->
            handleEvents(event)
        }

        toolbar.popupTheme = UiDefaults.toolbarPopupTheme

        // observe successful meeting requests while resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle pauses collection below RESUMED, so a snackbar is only shown while
            // the screen is visible.
            meetingRequestCommunicator.requestFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest(::displayMeetingRequestSuccessSnackbar)
        }
        // Registered on every view creation, so a "contacts_refresh_result" result reloads the
        // list.
        registerRefreshListener()
    }

    override fun renderContent(state: ContactsViewState) {
        // For example, a count of 3 shows 3 on the badge and makes the item visible, while 0 hides
        // the item.
        sortPopup?.setNumber(state.offlineScansCount)
        updateSortMenuState(state.offlineScansCount > 0)
    }

    private fun displayMeetingRequestSuccessSnackbar(status: MeetingRequestSuccess) {
        // The snackbar action launches the meeting screen for the reported meetingId.
        ActionSnackbar.showSnackbarWithAction(binding.root) {
            openMeetingSuccess(status)
        }
    }

    private fun openMeetingSuccess(status: MeetingRequestSuccess) {
        coreUINavigator.createMeetingIntent(requireContext(), status.meetingId, null)
            .let(::startActivity)
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_contacts, menu)
            // Runs on each menu inflation, attaching a new badge and replacing the stored
            // reference.
            createSortPopup()
            setupSearchView(menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            super.onPrepareMenu(menu)
            // Reflects the last value set by updateSortMenuState.
            menu.findItem(R.id.action_offline_scans).isVisible = hasSelection
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_search -> { 
                    // search view handled
                    return true
                }
                R.id.action_sort -> {
                    // The lookup returns null when the item has no view in the toolbar (for
                    // example in overflow); the click is then consumed without a popup.
                    val anchorView = toolbar.findViewById<View>(menuItem.itemId) ?: return true
                    showComposePopup(anchorView)
                    return true
                }
                R.id.action_offline_scans -> {
                    ContactsActions.getDefaultAction().let { findNavController().navigate(it) }
                    return true
                }
            }
            // Returning false lets other menu providers handle ids not listed here.
            return false
        }
    }

    private fun showComposePopup(anchorView: View) {
        // Declared before the Compose view so the dismiss callback can reach the window, which is
        // assigned only after the view is built.
        var popupWindow: PopupWindow? = null
        val contentView = getContactSortMenuComposeView {
            popupWindow?.dismiss()
        }

        val container = FrameLayout(requireContext()).apply {
            // The popup lives outside the fragment's view tree, so the container is given the view
            // lifecycle and saved-state owners that Compose needs to find.
            id = android.R.id.content
            setViewTreeLifecycleOwner(viewLifecycleOwner)
            setViewTreeSavedStateRegistryOwner(viewLifecycleOwner as SavedStateRegistryOwner)
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            addView(contentView)
        }
        // A focusable popup takes input and is dismissed by a touch outside it.
        popupWindow = PopupWindow(container,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            showAsDropDown(anchorView, 0, 0, Gravity.CENTER)
        }
    }

    private fun getContactSortMenuComposeView(onSelected: () -> Unit): ComposeView {
        // Marks exactly the option equal to the stored mode; with entries A, B, C and current B,
        // only B is selected.
        val currentSort = viewModel.loadSortMode()
        val sortOptions = ContactsSortOrder.entries.map { entry ->
            SortMenuItem(entry, entry == currentSort)
        }.toImmutableList()
        return ComposeView(requireContext()).apply {
            // Tied to the view-tree lifecycle owner installed on the container, so the composition
            // ends with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(
                    appColoringManager = appColoringManager,
                ) {
                    // Saves the chosen mode first, then dismisses the popup via the callback.
                    ContactSortMenu(sortOptions) { selectedSort ->
                        viewModel.setSortMode(selectedSort)
                        onSelected()
                    }
                }
            }
        }
    }

    private fun setupSearchView(menu: Menu) {
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem?.actionView as? SearchView ?: return
        // Typing "ann" in quick succession emits only "ann", once 500 ms pass without a change.
        // The debounced stream is moved to the main thread before it touches views or the view
        // model.
        val events = searchView.queryTextChangeEvents().debounce(500, TimeUnit.MILLISECONDS)
        searchSubscription?.dispose()
        searchSubscription = events.observeOn(AndroidSchedulers.mainThread()).subscribeBy { onQueryEvent(it) }

        // Restores a non-empty query after the menu is re-created. clearFocus stops the restored
        // field from raising the keyboard, while a null or empty query leaves search collapsed.
        viewModel.searchQuery?.let { query ->
            if (query.isNotEmpty()) {
                searchItem.expandActionView()
                searchView.setQuery(query, false)
                searchView.clearFocus()
            }
        }
    }

    private fun onQueryEvent(event: SearchViewQueryTextEvent) {
        // Only a submit hides the keyboard, but every event, submitted or not, updates the query.
        if (event.isSubmitted) {
            view?.hideKeyboard()
        }
        viewModel.setSearchQuery(event.queryText.toString())
    }

    private fun navigateToCreateContact() {
        contactsRefreshNeeded = true
        ContactsActions.getDefaultAction().let { findNavController().navigate(it) }
    }

    private fun createSortPopup() {
        // Returns without a badge when the fragment is not attached to a context.
        val context = getContext() ?: return
        val badge = BadgeDrawable.create(context)
        badge.setBackgroundColor(context.getColorCompat(ColorPalette.badgeBackground))
        badge.setBadgeTextColor(Color.WHITE)
        badge.setBadgeGravity(BadgeDrawable.TOP_END)
        // Limits the badge to two characters, so counts that need more are shortened by the badge.
        badge.setMaxCharacterCount(2)
        BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.action_offline_scans)
        sortPopup = badge
    }

    private fun updateSortMenuState(value: Boolean) {
        // Early return means loading the pending count and rebuilding the menu only happen when
        // visibility actually flips.
        if (hasSelection == value) {
            return
        }
        viewModel.loadPendingCount()
        if (value != hasSelection) {
            // Asks the activity to rebuild the menu so onPrepareMenu re-reads hasSelection, which
            // is assigned on the next line.
            activity?.invalidateOptionsMenu()
        }
        hasSelection = value
    }

    private fun registerRefreshListener() {
        // The key must match the one used by whichever screen sets this result.
        setFragmentResultListener("contacts_refresh_result") { _, _ ->
            viewModel.refresh()
        }
    }

    private fun handleEvents(event: ContactsEvent) {
        // Each destination type maps to one handler; some use the nav controller, others start
        // activities.
        when (event) {
            is ContactsEvent.OpenContactDetail -> {
                openContactList(event)
            }
            
            is ContactsEvent.OpenMessageScreen -> {
                openProfile(event)
            }

            is ContactsEvent.OpenPendingConnections -> {
                navigateToDetails(event)
            }

            ContactsEvent.OpenOfflineScans -> {
                // Goes through navigateToCreateContact, which also flags a refresh on return.
                navigateToCreateContact()
            }

            is ContactsEvent.OpenConnectionRequestScreen -> {
                openPersonDetail(event)
            }
        }
    }

    private fun openProfile(event: ContactsEvent.OpenMessageScreen) {
        // Passes userId, eventId and userName, with the final flag fixed to false.
        coreUINavigator.createVideoCallIntent(
            requireContext(),
            event.userId,
            event.eventId,
            event.userName,
            false
        ).let(::startActivity)
    }

    private fun navigateToDetails(event: ContactsEvent.OpenPendingConnections) {
        // Navigates with the event's eventId as the argument.
        ContactsActions.pendingConnections(event.eventId).let { findNavController().navigate(it) }
    }

    private fun openPersonDetail(event: ContactsEvent.OpenConnectionRequestScreen) {
        coreUINavigator.createPersonProfileIntent(
            requireContext(),
            event.userId,
            event.userName,
            event.personContext,
            event.person
        ).let(::startActivity)
    }
    
    private fun openContactList(event: ContactsEvent.OpenContactDetail) {
        // The list is reloaded when the user comes back from the launched screen.
        contactsRefreshNeeded = true
        coreUINavigator.createUsersIntent(
            requireContext(),
            event.items.map { it },
            event.index
        ).let(::startActivity)
    }

}
