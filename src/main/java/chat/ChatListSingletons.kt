/*
 * Keeps a single shared composable lambda that draws HomeMenuIcon.
 */
package chat

import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.base.home.HomeMenuIcon

internal object ChatListSingletons {
    val `lambda$1146298004`: @Composable () -> Unit = {
        HomeMenuIcon()
    }
}
