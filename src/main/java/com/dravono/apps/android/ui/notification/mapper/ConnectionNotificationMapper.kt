/*
 * Turns a connection activity into a displayable notification item, or null when it cannot be
 * shown. toNotification converts the request's person data through RequesterConverter and picks a
 * title and details resource pair for the connection kind in titleAndDetailsFor. It then formats
 * the details with the person's full name via ResourceProvider. Either a missing person or a
 * missing kind drops the item.
 */
package com.dravono.apps.android.ui.notification.mapper

import app.activity.ConnectionActivity
import app.activity.ConnectionKind
import androidx.annotation.StringRes
import app.activity2.ConnectionActivity as ConnectionActivity2
import com.dravono.apps.android.ui.notification.request.model.RequesterConverter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import java.time.ZonedDateTime

class ConnectionNotificationMapper(
    private val resourceProvider: ResourceProvider,
    private val requesterConverter: RequesterConverter
) {

    fun toNotification(
        id: String,
        sentAt: ZonedDateTime,
        seen: Boolean,
        activity: ConnectionActivity
    ): ConnectionActivity2? {
        // eventPerson is null when baseRequestData is absent, because the converter is only
        // invoked through let on a present value.
        val eventPerson = activity.baseRequestData?.let { requesterConverter.convert(it) }
        val titleAndDetails = titleAndDetailsFor(activity.connectionKind)

        // Both inputs must be present and no partial notification is built, so callers must handle
        // a null result.
        return if (eventPerson != null && titleAndDetails != null) {
            ConnectionActivity2(
                id = id,
                sentAt = sentAt,
                seen = seen,
                title = resourceProvider.getString(titleAndDetails.titleRes),
                details = resourceProvider.getString(
                    titleAndDetails.detailsRes,
                    eventPerson.basicPersonInfo.data.fullName
                ),
                eventPerson = eventPerson
            )
        } else {
            null
        }
    }

    /**
     * The when has no else branch, so a new ConnectionKind value will not compile until it gets a
     * branch here. Both accepted kinds share one title and differ only in details text, and a null
     * kind yields null.
     */
    private fun titleAndDetailsFor(kind: ConnectionKind?): TitleAndDetails? = when (kind) {
        ConnectionKind.CONNECTION_SENT_ACCEPTED -> TitleAndDetails(
            titleRes = ResourceIds.connection_accepted_title,
            detailsRes = ResourceIds.connection_sent_accepted_details
        )

        ConnectionKind.CONNECTION_RECEIVED_ACCEPTED -> TitleAndDetails(
            titleRes = ResourceIds.connection_accepted_title,
            detailsRes = ResourceIds.connection_received_accepted_details
        )

        ConnectionKind.CONNECTION_RECEIVED_DECLINED -> TitleAndDetails(
            titleRes = ResourceIds.connection_declined_title,
            detailsRes = ResourceIds.connection_received_declined_details
        )

        null -> null
    }

    /**
     * Holds string resource ids only. The text is resolved later, and the details resource takes a
     * single full-name argument.
     */
    private data class TitleAndDetails(
        @StringRes val titleRes: Int,
        @StringRes val detailsRes: Int
    )
}
