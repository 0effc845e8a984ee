package com.dravono.apps.feature.community.event.list

import account.titleOnBar
import account.waitFor
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.generated.AppBindings
import app.generated.GraphHostActivity
import dagger.hilt.android.internal.modules.ApplicationContextModule
import com.dravono.apps.feature.community.model.EventGroupType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A community's event list as a screen: the fragment with its presenter from the graph's
 * factory lists the selected community's events of its group, here the upcoming ones of Food Expo
 * (its past and ongoing events left out), earliest first, each title readable on its tinted card.
 */
@RunWith(RobolectricTestRunner::class)
class EventListScreenTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            val port = server.settings.port
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen drawn, to read what is behind the toolbar's title
    fun theUpcomingListShowsTheCommunitysComingEvents() {
        AppBindings(ApplicationContextModule(ApplicationProvider.getApplicationContext<Context>())).selectionManager.selectCommunity("c-food")
        server.store.update("events", "e-food-2039", mapOf("type" to "VIRTUAL"))
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = EventListFragment()
        fragment.arguments = Bundle().apply { putSerializable("eventGroupType", EventGroupType.UPCOMING) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val presenter = ViewModelProvider(fragment)[EventListPresenter::class.java]
        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        waitFor { presenter.isStateInitialized() && presenter.state.items.isNotEmpty() && presenter.state.items.all { it is eventlist.EventItem } && list.adapter?.itemCount == presenter.state.items.size }
        val adapter = list.adapter!!
        val virtual = mutableListOf<String>()
        val titles = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            val title = holder.itemView.findViewById<TextView>(com.dravono.apps.R.id.title_text)
            // The title is drawn on the card its holder tints: the card's fill in the tint, over the white page.
            val card = holder.itemView.findViewById<View>(com.dravono.apps.R.id.card_background)
            val shown = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(card.backgroundTintList!!.defaultColor, Color.alpha((card.background as GradientDrawable).color!!.defaultColor)), Color.WHITE)
            assertTrue(ColorUtils.calculateContrast(title.currentTextColor, shown) >= 4.5)
            // a virtual event's badge shows its word, readable on the card
            val badge = holder.itemView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)) }.findViewById<TextView>(com.dravono.apps.R.id.virtual_badge_text)
            if (badge.visibility == View.VISIBLE) virtual += "${title.text} '${badge.text}' ${badge.measuredHeight > 0 && ColorUtils.calculateContrast(badge.currentTextColor, shown) >= 4.5}"
            title.text.toString()
        }
        assertEquals(listOf("Food Expo 2039", "Food Expo 2041"), titles)
        // the bar lies on the page's background: the title in the colour the code gives it reads there
        val (titleColour, barColour) = titleOnBar(fragment.getToolbar())
        assertTrue("title ${Integer.toHexString(titleColour)} on ${Integer.toHexString(barColour)}", ColorUtils.calculateContrast(titleColour, barColour) >= 3.0)
        assertEquals(listOf("Food Expo 2039 '${activity.getString(com.dravono.apps.R.string.virtualLabel)}' true"), virtual)
        activityController.pause().stop().destroy()
    }

    @Test
    fun withoutASelectedCommunityTheListShowsAnError() {
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = EventListFragment()
        fragment.arguments = Bundle().apply { putSerializable("eventGroupType", EventGroupType.UPCOMING) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val presenter = ViewModelProvider(fragment)[EventListPresenter::class.java]
        waitFor { presenter.isStateInitialized() && presenter.state.errorMessage != null }
        assertEquals(emptyList<eventlist.ListItem>(), presenter.state.items)
        activityController.pause().stop().destroy()
    }
}
