package com.dravono.apps.feature.bravano.details

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.exhibitor.BookmarkUpdate
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.fragment.timeconflictbottomsheet.TimeConflictBottomSheet
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.bravano.details.model.InfoSection
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer
import stubserver.startStubServer
import kotlin.math.roundToInt

/**
 * An exhibitor's page as a screen: `ExhibitorFragment`, injected by the app's graph through
 * its own base, opened for Contoso Foods at its event, shows the exhibitor's name in its header; the
 * exhibitor activity the app opens for an exhibitor shows that page in its carousel, with the hint
 * readable at the top on the first visit and gone for good once "got it" is tapped, and its main
 * button's text readable on the page, bookmarked (by tapping it) or not, in two colours; its header's
 * location opens the exhibitor's places, whose booth opens its map address in the app's web view,
 * and the toolbar's back arrow returns to the page.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorScreenTest {
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    @Before
    fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun thePageOpenedForAnExhibitorShowsItsName() {
        val fragment = ExhibitorFragment.newInstance(
            "x-contoso", null, null, ExhibitorAdditionalInitParams(false, false, null), ExhibitorCarouselContext.Event("e-food-live")
        )
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        fun texts(): List<String> {
            val adapter = list.adapter ?: return emptyList()
            return (0 until adapter.itemCount).flatMap { position ->
                textsOf(adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView)
            }
        }
        waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in texts() }
        controller.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the page drawn, to read what is behind the main button's text
    fun theExhibitorActivityOpenedForAnExhibitorShowsItsPage() {
        val app = RuntimeEnvironment.getApplication()
        // the event has no open meeting slot, so the main button bookmarks (it books a meeting otherwise)
        server.store.update("events", "e-food-live", mapOf("meetingSlots" to emptyList<Any>()))
        val intent = BravanoActivity.createExhibitorIntent(app, "x-contoso", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in textsOf(controller.get().window.decorView) }
        // first visit, attending: the hint's text and "got it" read against its background composited over the page
        val tooltip = controller.get().findViewById<View>(com.dravono.apps.R.id.tooltip)
        waitFor { ShadowLooper.idleMainLooper(); tooltip.isShown }
        val layers = generateSequence(tooltip.findViewById<View>(com.dravono.apps.R.id.tooltip_background)) { it.parent as? View }.toList().asReversed()
        val background = layers.fold(Color.BLACK) { under, v ->
            (v.background as? ColorDrawable)?.color?.let { ColorUtils.compositeColors(ColorUtils.setAlphaComponent(it, (Color.alpha(it) * v.alpha).roundToInt()), under) } ?: under
        }
        for (id in listOf(com.dravono.apps.R.id.tooltip_text, com.dravono.apps.R.id.got_it)) {
            val contrast = ColorUtils.calculateContrast(tooltip.findViewById<TextView>(id).currentTextColor, background)
            assertTrue("${app.resources.getResourceEntryName(id)} contrast $contrast", contrast >= 4.5)
        }
        tooltip.findViewById<View>(com.dravono.apps.R.id.got_it).performClick()
        waitFor { ShadowLooper.idleMainLooper(); !tooltip.isShown }
        // the main button, bookmark and bookmarked: its text reads against what is drawn behind it, in a colour of its own per state
        fun button() = controller.get().findViewById<TextView>(com.dravono.apps.R.id.main_button)
        fun colours(): Pair<Int, Int> {
            val page = controller.get().window.decorView
            val drawn = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
            val at = IntArray(2).also { button().getLocationInWindow(it) }
            return button().currentTextColor to drawn.getPixel(at[0] + button().paddingLeft / 2, at[1] + button().height / 2)
        }
        val plain = colours()
        assertTrue("bookmark contrast ${ColorUtils.calculateContrast(plain.first, plain.second)}", !button().isActivated && ColorUtils.calculateContrast(plain.first, plain.second) >= 4.5)
        // tapped (on a phone that is online), it bookmarks the exhibitor at the stand-in and shows it bookmarked
        online(app)
        button().performClick()
        waitFor { ShadowLooper.idleMainLooper(); button().isActivated }
        val marked = colours()
        assertTrue("bookmarked text ${Integer.toHexString(marked.first)} on ${Integer.toHexString(marked.second)}", marked.first != marked.second && marked.first != plain.first)
        controller.pause().stop().destroy()
        // the next visit shows no hint: the choice was stored; the stand-in kept the bookmark
        val again = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in textsOf(again.get().window.decorView) }
        assertFalse(again.get().findViewById<View>(com.dravono.apps.R.id.tooltip).isShown)
        waitFor { ShadowLooper.idleMainLooper(); again.get().findViewById<TextView>(com.dravono.apps.R.id.main_button)?.isActivated == true }
        again.pause().stop().destroy()
        server.store.update("events", "e-food-live", mapOf("meetingSlots" to null))
    }

    /** Opened to bookmark Bakery Dupont once it is loaded, the page confirms the bookmark; the confirmation's text button, which only closes it, reads "close". */
    @Test
    fun theBookmarkConfirmationsButtonReadsWhatItDoes() {
        val app = RuntimeEnvironment.getApplication()
        online(app)
        val intent = BravanoActivity.createExhibitorIntent(app, "x-bakery", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource), autoBookmarkAfterLoadingExhibitor = true)
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        val confirmation = controller.get().findViewById<View>(com.dravono.apps.R.id.confirmation)
        waitFor { ShadowLooper.idleMainLooper(); confirmation.isShown }
        assertEquals(app.getString(com.dravono.apps.R.string.close), confirmation.findViewById<TextView>(com.dravono.apps.R.id.text_button_go_to_agenda).text.toString())
        controller.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths and line breaks
    fun theHeadersLocationListsTheExhibitorsPlacesAndAPlaceOpensItsMapPage() {
        composeFramesFromThisTest()
        val app = RuntimeEnvironment.getApplication()
        val intent = BravanoActivity.createExhibitorIntent(app, "x-contoso", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        val activity = controller.get()
        fun showOnMap() = composeNodes(activity.window.decorView, layout = true).firstOrNull { node ->
            SemanticsActions.OnClick in node.config && allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == "showOnMap" }
        }
        waitFor { ShadowLooper.idleMainLooper(); showOnMap() != null }
        showOnMap()!!.config[SemanticsActions.OnClick].action!!()
        val navController = (activity.supportFragmentManager.findFragmentById(com.dravono.apps.R.id.fragmentContainer) as androidx.navigation.fragment.NavHostFragment).navController
        waitFor { ShadowLooper.idleMainLooper(); navController.currentDestination?.id == com.dravono.apps.R.id.jallaToListFragment }

        val list = activity.findViewById<RecyclerView>(com.dravono.apps.R.id.recycler_view)
        waitFor { ShadowLooper.idleMainLooper(); (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter!!
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals(listOf("Hall 1 · Hall 1 - 12"), textsOf(row).take(1))
        // on a phone's width the label has room for its text on one line, beside the see-on-map hint that shows
        row.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)
        val label = row.findViewById<TextView>(com.dravono.apps.R.id.label)
        val hint = row.findViewById<View>(com.dravono.apps.R.id.see_on_map)
        val textWidth = label.paint.measureText(label.text.toString())
        assertTrue("label ${label.width}px wide for ${textWidth}px of text, ${label.lineCount} lines, hint ${hint.width}x${hint.height}",
            label.lineCount == 1 && label.width >= textWidth && hint.visibility == View.VISIBLE && hint.width > 0 && hint.height > 0)
        row.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        assertEquals("http://127.0.0.1:8765/plans/foodexpo/", started.getStringExtra("url"))

        shadowOf(activity).clickMenuItem(android.R.id.home)
        waitFor { ShadowLooper.idleMainLooper(); navController.currentDestination?.id == com.dravono.apps.R.id.bravanoCarouselFragment }
        controller.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHeadersButtonsShowOnAPhoneAndShareOpensTheShareSheet() {
        val app = RuntimeEnvironment.getApplication()
        val intent = BravanoActivity.createExhibitorIntent(app, "x-contoso", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor { ShadowLooper.idleMainLooper(); "Contoso Foods" in textsOf(activity.window.decorView) }
        fun assertShown(id: Int) = activity.findViewById<ImageView>(id).let {
            assertTrue("${app.resources.getResourceEntryName(id)} ${it.width}x${it.height}, image ${it.drawable}", it.isShown && it.width > 0 && it.height > 0 && it.drawable != null)
        }
        assertShown(com.dravono.apps.R.id.share_button)
        activity.findViewById<View>(com.dravono.apps.R.id.share_button).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        assertEquals(Intent.ACTION_SEND, (started.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
        // with chat and a meeting to book, the header shows the meeting and bookmark buttons
        val list = generateSequence(activity.findViewById<View>(com.dravono.apps.R.id.share_button).parent) { it.parent }.filterIsInstance<RecyclerView>().first()
        val adapter = list.adapter as bravano.details.recycler.ExhibitorDetailsAdapter
        adapter.setItems(adapter.items.map { if (it is InfoSection) it.copy(isChatAvailable = true, hasMeetings = true) else it })
        waitFor { ShadowLooper.idleMainLooper(); activity.findViewById<View>(com.dravono.apps.R.id.meeting_fab_button).isShown }
        assertShown(com.dravono.apps.R.id.meeting_fab_button)
        assertShown(com.dravono.apps.R.id.bookmark_fab_button)
        controller.pause().stop().destroy()
    }

    /**
     * On the exhibitor page: Alice's pending meeting with Contoso, at the time of her confirmed meeting with
     * Bob, shows its conflict on its card; tapped, the time-conflict sheet opens, its first button reads "accept"
     * (the page presses the meeting) and its second "decline", which declines the meeting at the stand-in.
     */
    @Test
    fun aPendingMeetingsConflictOpensTheSheetWhoseDeclineButtonDeclinesIt() {
        val app = RuntimeEnvironment.getApplication()
        // answering a meeting needs the app online (StateManager.isOnline)
        online(app)
        server.store.insert("meetings", LinkedHashMap<String, Any?>(server.store.find("meetings", "mt-bob-alice")!!).apply {
            putAll(mapOf("id" to "mt-contoso-alice", "status" to "PENDING", "organizerId" to "mpa-contoso-alice",
                "participants" to listOf(mapOf("id" to "mpa-contoso-alice", "exhibitorId" to "x-contoso", "status" to "CONFIRMED"), mapOf("id" to "mpa-alice-contoso", "eventPersonId" to "ep-alice-food", "status" to "PENDING"))))
        })
        val intent = BravanoActivity.createExhibitorIntent(app, "x-contoso", BookmarkUpdate.Event("e-food-live", BookmarkState.DefaultSource))
        val controller = Robolectric.buildActivity(BravanoActivity::class.java, intent).setup()
        val activity = controller.get()
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        fun sheet() = fragments(activity.supportFragmentManager).filterIsInstance<TimeConflictBottomSheet>().singleOrNull { it.view != null && !it.isRemoving }
        @Suppress("UNCHECKED_CAST")
        fun alice() = (server.store.find("meetings", "mt-contoso-alice")!!["participants"] as List<Map<String, Any?>>).single { it["id"] == "mpa-alice-contoso" }["status"]
        try {
            fun conflict() = views(activity.window.decorView).singleOrNull { it.id == com.dravono.apps.R.id.underlined_button && it.isShown }
            waitFor { ShadowLooper.idleMainLooper(); conflict() != null }
            conflict()!!.performClick()
            waitFor { ShadowLooper.idleMainLooper(); sheet() != null }
            val sheet = sheet()!!.requireView()
            fun button(id: Int) = sheet.findViewById<Button>(id).also { assertTrue(it.isShown) }.text.toString()
            assertEquals(activity.getString(ResourceIds.accept), button(com.dravono.apps.R.id.time_conflict_open_button))
            assertEquals(activity.getString(ResourceIds.decline), button(com.dravono.apps.R.id.time_conflict_cancel_button))
            sheet.findViewById<View>(com.dravono.apps.R.id.time_conflict_cancel_button).performClick()
            waitFor { ShadowLooper.idleMainLooper(); alice() == "DECLINED" && sheet() == null }
        } finally {
            controller.pause().stop().destroy()
            server.store.remove("meetings", "mt-contoso-alice")
        }
    }

    /** The device on a validated internet connection, which bookmarking and answering a meeting check (StateManager.isOnline). */
    private fun online(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }
}
