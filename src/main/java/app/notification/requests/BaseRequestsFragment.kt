/*
 * Shows a paginated list of notification requests in a RecyclerView under a Compose top bar, with
 * a retry group for a failed empty load. Subclasses fix the state and presenter types and supply
 * both title strings and a trailing placeholder item. Row callbacks from RequestDelegate go to
 * private handlers that either call the presenter or start an activity through the injected
 * navigator. Each renderContent call replaces the adapter items, and a scroll listener asks the
 * presenter for the next page near the end of the list.
 */
package app.notification.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.PersonMapper
import app.di2.IntentNavigator
import app.ui.model.AppTopBar
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestBase
import com.dravono.apps.core.ui.base.BaseMvvmFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.requireAppCompatActivity
import databinding.FragmentRequestsBinding
import javax.inject.Inject
import notification.request.ui.RequestDelegate

abstract class BaseRequestsFragment<S : RequestsViewState<*>, VM : NotificationRequestsPresenter<*, S>> :
    BaseMvvmFragment<S, VM>() {

    @Inject
    lateinit var navigator: IntentNavigator

    /**
     * Built once per fragment instance, so it outlives any one view, and it is attached to each
     * new RecyclerView in onViewCreated. onRequestClicked marks a request seen and opens it, the
     * accept and decline buttons go to the presenter's click and reject calls, and the
     * time-conflict button shows meeting details.
     */
    private val requestsAdapter = RequestDelegate(this,
        onRequestClicked = { onAcceptRequest(it) },
        onAcceptRequestClicked = { onDeclineRequest(it) },
        onDeclineRequestClicked = { onWithdrawRequest(it) },
        onViewTimeConflictButtonClicked = { request, showConflict -> onConfirmRequest(request, showConflict) },
    )

    /**
     * The cleanup lambda receives the outgoing binding and sets its adapter to null, so the
     * long-lived requestsAdapter is not left attached to a discarded RecyclerView.
     */
    private var binding: FragmentRequestsBinding by viewBinding { clearRecyclerAdapter(it) }

    private fun clearRecyclerAdapter(binding: FragmentRequestsBinding) {
        binding.recyclerView.adapter = null
    }

    private fun onAcceptRequest(request: NotificationRequest) {
        // The presenter is told the request was seen before the new activity starts.
        viewModel.markRequestSeen(request.id)
        openRequest(request)
    }

    private fun onDeclineRequest(request: NotificationRequest) {
        viewModel.handleRequestClick(request)
    }

    private fun onWithdrawRequest(request: NotificationRequest) {
        viewModel.rejectRequest(request.id)
    }

    private fun onConfirmRequest(request: MeetingRequest, showConflict: Boolean) {
        viewModel.showRequestDetails(request, showConflict)
    }

    private fun openRequest(request: NotificationRequest) {
        // A NotificationRequest that is neither a connection request nor a meeting request starts
        // no activity.
        when (request) {
            is ConnectionRequest -> openPeopleCarousel(request)
            is MeetingRequest -> openRequestDestination(request)
        }
    }

    private fun openRequestDestination(request: MeetingRequest) {
        startActivity(navigator.createMeetingIntent(requireContext(), request.meetingId, null))
    }

    private fun openPeopleCarousel(request: ConnectionRequest) {
        startActivity(
            navigator.createProfileIntent( // PeopleCarouselActivity.createIntent, by its manifest name until it is in the build
                requireContext(),
                PersonMapper.map(request.eventPerson.basicPersonInfo),
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRequestsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarComposeView.apply {
            // Ties the composition to the fragment's view lifecycle, so the top bar is disposed
            // when the view is destroyed and built again on the next onViewCreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ContentInDravonoTheme(appColoringManager = appColoringManager) {
                    AppTopBar(
                        title = stringResource(id = toolbarTitleRes),
                        navigationIcon = null,
                        onBackPressed = { navigateUp() },
                    )
                }
            }
        }

        binding.recyclerView.adapter = requestsAdapter

        binding.titleText.setText(titleRes)
        // With a threshold of 0, the next page is requested only once the last item is on screen.
        binding.recyclerView.addOnScrollListener(PaginationScrollListener(viewModel, 0))
        binding.retryButton.setOnClickListener(::onRetryClicked)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun navigateUp() {
        requireAppCompatActivity().onSupportNavigateUp()
    }

    private fun onRetryClicked(view: View) {
        viewModel.reset()
    }

    override fun renderContent(state: S) {
        // While the next page loads, emptyItem is added as one extra row after the requests, so 10
        // requests give 11 items.
        val items = state.requests + if (state.isNextPageLoading) listOf(emptyItem) else emptyList()

        requestsAdapter.items = items

        // The retry group shows only when errorMessage is set, isNextPageLoading is false and
        // requests is empty; a single request on screen hides it.
        binding.retryGroup.isGone = state.errorMessage == null || state.isNextPageLoading || state.requests.isNotEmpty()
    }

    abstract val toolbarTitleRes: Int
    abstract val titleRes: Int
    abstract val emptyItem: NotificationRequestBase

    // Requests the next page once the last visible item comes within the threshold of the end of the list.
    private class PaginationScrollListener(
        private val viewModel: NotificationRequestsPresenter<*, *>,
        private val visibleThreshold: Int,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A null layout manager, a layout manager of another type or an empty list ends the
            // check.
            val linearLayoutManager = when {
                recyclerView.layoutManager?.itemCount == 0 -> return
                recyclerView.layoutManager is LinearLayoutManager -> recyclerView.layoutManager as LinearLayoutManager
                else -> null
            } ?: return

            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val totalItemCount = linearLayoutManager.itemCount
            // For example, first visible position 5 plus 5 children against 10 items meets the
            // condition. Each scroll event that meets it calls loadNextPage again.
            if (firstVisibleItemPosition + linearLayoutManager.childCount >= totalItemCount - visibleThreshold) {
                viewModel.loadNextPage()
            }
        }
    }
}
