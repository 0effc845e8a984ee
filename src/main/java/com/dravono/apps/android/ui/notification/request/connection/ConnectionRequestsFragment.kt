/*
 * Shows the list of connection requests on screen using the shared injectable fragment. It
 * supplies the ViewModel, the title resources and RequestSentItem as the empty placeholder. After
 * each render it keeps the next-page loading flag from the latest state.
 */
package com.dravono.apps.android.ui.notification.request.connection

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.NotificationRequestBase
import com.dravono.apps.android.ui.notification.request.model.RequestSentItem
import com.dravono.apps.core.ui.base.ResourceIds
import requests.ConnectionRequestViewModel
import app.inject.InjectableFragment
import app.notification.requests.RequestsViewState

class ConnectionRequestsFragment : InjectableFragment<
    RequestsViewState<ConnectionRequest>,
    ConnectionRequestViewModel>() {

    private var isLoading = false

    /**
     * This item is the placeholder the base fragment uses for the empty list.
     */
    override val emptyItem: NotificationRequestBase = RequestSentItem

    override val toolbarTitleRes: Int = ResourceIds.connectionRequestsToolbarTitle

    private val enableLoadMore = true

    override val titleRes: Int = ResourceIds.connectionRequestsTitle

    override fun createViewModel() =
        ViewModelProvider(this).get(ConnectionRequestViewModel::class.java)

    override fun renderContent(state: RequestsViewState<ConnectionRequest>) {
        super.renderContent(state)
        // The base class renders first, then the flag is updated from the same state, so it always
        // matches the last rendered state.
        isLoading = state.isNextPageLoading
    }
}
