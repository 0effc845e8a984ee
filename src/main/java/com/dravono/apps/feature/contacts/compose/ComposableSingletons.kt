/*
 * Holds composable lambdas as properties of a singleton object, so each lambda is created once and
 * the same instance is reused on every composition. Two of them are lazy-list item bodies: an
 * empty-connections message padded from the top, and a spacer as tall as the navigation bar inset.
 * The third renders EnhancedContactsListContent for previews, using a fixed sample list, a new
 * LazyListState and the no-op callbacks from previewContactsListCallbacks.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dravono.apps.feature.contacts.ContactsDimenIds
import com.dravono.apps.feature.contacts.pendingconnections.NoConnectionsComponent
import kotlinx.collections.immutable.persistentListOf
import app.contacts.model.ContactEntry as Contact
import app.contacts.model.ContactGroupHeader

internal object ComposableSingletons {
    /**
     * The top padding comes from the dimension resource ContactsDimenIds.color and is resolved at
     * composition time.
     */
    val NoConnectionsLambda: @Composable LazyItemScope.() -> Unit = {
        NoConnectionsComponent(
            modifier = Modifier.padding(top = dimensionResource(ContactsDimenIds.color))
        )
    }

    /**
     * The spacer takes the height of the bottom navigation bar inset, which is zero when no
     * navigation bar is shown.
     */
    val SpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }

    /**
     * The sample list has both headers, the empty-connections item and two group headers, each
     * followed by contacts. The LazyListState is not remembered, so a new one is made on each
     * recomposition.
     */
    val previewListLambda: @Composable () -> Unit = {
        EnhancedContactsListContent(
            persistentListOf(
                ContactListItem.UnsyncedContactsHeader,
                ContactListItem.PendingConnectionsHeader,
                ContactListItem.NoConnections,
                ContactListItem.Contact(ContactGroupHeader("A", "A")),
                ContactListItem.Contact(Contact(createPreviewContact("12345"), null)),
                ContactListItem.Contact(Contact(createPreviewContact("Hello"), null)),
                ContactListItem.Contact(ContactGroupHeader("B", "B")),
                ContactListItem.Contact(Contact(createPreviewContact("2345"), null))
            ),
            LazyListState(),
            previewContactsListCallbacks()
        )
    }
}
