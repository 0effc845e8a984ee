/*
 * Checks that SideMenuMapper turns a flat list of event views into side-menu rows, keeping
 * top-level views as rows and nesting a view under the group its parent id names.
 */
package com.dravono.apps.android.ui.main.menu

import app.eventview.ChatEventViewDomainData
import app.eventview.CommunityViewBaseData
import app.eventview.EventViewWithSubevents
import app.eventview.PeopleEventViewDomainData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SideMenuMapperTest {

    /**
     * Fixes the remaining base-data arguments, so each view differs only by id, name, parent and
     * colour.
     */
    private fun view(id: String, name: String?, parentId: String? = null, color: String? = null) =
        CommunityViewBaseData(id, name, color, null, null, parentId, true)

    @Test
    fun topLevelViewsBecomeRowsAndAGroupCarriesItsMembers() {
        val views = listOf(
            ChatEventViewDomainData(view("chat", "Chat", color = "FF0000")),
            EventViewWithSubevents(view("group", "More")),
            PeopleEventViewDomainData(view("people", null, parentId = "group")),
        )

        val items = SideMenuMapper().toMenuItems(views)

        // The parented view appears only inside the Expandable, and its null name becomes "". The
        // colour "FF0000" maps to opaque 0xFFFF0000, and a missing colour stays null.
        assertEquals(
            listOf(
                SideMenuItem.Single(SideMenuBaseData("chat", "Chat", 0xFFFF0000.toInt(), null)),
                SideMenuItem.Expandable(
                    SideMenuBaseData("group", "More", null, null),
                    kotlinx.collections.immutable.persistentListOf(SubMenuItem("people", "")),
                ),
            ),
            items,
        )
    }
}
