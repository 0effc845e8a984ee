/*
 * Draws the Me screen as one lazy list: each MeComponent row comes first, then an optional app
 * version row, an optional powered-by row, and a trailing spacer that is always present.
 * ItemMeComponent draws each row and turns its clicks into MeScreenAction values, all sent through
 * the single onItemClicked callback; menu rows get their action from menuItemAction. While the
 * user scrolls, the first visible index is debounced and passed to statusBarMode, and the
 * resulting AppTheme is reported through statusBarModeProvider. itemKey supplies the row keys that
 * animateItem and the anchoring SideEffect rely on to follow rows when the content changes.
 */
package com.dravono.apps.android.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.android.ui.main.menu.drawColorOverVerticalInsets
import com.dravono.apps.android.ui.me.AppTheme
import com.dravono.apps.core.ui.CoreDimenIds as CoreDimens
import app.theme.AppTheme as DesignTheme
import app.exhibitor.form.ExhibitorPanelState
import app.theme.Spacing
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.debounce
import app.model.SimplePersonData
import profile.ProfileDimens
import app.di2.DimensionIds

/**
 * Exhaustive expression over MeMenuItem with no else branch, so a new enum value will not compile
 * until it gets a branch here. The six exhibitor entries wrap a MeScreenEvent in ExhibitorSection,
 * and every other entry maps to a standalone action.
 */
private fun menuItemAction(
    type: MeMenuItem,
): MeScreenAction = when (type) {
    MeMenuItem.CONTACTS -> MeScreenAction.NavigationAction.OpenContactListScreen
    MeMenuItem.EVENT_STUDIO -> MeScreenAction.OpenEventStudioUrl
    MeMenuItem.SETTINGS -> MeScreenAction.OpenSettingsScreen
    MeMenuItem.RESOURCE_CENTER -> MeScreenAction.OpenResourceCenterScreen
    MeMenuItem.CONTACT_APP_SUPPORT -> MeScreenAction.OpenContactAppSupportScreen
    MeMenuItem.LEGAL_CENTER -> MeScreenAction.OpenLegalCenterScreen
    MeMenuItem.DEVELOPER_LICENSE -> MeScreenAction.OpenDeveloperLicenseScreen
    MeMenuItem.RATE_THE_APP -> MeScreenAction.ShowRatingDialog
    MeMenuItem.LOGOUT -> MeScreenAction.ShowLogoutDialog
    MeMenuItem.EXHIBITOR_CENTER -> MeScreenAction.ExhibitorSection(MeScreenEvent.OpenMainLorveVan)
    MeMenuItem.EXHIBITOR_TEAM_MEETINGS -> MeScreenAction.ExhibitorSection(MeScreenEvent.OpenTeamMeetings)
    MeMenuItem.EXHIBITOR_TEAM_CONTACTS -> MeScreenAction.ExhibitorSection(MeScreenEvent.OpenTeamContacts)
    MeMenuItem.EXHIBITOR_AI_RECOMMENDED_LEADS -> MeScreenAction.ExhibitorSection(MeScreenEvent.OpenRecommendedLeads)
    MeMenuItem.EXHIBITOR_EXPORT_LEADS -> MeScreenAction.ExhibitorSection(MeScreenEvent.OpenExportLeads)
    MeMenuItem.EXHIBITOR_COMPANY_PROFILE -> MeScreenAction.ExhibitorSection(MeScreenEvent.OpenCompanyProfile)
}

/**
 * Pads only the top status-bar inset so that, when this is the first row, the button sits below
 * the status bar instead of under it.
 */
@Composable
private fun FullWidthLoginButton(
    modifier: Modifier = Modifier,
    openLogin: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) { LoginButton(openLogin) }
}

/**
 * Picks a composable by MeComponent subtype and applies the caller's modifier (which carries
 * animateItem) to the root of each branch.
 */
@Composable
private fun ItemMeComponent(
    modifier: Modifier = Modifier,
    item: MeComponent,
    onItemClicked: (MeScreenAction) -> Unit,
) {
    // For ProfileHeader, isProfileComplete is true only when the row is the current user and its
    // buttons are not incomplete; onItemClicked is handed through unchanged, so profile actions
    // reach the same callback as menu clicks.
    when (item) {
        is MeComponent.HorizontalLine -> Box(
            modifier = modifier
                .padding(horizontal = Spacing.large, vertical = Spacing.small)
                .fillMaxWidth()
                .height(dimensionResource(CoreDimens.dividerHeight))
                .background(DesignTheme.colors.divider)
        )

        MeComponent.LoadingItem -> MeScreenLoadingSectionComponent(
            modifier = modifier
        )

        is MeComponent.MenuItem -> MenuButton(
            modifier = modifier
                .padding(vertical = dimensionResource(DimensionIds.menuItemVerticalPadding)),
            onClick = { onItemClicked(menuItemAction(item.type)) },
            text = stringResource(item.title),
            badge = when (val s = item.subtitle) {
                is MenuSubtitle.Text -> s.value
                // No subtitle means a null badge, so MenuButton gets no badge text.
                MenuSubtitle.None -> null
            },
            iconColor = when (item.tint) {
                MenuItemTint.Danger -> DesignTheme.colors.danger
                // A null tint falls back to the primary color; Danger is the only override.
                null -> DesignTheme.colors.primary
            },
            iconRes = item.iconRes,
        )

        is MeComponent.LoginHeader -> FullWidthLoginButton(
            modifier = modifier,
            openLogin = { onItemClicked(MeScreenAction.OpenLoginScreen) }
        )

        is MeComponent.ExhibitorHeader -> app.exhibitor.form.ExhibitorHeader(
            modifier = modifier,
            exhibitorSection = ExhibitorPanelState.Show(item.name),
            onChangeExhibitorClick = { onItemClicked(MeScreenAction.OnExhibitorChangeClick) }
        )

        is MeComponent.ProfileHeader -> UserInfoView( // ProfileView: the tree's header of the signed-in person
            person = item.profile,
            isProfileComplete = item.isCurrentUser && !item.buttons.isIncomplete(),
            topViewButtonData = item.buttons,
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(ProfileDimens.headerBottomPadding)),
            onUserInfoActionClicked = onItemClicked
        )
    }
}

/**
 * Stateless about content: the caller supplies the components, the footer flags and both
 * callbacks, and this function only owns the scroll state.
 */
@Composable
fun MeComponentsView(
    meComponents: ImmutableList<MeComponent>,
    showPoweredBy: Boolean,
    appVersion: String?,
    statusBarModeProvider: (AppTheme) -> Unit,
    onItemClicked: (MeScreenAction) -> Unit,
) {
    // The background color at 20% alpha, drawn over the vertical system-bar insets by
    // drawColorOverVerticalInsets.
    val navBarColor = DesignTheme.colors.background.copy(alpha = .2f)
    val listState = rememberLazyListState()
    // Debounce window in milliseconds: index changes that arrive less than 100 ms apart yield a
    // single emission carrying the last index.
    val enableDebouncing = 100L
    // Recomputed only when the meComponents list changes; as a LaunchedEffect key, a change here
    // restarts the scroll collector below.
    val isThereProfileComponent = remember(meComponents) {
        meComponents.any { it is MeComponent.ProfileHeader }
    }
    // Read during composition and captured by the effect's lambda when it starts.
    val isSystemInDarkMode = isSystemInDarkTheme()

    // observes user scrolling and changes the status bar mode (light/dark) accordingly.
    LaunchedEffect(
        listState,
        isThereProfileComponent
    ) {
        // snapshotFlow emits a value only when the first visible index actually changes, not on
        // every pixel of scroll.
        snapshotFlow { listState.firstVisibleItemIndex }
            .debounce(enableDebouncing)
            .collect { firstVisibleIndex ->
                val desiredSystemBar = statusBarMode(
                    visibleIndex = firstVisibleIndex,
                    hasProfileComponent = isThereProfileComponent,
                    isDarkMode = isSystemInDarkMode,
                )
                statusBarModeProvider(desiredSystemBar)
            }
    }

    // Keeps the list anchored at its current first visible item when the content changes
    SideEffect {
        // Runs after every recomposition of this function and re-requests the current index and
        // offset, so rows inserted or removed around the view do not move what the user is looking
        // at.
        listState.requestScrollToItem(
            index = listState.firstVisibleItemIndex,
            scrollOffset = listState.firstVisibleItemScrollOffset,
        )
    }
    // Row order is the components first, then the version if appVersion is not null, then
    // powered-by if the flag is set, and the spacer last.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .drawColorOverVerticalInsets(
                dimColor = navBarColor,
                topPadding = WindowInsets.systemBars
                    .only(WindowInsetsSides.Top)
                    .asPaddingValues()
                    .calculateTopPadding(),
            ),
        state = listState,
        content = {
            // User Profile Components
            itemsIndexed(
                items = meComponents,
                key = { index, item -> itemKey(index, item) },
                contentType = { _, item -> item::class.java.name },
            ) { _: Int, item ->
                ItemMeComponent(
                    modifier = Modifier.animateItem(),
                    item = item,
                    onItemClicked = onItemClicked
                )
            }

            // App Version Component
            appVersion?.let {
                // Each fixed key must differ from every value itemKey returns, because LazyColumn
                // rejects duplicate keys.
                item(key = "appVersionItem") {
                    AppVersionComponent(
                        version = it
                    )
                }
            }

            // Powered By Component
            if (showPoweredBy) {
                // Omitted entirely when showPoweredBy is false, so that row has no key at all.
                item(key = "poweredByItem") {
                    PoweredByComponent()
                }
            }

            // Trailing spacer item
            item(key = "spacerItem") {
                Spacer()
            }
        }
    )
}

/**
 * Keys must be unique within the list. A HorizontalLine uses its id, and a LoadingItem uses its
 * index, so several loading rows get distinct keys. Menu rows use the enum name, so each
 * MeMenuItem may appear at most once, and each header kind may appear at most once.
 */
private fun itemKey(index: Int, item: MeComponent): Any {
    return when (item) {
        is MeComponent.HorizontalLine -> "horizontalLineItem:${item.id}"
        MeComponent.LoadingItem -> "LoadingItem:$index"
        is MeComponent.MenuItem -> item.type.name
        MeComponent.LoginHeader -> "loginHeaderItem"
        is MeComponent.ProfileHeader -> "profileHeaderItem"
        is MeComponent.ExhibitorHeader -> "exhibitorHeaderItem"
    }
}

/**
 * The theme is inverted only when the list is at its top row and a profile header is present.
 * Example: light system mode with index 0 and a profile header gives DARK, while index 3 gives
 * LIGHT. Dark system mode with index 0 and a profile header gives LIGHT, and any other case gives
 * DARK.
 */
private fun statusBarMode(
    visibleIndex: Int,
    hasProfileComponent: Boolean,
    isDarkMode: Boolean,
) = when {
    visibleIndex == 0 && hasProfileComponent -> if (isDarkMode) {
        AppTheme.LIGHT
    } else {
        AppTheme.DARK
    }

    else -> if (isDarkMode) AppTheme.DARK else AppTheme.LIGHT
}

/**
 * Builds a current-user ProfileHeader from fixed name values with all four top-view buttons
 * visible.
 */
private fun defaultProfileHeader() =
    MeComponent.ProfileHeader(
        profile = SimplePersonData("Acme", "Acme", null, null, null),
        isCurrentUser = true,
        buttons = TopViewButtonData(
            isEditProfileButtonVisible = true,
            isMyContactsButtonVisible = true,
            isMyScheduleButtonVisible = true,
            isMyBookmarksButtonVisible = true,
        ),
    )
