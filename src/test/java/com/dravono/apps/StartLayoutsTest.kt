/*
 * Inflates the layouts of the start chain with a LayoutInflater whose context wraps the
 * Robolectric application in AppTheme, and checks view structure through the generated bindings; a
 * broken layout fails with an inflation exception. The second test reads id-holder numbers back as
 * a dimension, a plurals string and a menu resource.
 */
package com.dravono.apps

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import app.di2.DimensionIds
import app.di2.LayoutIds
import app.ids.IdResources
import app.ids.StyleResources
import com.dravono.apps.core.ui.base.StringRes
import com.dravono.apps.android.databinding.ActivityMainBinding
import com.dravono.apps.core.ui.databinding.ActivityAbstractNavToolbarLessBinding
import com.dravono.apps.feature.login.databinding.ActivityWelcomeBinding
import com.dravono.apps.feature.login.databinding.FragmentLottiePagerBinding
import common.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The layouts of the start chain (splash, welcome, main shell, nav host) inflate and bind their views,
 * and the numbers the id holders hold resolve to resources of their kind.
 */
@RunWith(RobolectricTestRunner::class)
class StartLayoutsTest {
    /**
     * Wrapping the context in AppTheme lets the theme attributes used by the layouts resolve
     * during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun startAndMainLayoutsInflateWithTheirBoundViews() {
        assertNotNull(inflater.inflate(LayoutIds.activitySplash, null, false))

        val welcome = ActivityWelcomeBinding.inflate(inflater)
        // The pager sits two levels below the welcome root, under one intermediate parent.
        assertSame(welcome.pager.parent.parent, welcome.root)
        // Only inflation is checked here: any exception fails the test.
        FragmentLottiePagerBinding.inflate(inflater)

        val main = ActivityMainBinding.inflate(inflater)
        assertSame(main.drawerLayout, main.root)
        val menu = main.bottomNavigation.menu
        for (id in listOf(ViewIds.actionHome, ViewIds.actionMyFeed, ViewIds.actionDiscover, ViewIds.actionMe)) {
            assertNotNull(menu.findItem(id))
        }

        val navHost = ActivityAbstractNavToolbarLessBinding.inflate(inflater)
        assertEquals(1, navHost.rootView.childCount)
        assertNotNull(navHost.root.findViewById(com.dravono.apps.core.ui.R.id.nav_host_fragment))
    }

    @Test
    fun numbersHeldByHoldersResolve() {
        val resources = inflater.context.resources
        assertTrue(resources.getDimension(DimensionIds.dimen01) > 0f)
        // The number is read as a plurals resource; for quantity 2 its text is expected to be
        // "styleBody".
        assertEquals("styleBody", resources.getQuantityString(StringRes.styleBody, 2))
        val menu = android.widget.PopupMenu(inflater.context, null).menu
        // The style holder's number is used here as a menu resource, inflated into a popup menu
        // that has no anchor view.
        android.view.MenuInflater(inflater.context).inflate(StyleResources.styleFirst, menu)
        assertNotNull(menu.findItem(IdResources.viewIdFirst))
    }
}
