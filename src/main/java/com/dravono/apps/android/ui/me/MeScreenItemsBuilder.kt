/*
 * Builds the ordered, immutable item list for the screen from login state, person data, exhibitor
 * items and two flags. The builder reads the current company from StateManager and delegates the
 * exhibitor block to MeExhibitorItemsBuilder. It then appends the shared settingsItems and
 * legalItems lists.
 */
package com.dravono.apps.android.ui.me

import icons.BookmarkResources
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.android.compose.components.MeScreenDialog.Danger as DangerDialog
import com.dravono.apps.android.compose.components.MeScreenItem
import com.dravono.apps.android.compose.components.TopViewButtonData
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.model.SimplePersonData
import appstate.StateManager

class MeScreenItemsBuilder(
    private val appStateManager: StateManager,
    private val meScreenExhibitorListGenerator: MeExhibitorItemsBuilder
) {

    /**
     * The list order is fixed: header or placeholder, contacts, bravano, event studio,
     * settings, legal, logout, then a closing separator. Each optional block adds its own
     * separator, so a hidden block leaves no stray divider.
     */
    fun buildScreenItems(
        simplePersonData: SimplePersonData?,
        isLoggedIn: Boolean,
        topViewButtonDataProvider: () -> TopViewButtonData,
        displayOrganizerButton: Boolean,
        bravanoSection: BravanoSection?
    ): ImmutableList<MeScreenItem> = buildList {
        if (isLoggedIn) {
            // The provider is invoked only when logged in, and only once. Its single result feeds
            // both the header and the contacts check below.
            val topViewButtonData = topViewButtonDataProvider.invoke()

            MeScreenItem.Header(
                simplePersonData = simplePersonData,
                appCompany = appStateManager.currentCompany(),
                topViewButtonData = topViewButtonData
            ).also(::add)

            // For example, when logged in with the header's contacts button visible, the header is
            // followed directly by the exhibitor block, with no contacts entry or separator.
            if (!topViewButtonData.isMyContactsButtonVisible) {
                MeScreenItem.MenuEntry(
                    menuItem = MeMenuItem.CONTACTS,
                    icon = BookmarkResources.contactsIcon,
                    label = ResourceIds.contactsLabel,
                ).also(::add)

                MeScreenItem.Separator("horizontal_separator_contacts").also(::add)
            }
        } else {
            // When logged out, the list shows the Empty placeholder, no contacts, and later no
            // logout, but settings and legal still appear. With no exhibitor items and no
            // organizer button, the list has nine items: Empty, four settings, a separator, two
            // legal and the end separator.
            add(MeScreenItem.Empty)
        }

        // bravanoSection is passed on unchanged, including when it is null. The returned items
        // decide whether the block and its separator appear at all.
        val exhibitorItems = meScreenExhibitorListGenerator.buildItems(bravanoSection)

        if (exhibitorItems.isNotEmpty()) {
            addAll(exhibitorItems)

            MeScreenItem.Separator("horizontal_separator_exhibitor_center").also(::add)
        }

        if (displayOrganizerButton) {
            MeScreenItem.MenuEntry(
                menuItem = MeMenuItem.EVENT_STUDIO,
                icon = BookmarkResources.eventStudioIcon,
                label = ResourceIds.eventStudioLabel,
            ).also(::add)

            MeScreenItem.Separator("horizontal_separator_event_studio").also(::add)
        }

        // Settings and legal are always present. Only one separator sits between them, and none
        // sits between legal and logout.
        addAll(settingsItems)

        MeScreenItem.Separator("horizontal_separator_settings").also(::add)

        addAll(legalItems)

        // Logout is the only entry here that carries a confirmation dialog, the Danger variant.
        if (isLoggedIn) {
            MeScreenItem.MenuEntry(
                menuItem = MeMenuItem.LOGOUT,
                icon = BookmarkResources.logoutIcon,
                label = ResourceIds.logoutLabel,
                confirmationDialog = DangerDialog
            ).also(::add)
        }

        // Each separator has a distinct string, so no two separators in the list share one.
        MeScreenItem.Separator("horizontal_separator_end").also(::add)
    }.toImmutableList()

    companion object
}
