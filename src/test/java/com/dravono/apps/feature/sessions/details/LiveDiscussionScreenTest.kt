package com.dravono.apps.feature.sessions.details

import account.composeFramesFromThisTest
import account.typeAtCursor
import account.waitFor
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import app.generated.graphBindings
import chat.questions.QuestionsFragment
import com.dravono.apps.R
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.feature.chat.chatroom.live.LiveDiscussionChatRoomActivity
import com.google.firebase.FirebaseApp
import form.FormFieldReply
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import stubserver.startStubServer

/**
 * A session's live discussion. The page (LiveDiscussionFragment), injected through the app's graph: its chat room
 * (LiveChatRoomFragment, then the channel's chat and questions tabs) shows the lounge's question, asked by Bob, and the chat
 * tab its older message, the question's row there with its icon and title.
 */
@RunWith(RobolectricTestRunner::class)
class LiveDiscussionScreenTest {
    @Test
    fun thePageShowsTheSessionsDiscussion() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = activityController.get()
        val fragment = LiveDiscussionFragment().apply {
            arguments = Bundle().apply {
                putSerializable("discussion", Discussion(LOUNGE, "Food Expo lounge", null))
                putSerializable("videoStream", null)
                putString("imageUrl", null)
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        waitFor { laidOut(view).containsAll(listOf(QUESTION, MESSAGE)) }
        assertTrue(texts(view).containsAll(listOf(QUESTION, MESSAGE, "Bob Durand")))
        // the chat tab's row of the question (a thread message): its icon and its title show, each with a size
        val thread = all(view).first { it is TextView && it.text.toString() == QUESTION && (it.parent as View).findViewById<View>(R.id.icon) != null }.parent as View
        val icon = thread.findViewById<ImageView>(R.id.icon)
        val title = thread.findViewById<TextView>(R.id.title)
        assertTrue("icon ${icon.width}x${icon.height}, title '${title.text}' ${title.width} px", icon.drawable != null && icon.width > 0 && icon.height > 0 && title.text.isNotBlank() && title.width > 0)
        activityController.pause().stop().destroy()
    }

    /** The discussion as the session's details page opens it: its own screen, titled with the discussion's name. */
    @Test
    fun theDiscussionScreenShowsTheSessionsQuestions() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = LiveDiscussionChatRoomActivity.createIntent(app, LOUNGE, "Food Expo lounge")
        val activityController = Robolectric.buildActivity(LiveDiscussionChatRoomActivity::class.java, intent).setup()
        val activity = activityController.get()
        val view = activity.window.decorView

        waitFor { laidOut(view).contains(QUESTION) }
        assertTrue(texts(view).containsAll(listOf("Food Expo lounge", QUESTION)))
        activityController.pause().stop().destroy()
    }

    /**
     * The discussion's questions tab: "@" and the start of a name, typed key by key, list the lounge's
     * matching participants over the field (participantsContainer); a start that matches no one shows no list;
     * tapping Bob puts the mention in the field, and the question sent carries it.
     */
    @Test
    fun aMentionTypedInTheQuestionsTabListsTheRoomsMatchingParticipants() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val intent = LiveDiscussionChatRoomActivity.createIntent(app, LOUNGE, "Food Expo lounge")
        val activityController = Robolectric.buildActivity(LiveDiscussionChatRoomActivity::class.java, intent).setup()
        try {
            val activity = activityController.get()
            val view = activity.window.decorView
            waitFor { laidOut(view).containsAll(listOf(QUESTION, MESSAGE)) }
            find<ViewPager2>(view).first().currentItem = 1
            waitFor { laidOut(view); questionsTab(activity.supportFragmentManager)?.view != null }
            val questions = questionsTab(activity.supportFragmentManager)!!.requireView()
            val input = questions.findViewById<EditText>(R.id.text_message)
            val mentions = questions.findViewById<ViewGroup>(R.id.participantsContainer)

            typeAtCursor(input, "Is @Bo")
            waitFor { laidOut(mentions).contains("Bob Durand") }
            typeAtCursor(input, "x")
            waitFor { mentions.childCount == 0 }
            input.editableText.delete(input.selectionStart - 1, input.selectionStart)
            waitFor { laidOut(mentions).contains("Bob Durand") }

            val list = mentions.findViewById<RecyclerView>(R.id.list)
            (0 until list.childCount).map(list::getChildAt).first { "Bob Durand" in texts(it) }.performClick()
            assertEquals("Is @Bob Durand ", input.text.toString())
            waitFor { mentions.childCount == 0 }

            questions.findViewById<View>(R.id.send_button).performClick()
            waitFor { server.store.list("chatMessages").any { it["channelId"] == LOUNGE && it["type"] == "question" && it["content"].toString().trim() == "Is @Bob Durand" } }
            // the mention of Bob, over "@Bob Durand"
            val sent = server.store.list("chatMessages").first { it["channelId"] == LOUNGE && it["content"].toString().trim() == "Is @Bob Durand" }
            assertEquals(listOf(mapOf("user" to mapOf("id" to "u-bob"), "position" to mapOf("start" to 3, "end" to 14))), sent["mentions"])
        } finally {
            activityController.pause().stop().destroy()
            server.store.list("chatMessages").filter { it["content"].toString().startsWith("Is @Bob") }.forEach { server.store.remove("chatMessages", it["id"]) }
        }
    }

    /** The questions tab among the fragments under [manager]. */
    private fun questionsTab(manager: FragmentManager): QuestionsFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? QuestionsFragment ?: questionsTab(it.childFragmentManager) }

    /** With polls on and the discussion linked to a session, its polls tab shows the session's poll, its options as radio buttons; after Alice's vote, each answer's result. */
    @Test
    fun thePollsTabShowsTheSessionsPoll() = onPollsTab("p-opening") { view ->
        waitFor { laidOut(view).contains("What should we taste first?") }
        assertEquals(listOf("Cheese", "Bread"), find<RadioButton>(view).map { it.text.toString() })
        // a single-choice poll is answered by its option: no submit button under it
        val poll = generateSequence<View>(find<RadioButton>(view).first()) { it.parent as? View }.first { it.parent is RecyclerView }
        assertEquals(emptyList<String>(), shownSubmitButtons(poll))

        // Alice's vote: the results list each answer, one row each
        find<RadioButton>(view).first().performClick()
        waitFor { laidOut(view).contains("50%") }
        assertEquals(listOf("Cheese", "50%", "Bread", "50%"), laidOut(view).filter { it in setOf("Cheese", "Bread", "50%") })
        // nor under its results (the polls page)
        val page = generateSequence<View>(find<TextView>(view).first { it.text.toString() == "50%" }) { it.parent as? View }.last { it.parent is RecyclerView }
        assertEquals(emptyList<String>(), shownSubmitButtons(page))
    }

    /** A multiple-choice poll: its options show as check boxes; Alice ticks two and submits, and the stand-in keeps both answers. */
    @Test
    fun aMultipleChoicePollTakesSeveralAnswers() = onPollsTab("p-closing") { view ->
        waitFor { laidOut(view).contains("What should the panel talk about?") }
        val boxes = find<CheckBox>(view)
        assertEquals(listOf("Raw-milk cheeses", "Sourdough", "Natural wine"), boxes.map { it.text.toString() })
        boxes[0].performClick()
        boxes[2].performClick()
        laidOut(view)
        val poll = generateSequence<View>(boxes[0]) { it.parent as? View }.first { it.parent is RecyclerView }
        find<Button>(poll).single { it !is CompoundButton && it.isShown }.performClick()

        waitFor { server.store.list("pollReplies").count { it["userId"] == "u-alice" && it["formId"] == "f-closing-poll" } == 2 }
        assertEquals(setOf("raw-milk", "natural-wine"), server.store.list("pollReplies").filter { it["userId"] == "u-alice" }.map { it["reply"] }.toSet())
    }

    /** A discussion linked to a session but to no event (a community's own session): its polls tab shows the session's poll. */
    @Test
    fun thePollsTabOfADiscussionLinkedToNoEventShowsTheSessionsPoll() = onPollsTab("p-opening", event = null) { view ->
        waitFor { laidOut(view).contains("What should we taste first?") }
    }

    /** Alice's answer to a session's poll, sent as the polls tab sends it, is kept with the poll's replies, and the poll comes back answered by two. */
    @Test
    fun aPollAnswerIsKeptWithThePollsReplies() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        try {
            val form = app.graphBindings().formRepository.submitFormReplies("f-opening-poll", listOf(FormFieldReply("q-first-tasting", "cheese")))
            assertEquals(2, form.uniqueUserRepliesCount)
            assertEquals(listOf("cheese"), server.store.list("pollReplies").filter { it["userId"] == "u-alice" }.map { it["reply"] })
        } finally {
            server.store.list("pollReplies").filter { it["userId"] == "u-alice" }.forEach { server.store.remove("pollReplies", it["id"]) }
        }
    }

    /** Opens the lounge's polls tab, with polls on and the lounge linked to [planning] (and [event]), for Alice; then puts the lounge and her replies back. */
    private fun onPollsTab(planning: String, event: String? = "e-food-live", steps: (View) -> Unit) {
        val lounge = server.store.find("chatChannels", LOUNGE)!!
        server.store.update("chatChannels", LOUNGE, mapOf(
            "externalLinks" to listOfNotNull(event?.let { mapOf("id" to it, "type" to "EVENT") }, mapOf("id" to planning, "type" to "PLANNING")),
            "interactionsConfig" to listOf(mapOf("__typename" to "ChannelInteractionChatConfig", "enabled" to true), mapOf("__typename" to "ChannelInteractionPollsConfig", "enabled" to true)),
        ))
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        composeFramesFromThisTest()
        val activityController = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        try {
            val fragment = LiveDiscussionFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("discussion", Discussion(LOUNGE, "Food Expo lounge", null))
                    putSerializable("videoStream", null)
                    putString("imageUrl", null)
                }
            }
            activityController.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val view = fragment.requireView()
            waitFor { (find<ViewPager2>(view).firstOrNull()?.adapter?.itemCount ?: 0) == 2 }
            find<ViewPager2>(view).first().currentItem = 1
            steps(view)
        } finally {
            activityController.pause().stop().destroy()
            server.store.list("pollReplies").filter { it["userId"] == "u-alice" }.forEach { server.store.remove("pollReplies", it["id"]) }
            server.store.update("chatChannels", LOUNGE, mapOf("externalLinks" to lounge["externalLinks"], "interactionsConfig" to lounge["interactionsConfig"]))
        }
    }

    /** The labels of the plain (not option) buttons shown under [view]. */
    private fun shownSubmitButtons(view: View): List<String> = find<Button>(view).filter { it !is CompoundButton && it.isShown }.map { it.text.toString() }

    private inline fun <reified T : View> find(view: View): List<T> = all(view).filterIsInstance<T>()

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    private fun laidOut(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val LOUNGE = "11111111-1111-4111-8111-111111111111"
        private const val MESSAGE = "Welcome to the lounge!"
        private const val QUESTION = "When does the cheese tasting start?"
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
