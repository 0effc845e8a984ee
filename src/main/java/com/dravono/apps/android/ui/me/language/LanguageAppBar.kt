package com.dravono.apps.android.ui.me.language

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.Spacing
import app.theme.Typography
import app.ui.model.DravonoTopAppBar
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.UnderlinedButtonCompose

/**
 * Back goes through onCloseClick; navigationIcon is null.
 */
@Composable
fun LanguageAppBar(
    showSave: Boolean,
    onBackPressed: () -> Unit,
    onSavePressed: () -> Unit,
) = DravonoTopAppBar(
    text = stringResource(ResourceIds.language_title),
    navigationIcon = null,
    onCloseClick = onBackPressed,
) {
    // The Save action appears only while showSave is true, so nothing can be saved otherwise.
    if (showSave) {
        UnderlinedButtonCompose(
            modifier = Modifier
                .padding(horizontal = Spacing.space16, vertical = Spacing.space8),
            text = stringResource(ResourceIds.save),
            buttonTextStyle = Typography.smallTitle,
            onClickListener = onSavePressed,
        )
    }
}
