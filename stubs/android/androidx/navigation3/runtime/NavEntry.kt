package androidx.navigation3.runtime

import androidx.compose.runtime.Composable

// Stand-in for navigation3's runtime (androidx.navigation3, not served here): the keys of a back
// stack and the entries the display shows for them.

/** The mark of a back stack's key. */
interface NavKey

/** The content key of an entry whose provider gives none: the key's text. */
fun defaultContentKey(key: Any): Any = key.toString()

/** What the display shows for [key]: its [content], with the [metadata] that scenes read. */
class NavEntry<T : Any>(
    private val key: T,
    val contentKey: Any = defaultContentKey(key),
    val metadata: Map<String, Any> = emptyMap(),
    private val content: @Composable (T) -> Unit,
) {
    @Composable
    fun Content() {
        content(key)
    }
}
