package androidx.navigation3.scene

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

// Stand-in for navigation3's scenes (androidx.navigation3, not served here): how the entries on
// top of a back stack are laid out together.

/** The entries shown together ([entries]) and those under them that back returns to ([previousEntries]). */
interface Scene<T : Any> {
    val key: Any
    val entries: List<NavEntry<T>>
    val previousEntries: List<NavEntry<T>>
    val content: @Composable () -> Unit
}

/** What a strategy calculates a scene in: the display's back action. */
class SceneStrategyScope<T : Any>(val onBack: () -> Unit = {})

/** Makes a scene of the back stack's entries, or null when its layout does not apply. */
fun interface SceneStrategy<T : Any> {
    fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>?
}

/** The top entry alone. */
class SinglePaneSceneStrategy<T : Any> : SceneStrategy<T> {
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T> {
        val entry = entries.last()
        return object : Scene<T> {
            override val key: Any = entry.contentKey
            override val entries: List<NavEntry<T>> = listOf(entry)
            override val previousEntries: List<NavEntry<T>> = entries.dropLast(1)
            override val content: @Composable () -> Unit = { entry.Content() }
        }
    }
}
