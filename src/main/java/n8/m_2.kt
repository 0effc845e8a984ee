package n8

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

/**
 * Stands for navigation3's `NavEntry` under its R8 name, handing on to [entry]: `b` is `Content`,
 * `d` is `contentKey`, `e` is `metadata`.
 */
class m_2<T : Any>(val entry: NavEntry<T>) {
    @Composable
    fun b() = entry.Content()

    fun d(): Any = entry.contentKey

    fun e(): Map<String, Any> = entry.metadata
}
