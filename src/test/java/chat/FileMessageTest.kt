package chat

import android.app.Application
import app.chat.model.FileMessage
import app.chat.model.MessageInfo
import app.chat.model.MessagePosition
import app.chat.model.MessageStatus
import appstate.StateManager
import com.dravono.apps.feature.chat.chatroom.ChatRoomKey
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.ZonedDateTime

/**
 * A file sent in a conversation through the chat room's facade and the app's chat client,
 * against the stand-in server: the file is uploaded to the URL the server hands out, the message
 * names it, and the conversation's page shows it with a link to the uploaded bytes.
 */
@RunWith(RobolectricTestRunner::class)
class FileMessageTest {
    private val backend = ChatBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun aFileIsUploadedAndSentInTheConversation() {
        val facade = backend.chatApiFacade(
            ChatRoomKey.WithChannelId(CONVERSATION, publicChannel = false),
            StateManager(backend.app.context as Application, backend.accessRepository),
        )
        val bytes = "Stand plan, hall 2".toByteArray()
        val file = File.createTempFile("plan", ".txt").apply { writeBytes(bytes); deleteOnExit() }
        val id = "local/file"
        val info = MessageInfo(id, id, facade.getCurrentUserAccount()!!, ZonedDateTime.now(), MessageStatus.SENDING, MessagePosition.SINGLE, emptyList(), null)

        val sent = facade.sendMessage(FileMessage(info, file.name, file.toURI().toString(), "text/plain")).blockingGet() as FileMessage

        assertEquals(Triple(MessageStatus.SENT, file.name, "text/plain"), Triple(sent.status, sent.name, sent.contentType))
        val downloaded = OkHttpClient().newCall(Request.Builder().url(sent.url).build()).execute().use { it.body!!.bytes() }
        assertArrayEquals(bytes, downloaded)
        val shown = facade.observeMessages(null).blockingFirst().items.filterIsInstance<FileMessage>()
        assertEquals(listOf(sent.id to sent.url), shown.map { it.id to it.url })
    }

    private companion object {
        const val CONVERSATION = "22222222-2222-4222-8222-222222222222"
    }
}
