/*
 * Mounts ChatListFragment in GraphHostActivity with a signed-in session and Firebase initialized,
 * then waits for the fragment to add its permission dialog as a child fragment under a fixed tag.
 * The dialog is checked two ways: its converter gives a non-empty title for the notifications
 * permission, and its Dialog is showing. A class-wide server supplies the backend; its address
 * goes through a system property that is cleared afterwards.
 */
package com.dravono.apps.core.ui.permissionrequest

import account.composeFramesFromThisTest
import account.waitFor
import android.app.Application
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.feature.chat.list.ChatListFragment
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.startStubServer

/**
 * The chat list without the notifications permission asks for it: the permission dialog,
 * injected by the fragment graph, opens over the list.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionInfoDialogScreenTest {
    @Test
    fun theChatListAsksForTheNotificationsPermission() {
        composeFramesFromThisTest()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // initializeApp fails if a default app already exists, so it runs only on the first test
        // in the process.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // setup() takes the activity through create, start and resume, so the fragment is added to
        // a resumed activity.
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = ChatListFragment().apply { arguments = Bundle() }
            controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            // The dialog is added asynchronously; this polls until the child fragment manager
            // holds it.
            waitFor { fragment.childFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG") != null }

            // The cast fails the test if some other fragment type sits under that tag.
            val dialog = fragment.childFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG") as PermissionInfoDialogFragment
            assertTrue(dialog.permissionDataConverter.getPermissionText(PermissionType.POST_NOTIFICATION).title.isNotEmpty())
            // dialog!! fails the test if the fragment has no Dialog yet.
            assertTrue(dialog.dialog!!.isShowing)
        } finally {
            // In finally, so a failing assertion still destroys the activity.
            controller.pause().stop().destroy()
        }
    }

    /**
     * Runs one server for the whole class and clears its property afterwards.
     */
    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("dravono.server")
            server.stop()
        }
    }
}
