/*
 * Wraps the list state with an optional error message, which defaults to null.
 */
package com.dravono.apps.feature.bravano.linked

import com.dravono.apps.core.ui.base.list.ListViewState
import exhibitor.ui.ExhibitorListItem

data class LinkedBravanoViewState(
    val listState: ListViewState<ExhibitorListItem>,
    val errorMessage: String? = null
)
