/*
 * Builds the Me tab's item list straight from MeScreenItemsBuilder and checks which rows come out
 * for a signed-in person and for a guest. The builder is backed by a StateManager over the
 * Robolectric application. buttons() sets the header's contacts and schedule buttons with one
 * flag. entries() reduces a built list to its menu items, so the tests check membership rather
 * than positions.
 */
package com.dravono.apps.android.ui.me

import account.unused
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.model.SimplePersonData
import appstate.StateManager
import com.dravono.apps.android.compose.components.ExhibitorListItem
import com.dravono.apps.android.compose.components.MeMenuItem
import com.dravono.apps.android.compose.components.MeScreenDialog
import com.dravono.apps.android.compose.components.MeScreenItem
import com.dravono.apps.android.compose.components.TopViewButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Me tab's list: a signed-in person's header with the app's company, the contacts entry only
 * where the header hides its button, logout (with its confirmation) only when signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MeScreenItemsBuilderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val builder = MeScreenItemsBuilder(StateManager(app, unused()), MeExhibitorItemsBuilder())
    /**
     * A fixed person for the header; the test compares it for equality with
     * header.simplePersonData, so the builder must pass it through unchanged.
     */
    private val person = SimplePersonData("Ada", "Lane", "Engineer", "Acme", null)

    /**
     * Contacts and schedule follow the same flag, so one argument turns the header's contacts
     * button on or off; edit profile is always on and bookmarks always off.
     */
    private fun buttons(contacts: Boolean) = TopViewButtonData(
        isEditProfileButtonVisible = true,
        isMyContactsButtonVisible = contacts,
        isMyScheduleButtonVisible = contacts,
        isMyBookmarksButtonVisible = false,
    )

    /**
     * Only MenuEntry rows carry a MeMenuItem; header, empty and exhibitor rows are dropped before
     * any comparison.
     */
    private fun entries(items: List<MeScreenItem>) = items.filterIsInstance<MeScreenItem.MenuEntry>().map { it.menuItem }

    @Test
    fun signedInPersonGetsHeaderContactsAndLogout() {
        val items = builder.buildScreenItems(person, true, { buttons(contacts = false) }, false, null)

        val header = items.first() as MeScreenItem.Header
        assertEquals(person, header.simplePersonData)
        // The expected company is the application's label as the package manager loads it, not a
        // field of the person.
        assertEquals(app.applicationInfo.loadLabel(app.packageManager).toString(), header.appCompany)
        assertTrue(MeMenuItem.CONTACTS in entries(items))
        // Logout must be the last menu entry, and it must carry the danger confirmation dialog.
        val logout = items.filterIsInstance<MeScreenItem.MenuEntry>().last()
        assertEquals(MeMenuItem.LOGOUT, logout.menuItem)
        assertEquals(MeScreenDialog.Danger, logout.confirmationDialog)
        // The header's own contacts button keeps the entry out of the list.
        val withButton = builder.buildScreenItems(person, true, { buttons(contacts = true) }, false, null)
        assertFalse(MeMenuItem.CONTACTS in entries(withButton))
    }

    @Test
    fun guestGetsPlaceholderWithoutContactsOrLogout() {
        // The button lambda throws if it is called, so this also proves the builder never asks for
        // header buttons when no one is signed in.
        val items = builder.buildScreenItems(null, false, { error("not asked when signed out") }, true,
            BravanoSection.BravanoExistsButNotForCurrentEvent)

        assertEquals(MeScreenItem.Empty, items.first())
        assertFalse(MeMenuItem.CONTACTS in entries(items))
        assertFalse(MeMenuItem.LOGOUT in entries(items))
        assertTrue(MeMenuItem.EVENT_STUDIO in entries(items))
        // Index 1, right after the Empty placeholder, must be the exhibitor centre row built from
        // the given section.
        assertEquals(MeMenuItem.EXHIBITOR_CENTER, (items[1] as ExhibitorListItem.Item).menuItem)
    }
}
