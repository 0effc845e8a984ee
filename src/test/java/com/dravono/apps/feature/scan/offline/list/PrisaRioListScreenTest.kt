package com.dravono.apps.feature.scan.offline.list

import account.composeFramesFromThisTest
import account.waitFor
import android.view.View
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.generated.SessionSetup
import app.generated.graphBindings
import io.reactivex.rxjava3.schedulers.Schedulers
import com.dravono.apps.R
import com.dravono.apps.feature.contacts.ContactsActivity
import com.dravono.apps.feature.contacts.ContactsFragment
import com.google.android.material.badge.BadgeDrawable
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import com.dravono.apps.feature.scan.offline.details.ScansCarouselFragmentArgs
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import scan.MenuIds
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.startStubServer

/**
 * On screen, as the app opens it: the contacts' offline scans action opens the offline scans
 * list (PrisaRioListFragment, injected by the graph), which lists a badge kept on the device; its
 * row opens the scan's details. The count badge the contacts make for that action shows its number
 * readable on its fill.
 */
@RunWith(RobolectricTestRunner::class)
class PrisaRioListScreenTest {

    @Test
    fun theOfflineScansActionListsAScanKeptOnTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val scan = runBlocking { app.graphBindings().utilityRepository.saveQrCode("BADGE-ALICE-FOOD", "e-food-live") }
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        try {
            val activity = controller.get()
            // the contacts' count badge (made with their menu, kept in their sortPopup): its number's colour on its fill
            val contacts = fragments(activity.supportFragmentManager.fragments).filterIsInstance<ContactsFragment>().single()
            val popup = ContactsFragment::class.java.getDeclaredField("sortPopup").apply { isAccessible = true }
            waitFor { popup.get(contacts) != null }
            val badge = popup.get(contacts) as BadgeDrawable
            val contrast = ColorUtils.calculateContrast(badge.badgeTextColor, badge.backgroundColor)
            assertTrue("badge number ${Integer.toHexString(badge.badgeTextColor)} on ${Integer.toHexString(badge.backgroundColor)}: $contrast", contrast >= 4.5)
            // the action shows in the toolbar with its badge (the one scan waiting) attached, which gives the action its description; a tap on it opens the list
            fun action() = activity.findViewById<View>(R.id.action_offline_scans)
            fun described() = action()?.createAccessibilityNodeInfo()?.contentDescription?.toString()
            fun counted() = (popup.get(contacts) as BadgeDrawable).let { it.number == 1 && it.contentDescription != null && described() == it.contentDescription.toString() }
            runCatching { waitFor { action()?.isShown == true && counted() } }
            assertTrue("action ${action()?.isShown}, described '${described()}', badge ${(popup.get(contacts) as BadgeDrawable).number}", action()?.isShown == true && counted())
            action()!!.performClick()

            waitFor(60_000) { list(activity)?.adapter?.itemCount == 1 }
            val recycler = list(activity)!!
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            recycler.layout(0, 0, 1080, 1920)
            recycler.getChildAt(0).performClick()

            val details = shadowOf(activity).nextStartedActivity
            assertEquals(OfflineScansActivity::class.java.name, details.component?.className)
            assertEquals(1, ScansCarouselFragmentArgs.fromBundle(details.extras!!).factory.count)
            // once the sync finds its code names no badge (the scan kept as invalid), the row shows its error mark
            app.graphBindings().utilityRepository.countScans(scan.copy(isValid = false)).subscribeOn(Schedulers.io()).blockingGet()
            fun errorMark() = recycler.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
                .getChildAt(0).findViewById<ImageView>(R.id.error_icon)
            waitFor { errorMark().isShown }
            val mark = errorMark()
            assertTrue("error mark ${mark.width}x${mark.height}, image ${mark.drawable}", mark.width > 0 && mark.height > 0 && mark.drawable != null)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The offline scans list, opened by the contacts' action with a scan waiting, shows its sync action: a tap on it sends the scan to the stand-in as a lead. */
    @Test
    fun theOfflineListsSyncSendsTheWaitingScans() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "bob@example.org:bob-secret")
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        runBlocking { app.graphBindings().utilityRepository.saveQrCode("BADGE-ALICE-FOOD", "e-food-live") }
        val leadsBefore = server.store.list("leads").map { it["id"] }
        val controller = Robolectric.buildActivity(ContactsActivity::class.java, ContactsActivity.createIntent(app)).setup()
        try {
            val activity = controller.get()
            shadowOf(activity).clickMenuItem(R.id.action_offline_scans)
            waitFor(60_000) { list(activity)?.adapter?.itemCount == 1 }

            val offline = fragments(activity.supportFragmentManager.fragments).filterIsInstance<PrisaRioListFragment>().single()
            fun sync() = offline.getToolbar().findViewById<View>(MenuIds.SYNC)
            runCatching { waitFor { sync()?.isShown == true } }
            assertTrue("the offline list's toolbar has no sync action", sync()?.isShown == true)
            sync().performClick()
            waitFor(60_000) { server.store.list("leads").any { it["eventPersonId"] == "ep-alice-food" && it["id"] !in leadsBefore } }
        } finally {
            server.store.list("leads").filter { it["id"] !in leadsBefore }.forEach { server.store.remove("leads", it["id"]) }
            controller.pause().stop().destroy()
        }
    }

    private fun list(activity: FragmentActivity): RecyclerView? =
        fragments(activity.supportFragmentManager.fragments).filterIsInstance<PrisaRioListFragment>().firstOrNull()
            ?.view?.findViewById(R.id.recycler_view)

    private fun fragments(list: List<Fragment>): List<Fragment> = list + list.flatMap { fragments(it.childFragmentManager.fragments) }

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
}
