/*
 * Renders a scrolling legal center screen: a fixed list of legal document entries, then an
 * optional terms-consent entry that shows a skeleton while it loads. The stateful overload
 * collects view model state and passes it, with view model callbacks, to the stateless overload,
 * which draws the scaffold, snackbar and edit-terms dialog from that state alone.
 * LegalCenterEventsHandler observes the view model's effects separately; for an OpenWebView effect
 * it starts WebViewActivity and then calls clearEffect. Each distinct error message is shown as a
 * snackbar, and the view model is notified once that snackbar goes away.
 */
package com.dravono.apps.android.ui.me.legalcenter

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravono.apps.android.compose.components.MenuButton
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource
import com.dravono.apps.feature.community.event.component.UserTermsDialog
import insets.contentWindowInsets
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import app.theme.DravonoTheme
import app.ui.model.AppTopBar
import app.community.UserTermsDialogState
import com.dravono.apps.core.ui.R as CoreUiR
import com.dravono.apps.core.ui.base.R as BaseR
import designsystem.R as DesignSystemR
import dimensions.R as DimensionsR
import com.dravono.apps.android.ui.me.legalcenter.LegalItemType as LegalCenterItemType
import com.dravono.apps.android.ui.me.legalcenter.LegalCenterState as LegalCenterEvent

/**
 * Wires the view model into the stateless screen. collectAsStateWithLifecycle stops collecting
 * while the lifecycle is below STARTED, so state updates arriving then are picked up on return.
 */
@Composable
internal fun LegalCenterScreen(
    viewModel: LegalCenterViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The snackbar closing is routed to cancelEditTerms, and dismissing the dialog to hideOverlay.
    LegalCenterScreen(
        state = state,
        onItemClick = viewModel::onDocumentSelected,
        onEditTermsSave = viewModel::onEditTermsSave,
        onUserTermCheckedChange = viewModel::onTermCheckedChanged,
        onEditTermsDialogDismiss = viewModel::hideOverlay,
        onSnackbarHidden = viewModel::cancelEditTerms,
    )

    // Effects run in their own composable, beside the UI, so opening a page does not depend on how
    // the screen state renders.
    LegalCenterEventsHandler(viewModel = viewModel)
}

/**
 * Everything drawn comes from state; user actions leave only through the lambda parameters.
 */
@Composable
internal fun LegalCenterScreen(
    state: LegalCenterViewState,
    onItemClick: (type: LegalCenterItemType) -> Unit,
    onEditTermsSave: () -> Unit,
    onUserTermCheckedChange: (key: String, terms: Boolean) -> Unit,
    onEditTermsDialogDismiss: () -> Unit,
    onSnackbarHidden: () -> Unit,
) {
    // Remembered so pending and visible snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // LocalActivity can be null when there is no hosting activity, in which case back does
    // nothing.
    val localActivity = LocalActivity.current

    // Only the horizontal safe-drawing insets are padded here; the vertical ones are left to
    // contentWindowInsets and the content padding below.
    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        topBar = {
            AppTopBar(
                title = stringResource(id = BaseR.string.legal_center_title),
                subtitle = null,
                onBackPressed = { localActivity?.finish() },
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
        },
        contentWindowInsets = WindowInsets.contentWindowInsets(),
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .consumeWindowInsets(contentPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The four fixed entries always come first, whatever the state holds.
            AlwaysVisibleLegalOptions(items = legalCenterItems(), onItemClick = onItemClick)

            // Hidden adds nothing; both visible states add a divider followed by either the
            // skeleton or the edit entry.
            when (val termsConsentButtonState = state.termsConsentButtonState) {
                TermsConsentButtonState.Hidden -> Unit
                is TermsConsentButtonState.VisibleState -> EventTermsConsentButtonOrShimmer(
                    state = termsConsentButtonState,
                    onItemClick = onItemClick,
                )
            }
        }
    }

    // Runs on every composition but launches nothing while errorMessage is null.
    SnackBarHandler(
        errorMessage = state.errorMessage,
        snackbarHostState = snackbarHostState,
        onSnackbarHidden = onSnackbarHidden,
    )

    // The dialog is composed only while the state carries dialog data; its dismiss, cancel, save
    // and checkbox actions go back through the lambdas.
    if (state.userTermsDialogState != null) {
        EditTermsDialogHandler(
            state = state.userTermsDialogState,
            onSave = onEditTermsSave,
            onCheckedChange = onUserTermCheckedChange,
            onDismiss = onEditTermsDialogDismiss,
        )
    }
}

@Composable
private fun SnackBarHandler(
    errorMessage: String?,
    snackbarHostState: SnackbarHostState,
    onSnackbarHidden: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the message, so the effect starts again whenever a different non-null message
    // arrives, even while this stays composed.
    errorMessage?.let { message ->
        LaunchedEffect(message) {
            // Launched in the composition-scoped coroutine rather than the effect's own, so a new
            // message restarting the effect does not cancel a snackbar already showing. For
            // messages A then B, A's job keeps running, and SnackbarHostState shows B after A.
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed or times out, so the
                // callback below fires only once it is gone.
                snackbarHostState.showSnackbar(message)
                onSnackbarHidden()
            }
        }
    }
}

/**
 * Opens the shared terms dialog in edit mode with a save label. onCancel and onDismiss both
 * receive the same callback, so cancelling and dismissing behave identically.
 */
@Composable
private fun EditTermsDialogHandler(
    state: UserTermsDialogState,
    onSave: () -> Unit,
    onCheckedChange: (key: String, terms: Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    UserTermsDialog(
        state = state,
        isEditMode = true,
        title = stringResource(id = BaseR.string.edit_terms_title),
        onSend = onSave,
        buttonLabel = stringResource(id = BaseR.string.save),
        onDismiss = onDismiss,
        onCheckedChange = onCheckedChange,
        onCancel = onDismiss,
    )
}

@Composable
internal fun LegalCenterEventsHandler(viewModel: LegalCenterViewModel) {
    val context = LocalContext.current
    // Effects are read as state, so the latest effect stays visible to this composable until the
    // view model replaces it.
    val event = viewModel.effects.collectAsStateWithLifecycle().value

    when (event) {
        // None means there is nothing to do.
        LegalCenterEvent.None -> Unit
        is LegalCenterEvent.OpenWebView -> {
            // Keyed on the event, so recomposition with the same event does not start the activity
            // again; only a different event value relaunches.
            LaunchedEffect(event) {
                context.startActivity(
                    WebViewActivity.createIntent(
                        context,
                        event.url,
                        WebViewParams(
                            titleSource = WebViewTitleSource.Custom(event.title),
                            isOpenInBrowserVisible = true,
                        ),
                    ),
                )
                // Called only after startActivity returns, so the effect is not cleared unless the
                // intent was actually sent.
                viewModel.clearEffect()
            }
        }
    }
}

/**
 * Builds the conditional edit entry. It reuses the terms icon also used by the terms and
 * conditions entry.
 */
private fun termsConsentsEditionItem() = LegalCenterItem(
    type = LegalCenterItemType.TERMS_CONSENTS_EDITION,
    icon = DesignSystemR.drawable.ic_terms,
    title = BaseR.string.terms_consents_edition,
)

/**
 * The order of this list is the order the entries appear on screen.
 */
fun legalCenterItems() = persistentListOf(
    LegalCenterItem(
        type = LegalCenterItemType.LEGAL_NOTICE,
        icon = DesignSystemR.drawable.ic_legal_notice,
        title = BaseR.string.legal_notice,
    ),
    LegalCenterItem(
        type = LegalCenterItemType.TERMS_AND_CONDITIONS,
        icon = DesignSystemR.drawable.ic_terms,
        title = BaseR.string.terms_and_conditions,
    ),
    LegalCenterItem(
        type = LegalCenterItemType.PRIVACY_POLICY,
        icon = DesignSystemR.drawable.ic_privacy_policy,
        title = BaseR.string.privacy_policy,
    ),
    LegalCenterItem(
        type = LegalCenterItemType.COOKIES_POLICY,
        icon = DesignSystemR.drawable.ic_cookies_policy,
        title = BaseR.string.cookies_policy,
    ),
)

@Composable
private fun AlwaysVisibleLegalOptions(
    items: ImmutableList<LegalCenterItem>,
    onItemClick: (type: LegalCenterItemType) -> Unit,
) {
    // Each entry becomes one MenuButton, and a click passes only that entry's type back to the
    // caller.
    items.forEach { item ->
        MenuButton(
            modifier = Modifier.padding(vertical = dimensionResource(id = DimensionsR.dimen.item_vertical_padding)),
            iconRes = item.icon,
            text = stringResource(id = item.title),
            onClick = {
                onItemClick(item.type)
            },
        )
    }
}

/**
 * Draws a divider and then, for the visible states, either a skeleton or the edit button.
 */
@Composable
private fun EventTermsConsentButtonOrShimmer(
    state: TermsConsentButtonState.VisibleState,
    onItemClick: (type: LegalCenterItemType) -> Unit,
) {
    // Divider before the terms consent section
    HorizontalDivider(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DesignSystemR.dimen.divider_horizontal_padding),
            vertical = dimensionResource(id = DimensionsR.dimen.item_vertical_padding),
        ),
        thickness = dimensionResource(id = CoreUiR.dimen.divider_thickness),
        color = DravonoTheme.colors.divider,
    )

    // Loading shows a placeholder in the spot where the button will later appear.
    when (state) {
        is TermsConsentButtonState.VisibleState.Loading -> {
            EventTermsConsentButtonSkeleton()
        }

        is TermsConsentButtonState.VisibleState.Regular -> {
            // Remembered because the item never changes, so it is not rebuilt on each
            // recomposition.
            val item = remember { termsConsentsEditionItem() }
            MenuButton(
                modifier = Modifier.padding(vertical = dimensionResource(id = DimensionsR.dimen.item_vertical_padding)),
                iconRes = item.icon,
                text = stringResource(id = item.title),
                onClick = {
                    onItemClick(item.type)
                },
            )
        }
    }
}
