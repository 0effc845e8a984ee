package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.exhibitor3.ExhibitorDetailsView
import app.model.SimpleExhibitorData

// Written from its callers (the exhibitor picker's rows, ComposableSingletonsExhibitorInfoViews): an
// exhibitor's name, booth and type, with the caller's icon after them.

@Composable
fun ExhibitorDetailsViewWithIcon(
    modifier: Modifier = Modifier,
    data: SimpleExhibitorData,
    iconContent: @Composable RowScope.() -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        ExhibitorDetailsView(
            modifier = Modifier.weight(1f),
            name = data.name,
            firstLine = data.booth,
            secondLine = data.type,
        )
        iconContent()
    }
}
