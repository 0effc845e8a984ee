/*
 * A profile card for a connection request, with a loading flag that the view model sets while the
 * request call runs.
 */
package com.dravono.apps.feature.people.person

import request.RequestStatus
import com.dravono.apps.core.ui.base.ResourceIds

data class ConnectionRequestSection(
    val requestId: String?,
    val title: Int = ResourceIds.connectionRequestTitle,
    val status: RequestStatus? = RequestStatus.CONFIRMED,
    val message: String?,
    val isLoading: Boolean = false,
) : PersonCard() {
    override val viewType = 0
    /**
     * Derived from the title resource, so two request cards with the same title share an id.
     */
    override val id: String get() = title.toString()
}
