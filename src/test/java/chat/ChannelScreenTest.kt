package chat

import account.drawnColours
import account.placeholderWords
import account.titleOnBar
import account.typeAtCursor
import account.waitFor
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.chat.model.FileMessage
import app.chat.model.ImageMessage
import app.chat.model.MessageBase
import app.chat.model.MessageStatus
import app.chat.video2.BaseVideoFragment
import app.generated.GraphHostActivity
import app.generated.SessionSetup
import com.dravono.apps.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.chatroom.channel.ChannelFragment
import com.dravono.apps.feature.chat.chatroom.channel.ChannelItemAdapter
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.google.firebase.FirebaseApp
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.math.abs
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import stubserver.StubServer
import stubserver.WebHost
import stubserver.startStubServer

/**
 * Chat in a room as a screen: the channel fragment, injected by the app's graph, opens
 * Alice's conversation with Bob and shows its messages.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelScreenTest {
    /** Bob's incoming message shows without the message row's unfilled views' placeholder words, each row at its height (phone size). */
    @Test
    @Config(qualifiers = "w393dp-h851dp-port-xhdpi")
    fun showsTheConversationsMessages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        val controller = Robolectric.buildActivity(GraphHostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = ChannelFragment.newInstanceForChat(CONVERSATION, isPublic = false, initVideoCall = false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        waitFor { layout(view).contains("Are you coming to the expo?") }
        assertTrue(layout(view).contains("Are you coming to the expo?"))
        assertTrue(layout(view).none { it in setOf("nameText", "name", "company", "role", "title", "value", "subtitle") })
        // each row (the day's date row too) at its content's height
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue((0 until list.childCount).map { list.getChildAt(it).height }.toString(), (0 until list.childCount).all { list.getChildAt(it).height < list.height / 2 })
        controller.pause().stop().destroy()
    }

    /**
     * A 1:1 room as the profile's message button opens it (ChatRoomActivity.createUserIntent for Bob): its input and
     * send button take a finger; a message sent there reaches the stand-in and shows in the list. The room's call
     * button (the toolbar's start-call item, action_leave) starts the call screen on the room's Vonage session.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screens drawn, to read what is behind the toolbars' titles
    fun aMessageSentInTheRoomReachesTheServerAndTheCallButtonOpensTheCallScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        online()
        val intent = ChatRoomActivity.createUserIntent(app, "u-bob", "e-food-live", "Bob Durand")
        val controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor { layout(activity.window.decorView).contains("Are you coming to the expo?") }
            // the room's bar lies on the page's background: the title in the colour the code gives it reads there
            val (titleColour, barColour) = titleOnBar(activity.toolbar!!)
            assertTrue("title ${Integer.toHexString(titleColour)} on ${Integer.toHexString(barColour)}", ColorUtils.calculateContrast(titleColour, barColour) >= 3.0)
            val input = activity.findViewById<EditText>(R.id.text_message)
            val send = activity.findViewById<View>(R.id.send_btn)
            assertTrue("${input.height} ${send.width}x${send.height}", input.height >= 48 && send.width >= 48 && send.height >= 48)

            input.setText("See you at stand 12")
            waitFor { send.isEnabled }
            send.performClick()
            waitFor { layout(activity.window.decorView).contains("See you at stand 12") }
            assertTrue(server.store.list("chatMessages").any { it["channelId"] == CONVERSATION && it["content"] == "See you at stand 12" })

            // the toolbar's items read what they do: start the call, open the room's details, ask to delete it
            assertEquals(listOf(R.string.label_join_call, R.string.chat_details_title, R.string.delete_chat_title).map(app::getString),
                listOf(R.id.action_leave, R.id.action_call, R.id.action_overflow).map { shadowOf(activity).optionsMenu.findItem(it).title.toString() })
            assertTrue(shadowOf(activity).clickMenuItem(R.id.action_leave))
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(VonageVideoActivity::class.java.name, started.component?.className)
            val call = Robolectric.buildActivity(VonageVideoActivity::class.java, started).setup()
            waitFor { call.get().supportFragmentManager.fragments.any { it is BaseVideoFragment && it.view != null } }
            // the call screen's own bar (the chat room's call shows no title): the white it gives its title and back arrow reads on it
            val callBar = call.get().findViewById<Toolbar>(R.id.toolbar_view)
            val fill = drawnColours(callBar).first()
            val arrow = drawnColours((0 until callBar.childCount).map(callBar::getChildAt).first { it is ImageButton }).first { it != fill }
            assertTrue("white title, arrow ${Integer.toHexString(arrow)} on ${Integer.toHexString(fill)}", ColorUtils.calculateContrast(Color.WHITE, fill) >= 3.0 && ColorUtils.calculateContrast(arrow, fill) >= 3.0)
            call.pause().stop().destroy()
        } finally {
            controller.pause().stop().destroy()
            server.store.list("chatMessages").filter { it["content"] == "See you at stand 12" || it["type"] == "video_call_room" }.forEach { server.store.remove("chatMessages", it["id"]) }
        }
    }

    /**
     * In the room with Bob, "@" and the start of a name, typed key by key, list the room's matching
     * participants over the field (mention_container); a start that matches no one shows no list; tapping Bob puts
     * the mention in the field, and the message sent carries it.
     */
    @Test
    fun aMentionTypedInTheRoomListsItsMatchingParticipants() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        online()
        val intent = ChatRoomActivity.createUserIntent(app, "u-bob", "e-food-live", "Bob Durand")
        val controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        try {
            val activity = controller.get()
            waitFor { layout(activity.window.decorView).contains("Are you coming to the expo?") }
            val input = activity.findViewById<EditText>(R.id.text_message)
            val mentions = activity.findViewById<ViewGroup>(R.id.mention_container)

            typeAtCursor(input, "Hi @Bo")
            waitFor { layout(mentions).contains("Bob Durand") }
            typeAtCursor(input, "x")
            waitFor { mentions.childCount == 0 }
            input.editableText.delete(input.selectionStart - 1, input.selectionStart)
            waitFor { layout(mentions).contains("Bob Durand") }

            val list = mentions.findViewById<RecyclerView>(R.id.list)
            (0 until list.childCount).map(list::getChildAt).first { "Bob Durand" in texts(it) }.performClick()
            assertEquals("Hi @Bob Durand ", input.text.toString())
            waitFor { mentions.childCount == 0 }

            val send = activity.findViewById<View>(R.id.send_btn)
            waitFor { send.isEnabled }
            send.performClick()
            waitFor { server.store.list("chatMessages").any { it["channelId"] == CONVERSATION && it["content"].toString().trim() == "Hi @Bob Durand" } }
            // the mention of Bob, over "@Bob Durand"
            val sent = server.store.list("chatMessages").first { it["channelId"] == CONVERSATION && it["content"].toString().trim() == "Hi @Bob Durand" }
            assertEquals(listOf(mapOf("user" to mapOf("id" to "u-bob"), "position" to mapOf("start" to 3, "end" to 14))), sent["mentions"])
        } finally {
            controller.pause().stop().destroy()
            server.store.list("chatMessages").filter { it["content"].toString().startsWith("Hi @Bob") }.forEach { server.store.remove("chatMessages", it["id"]) }
        }
    }

    /**
     * The room's "+" menu: a photo taken with its camera choice (the camera writes a 64x48 JPEG to the app's FileProvider
     * address it is handed, RESULT_OK) and a file picked with its file choice (a document's content address) are
     * uploaded to the stand-in, posted in the room, and shown there as the server holds them: the photo drawn from the
     * uploaded bytes, the file by its name, both sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real JPEG written and decoded
    fun aPhotoTakenAndAFilePickedInTheRoomAreUploadedPostedAndShown() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        SessionSetup.prepare(app, "alice@example.org:alice-secret")
        online()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = ChatRoomActivity.createUserIntent(app, "u-bob", "e-food-live", "Bob Durand")
        val controller = Robolectric.buildActivity(ChatRoomActivity::class.java, intent).setup()
        val before = server.store.list("chatMessages").map { it["id"] }
        try {
            val activity = controller.get()
            waitFor { layout(activity.window.decorView).contains("Are you coming to the expo?") }
            val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
            fun shown() = (list.adapter as ChannelItemAdapter).items.filterIsInstance<MessageBase>()

            // the camera choice: the camera answers with a photo written to the address it was handed
            chooseInTheRoomsMenu(activity, R.id.menu_take_photo)
            val capture = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
            val photoAt = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(PHOTO_COLOUR) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
            app.contentResolver.openOutputStream(photoAt)!!.use { it.write(photo) }
            shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
            waitFor { layout(activity.window.decorView); shown().any { it is ImageMessage && it.status == MessageStatus.SENT && it.id !in before } }
            val sentPhoto = shown().filterIsInstance<ImageMessage>().single { it.status == MessageStatus.SENT && it.id !in before }
            @Suppress("UNCHECKED_CAST")
            val photoFile = server.store.find("chatMessages", sentPhoto.id)!!["files"].let { (it as List<Map<String, Any?>>).single()["file"] as Map<String, Any?> }
            assertEquals(listOf(CONVERSATION, "image/jpeg", sentPhoto.url), listOf(server.store.find("chatMessages", sentPhoto.id)!!["channelId"], photoFile["contentType"], photoFile["downloadUrl"]))
            assertArrayEquals(photo, WebHost.uploads[photoFile["key"] as String]!!.bytes)
            // its row draws the photo the stand-in serves
            val image = { layout(activity.window.decorView); list.findViewHolderForAdapterPosition((list.adapter as ChannelItemAdapter).items.indexOf(sentPhoto))?.itemView?.findViewById<ImageView>(R.id.image) }
            // (the placeholder, and the fallback a failed load shows, are 16x16 squares)
            waitFor { (image()?.drawable as? BitmapDrawable)?.bitmap?.let { it.width != it.height } == true }
            val drawn = (image()!!.drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
            val centre = drawn.getPixel(drawn.width / 2, drawn.height / 2)
            assertTrue("${drawn.width}x${drawn.height} ${Integer.toHexString(centre)}",
                abs(drawn.width * 3 - drawn.height * 4) <= 4 && listOf(16, 8, 0).all { abs((centre shr it and 0xff) - (PHOTO_COLOUR shr it and 0xff)) <= 8 })

            // the file choice: the picker answers with a document's address
            val titles = chooseInTheRoomsMenu(activity, R.id.menu_take_video)
            // the menu's gallery and file choices read what they open
            assertEquals(listOf(R.string.chooseFromGallery, R.string.selectFileText).map(app::getString), listOf(titles[R.id.menu_take_audio], titles[R.id.menu_take_video]))
            val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_OPEN_DOCUMENT }
            val plan = "%PDF-1.4 stand plan, hall 2".toByteArray()
            val document = File(app.filesDir, "Download/stand-plan.pdf").apply { parentFile!!.mkdirs(); writeBytes(plan) }
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "com.eventapp.apps.android.sampleevent.fileprovider", document)))
            waitFor { shown().any { it is FileMessage && it.status == MessageStatus.SENT && it.id !in before } }
            val sentFile = shown().filterIsInstance<FileMessage>().single { it.status == MessageStatus.SENT && it.id !in before }
            @Suppress("UNCHECKED_CAST")
            val planFile = server.store.find("chatMessages", sentFile.id)!!["files"].let { (it as List<Map<String, Any?>>).single()["file"] as Map<String, Any?> }
            assertEquals(listOf("stand-plan.pdf", "application/pdf", sentFile.url), listOf(planFile["name"], planFile["contentType"], planFile["downloadUrl"]))
            assertArrayEquals(plan, WebHost.uploads[planFile["key"] as String]!!.bytes)
            assertTrue(layout(activity.window.decorView).contains("stand-plan.pdf"))
        } finally {
            controller.pause().stop().destroy()
            server.store.list("chatMessages").filter { it["id"] !in before }.forEach { server.store.remove("chatMessages", it["id"]) }
        }
    }

    /** Taps the room's "+" button and, in the menu it opens (a popup window beside the activity's), the item [itemId]; gives the menu's titles by item id. */
    private fun chooseInTheRoomsMenu(activity: ChatRoomActivity, itemId: Int): Map<Int, String> {
        activity.findViewById<View>(R.id.overflow_btn).performClick()
        val windows = ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
        fun menus(view: View): List<ListView> = when (view) {
            is ListView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { menus(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun menu() = windows.toList().flatMap(::menus).lastOrNull { m -> (0 until m.count).any { (m.getItemAtPosition(it) as? MenuItem)?.itemId == itemId } }
        waitFor { menu()?.childCount?.let { it > 0 } == true }
        val menu = menu()!!
        val at = (0 until menu.count).first { (menu.getItemAtPosition(it) as MenuItem).itemId == itemId }
        val titles = (0 until menu.count).map { menu.getItemAtPosition(it) as MenuItem }.associate { it.itemId to it.title.toString() }
        menu.performItemClick(menu.getChildAt(at - menu.firstVisiblePosition), at, menu.getItemIdAtPosition(at))
        return titles
    }

    /** The device on a validated internet connection, as the room checks before it sends. */
    private fun online() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The texts the screen shows, once laid out on a phone-sized window. */
    private fun layout(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private const val CONVERSATION = "22222222-2222-4222-8222-222222222222"
        private val PHOTO_COLOUR = Color.rgb(0x3A, 0x7B, 0xD5)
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
