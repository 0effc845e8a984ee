package androidx.navigation3.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import androidx.navigation3.scene.SinglePaneSceneStrategy

/**
 * Stand-in for navigation3's `NavDisplay` (androidx.navigation3, not served here): shows the scene
 * that [sceneStrategy] makes of the back stack's entries (else the top entry alone); back calls
 * [onBack] while the scene has entries under it.
 */
@Composable
fun <T : Any> NavDisplay(
    backStack: List<T>,
    onBack: () -> Unit = {},
    sceneStrategy: SceneStrategy<T> = SinglePaneSceneStrategy(),
    entryProvider: (key: T) -> NavEntry<T>,
) {
    val entries = backStack.map(entryProvider)
    val scope = SceneStrategyScope<T>(onBack)
    val scene = with(sceneStrategy) { scope.calculateScene(entries) }
        ?: with(SinglePaneSceneStrategy<T>()) { scope.calculateScene(entries) }
    BackHandler(scene.previousEntries.isNotEmpty(), onBack)
    key(scene.key) { scene.content() }
}
