package com.dravono.apps.feature.sessions.details

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.generated.graphBindings
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.session.SessionContext
import com.google.firebase.FirebaseApp
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.toneWav
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import session.details.recycler.SessionDetailsAdapter
import session.details.recycler.SummarySectionViewHolder
import session.details.recycler.VideoViewHolder
import stubserver.StubServer
import video.TheoVideo
import stubserver.startStubServer

/**
 * A session's details page: the carousel the app's navigator opens for a session, injected through
 * the app's graph, lists the opening keynote from the stand-in server with its title and its time in the summary row,
 * and its exhibitors in their row; a live stream's row opens at the page's top and plays, an on-demand video tapped to
 * play keeps playing in its row; a few seats left read on the page.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramScreenTest {

    @Test
    fun thePageShowsTheSessionsTitleAndTime() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-opening", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            // The page opens on the carousel's placeholder (no title yet), then the server's session.
            account.waitFor { summaryTexts(c.get().window.decorView)?.any { "Opening keynote" in it } == true }
            val texts = summaryTexts(c.get().window.decorView)!!
            assertTrue(texts.toString(), texts.any { Regex("\\d{1,2}[:.h]\\d{2}").containsMatchIn(it) })
            // every row binds, the session's exhibitors too (Contoso Foods), and so does the loading row
            val list = find(c.get().window.decorView)!!
            val adapter = list.adapter as SessionDetailsAdapter
            account.waitFor { adapter.items.any { it is BravanoSection } }
            (0 until adapter.itemCount).forEach { adapter.bindViewHolder(adapter.createViewHolder(list, adapter.getItemViewType(it)), it) }
            val position = adapter.items.indexOfFirst { it is BravanoSection }
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            row.layout(0, 0, 1080, row.measuredHeight)
            assertTrue(textsOf(row).toString(), textsOf(row).contains("Contoso Foods"))
            adapter.createViewHolder(list, -1)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** A session opened from its community (not an event) shows its details too, and knows the signed-in speaker as such. */
    @Test
    fun aSessionOpenedInItsCommunityShowsItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-opening", SessionContext.Community("c-food", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            account.waitFor { summaryTexts(c.get().window.decorView)?.any { "Opening keynote" in it } == true }
            val level = runBlocking { app.graphBindings().sessionRepository.getSessionDetailsAtCommunityLevel("p-opening").first() }
            assertEquals("ep-alice-food", level.contextLevelData.userSpeakerId)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** The live stream's row opens at the top of the page and plays there; the session read back from the cache keeps it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text widths and line breaks
    fun aLiveSessionShowsAndPlaysItsVideo() {
        val stream = File(media.root, "live.wav").apply { writeBytes(toneWav(2.0)) }
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        server.store.update("plannings", "p-opening", mapOf("beginsAt" to "${now.minusSeconds(600)}", "endsAt" to "${now.plusSeconds(3000)}"))
        val c = openSessionWithVideo("liveStream", "stream", mapOf("__typename" to "Core_RTMPLiveStreamVideo", "playback" to mapOf("url" to "file://" + stream.path)))
        try {
            val list = find(c.get().window.decorView)!!
            account.waitFor { (topRow(list) as? VideoViewHolder)?.playingFlow()?.value == true }
            assertEquals(0, list.computeVerticalScrollOffset())
            // On a 360dp phone the summary row keeps room for the session's type, the live badge, the time left and the share button.
            val summary = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<SummarySectionViewHolder>().first().itemView }
            account.waitFor { summary().findViewById<View>(R.id.live_badge).isVisible && !summary().isLayoutRequested }
            val type = summary().findViewById<TextView>(R.id.type_text)
            val row = type.parent as ViewGroup
            val timeLeft = row.findViewById<TextView>(R.id.time_left).takeIf { it.isVisible }
            listOfNotNull(type, timeLeft).forEach { assertTrue("'${it.text}' ${it.width}px", it.isVisible && it.lineCount == 1 && it.width >= it.paint.measureText(it.text.toString())) }
            listOf(R.id.live_badge, R.id.share_button).map { row.findViewById<View>(it) }.forEach { assertTrue("${it.width}x${it.height}", it.isVisible && it.width > 0 && it.height > 0) }
            (0 until row.childCount).map { row.getChildAt(it) }.forEach { assertTrue("${it.right} > ${row.width}", it.right <= row.width) }

            // Read again (as a reload does, after the next session was read), the session comes first from the app's cache,
            // with its video and its own speakers.
            val sessions = RuntimeEnvironment.getApplication().graphBindings().sessionRepository
            runBlocking { sessions.getSessionDetailsAtEventLevel("p-tasting", "e-food-live").first() }
            val again = runBlocking { sessions.getSessionDetailsAtEventLevel("p-opening", "e-food-live").first() }
            assertEquals(TheoVideo("file://" + stream.path), again.sessionDetailsData.video?.videoType)
            assertEquals(listOf("Alice"), again.sessionDetailsData.speakers.items.map { it.firstName })
        } finally {
            c.pause().stop().destroy()
            server.store.update("plannings", "p-opening", mapOf("liveStream" to null, "beginsAt" to "2024-01-01T09:00:00Z", "endsAt" to "2024-01-01T10:00:00Z"))
        }
    }

    /** An on-demand video tapped to play loads the stand-in's file in its row's player and keeps playing there. */
    @Test
    fun aTappedOnDemandVideoPlaysOn() {
        File(media.root, "talk.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        val url = "${server.settings.baseUrl}/media/talk.mp4"
        val c = openSessionWithVideo("onDemand", "video", mapOf("__typename" to "Core_UploadedFileEmbeddedVideo", "playback" to mapOf("url" to url)))
        try {
            val list = find(c.get().window.decorView)!!
            account.waitFor { topRow(list) is VideoViewHolder }
            val row = topRow(list) as VideoViewHolder
            row.itemView.findViewById<View>(R.id.play_button).performClick()
            // the tap reloads nothing (a reload shows the page's loading row at once)
            assertTrue((list.adapter as SessionDetailsAdapter).items.none { it is EmptySection })
            account.waitFor { row.playingFlow().value && !list.isAnimating }

            assertTrue(row === topRow(list))
            val web = row.itemView.findViewById<WebView>(R.id.web_view)
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(web.visibility, row.itemView.findViewById<View>(R.id.player_thumbnail).visibility))
            assertEquals(url, shadowOf(web).lastLoadDataWithBaseURL.baseUrl)
        } finally {
            c.pause().stop().destroy()
            server.store.update("plannings", "p-opening", mapOf("onDemand" to null))
        }
    }

    /** A started session Alice bookmarked, open to ratings: its page's rating row shows its title over the stars. */
    @Test
    fun theRatingRowShowsItsTitle() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        server.store.update("plannings", "p-tasting", mapOf("isRatable" to true))
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-tasting", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            account.waitFor { find(c.get().window.decorView)?.let { (it.adapter as SessionDetailsAdapter).items.any { item -> item is RatingSection } } == true }
            val list = find(c.get().window.decorView)!!
            val adapter = list.adapter as SessionDetailsAdapter
            val position = adapter.items.indexOfFirst { it is RatingSection }
            val row = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
            val title = row.findViewById<TextView>(R.id.rating_title)
            assertTrue("rating title '${title.text}'", title.isVisible && title.text.isNotBlank())
        } finally {
            c.pause().stop().destroy()
            server.store.update("plannings", "p-tasting", mapOf("isRatable" to false))
        }
    }

    /** The cheese tasting with 6 seats, Alice's booking taking one: its summary row shows the 5 left in a colour that reads on the page. */
    @Test
    fun aFewSeatsLeftReadOnThePage() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        server.store.update("plannings", "p-tasting", mapOf("maxSeats" to 6))
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-tasting", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            fun seats(): TextView? {
                val list = find(c.get().window.decorView) ?: return null
                val adapter = list.adapter as SessionDetailsAdapter
                val position = adapter.items.indexOfFirst { it is SummarySection && it.title.isNotBlank() }.takeIf { it >= 0 } ?: return null
                return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                    .itemView.findViewById<TextView>(R.id.limit_text)?.takeIf { it.isVisible && "5" in it.text }
            }
            account.waitFor { seats() != null }
            // the page behind the list: the nearest background colour above it, else the window's
            val page = generateSequence<View>(find(c.get().window.decorView)) { it.parent as? View }.firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color }
            val contrast = ColorUtils.calculateContrast(seats()!!.currentTextColor, page!!)
            assertTrue("'${seats()!!.text}' ${Integer.toHexString(seats()!!.currentTextColor)} on ${Integer.toHexString(page)}: $contrast", contrast >= 4.5)
        } finally {
            c.pause().stop().destroy()
            server.store.update("plannings", "p-tasting", mapOf("maxSeats" to 20))
        }
    }

    /** The closing panel's page lists its event view (the event's "Replays"); a tap on its row opens it as the event's tile does: its link, in a new tab. */
    @Test
    fun anEventViewRowOpensTheView() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-closing", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        try {
            account.waitFor { find(c.get().window.decorView)?.let { (it.adapter as SessionDetailsAdapter).items.any { item -> item is EventViewsSection } } == true }
            val list = find(c.get().window.decorView)!!
            val adapter = list.adapter as SessionDetailsAdapter
            val position = adapter.items.indexOfFirst { it is EventViewsSection }
            val views = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
                .itemView.findViewById<RecyclerView>(R.id.recycler_view)
            val rows = views.adapter!!
            val row = rows.createViewHolder(views, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }.itemView
            assertTrue(textsOf(row).toString(), "Replays" in textsOf(row))

            row.performClick()
            var opened: Intent? = null
            account.waitFor { opened = opened ?: shadowOf(c.get()).nextStartedActivity; opened != null }
            assertEquals(Intent.ACTION_VIEW, opened!!.action)
            assertEquals("https://example.org/food-expo-live/replays", opened!!.dataString)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** The opening keynote's page with [video] as its [component]'s video, opened as the app's navigator opens it. */
    private fun openSessionWithVideo(component: String, field: String, video: Map<String, Any?>): ActivityController<ProgramCarouselActivity> {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        server.store.update("plannings", "p-opening", mapOf(component to mapOf("id" to "$component-opening", "availableAt" to "2024-01-01T09:00:00Z", field to video)))
        val intent = app.graphBindings().intentNavigator
            .createProgramIntent(app, "p-opening", SessionContext.Event("e-food-live", BookmarkState.DefaultSource))
        val c = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup()
        account.waitFor { find(c.get().window.decorView)?.let { (it.adapter as SessionDetailsAdapter).items.any { item -> item is VideoSection } } == true }
        return c
    }

    /** The holder of the row laid out at the top of the page's list. */
    private fun topRow(list: RecyclerView): RecyclerView.ViewHolder? =
        (0 until list.childCount).map { list.getChildAt(it) }.minByOrNull { it.top }?.let { list.getChildViewHolder(it) }

    /** The texts of the details page's summary row, once the page's list holds it. */
    private fun summaryTexts(root: View): List<String>? {
        val list = find(root) ?: return null
        val adapter = list.adapter as SessionDetailsAdapter
        val position = adapter.items.indexOfFirst { it is SummarySection && it.title.isNotBlank() }.takeIf { it >= 0 } ?: return null
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        return textsOf(holder.itemView)
    }

    private fun find(view: View): RecyclerView? = when {
        view is RecyclerView && view.adapter is SessionDetailsAdapter -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StubServer

        /** The media files the stand-in serves. */
        @ClassRule
        @JvmField
        val media = TemporaryFolder()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("stub.server.media", media.root.path)
            server = startStubServer()
            System.clearProperty("stub.server.media")
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
