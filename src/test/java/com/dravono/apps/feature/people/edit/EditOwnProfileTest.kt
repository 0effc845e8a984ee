/*
 * Tests the own-profile editor in Robolectric against a StubServer that the class shares.
 * openProfile builds the person page's view model from the app's graph and waits for it to load.
 * openEditor asks that page for its edit destination, whose eventPersonId, profile and page feed
 * EditProfileActivity intents. openStandSection wraps a single custom field in a one-field section
 * and opens the editor on it. Tests read views, Compose semantics nodes or drawn pixels, and check
 * what the server stored; the section and social-media tests reset the fields they seeded or saved
 * in finally blocks.
 */
package com.dravono.apps.feature.people.edit

import account.waitFor
import account.allNodes
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.getOrNull
import customfield.MediaCustomField
import jalritec.MediaSource
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.graphics.ColorUtils
import com.google.android.material.snackbar.Snackbar
import org.robolectric.annotation.GraphicsMode
import androidx.test.core.app.ApplicationProvider
import app.connection2.EditableProfileField
import app.generated.SessionSetup
import app.generated.graphBindings
import app.model.PersonProfile
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.R
import com.dravono.apps.core.ui.compose.components.validatabletextfield.ValidaTableTextFieldView
import com.google.android.material.button.MaterialButton
import android.widget.ImageButton
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import account.composeFramesFromThisTest
import account.composeTexts
import account.composeKeyboard
import android.text.InputType
import account.composeNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import customfield.edit.EditMultipleTextViewHolder
import com.dravono.apps.feature.people.edit.fragment.CustomFieldsFragment
import com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment
import com.dravono.apps.feature.people.edit.fragment.textWithoutPrefix
import com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView
import androidx.appcompat.app.AppCompatActivity
import customfield.edit.UrlCustomFieldViewHolder
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper
import com.dravono.apps.feature.people.person.PersonViewModel
import com.dravono.apps.data.model.PersonContext
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.PersonDestination
import com.dravono.apps.feature.people.person.ScreenState
import com.google.firebase.FirebaseApp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import customfield.CustomField
import customfield.FieldsSection
import org.robolectric.android.controller.ActivityController
import customfield.NumberCustomField
import stubserver.StubServer
import stubserver.startStubServer

/**
 * Editing one's own profile: Alice's profile page opens its editor on her served profile;
 * the editor's screen shows her name in its fields, and a field she changes there is saved to the
 * server by the graph's `EditProfilePresenter`.
 */
@RunWith(RobolectricTestRunner::class)
class EditOwnProfileTest {
    companion object {
        /**
         * Set in start() before any test runs, and used by every test that reads or changes stored
         * records.
         */
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = startStubServer()
            // Published only after the server has started, so its base URL is known.
            System.setProperty("dravono.server", server.settings.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            // Cleared before stopping, so no later class reads a stopped server's address.
            System.clearProperty("dravono.server")
            server.stop()
        }
    }

    /**
     * The Robolectric application, taken when each test instance is created; every helper builds
     * intents and reaches the graph through it.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Alice's own profile page, loaded. */
    private fun openProfile(): PersonViewModel {
        // Firebase and the session are set up here, so every test that opens a profile has both
        // before the graph's view model is created.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val alice = PersonProfile.PersonViewData(
            "ep-alice-food", "u-alice", PersonContext.Event("e-food-live"),
            SimplePersonData("Alice", "Martin", null, null, null), PersonStatusInfo.NOT_CONNECTED,
        )
        // initialize() is called on the new view model before its state is polled.
        val page = app.graphBindings().personViewModelFactory.create(alice, false).also { it.initialize() }
        // A state that is not Loaded yields null, and null == true is false, so the wait goes on
        // until a DetailsSection card is present.
        waitFor { (page.state as? ScreenState.Loaded)?.cards?.any { it is DetailsSection } == true }
        return page
    }

    /** Alice's own profile page, tapped on its edit action (or a section's, [section]): the editor's destination. */
    private fun openEditor(section: Int = 0): PersonDestination.OpenEditProfileSectionWithPage {
        val page = openProfile()
        // The index is passed as given; 0 is the default, and the social-media test passes 2.
        page.onEditStaticSectionSelected(section)
        // eventLiveData holds the latest destination, which both the wait and the cast read.
        waitFor { page.eventLiveData.value is PersonDestination.OpenEditProfileSectionWithPage }
        return page.eventLiveData.value as PersonDestination.OpenEditProfileSectionWithPage
    }

    /** Alice's editor opened on the page of a section "Stand" that holds [field] alone. */
    private fun openStandSection(field: CustomField): ActivityController<EditProfileActivity> {
        val editor = openEditor()
        // The section's id is also passed to createSectionIntent, so the editor opens on this
        // section's page.
        val section = FieldsSection("s-stand", "Stand")
        // The map holds this one section with the given field; EditTarget.Event carries the event
        // person id and an event name.
        val fields = EditableCustomFields(EditTarget.Event(editor.eventPersonId, "Food Expo Online"), mapOf(section to listOf(field)))
        // The profile from the editor destination is copied with only its custom fields replaced.
        val intent = EditProfileActivity.createSectionIntent(app, editor.eventPersonId, editor.profile.copy(customFields = fields), section.id)
        return Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup()
    }

    /** The custom fields list of a section page, once its fragment's view is made. */
    private fun customFieldsList(controller: ActivityController<EditProfileActivity>): RecyclerView? =
        controller.get().supportFragmentManager.fragments.filterIsInstance<CustomFieldsFragment>().singleOrNull()?.view?.findViewById(R.id.custom_fields_recycler_view)

    @Test
    fun aChangedFieldIsSaved() {
        val editor = openEditor()
        // The four values are checked in one list, so a mismatch shows all of them at once.
        assertEquals(listOf("ep-alice-food", "Alice", "Martin", "Buyer"), with(editor.profile) { listOf(editor.eventPersonId, firstName, lastName, job) })

        // The stand-in's community lets the job title be edited.
        val editable = editor.profile.copy(editableProfileFields = listOf(EditableProfileField.JOB_TITLE))
        // The presenter gets the copy that allows JOB_TITLE edits, not the profile as served.
        val presenter = app.graphBindings().editProfilePresenterFactory.create(editor.eventPersonId, editable)
        presenter.initialize()
        // Both calls come before the update below, so the edit is made after the presenter has
        // started observing.
        presenter.observeProfileEdits()
        // The edit goes through the graph's shared profileStore, not through the presenter.
        app.graphBindings().profileStore.updateProfile(editable.copy(job = "Head of purchasing"))
        waitFor { presenter.state.state == EditProfileViewState.State.UPDATED }

        // Read after UPDATED is reached. The first name and organization are checked too, so the
        // save must leave them unchanged.
        val stored = server.store.require("eventPersons", "ep-alice-food")
        assertEquals(listOf("Alice", "Head of purchasing", "Northwind"), listOf(stored["firstName"], stored["jobTitle"], stored["organization"]))
    }

    @Test
    fun theEditorShowsHerName() {
        composeFramesFromThisTest()
        val editor = openEditor()
        // With no job or company, those fields say what they are for.
        val intent = EditProfileActivity.createIntent(app, editor.eventPersonId, editor.profile.copy(job = null, company = null, editableProfileFields = listOf(EditableProfileField.FIRST_NAME)), editor.page)
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup()
        val activity = controller.get()

        // findViewById with a nullable type returns null until the field has been inflated.
        waitFor { activity.findViewById<ValidaTableTextFieldView?>(R.id.first_name_text_field) != null }
        // Read while the activity is still alive; the assertions below run after teardown.
        val name = listOf(R.id.first_name_text_field, R.id.last_name_text_field).map { activity.findViewById<ValidaTableTextFieldView>(it).getText() }
        // Each entry is the list of texts inside that field; with no value, the only text expected
        // is its label.
        val hints = listOf(R.id.job_text_field, R.id.company_text_field).map { composeTexts(activity.findViewById(it)) }
        val nameKeyboard = composeKeyboard(activity.findViewById(R.id.first_name_text_field)).inputType
        // Torn down before the assertions, so a failing check does not leave the activity running.
        controller.pause().stop().destroy()
        assertEquals(listOf("Alice", "Martin"), name)
        // Each expected entry is a one-item list, matching the one list per field that
        // composeTexts gives.
        assertEquals(listOf(R.string.jobTitleLabel, R.string.organizationLabel).map { listOf(app.getString(it)) }, hints)
        // Masking with the flag keeps only that bit, whatever else the keyboard sets:
        // TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_WORDS masked leaves TYPE_TEXT_FLAG_CAP_WORDS.
        assertEquals(InputType.TYPE_TEXT_FLAG_CAP_WORDS, nameKeyboard and InputType.TYPE_TEXT_FLAG_CAP_WORDS)
    }

    /** Alice's contact page (she has no contact details): each empty field says what it is for; the e-mail field, editable, asks for the e-mail keyboard. */
    @Test
    fun theContactFieldsSayWhatTheyAreFor() {
        composeFramesFromThisTest()
        val editor = openEditor()
        // Page 3 is passed directly instead of editor.page, and only EMAIL is editable.
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.createIntent(app, editor.eventPersonId, editor.profile.copy(editableProfileFields = listOf(EditableProfileField.EMAIL)), 3)).setup()
        waitFor { controller.get().findViewById<View?>(R.id.email_text_field) != null }
        // These ids and the expected resources below are in the same order, pairing each field
        // with its text; the street field is paired with the address placeholder.
        val ids = listOf(R.id.email_text_field, R.id.website_text_field, R.id.street_text_field, R.id.city_text_field, R.id.state_text_field, R.id.zip_code_text_field, R.id.country_text_field)
        val hints = ids.map { composeTexts(controller.get().findViewById(it)) }
        val emailKeyboard = composeKeyboard(controller.get().findViewById(R.id.email_text_field)).inputType
        controller.pause().stop().destroy()
        val expected = listOf(R.string.emailPlaceholder, R.string.websitePlaceholder, R.string.addressPlaceholder, R.string.label_city, R.string.label_state, R.string.label_zip_code, R.string.label_country)
        assertEquals(expected.map { listOf(app.getString(it)) }, hints)
        // Masking with the class and variation masks keeps just those two parts, so any extra
        // flags do not matter: the text class with the e-mail address variation passes.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, emailKeyboard and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION))
    }

    /** A save the stand-in refuses (no such person) shows the editor's error snackbar with its text, readable on its fill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the snackbar drawn, to read its text on its fill
    fun aFailedSaveShowsItsError() {
        // native graphics first used on the main thread (image decoding elsewhere would abort on it)
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        // The profile comes from a real editor destination but is sent under the id ep-nobody.
        val profile = openEditor().profile.copy(editableProfileFields = listOf(EditableProfileField.JOB_TITLE))
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.createIntent(app, "ep-nobody", profile, 0)).setup()
        // The edit goes through the shared profileStore, and its failure is awaited as the
        // snackbar.
        app.graphBindings().profileStore.updateProfile(profile.copy(job = "Cheesemonger"))
        // A lambda, so each read looks the view up again; it is null while no snackbar is
        // attached.
        val message = { controller.get().findViewById<TextView?>(com.google.android.material.R.id.snackbar_text) }
        waitFor { message()?.isShown == true }
        val text = message()!!.text.toString()
        // the snackbar drawn: the most its text's pixels stand out from its fill (read just before the text)
        val bar = generateSequence<View>(message()) { it.parent as? View }.first { it is Snackbar.SnackbarLayout }
        // Drawing the bar into a bitmap of its own size gives pixels in the bar's coordinates;
        // NATIVE graphics makes them real rendered colours.
        val drawn = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(Canvas(it)) }
        // Makes the text's position relative to the bar by subtracting the two window positions:
        // text at (48, 1700) and bar at (16, 1680) give (32, 20).
        val (x0, y0) = IntArray(2).also { message()!!.getLocationInWindow(it) }.let { at -> IntArray(2).also { bar.getLocationInWindow(it) }.let { b -> (at[0] - b[0]) to (at[1] - b[1]) } }
        // Sampled 2 px left of the text at half its height, a point inside the bar but outside the
        // text.
        val fill = drawn.getPixel(x0 - 2, y0 + message()!!.height / 2)
        // Each pixel in the text's box is composited over the fill, so a translucent pixel counts
        // as it appears, and its contrast with the fill is taken. The maximum over the box is the
        // strongest stroke; background pixels score 1.0, so they never lower it.
        val contrast = (x0 until x0 + message()!!.width).maxOf { x -> (y0 until y0 + message()!!.height).maxOf { y -> ColorUtils.calculateContrast(ColorUtils.compositeColors(drawn.getPixel(x, y), fill), fill) } }
        controller.pause().stop().destroy()
        assertEquals(app.getString(R.string.tr_event_people_list_general_error_message), text)
        // 4.5 is the WCAG AA contrast minimum for normal-size text.
        assertTrue("error text on ${Integer.toHexString(fill)}: $contrast", contrast >= 4.5)
    }

    /** On a 360dp phone, with no photo yet and the picture editable, the editor's add-photo button shows with a size and a word and icon. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theAddPhotoButtonShows() {
        val editor = openEditor()
        // No image and an editable PROFILE_PICTURE are the two conditions under which the add
        // button is expected.
        val profile = editor.profile.copy(imageUrl = null, editableProfileFields = listOf(EditableProfileField.PROFILE_PICTURE))
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.createIntent(app, editor.eventPersonId, profile, 0)).setup()
        // isShown is true only when the view and every ancestor are visible and the view is
        // attached.
        waitFor { controller.get().findViewById<View?>(R.id.add_image_button)?.isShown == true }
        val button = controller.get().findViewById<MaterialButton>(R.id.add_image_button)
        controller.pause().stop().destroy()
        // The failure message carries the size, text and icon, so a failure shows which of them is
        // missing.
        assertTrue("${button.width}x${button.height} '${button.text}' ${button.icon}", button.width > 0 && button.height > 0 && button.text.isNotBlank() && button.icon != null)
    }

    /** With no first name and no photo, the editor's photo placeholder is blank, not the word "null". */
    @Test
    fun noFirstNameLeavesThePhotoPlaceholderBlank() {
        val editor = openEditor()
        // An empty first name, not null, together with no image.
        val profile = editor.profile.copy(firstName = "", imageUrl = null)
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.createIntent(app, editor.eventPersonId, profile, 0)).setup()
        waitFor { controller.get().findViewById<View?>(R.id.placeholder_text)?.isShown == true }
        val placeholder = controller.get().findViewById<TextView>(R.id.placeholder_text).text.toString()
        controller.pause().stop().destroy()
        assertEquals("", placeholder)
    }

    /** A read-only number field in its section's page on a 360dp phone: its info, + and - buttons each show with a size and their own image. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aNumberFieldsButtonsShow() {
        val controller = openStandSection(NumberCustomField("cf-tables", "Tables", false, 2, "Tables"))
        // The wait is on the last of the three buttons.
        waitFor { controller.get().findViewById<View?>(R.id.filterButton)?.isShown == true }
        // The three ids are paired in order with ic_dialog_info, ic_plus and ic_minus in the check
        // below.
        val buttons = listOf(R.id.searchBackButton, R.id.clearButton, R.id.filterButton).map { controller.get().findViewById<ImageButton>(it) }
        // Read before teardown, because destroyed views are no longer shown.
        val shown = buttons.map { it.isShown }
        controller.pause().stop().destroy()
        assertTrue(buttons.map { "${it.width}x${it.height} ${it.drawable}" }.toString(), shown.all { it } && buttons.all { it.width > 0 && it.height > 0 && it.drawable != null })
        // createdFromResId is the resource id Robolectric recorded when each drawable was loaded,
        // so it names the image whatever tint is applied.
        assertEquals(listOf(android.R.drawable.ic_dialog_info, R.drawable.ic_plus, R.drawable.ic_minus), buttons.map { shadowOf(it.drawable).createdFromResId })
    }

    /** A PDF picked for an empty media field in its section's page shows as a file, by its name. */
    @Test
    fun aPickedPdfShowsByItsName() {
        composeFramesFromThisTest()
        val controller = openStandSection(MediaCustomField("cf-deck", "Deck", true, null))
        try {
            val list = { customFieldsList(controller) }
            // The first clickable node in the list is taken as the add control; an absent list
            // gives an empty node list and so null.
            val add = { list()?.let { composeNodes(it, layout = true) }.orEmpty().firstOrNull { SemanticsActions.OnClick in it.config } }
            waitFor { add() != null }
            add()!!.config[SemanticsActions.OnClick].action!!()
            // nextStartedActivityForResult holds the picker intent the editor launched for a
            // result; receiveResult answers that same intent with RESULT_OK and a content URI.
            val picker = shadowOf(controller.get()).nextStartedActivityForResult.intent
            shadowOf(controller.get()).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://com.example.files/docs/report.pdf")))
            // The file is expected to show under the last path segment of the URI.
            waitFor { composeTexts(list()!!, layout = true).contains("report.pdf") }
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** A read-only media field with its file, in its section's page: its info button shows the media icon. */
    @Test
    fun aReadOnlyMediaFieldsInfoButtonShowsItsIcon() {
        composeFramesFromThisTest()
        val controller = openStandSection(MediaCustomField("cf-deck", "Deck", false, MediaSource.FileSource("https://northwind.example/deck.pdf", "deck.pdf", false)))
        try {
            val list = { customFieldsList(controller) }
            // singleOrNull waits for exactly one clickable node, taken as the info button; none or
            // several keep the wait going.
            val info = { list()?.let { composeNodes(it, layout = true) }.orEmpty().singleOrNull { SemanticsActions.OnClick in it.config } }
            waitFor { info() != null }
            // Collects the content descriptions from the info node's subtree; the media icon's
            // must be the only one.
            val icons = allNodes(info()!!).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            assertEquals(listOf(app.getString(R.string.mediaIconDescription)), icons)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * Topics and Portfolio in a section "Work" with Alice's values: the section's edit opens the editor on its page, each field
     * in its editor with its value; a tag added and a new portfolio reach the stand-in, a portfolio that is not a URL does not.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aSectionsFieldsAreEditedOnItsPage() {
        val work = mapOf("id" to "s-work", "name" to "Work", "description" to null)
        // The two fields are put into the same section and the person gets values for both, all
        // before the profile loads, so the page sees them.
        listOf("cf-topics", "cf-portfolio").forEach { server.store.update("customFields", it, mapOf("section" to work)) }
        server.store.update("eventPersons", "ep-alice-food", mapOf("fieldValues" to mapOf("cf-topics" to listOf("Cheese", "Cider"), "cf-portfolio" to "https://northwind.example/alice")))
        try {
            composeFramesFromThisTest()
            val page = openProfile()
            // openProfile has already reached Loaded, so the unchecked cast relies on the state
            // staying loaded.
            waitFor { (page.state as ScreenState.Loaded).cards.any { it is CustomFieldsSectionWrapper } }
            // single: exactly one custom section card is expected.
            page.onEditSectionSelected((page.state as ScreenState.Loaded).cards.filterIsInstance<CustomFieldsSectionWrapper>().single().wrapped)
            waitFor { page.eventLiveData.value is PersonDestination.OpenEditProfileSectionWithSectionId }
            val editor = page.eventLiveData.value as PersonDestination.OpenEditProfileSectionWithSectionId
            val controller = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.createSectionIntent(app, editor.eventPersonId, editor.profile, editor.sectionId)).setup()
            val list = { customFieldsList(controller) }
            // childCount counts the RecyclerView's attached item views; 2 means both fields'
            // holders are on screen.
            waitFor { (list()?.childCount ?: 0) == 2 }
            // The holders at adapter positions 0 and 1 are destructured in that order as topics
            // and portfolio.
            val (topics, portfolio) = (0..1).map { list()!!.findViewHolderForAdapterPosition(it)!! }
            // Captured now and asserted after teardown: the pager's page, both holder classes, and
            // which of the two seeded tags the topics holder shows.
            val shown = listOf(controller.get().findViewById<ViewPager2>(R.id.pager).currentItem, topics.javaClass, portfolio.javaClass, composeTexts(topics.itemView, layout = true).filter { it in listOf("Cheese", "Cider") })
            // The toolbar shows the section's title; its previous and next links, tapped, move the pager to page 1 and back to 2.
            val title = controller.get().toolbar.title.toString()
            val section = controller.get().supportFragmentManager.fragments.filterIsInstance<CustomFieldsFragment>().single().requireView()
            // Each link's single clickable node is clicked and the pager's current item read
            // straight after; the expected 1 then 2 means prev moves from page 2 to 1 and next
            // moves back to 2.
            val moves = listOf(R.id.prev_page_button, R.id.next_page_button).map { composeNodes(section.findViewById(it)).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!(); controller.get().findViewById<ViewPager2>(R.id.pager).currentItem }
            // The two editors share search_bar.xml: each shows only its own controls.
            val ids = listOf(R.id.backButton, R.id.searchTitle, R.id.searchSubtitle, R.id.searchInput, R.id.clearButton, R.id.composeView, R.id.button, R.id.searchTitleView, R.id.editText)
            // For each holder, the shown ids as resource entry names; every id must exist in both
            // item layouts, since isShown is read on each lookup without a null check.
            val controls = listOf(topics, portfolio).map { h -> ids.filter { h.itemView.findViewById<View>(it).isShown }.map { app.resources.getResourceEntryName(it) } }
            // check throws IllegalStateException if the hint differs, which makes the field's
            // label a precondition for the steps below.
            val topicsInput = topics.itemView.findViewById<EditText>(R.id.searchInput).also { check(it.hint == "Topics") }
            val portfolioInput = portfolio.itemView.findViewById<EditText>(R.id.editText).also { check(it.text.toString() == "https://northwind.example/alice") }
            // setText followed by IME_ACTION_SEND submits the typed tag, as the keyboard's send
            // key does.
            val addTag = { tag: String -> topicsInput.setText(tag); topicsInput.onEditorAction(EditorInfo.IME_ACTION_SEND) }
            // Reads fieldValues from the server again on each call.
            val stored = { server.store.require("eventPersons", "ep-alice-food")["fieldValues"] as Map<*, *> }

            addTag("Truffle")
            portfolioInput.setText("https://northwind.example/alice/work")
            waitFor { stored()["cf-portfolio"] == "https://northwind.example/alice/work" && stored()["cf-topics"] == listOf("Cheese", "Cider", "Truffle") }
            // Not a URL: the next save (a tag added) still carries the last URL.
            portfolioInput.setText("northwind alice")
            // Runs the main looper one second of fake time ahead, so tasks posted with a delay of
            // up to that long after the bad text run before the tag is added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            addTag("Olives")
            waitFor { stored()["cf-topics"] == listOf("Cheese", "Cider", "Truffle", "Olives") }
            // Read before teardown; it must still be the last valid URL.
            val afterBadUrl = stored()["cf-portfolio"]
            controller.pause().stop().destroy()
            assertEquals(listOf(2, EditMultipleTextViewHolder::class.java, UrlCustomFieldViewHolder::class.java, listOf("Cheese", "Cider")), shown)
            assertEquals("https://northwind.example/alice/work", afterBadUrl)
            // The title followed by the two pager pages, expected as "Work", 1, 2.
            assertEquals(listOf("Work", 1, 2), listOf(title) + moves)
            // Topics shows the five search controls, and the portfolio field shows only its title
            // view and edit text.
            assertEquals(listOf(listOf("searchTitle", "searchSubtitle", "searchInput", "clearButton", "composeView"), listOf("searchTitleView", "editText")), controls)
        } finally {
            // Runs even on failure: takes both fields out of the section and clears the person's
            // values, leaving the seeded profile for other tests.
            listOf("cf-topics", "cf-portfolio").forEach { server.store.update("customFields", it, mapOf("section" to null)) }
            server.store.update("eventPersons", "ep-alice-food", mapOf("fieldValues" to null))
        }
    }

    /** A social field whose layout caps its id at 5 characters (app:maxLength="5") takes "alice" and ignores more typed after it. */
    @Test
    fun aSocialFieldKeepsItsLayoutsMaxLength() {
        composeFramesFromThisTest()
        // A bare AppCompatActivity hosts the view, so only SwapEditTextComposeView and its
        // attributes are tested.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        try {
            // The attribute set supplies a prefix and a maxLength of 5, as a layout would.
            val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.prefix, "https://github.com/").addAttribute(R.attr.maxLength, "5").build()
            val view = SwapEditTextComposeView(controller.get(), attrs).also { controller.get().setContentView(it) }
            // single: the view must have exactly one node that accepts InsertTextAtCursor.
            val field = { composeNodes(view, layout = true).single { SemanticsActions.InsertTextAtCursor in it.config } }
            waitFor { composeNodes(view, layout = true).any { SemanticsActions.InsertTextAtCursor in it.config } }
            // "alice" is five characters and reaches the cap; "-m" is then inserted after it and
            // must be dropped, leaving "alice".
            listOf("alice", "-m").forEach { typed ->
                field().config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString(typed))
                // Waits until the field's text ends with textWithoutPrefix, so the composed field
                // and the view's property agree after each insert.
                waitFor { field().config[SemanticsProperties.EditableText].text.endsWith(view.textWithoutPrefix) }
            }
            assertEquals("alice", view.textWithoutPrefix)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * The social-media page on a 393x851dp phone: the GitHub field shows GitHub's address, an id typed after it is saved as
     * the profile id alone, and the next link, under the fourteen fields, shows and opens the contact page.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp")
    fun aSocialIdIsSavedAndTheNextLinkOpensContact() {
        composeFramesFromThisTest()
        // Index 2 goes to onEditStaticSectionSelected, and editor.page from the resulting
        // destination picks the page the activity opens on.
        val editor = openEditor(2)
        val profile = editor.profile.copy(editableProfileFields = listOf(EditableProfileField.SOCIAL_NETWORKS))
        val controller = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.createIntent(app, editor.eventPersonId, profile, editor.page)).setup()
        try {
            // Looked up on each call: null until the EditSocialMediaFragment's view exists.
            val page = { controller.get().supportFragmentManager.fragments.filterIsInstance<EditSocialMediaFragment>().singleOrNull()?.view }
            val field = { composeNodes(page()!!.findViewById(R.id.github), layout = true).single { SemanticsActions.InsertTextAtCursor in it.config } }
            val text = { field().config[SemanticsProperties.EditableText].text }
            // nav_next shown means the page has laid out its fields and the link beneath them.
            waitFor { page()?.findViewById<View>(R.id.nav_next)?.isShown == true }
            // Before typing, the field is expected to hold just the prefix.
            val empty = text()
            // The insertion goes in after the prefix, so the shown text becomes the prefix
            // followed by the id.
            field().config[SemanticsActions.InsertTextAtCursor].action!!(AnnotatedString("alice-m"))
            // socialNetworks may be missing, hence the nullable cast, until the first save reaches
            // the server.
            waitFor { (server.store.require("eventPersons", "ep-alice-food")["socialNetworks"] as List<*>?)?.isNotEmpty() == true }
            // Type and profile pairs with empty profiles dropped, so only networks that were
            // filled in remain; the profile must be the id without the prefix.
            val links = (server.store.require("eventPersons", "ep-alice-food")["socialNetworks"] as List<*>).map { (it as Map<*, *>)["type"] to it["profile"] }.filter { it.second != null }
            val next = page()!!.findViewById<View>(R.id.nav_next)
            // Read before the click, while the link is still on the shown page.
            val nextHeight = next.height
            composeNodes(next).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            // The toolbar switching to the contact details title shows that the link opened the
            // contact page.
            waitFor { controller.get().toolbar.title == app.getString(R.string.contactDetailsTitle) }
            assertEquals(listOf("https://github.com/", "https://github.com/alice-m"), listOf(empty, text()))
            assertEquals(listOf("GITHUB" to "alice-m"), links)
            assertTrue("nav_next ${next.width}x$nextHeight", nextHeight > 0)
        } finally {
            controller.pause().stop().destroy()
            // Clears the saved social networks even when an assertion fails.
            server.store.update("eventPersons", "ep-alice-food", mapOf("socialNetworks" to null))
        }
    }
}
