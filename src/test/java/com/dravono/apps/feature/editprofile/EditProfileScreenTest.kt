/*
 * Exercises the profile editor through its Compose semantics tree under Robolectric, with one stub
 * server for the whole class. startServer starts that server and points dravono.server at it;
 * stopServer clears the property and stops it. Three tests launch EditProfileActivity with an
 * intent carrying the profile context, the tab list and the selected tab; one opens MeFragment
 * with OpenMyProfile and checks the intent it starts. Nodes are found by editable text, click
 * actions or the joined text from label, and their actions are called directly rather than through
 * touches. Since the server outlives each test, the photo test restores the store fields it
 * changed.
 */
package com.dravono.apps.feature.editprofile

import account.allNodes
import account.composeFramesFromThisTest
import account.composeNodes
import account.composeRoots
import account.waitFor
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.core.content.IntentCompat
import app.editprofile.ProfileTab
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import com.dravono.apps.android.ui.me.MeFragment
import com.dravono.apps.android.ui.me.MeFragmentArgs
import com.dravono.apps.android.ui.me.MeFragmentArgument
import com.dravono.apps.core.ui.base.ResourceIds
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.startStubServer

/**
 * In the Compose editor: Alice opens her profile at the online expo on its main information
 * tab; her served name and job title show, and the job title (the one field her community lets her
 * edit) she changes there is saved to the server.
 */
@RunWith(RobolectricTestRunner::class)
class EditProfileScreenTest {
    @Test
    fun aChangedJobTitleIsSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // Prepares a signed-in session before the activity is built.
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        // The extras name the profile to edit, the tabs to show in order and the tab to open on.
        val intent = Intent(app, EditProfileActivity::class.java)
            .putExtra("profile_context", EditProfileSource.Event(eventId = "e-food-live", eventPersonId = "ep-alice-food"))
            .putParcelableArrayListExtra("tabs", arrayListOf<ProfileTab>(ProfileTab.MainInformation, ProfileTab.AboutMe))
            .putExtra("selected_tab", ProfileTab.MainInformation)
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup()
        // The finally block tears the activity down even when a wait or assertion fails.
        try {
            val view = controller.get().window.decorView
            // Lays out the Compose roots on each poll before reading editable texts; containsAll
            // ignores order and any other fields present.
            waitFor(60_000) { composeRoots(view, layout = true); fields(view).containsAll(listOf("Alice", "Martin", "Buyer")) }

            // Finds the editable node holding the current job title and calls its SetText action
            // with the new value, as typing would; action!! throws if the node has no action
            // lambda.
            composeNodes(view).first { SemanticsActions.SetText in it.config && textOf(it) == "Buyer" }
                .config[SemanticsActions.SetText].action!!(AnnotatedString("Head buyer"))

            // The edit counts as saved only once the server's stored person holds the new job
            // title.
            waitFor(60_000) { composeRoots(view, layout = true); server.store.require("eventPersons", "ep-alice-food")["jobTitle"] == "Head buyer" }
            // The first name, which was not edited, must be left as it was.
            assertEquals("Alice", server.store.require("eventPersons", "ep-alice-food")["firstName"])
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The /my-profile link opens the Me tab with OpenMyProfile: the tab opens the editor on Alice's profile at the selected event. */
    @Test
    fun theMyProfileLinkOpensTheEditor() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Stores the event id in selectedEventRepository before the screen is built, so the Me tab
        // has an event to open the profile for.
        app.graphBindings().selectedEventRepository.setUserId("e-food-live")
        composeFramesFromThisTest()
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MeFragment().apply { arguments = MeFragmentArgs(MeFragmentArgument.OpenMyProfile).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // peekNextStartedActivity looks without consuming, so the next line can still take the
        // same intent.
        waitFor(60_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        // The activity is torn down before the assertions, so a failing assertion does not leave
        // it running.
        controller.pause().stop().destroy()
        assertEquals(EditProfileActivity::class.java.name, started.component?.className)
        // Both the event id and the event person id must match the stored person.
        assertEquals(EditProfileSource.Event("e-food-live", "ep-alice-food"), IntentCompat.getParcelableExtra(started, "profile_context", EditProfileSource::class.java))
    }

    /**
     * With her photo set and editable (changed on the stand-in for this test), the photo's edit action opens its options:
     * the button that opens the gallery picker reads chooseFromGallery.
     */
    @Test
    fun thePhotoOptionsGalleryButtonReadsWhatItDoes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        // Makes the profile picture editable and gives the person a photo served from the server's
        // own img path; the finally block undoes both.
        server.store.update("communities", "c-food", mapOf("editableProfileFields" to listOf("JOB_TITLE", "PROFILE_PICTURE")))
        server.store.update("eventPersons", "ep-alice-food", mapOf("photoUrl" to "${server.settings.baseUrl}/img/food.png"))
        composeFramesFromThisTest()
        val intent = Intent(app, EditProfileActivity::class.java)
            .putExtra("profile_context", EditProfileSource.Event(eventId = "e-food-live", eventPersonId = "ep-alice-food"))
            .putParcelableArrayListExtra("tabs", arrayListOf<ProfileTab>(ProfileTab.MainInformation, ProfileTab.AboutMe))
            .putExtra("selected_tab", ProfileTab.MainInformation)
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup()
        try {
            val view = controller.get().window.decorView
            // The photo: the clickable beside the photo's hint.
            fun photo() = composeNodes(view, layout = true).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.parent?.children.orEmpty().any { label(it) == app.getString(ResourceIds.profileImageHint) }
            }
            waitFor(60_000) { photo() != null }
            photo()!!.config[SemanticsActions.OnClick].action!!()
            // The photo's options open in a dialog, which has its own window.
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Searched in the dialog's decor view, since the options are not in the activity's
            // tree.
            val buttons = composeNodes(ShadowDialog.getLatestDialog().window!!.decorView, layout = true).filter { SemanticsActions.OnClick in it.config }
            val gallery = buttons.singleOrNull { label(it) == app.getString(ResourceIds.chooseFromGallery) }
            // The failure message lists every button's label, so a wrong wording shows what was
            // found.
            assertNotNull("the options' buttons read ${buttons.map(::label)}", gallery)
            gallery!!.config[SemanticsActions.OnClick].action!!()
            waitFor { shadowOf(controller.get()).peekNextStartedActivityForResult() != null }
            // Builds the picker intent the same way the app's contract would, to compare only its
            // action with the one started.
            val picker = ActivityResultContracts.PickVisualMedia().createIntent(app, PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            assertEquals(picker.action, shadowOf(controller.get()).nextStartedActivityForResult.intent.action)
        } finally {
            controller.pause().stop().destroy()
            // Restores the class-wide server's data, so later tests see the job title as the only
            // editable field and no photo.
            server.store.update("communities", "c-food", mapOf("editableProfileFields" to listOf("JOB_TITLE")))
            server.store.update("eventPersons", "ep-alice-food", mapOf("photoUrl" to null))
        }
    }

    /** On the About me tab, between main information and social media, the footer's previous link sits before its next link. */
    @Test
    fun theFooterPutsPreviousBeforeNext() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = Intent(app, EditProfileActivity::class.java)
            .putExtra("profile_context", EditProfileSource.Event(eventId = "e-food-live", eventPersonId = "ep-alice-food"))
            .putParcelableArrayListExtra("tabs", arrayListOf<ProfileTab>(ProfileTab.MainInformation, ProfileTab.AboutMe, ProfileTab.SocialMedia))
            .putExtra("selected_tab", ProfileTab.AboutMe)
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup()
        try {
            val view = controller.get().window.decorView
            // Finds a clickable node whose joined text equals the given string resource.
            val link = { title: Int -> composeNodes(view, layout = true).firstOrNull { SemanticsActions.OnClick in it.config && label(it) == app.getString(title) } }
            waitFor(60_000) { link(ResourceIds.mainInformationTitle) != null && link(ResourceIds.socialMediaTitle) != null }
            val (previous, next) = listOf(ResourceIds.mainInformationTitle, ResourceIds.socialMediaTitle).map { link(it)!!.boundsInRoot }
            // previous.right at or before next.left means the previous link lies wholly to the
            // left of the next one.
            assertTrue("previous $previous, next $next", previous.right <= next.left)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The text [node] and the nodes under it show, joined. */
    private fun label(node: SemanticsNode): String =
        allNodes(node).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } }.joinToString("")

    /**
     * Null for nodes without editable text, so fields keeps only text-field contents.
     */
    private fun textOf(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun fields(view: View): List<String> = composeNodes(view).mapNotNull(::textOf)

    companion object {
        // Shared by every test in the class, so store changes persist between tests unless undone.
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = startStubServer()
            // Set once before any test, so every activity these tests build uses this server's
            // URL.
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
