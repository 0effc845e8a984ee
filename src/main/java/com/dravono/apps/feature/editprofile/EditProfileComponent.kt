/*
 * Runs the edit-profile screen in Compose. It reads UI state and a single effect from the view
 * model, turns each launch effect into a one-time start of a crop, photo picker, document picker
 * or web view, and sends their results back to the view model. EditProfileComponent owns the
 * launchers and the field id waiting for a file. EditProfileScreen draws the scaffold, the error
 * snackbar and a tab pager whose page is kept in step with the selected tab index in both
 * directions. Each launch calls dismissDialog after starting, and a shown error is cleared through
 * clearEvent once its snackbar ends.
 */
package com.dravono.apps.feature.editprofile

import android.app.Activity
import android.net.Uri

import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.MimeTypes
import com.dravono.apps.core.ui.utils.ProfileImageCropper
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewParams
import com.dravono.apps.core.ui.web.web.WebViewTitleSource

import com.yalantis.ucrop.UCrop

import app.editprofile.EditProfileScreenState
import app.editprofile.ProfileItem
import app.editprofile.ScreenEffect

import editprofile.components.ImagePickerAlertDialog
import editprofile.tab.AboutMeTab
import editprofile.tab.AboutMeTabListeners
import editprofile.tab.DummyTab
import editprofile.tab.MainInformationTab
import editprofile.tab.MainInformationTabListeners
import composeui.zero
import app.ui.model.AppTopBar

/**
 * Wires the view model into the screen: each effect becomes one launch, and each picker or crop
 * result is handed back through the handle functions below.
 */
@Composable
fun EditProfileComponent(viewModel: EditProfileViewModel) {
    // Collect UI state and one-shot events from ViewModel using lifecycle-aware collection
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The effect is read as state, so one effect value stays until the view model replaces it, for
    // example through dismissDialog or clearEvent.
    val event by viewModel.eventsFlow.collectAsStateWithLifecycle()

    // May be null, in which case back and the support page do nothing, since both are called with
    // ?. on it.
    val activity = LocalActivity.current
    val context = LocalContext.current

    // Crop launcher
    val cropLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleImageCropResult(viewModel, result)
    }

    // Photo picker launcher
    val photoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        handleImagePicked(viewModel, uri)
    }

    // MIME types for file picker
    val mimeTypes = remember { MimeTypes() }
    // Holds the id of the custom field that asked for a file between the launch and its result; it
    // lives only as long as this composition, and a result arriving without an id is dropped.
    var pendingFieldId by remember { mutableStateOf<String?>(null) }
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        handleCustomFileSelected(viewModel, pendingFieldId, uri)
        // Cleared after every result, picked or cancelled, so a later selection cannot be filed
        // under an old field.
        pendingFieldId = null
    }

    // Handle events
    when (val screenEvent = event) {
        is ScreenEffect.Nothing -> {}
        is ScreenEffect.ShowErrorMessage -> {
            // Handled in the content composable
        }
        is ScreenEffect.LaunchCrop -> {
            // Launch crop UI
            LaunchedEffect(screenEvent) {
                // The cropper is built from the picked source uri, and its intent is started
                // through the generic activity-result launcher, whose callback reads the crop
                // output.
                val cropper = ProfileImageCropper().createProfileCrop(context, screenEvent.sourceUri)
                val cropIntent = cropper.getIntent(context)
                cropLauncher.launch(cropIntent)
                // Dismissed after launching so the effect is replaced and this branch leaves
                // composition instead of waiting for the same effect again.
                viewModel.dismissDialog()
            }
        }
        is ScreenEffect.LaunchPhotoPicker -> {
            LaunchedEffect(screenEvent) {
                // ImageOnly limits the system picker to images; a cancelled pick gives a null uri,
                // which handleImagePicked ignores.
                val pickRequest = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                photoPickerLauncher.launch(pickRequest)
                viewModel.dismissDialog()
            }
        }
        is ScreenEffect.OpenAppSupportUrl -> {
            // Read here and not inside LaunchedEffect, because stringResource is composable and
            // cannot be called from the coroutine.
            val appSupportWebViewTitle = stringResource(ResourceIds.app_support_web_view_title)
            LaunchedEffect(screenEvent) {
                // Started only when there is an activity, with a custom title so the web view does
                // not take its own page title.
                activity?.startActivity(
                    WebViewActivity.IntentFactory.createIntent(
                        context = context,
                        url = screenEvent.supportUrl,
                        uiParams = WebViewParams(
                            titleSource = WebViewTitleSource.Custom(text = appSupportWebViewTitle),
                        ),
                    )
                )
                viewModel.dismissDialog()
            }
        }
        is ScreenEffect.LaunchFilePicker -> {
            // Store the field ID and launch the file picker
            LaunchedEffect(screenEvent) {
                // Stored before launching so the id is already set when the result callback runs.
                pendingFieldId = screenEvent.fieldId
                // The document picker accepts the MIME types listed by MimeTypes, passed as an
                // array as OpenDocument requires.
                filePickerLauncher.launch(mimeTypes.listMimeTypes().toTypedArray())
                viewModel.dismissDialog()
            }
        }
    }
    // Read once into a local so this pass works on a single state value.
    val uiStateValue = uiState

    // The options dialog shows while the state flag is set; each button goes to the view model,
    // which decides whether the flag is cleared.
    if (uiStateValue.showProfilePictureOptionsDialog) {
        ImagePickerAlertDialog(
            onDismiss = { viewModel.dismissDialog() },
            onImport = { viewModel.onChooseNewImageClicked() },
            onDelete = { viewModel.onDeleteImageClicked() },
        )
    }

    // Back finishes the host activity directly instead of going through the view model.
    EditProfileScreen(
        screenState = uiStateValue,
        event = event,
        onErrorMessageShown = { viewModel.clearEvent() },
        onBackClicked = { activity?.finish() },
        onTabSelected = { position -> viewModel.selectTab(position) },
        mainInformationTabListeners = MainInformationTabListeners(
            onRefreshClicked = { viewModel.onRetry() },
            onSupportClicked = { viewModel.onSupportClicked() },
            onClickedLeftFooterButton = { viewModel.onPreviousTab() },
            onClickedRightFooterButton = { viewModel.onNextTab() },
            onPhotoClicked = { viewModel.onValidateForm() },
            onDisabledClick = { viewModel.onUnsupportedAction() },
            onFirstnameChange = { text -> viewModel.onMainInformationChanged(text) },
            onLastnameChange = { text -> viewModel.onMainInfoSubmitted(text) },
            onJobTitleChange = { text -> viewModel.onMainInfoFieldChanged(text) },
            onOrganizationChange = { text -> viewModel.onMainInfoCountryChanged(text) },
        ),
        aboutMeTabListeners = AboutMeTabListeners(
            onRefreshClicked = { viewModel.onRetry() },
            onSupportClicked = { viewModel.onSupportClicked() },
            onClickedLeftFooterButton = { viewModel.onPreviousTab() },
            onClickedRightFooterButton = { viewModel.onNextTab() },
            onDisabledClick = { viewModel.onUnsupportedAction() },
            onBiographyChange = { text -> viewModel.onAboutMeChanged(text) },
            onCustomFieldEdited = { fieldId, field -> viewModel.onFieldUpdated(fieldId, field) },
            onCustomFieldCommitted = { fieldId, field -> viewModel.onFieldChanged(fieldId, field) },
            onSelectFile = { fieldId -> viewModel.onFieldEditRequested(fieldId) },
        )
    )
}

/**
 * Stateless screen: it draws only from screenState and event and reports every action through the
 * callbacks it is given.
 */
@Composable
internal fun EditProfileScreen(
    screenState: EditProfileScreenState,
    event: ScreenEffect,
    onBackClicked: () -> Unit,
    onErrorMessageShown: () -> Unit,
    onTabSelected: (Int) -> Unit,
    mainInformationTabListeners: MainInformationTabListeners,
    aboutMeTabListeners: AboutMeTabListeners,
) {
    // Remembered so queued and showing snackbars survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Called on every pass but only starts work for an error effect.
    SnackbarHandler(event, snackbarHostState, onErrorMessageShown)

    // Title is refreshed whenever the selected tab or its label changes
    val title = remember(screenState.selectedTabIndex, screenState.selectedTabLabel) { screenState.selectedTabLabel }

    // Only horizontal safe-drawing insets are padded here; the zero content insets stop the
    // scaffold from adding its own, and the snackbar host applies navigation-bar and keyboard
    // padding itself.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        topBar = {
            AppTopBar(
                title = title,
                navigationIcon = null,
                onBackPressed = onBackClicked,
            )
        },
        snackbarHost = {
            SnackbarHost(
                snackbarHostState,
                Modifier.navigationBarsPadding().imePadding(),
                snackbar = { snackbarData -> Snackbar(snackbarData) },
            )
        },
        contentWindowInsets = WindowInsets.zero,
    ) { innerPadding ->
        val pagerState = rememberPagerState(initialPage = screenState.selectedTabIndex) { screenState.tabs.size }
        // Lets the long-running page collector below call the newest onTabSelected without
        // restarting.
        val onPageChange by rememberUpdatedState(onTabSelected)

        // Keep the pager in sync with the selected tab of the state
        LaunchedEffect(screenState.selectedTabIndex) {
            // Skips the scroll when the pager already shows the page. After a swipe to page 1 that
            // reports selectTab(1), the index becomes 1 and currentPage is already 1, so nothing
            // animates.
            if (pagerState.currentPage != screenState.selectedTabIndex) {
                pagerState.animateScrollToPage(screenState.selectedTabIndex)
            }
        }

        // Report page changes made by swiping
        LaunchedEffect(pagerState) {
            // snapshotFlow emits the page the pager starts on and then each change to currentPage,
            // so the view model hears about swipes as well as the first page.
            snapshotFlow { pagerState.currentPage }.collect { page -> onPageChange(page) }
        }

        // Each page index reads screenState.tabs; tab kinds other than the two known ones fall
        // back to DummyTab, which uses the main-information footer callbacks for next and
        // previous.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding),
        ) { page ->
            when (val tab = screenState.tabs[page]) {
                is ProfileItem.MainInformation ->
                    MainInformationTab(Modifier.fillMaxSize(), tab, mainInformationTabListeners)
                is ProfileItem.AboutMe ->
                    AboutMeTab(Modifier.fillMaxSize(), tab, aboutMeTabListeners)
                else ->
                    DummyTab(
                        Modifier.fillMaxSize(),
                        tab.footerProperties,
                        mainInformationTabListeners.onClickedRightFooterButton,
                        mainInformationTabListeners.onClickedLeftFooterButton,
                    )
            }
        }
    }
}

/**
 * Shows an error effect as a snackbar and reports when it is done so the view model can clear the
 * effect.
 */
@Composable
private fun SnackbarHandler(
    screenEvent: ScreenEffect,
    snackbarHostState: SnackbarHostState,
    onMessageShown: () -> Unit,
) {
    if (screenEvent is ScreenEffect.ShowErrorMessage) {
        // Keyed on the message id, so one error is shown once even across recompositions; a new id
        // cancels the running coroutine and starts over.
        LaunchedEffect(screenEvent.id) {
            snackbarHostState.showSnackbar(screenEvent.message)
            // showSnackbar suspends until the snackbar is gone, so the effect is cleared only
            // after the user has seen it; a cancelled coroutine never reaches this call.
            onMessageShown()
        }
    }
}

/**
 * A null uri means the picker was closed without a choice, and the view model is not called.
 */
private fun handleImagePicked(viewModel: EditProfileViewModel, uri: Uri?) {
    uri?.let { viewModel.onImagePicked(it) }
}

private fun handleImageCropResult(viewModel: EditProfileViewModel, result: ActivityResult) {
    // Only a RESULT_OK crop is used; a cancelled crop, missing result data or a null UCrop output
    // all end here without calling the view model.
    if (result.resultCode == Activity.RESULT_OK) {
        result.data?.let { intent ->
            UCrop.getOutput(intent)?.let { viewModel.onImageCropped(it) }
        }
    }
}

/**
 * Both the uri and the stored field id must be present; if either is missing the selection is
 * ignored.
 */
private fun handleCustomFileSelected(viewModel: EditProfileViewModel, pendingFieldId: String?, uri: Uri?) {
    if (uri != null && pendingFieldId != null) {
        viewModel.onFieldImageSelected(pendingFieldId, uri)
    }
}
