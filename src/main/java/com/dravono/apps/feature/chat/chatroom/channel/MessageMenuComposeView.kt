/*
 * Hosts the message menu bottom sheet inside a classic Android view. Callers assign menuState and
 * the three callbacks as plain properties, each backed by Compose state, so an assignment
 * recomposes Content. Content draws nothing while menuState is null and otherwise shows
 * MessageMenuBottomSheet inside the app theme, whose coloring provider comes from the Hilt
 * application graph.
 */
package com.dravono.apps.feature.chat.chatroom.channel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.theme2.AppColoringProvider
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import dagger.hilt.android.EntryPointAccessors

class MessageMenuComposeView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access in Content rather than at construction, through the entry point
     * declared below.
     */
    private val coloringManager: AppColoringProvider by lazy {
        createColoringManager(context)
    }

    /**
     * Writing to these holders through the properties below triggers recomposition; each callback
     * starts as a no-op.
     */
    private val menuStateHolder = mutableStateOf<MessageMenuState?>(null)
    private val onDismissRequestHolder = mutableStateOf<() -> Unit>({})
    private val onEmojiSelectedHolder = mutableStateOf<(String, Boolean) -> Unit>({ _, _ -> })
    private val onMenuItemClickedHolder = mutableStateOf<(MessageMenuAction) -> Unit>({})

    var menuState: MessageMenuState?
        get() = menuStateHolder.value
        set(value) {
            menuStateHolder.value = value
        }

    var onDismissRequest: () -> Unit
        get() = onDismissRequestHolder.value
        set(value) {
            onDismissRequestHolder.value = value
        }

    var onEmojiSelected: (String, Boolean) -> Unit
        get() = onEmojiSelectedHolder.value
        set(value) {
            onEmojiSelectedHolder.value = value
        }

    var onMenuItemClicked: (MessageMenuAction) -> Unit
        get() = onMenuItemClickedHolder.value
        set(value) {
            onMenuItemClickedHolder.value = value
        }

    @Composable
    override fun Content() {
        ContentInDravonoTheme(appColoringManager = coloringManager) {
            // A null state hides the menu, and setting it back to null removes the sheet from
            // composition.
            menuState?.let { state ->
                MessageMenuBottomSheet(
                    menuState = state,
                    onDismissRequest = onDismissRequest,
                    onEmojiSelected = onEmojiSelected,
                    onMenuItemClicked = onMenuItemClicked,
                )
            }
        }
    }

    private fun createColoringManager(context: Context): AppColoringProvider {
        // Looks up ColoringManagerProvider on the application context, so the view obtains the
        // provider without being injected itself.
        return EntryPointAccessors
            .fromApplication(
                context.applicationContext,
                ColoringManagerProvider::class.java,
            )
            .getManager()
    }

    /**
     * Supplies the AppColoringProvider that ContentInDravonoTheme receives in Content.
     */
    interface ColoringManagerProvider {
        fun getManager(): AppColoringProvider
    }
}
