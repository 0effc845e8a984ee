package com.dravono.apps.feature.community.list

import account.waitFor
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import community.ui.LearnMoreViewHolder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The home tab's community list as a screen: the fragment injected through the app's graph,
 * its view model from the graph's factory; the list loads once its view is made, and the rows show the
 * stand-in server's communities.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityListScreenTest {
    companion object {
        private lateinit var server: StubServer

        /** Before the application (and its graph) is made, so the graph's clients point at the stand-in. */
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
    fun theListShowsTheServersCommunities() {
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = CommunityListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val viewModel = ViewModelProvider(fragment)[CommunityListViewModel::class.java]

        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 && viewModel.isStateInitialized() && viewModel.state.items.all { it is app.community.Community } }
        // each row as the list binds it
        val adapter = list.adapter!!
        val names = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(com.dravono.apps.R.id.title).text.toString()
        }
        assertEquals(listOf("Food Expo", "Tech Summit", "Wine Days"), names)
        activityController.pause().stop().destroy()
    }

    @Test
    fun learnMoreOpensTheLearnMorePage() {
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = CommunityListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // the learn-more row as the list makes it, tapped
        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        val holder = list.adapter!!.createViewHolder(list, 3) as LearnMoreViewHolder
        holder.bindClickListeners()
        holder.itemView.findViewById<android.view.View>(com.dravono.apps.R.id.learn_more_button).performClick()

        val started = Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(activity.getString(com.dravono.apps.R.string.learnMoreUrl), started.getStringExtra("url"))
        activityController.pause().stop().destroy()
    }
}
