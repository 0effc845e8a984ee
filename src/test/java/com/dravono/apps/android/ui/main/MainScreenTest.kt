/*
 * Drives MainActivity under Robolectric against a StubServer started once for the class, whose
 * base url reaches the app through the "dravono.server" system property; before each test,
 * SessionSetup.prepare signs the fixture user in. Tests find the shown screen as the nav host's
 * primaryNavigationFragment and wait on it with waitFor. Compose screens are operated through tap,
 * which clicks a semantics node found by its text and scrolls to reach it. The server and its
 * store are shared by every test, so tests that change data write it back in finally blocks, and
 * every activity is taken through pause, stop and destroy when done.
 */
package com.dravono.apps.android.ui.main

import android.app.Application
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import account.composeTexts
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowActivity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.R
import com.dravono.apps.R as AppR
import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravono.apps.android.ui.me.MeFragment
import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.android.ui.me.language.LanguageFragment
import com.dravono.apps.android.ui.me.language.LanguageItem
import com.dravono.apps.android.ui.me.language.LanguageViewModel
import com.dravono.apps.android.ui.me.legalcenter.LegalCenterActivity
import com.dravono.apps.android.ui.me.settings.SettingsFragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.chat.list.ChatListFragment
import app.generated.SessionSetup
import com.dravono.apps.feature.community.event.details.EventFragment
import app.community.EventGroup
import com.dravono.apps.feature.community.details.CommunityFragment
import com.dravono.apps.feature.community.details.CommunityViewModel
import com.dravono.apps.feature.community.list.CommunityListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import stubserver.startStubServer
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The main route of a signed-in user: the main screen starts with its bottom bar, and the home tab's
 * decision maker, with nothing selected, goes on to the community list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainScreenTest {

    @Before
    fun signIn() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Initializing the default FirebaseApp a second time throws, so it is done only when no
        // app exists yet in this process.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // Prepares a signed-in session for the fixture user on the application before any activity
        // is built.
        SessionSetup.prepare(ApplicationProvider.getApplicationContext<Application>(), "alice@example.org:alice-secret")
    }

    @Test
    fun mainScreenShowsItsBottomBarAndTheHomeTabPicksTheCommunityList() {
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        val main = c.get()
        // Advances the main looper's clock by two seconds so that delayed tasks posted during
        // setup run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertTrue(bottomBar.menu.size() > 0)
        // each item's icon view has something to draw (the menu's items had no icon)
        val icons = views(bottomBar).filterIsInstance<ImageView>()
        assertTrue("$icons", icons.isNotEmpty() && icons.all { it.drawable != null })
        // single() also asserts that the activity holds exactly one NavHostFragment; the primary
        // fragment of its child manager is the screen being shown.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CommunityListFragment)
        c.pause().stop().destroy()
    }

    /** The home tab's community list shows a community's logo, the image its data names on the stand-in. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCommunityListShowsTheLogos() {
        // Robolectric's native graphics look up their Java classes on first use: here, on the main thread, not on Coil's decoder's
        android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        server.store.update("communities", "c-food", mapOf("logoUrl" to "${server.settings.baseUrl}/img/food.png"))
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        // Walks the decor view level by level: generateSequence starts from the root, maps each
        // level to the children of its view groups and stops at an empty level, and flatten yields
        // every view. The row is found by its title text, and the logo is looked up inside the
        // title's parent; the result is null until that row exists.
        fun logo(): ImageView? = c.get().window.decorView.let { generateSequence(listOf(it)) { l -> l.flatMap { v -> (v as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }.flatten() }
            .filterIsInstance<TextView>().firstOrNull { it.id == AppR.id.title && it.text.toString() == "Food Expo" }?.let { (it.parent as View).findViewById(AppR.id.logo_image) }
        try {
            waitFor { logo()?.drawable != null }
            // waitFor only ends once some drawable is set; the width check then tells which
            // drawable it is.
            assertEquals(64, logo()!!.drawable.intrinsicWidth)
        } finally {
            c.pause().stop().destroy()
            server.store.update("communities", "c-food", mapOf("logoUrl" to "http://127.0.0.1:8765/img/food.png"))
        }
    }

    /** A community tapped on the home tab's list opens its page; its up arrow goes back to the list. */
    @Test
    fun aCommunitysUpArrowGoesBackToTheList() {
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        try {
            val main = c.get()
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is CommunityListFragment }
            val list = host.childFragmentManager.primaryNavigationFragment as CommunityListFragment
            // The click handler is called directly, with a community built here as the list's row
            // would pass it.
            list.onCommunityClick(app.community.Community("c-food", "Food Expo", null, null, null))
            waitFor { host.childFragmentManager.primaryNavigationFragment is CommunityFragment }

            // Up returns to the list within the same activity, and isFinishing confirms that the
            // activity stays open.
            main.onSupportNavigateUp()
            waitFor { host.childFragmentManager.primaryNavigationFragment is CommunityListFragment }
            assertTrue(!main.isFinishing)
        } finally {
            c.pause().stop().destroy()
        }
    }

    /**
     * An event opened from its community's page (the community from the home tab's list) goes back to the
     * community by the side menu's back item and by its up arrow; either way the event is left, its side menu gone.
     */
    @Test
    fun anEventOpenedFromItsCommunityGoesBackToTheCommunity() {
        online()
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        try {
            val main = c.get()
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            fun shown() = host.childFragmentManager.primaryNavigationFragment
            val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
            // The start drawer is unlocked only while an event's side menu is in place, so
            // eventMenu tells whether the event is still open.
            fun eventMenu() = drawer.getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_UNLOCKED
            waitFor { shown() is CommunityListFragment }
            (shown() as CommunityListFragment).onCommunityClick(app.community.Community("c-food", "Food Expo", null, null, null))
            // Reads the CommunityViewModel from the shown page; ViewModelProvider returns the
            // instance already in the fragment's store, if there is one. It waits until the state
            // holds the event titled "Food Expo 2039", hands that event to the page's click
            // handler, and waits for the event screen with its menu. It is called twice because
            // both ways back leave the event.
            fun openTheEvent() {
                // the community page's row of Food Expo 2039, as its tap hands it to the page
                fun event() = (shown() as? CommunityFragment)?.let { ViewModelProvider(it)[CommunityViewModel::class.java] }
                    ?.takeIf { it.isStateInitialized() }?.state?.sections?.filterIsInstance<EventGroup>()?.flatMap { it.events }?.firstOrNull { it.title == "Food Expo 2039" }
                waitFor { event() != null }
                (shown() as CommunityFragment).onEventClicked(event()!!)
                waitFor { shown() is EventFragment && eventMenu() }
            }

            openTheEvent()
            drawer.openDrawer(GravityCompat.START)
            // The drawer is opened first, as a user would, and the back item is then tapped by its
            // label inside the drawer's content.
            tap(main.findViewById(R.id.drawer_content), "sideMenuBackMultiple")
            waitFor { shown() is CommunityFragment && !eventMenu() }

            openTheEvent()
            main.onSupportNavigateUp()
            waitFor { shown() is CommunityFragment && !eventMenu() }
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** The device on a validated internet connection, as the community page checks before it loads. */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the active network both the INTERNET and VALIDATED capabilities, which together
        // describe a validated internet connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Lists the view and all its descendants depth first, each parent before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A universal link to an event, handed to the main screen as the manifest does, opens the event's home. */
    @Test
    fun anEventLinkOpensTheEventsHome() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The link uses the manifest's host and an event path; the fragment must receive the
        // path's last segment as its eventSlug argument.
        val link = Uri.parse("https://sampleevent.app.eventapp.example/event/food-expo-live")
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentWithUri(app, link)).setup()
        try {
            val host = c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is EventFragment }
            assertEquals("food-expo-live", host.childFragmentManager.primaryNavigationFragment!!.requireArguments().getString("eventSlug"))
        } finally {
            c.pause().stop().destroy()
        }
    }

    /**
     * The event home's registration prompt. Alice registers through it on the stand-in's registration
     * page; with the registration web view's result the prompt goes, and it stays gone when she comes back.
     */
    @Test
    fun registeringThroughTheEventHomesPromptTakesThePromptAway() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Gives the event one ticket type before it is opened; the finally block clears
        // ticketTypes and sets attendeeUserIds to u-bob alone, undoing the registration made here.
        server.store.update("events", "e-tech-2038", mapOf("ticketTypes" to listOf(mapOf("id" to "tt-tech"))))
        val link = Uri.parse("https://sampleevent.app.eventapp.example/event/tech-summit-2038")
        var c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentWithUri(app, link)).setup()
        // home() waits for the event screen on the current controller each time it is called; c is
        // reassigned later, so the second activity is read the same way.
        fun home(): View {
            val host = c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is EventFragment }
            return host.childFragmentManager.primaryNavigationFragment!!.requireView()
        }
        fun prompt() = home().findViewById<View>(AppR.id.join_event_prompt_card)
        try {
            waitFor { prompt().visibility == View.VISIBLE }
            home().findViewById<View>(AppR.id.register_button).performClick()
            lateinit var started: ShadowActivity.IntentForResult
            // nextStartedActivityForResult removes the intent it returns, so it is kept in started
            // for the result delivery later.
            waitFor { shadowOf(c.get()).nextStartedActivityForResult?.also { started = it } != null }
            assertEquals(RegistrationWebViewActivity::class.java.name, started.intent.component?.className)
            val registration = Robolectric.buildActivity(RegistrationWebViewActivity::class.java, started.intent).setup()
            // Same level-by-level walk as in the logo test; the sequence is lazy and seeded, so
            // each filterIsInstance below walks the view tree afresh.
            val web = registration.get().window.decorView.let { generateSequence(listOf(it)) { l -> l.flatMap { v -> (v as? ViewGroup)?.children.orEmpty() }.ifEmpty { null } }.flatten() }
            waitFor { web.filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadedUrl } != null }
            val page = Uri.parse(shadowOf(web.filterIsInstance<WebView>().first()).lastLoadedUrl)
            assertEquals("${server.settings.baseUrl}/login/event/tech-summit-2038/registration", page.buildUpon().clearQuery().build().toString())
            // The test plays the registration page itself: it posts the form with the redirect_url
            // and state the page was opened with, and does not follow redirects so the callback
            // can be read from the Location header.
            val form = FormBody.Builder().add("email", "alice@example.org").add("password", "alice")
                .add("redirect_url", page.getQueryParameter("redirect_url")!!).add("state", page.getQueryParameter("state")!!).build()
            val callback = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder()
                .url("${server.settings.baseUrl}${page.path}").post(form).build()).execute().use { it.header("Location")!! }
            // Handing the callback url to the activity, as if its web view had navigated there,
            // makes the activity finish with a result.
            registration.get().interceptUrl(callback)
            waitFor { registration.get().isFinishing }
            // back on the event home: its result is handed over as it starts again, before it resumes
            c.pause().stop()
            registration.pause().stop().destroy()
            c.start()
            // The result is matched to its request through started.intent and carries the
            // registration activity's own result code and data.
            shadowOf(c.get()).receiveResult(started.intent, shadowOf(registration.get()).resultCode, shadowOf(registration.get()).resultIntent)
            waitFor { prompt().visibility == View.GONE }
            c.resume()

            c.pause().stop().destroy()
            // A fresh activity for the same link shows that the prompt stays gone once the event
            // is loaded again; a further second of main-looper time lets late updates land before
            // the check.
            c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentWithUri(app, link)).setup()
            waitFor { composeTexts(home()).any { "Tech Summit 2038" in it } }
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            assertEquals(View.GONE, prompt().visibility)
        } finally {
            c.pause().stop().destroy()
            server.store.update("events", "e-tech-2038", mapOf("ticketTypes" to null, "attendeeUserIds" to listOf("u-bob")))
        }
    }

    /**
     * The chat tab shows the chat list, the Me tab the Me screen; from it, "legal centre" opens
     * the legal centre, "contact us" the support page and "settings" the settings, whose language row opens the
     * language screen.
     */
    @Test
    fun theTabsOpenTheirScreensAndMeGoesOnToTheLegalCentreAndSettings() {
        // The default locale is saved here and restored in finally, since choosing Italian may
        // change it for later tests.
        val locale = Locale.getDefault()
        composeFramesFromThisTest()
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        try {
            val main = c.get()
            val bottomBar = main.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            fun shown() = host.childFragmentManager.primaryNavigationFragment
            bottomBar.selectedItemId = R.id.actionDiscover
            waitFor { shown() is ChatListFragment }
            bottomBar.selectedItemId = R.id.actionMe
            waitFor { shown() is MeFragment }

            val opened = mutableListOf<String?>()
            // Each pass pops the next started activity, if any, and records its class; the wait
            // ends once the wanted class has been seen, so other activity starts in between do not
            // block it.
            fun opens(activity: Class<*>) = waitFor { shadowOf(main).nextStartedActivity?.let { opened += it.component?.className }; activity.name in opened }
            tap(shown()!!.requireView(), "legalCenterLabel")
            opens(LegalCenterActivity::class.java)
            // Contact us: the account's support page (its url wins over the in-app messenger).
            tap(shown()!!.requireView(), "contactAppSupportLabel")
            opens(WebViewActivity::class.java)
            tap(shown()!!.requireView(), "settingsLabel")
            waitFor { shown() is SettingsFragment }
            tap(shown()!!.requireView(), "settings_language")
            waitFor { shown() is LanguageFragment }
            // ViewModelProvider on the shown fragment returns the view model that screen uses, so
            // a selection made here reaches its list.
            val languages = ViewModelProvider(shown()!!)[LanguageViewModel::class.java]
            waitFor { languages.isStateInitialized() && languages.state.languageList.isNotEmpty() }
            // single() also asserts that exactly one item is Italian.
            languages.selectLanguage(languages.state.languageList.filterIsInstance<LanguageItem>().single { it.languageEnum == Language.IT_IT })
            // the chosen language's row shows its mark with a size and an image
            val list = views(shown()!!.requireView()).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().single()
            val rows = list.adapter as com.dravono.apps.android.ui.me.language.LanguageAdapter
            waitFor { rows.items.any { it is LanguageItem && it.active } }
            // A fresh holder of view type 0 is bound to the active row, instead of reading the
            // list's own children.
            val row = rows.createViewHolder(list, 0).also { rows.bindViewHolder(it, rows.items.indexOfFirst { it is LanguageItem && it.active }) }.itemView
            // Measures at an exact width of 1080 px with unspecified height and then lays out, so
            // the mark gets a real size; views that were never laid out report 0 by 0.
            row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            row.layout(0, 0, 1080, row.measuredHeight)
            val mark = row.findViewById<ImageView>(AppR.id.active_language_image)
            assertTrue("${mark.width}x${mark.height} ${mark.drawable}", mark.visibility == View.VISIBLE && mark.width > 0 && mark.drawable != null)
            languages.saveSelectedLanguage()
            // Saving sends the choice to the server; the store's user record shows "it_IT" once it
            // arrives, and finally sets it back to "EN".
            waitFor { server.store.find("users", "u-alice")!!["language"] == "it_IT" }
        } finally {
            c.pause().stop().destroy()
            Locale.setDefault(locale)
            server.store.update("users", "u-alice", mapOf("language" to "EN"))
        }
    }

    /** With the server setting set, a link on the manifest's host opens its screen (here the Me screen). */
    @Test
    fun aLinkOnTheManifestsHostOpensItsScreenWhateverTheServerSetting() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Uri.parse("https://sampleevent.app.eventapp.example/event/food-expo-live/my-profile")
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntentWithUri(app, link)).setup()
        try {
            val host = c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            waitFor { host.childFragmentManager.primaryNavigationFragment is MeFragment }
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** Top-level /my-profile and /contacts links on the manifest's host are not the app's (nothing routes them); an event's are. */
    @Test
    fun topLevelProfileAndContactsLinksAreNotTakenByTheApp() {
        val pm = ApplicationProvider.getApplicationContext<Application>().packageManager
        // queryIntentActivities resolves against the manifest's intent filters, and BROWSABLE
        // limits the match to filters open to links from a browser.
        fun takers(path: String) = pm.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://sampleevent.app.eventapp.example$path")).addCategory(Intent.CATEGORY_BROWSABLE), 0,
        ).map { it.activityInfo.name }
        assertEquals(listOf(MainActivity::class.java.name), takers("/event/food-expo-live/my-profile"))
        // Concatenating both results and comparing them with an empty list asserts that neither
        // path has any taker.
        assertEquals(emptyList<String>(), takers("/my-profile") + takers("/contacts"))
    }

    /** Settings' e-mail notifications open the web app's settings page at the server setting's scheme, served by the stand-in. */
    @Test
    fun settingsEmailNotificationsOpenTheSettingsPageOfTheStandIn() {
        composeFramesFromThisTest()
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        try {
            val host = c.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            fun shown() = host.childFragmentManager.primaryNavigationFragment
            c.get().findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.actionMe
            waitFor { shown() is MeFragment }
            tap(shown()!!.requireView(), "settingsLabel")
            waitFor { shown() is SettingsFragment }
            // until the app's config has come, the row only shows an error
            waitFor { tap(shown()!!.requireView(), "settings_email_notifications"); shadowOf(c.get()).peekNextStartedActivity() != null }
            val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(c.get()).nextStartedActivity).setup()
            // Searches the page's views depth first for the first WebView.
            fun webView(v: View = page.get().window.decorView): WebView? = v as? WebView ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { webView(it) }
            waitFor { webView()?.let { shadowOf(it).lastLoadedUrl } != null }
            val url = shadowOf(webView()!!).lastLoadedUrl
            page.pause().stop().destroy()
            assertEquals("${server.settings.baseUrl}/settings", url)
            assertTrue(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }.contains("<p>settings</p>"))
        } finally {
            c.pause().stop().destroy()
        }
    }

    /** Clicks the compose node that shows [text] (or holds it), scrolling the list down to it as the user does. */
    private fun tap(view: View, text: String) {
        // row() looks among laid-out compose nodes for the first clickable one where that node, or
        // any node under it, has a text entry equal to text.
        fun row() = composeNodes(view, layout = true).firstOrNull { SemanticsActions.OnClick in it.config && allNodes(it).any { n -> text in n.texts() } }
        waitFor {
            row() != null || run {
                // While no such row is found, each pass scrolls the first scrollable node 300 px
                // down and reports false, so waitFor keeps trying until the row scrolls into view
                // or the wait times out.
                composeNodes(view).firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f) }
                false
            }
        }
        // Invokes the node's click action directly instead of injecting a touch.
        row()!!.config[SemanticsActions.OnClick].action!!()
    }

    /**
     * The text entries of the node's Text property, or none when that property is absent.
     */
    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** A call Bob starts in the lounge brings the incoming-call banner, naming him, over Alice's main screen. */
    @Test
    fun aCallAnotherMemberStartsShowsItsBannerOverTheMainScreen() {
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        // Collects the text views of every banner shown.
        val shown = bobCallsUntilTheBannerShows(c.get(), chat.ChatBackend.LOUNGE).flatMap { texts(it) }
        c.pause().stop().destroy()
        // The banner's text is expected to start with the message key followed by the caller's
        // name.
        assertTrue("banner: $shown", shown.any { it.startsWith("videoCallNotificationMessage Bob") })
    }

    /** "Open" on Bob's call banner (a call in his 1:1 with Alice) puts Alice in Bob's room: one room there, both in it. */
    @Test
    fun openOnACallsBannerJoinsTheCallersRoom() {
        online()
        val c = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(ApplicationProvider.getApplicationContext())).setup()
        // Declared outside the try so that finally can tear the room activity down if it was
        // started.
        var room: org.robolectric.android.controller.ActivityController<com.dravono.apps.feature.chat.chatroom.ChatRoomActivity>? = null
        // rooms() lists the conversation's calls that have not ended.
        fun rooms() = server.store.list("chatVideoCallRooms").filter { it["channelId"] == CONVERSATION && it["hasEnded"] != true }
        try {
            // Clicks the primary button on the last banner shown, then starts ChatRoomActivity
            // with the intent the main activity launched.
            bobCallsUntilTheBannerShows(c.get(), CONVERSATION).last().findViewById<View>(com.dravono.apps.core.ui.R.id.primary_button).performClick()
            room = Robolectric.buildActivity(com.dravono.apps.feature.chat.chatroom.ChatRoomActivity::class.java, shadowOf(c.get()).nextStartedActivity).setup()
            waitFor { rooms().any { "u-alice" in (it["participantIds"] as List<*>) } }
            // Exactly one open room remains, holding u-bob first and u-alice second, so joining
            // did not create a second room.
            assertEquals(listOf(listOf("u-bob", "u-alice")), rooms().map { it["participantIds"] })
        } finally {
            room?.pause()?.stop()?.destroy()
            c.pause().stop().destroy()
            // Removes every call room of the conversation, ended or not, so later tests start with
            // none.
            server.store.list("chatVideoCallRooms").filter { it["channelId"] == CONVERSATION }.forEach { server.store.remove("chatVideoCallRooms", it["id"]) }
        }
    }

    /** Bob calls in [channelId] until the banner shows over [main] (anew each time, leaving his last call, as her subscription may not be up yet); the banners. */
    private fun bobCallsUntilTheBannerShows(main: MainActivity, channelId: String): List<app.overlay.SwipeDismissView> {
        val bob = server.tokens.issue("u-bob").accessToken
        // Banners are the SwipeDismissView children added to the activity's content view.
        fun banner() = main.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<app.overlay.SwipeDismissView>().toList()
        var call: Any? = null
        var nextCall = 0L
        // runCatching swallows waitFor's failure after 60 seconds, so the function then returns an
        // empty list and the caller's own check fails: any() gives false in one test, and last()
        // throws in the other.
        runCatching {
            waitFor(60_000) {
                // At most every two seconds while no banner shows, the previous call is left and a
                // new one is created, with its id kept for the next round; between rounds only the
                // banner is checked.
                if (System.currentTimeMillis() > nextCall) {
                    call?.let { server.chat.execute(mapOf("query" to "mutation { leaveVideoCallRoom(asUserId: \"u-bob\", videoCallRoomId: \"$it\") { id } }"), bob) }
                    val created = server.chat.execute(mapOf("query" to "mutation { createVideoCallRoom(asUserId: \"u-bob\", channelId: \"$channelId\") { id } }"), bob)
                    call = created.getData<Map<String, Map<String, Any?>>>()?.get("createVideoCallRoom")?.get("id")
                    nextCall = System.currentTimeMillis() + 2_000
                }
                banner().isNotEmpty()
            }
        }
        return banner()
    }

    /**
     * Texts of all TextViews under view, in tree order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    companion object {
        private lateinit var server: StubServer
        /**
         * Channel id of the one-to-one conversation that the call tests use.
         */
        private const val CONVERSATION = "22222222-2222-4222-8222-222222222222"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Started once for all tests of the class; its port feeds the web domain set below.
            server = startStubServer()
            val port = server.settings.port
            // the web app's domain is the stand-in's own address, as in the committed data on its default port
            server.store.single("application")["appWebDomain"] = "127.0.0.1:$port"
            // The app reads its server address from this property, which is cleared again after
            // the class.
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
