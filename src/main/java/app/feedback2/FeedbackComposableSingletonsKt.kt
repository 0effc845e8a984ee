package app.feedback2

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Class holding Compose lambdas without captured state, created only once.
 */
object FeedbackComposableSingletonsKt {
    /**
     * Lambda properties defined in order to be initialized only one time.
     *
     * - `lambda1` -> empty content
     * - `lambda2` -> [FeedbackComponent] with no-op actions
     * - `lambda3` -> `lambda2` wrapped into a [Surface]
     */
    val lambda1: @Composable () -> Unit = {}

    /**
     * Both actions delegate to empty private functions, so they do nothing.
     */
    private val lambda2: @Composable () -> Unit = {
        FeedbackComponent(
            onHappyToHelpClick = {
                onNoopCallback()
            },
            onNoThankYouClick = {
                onNoopCallbackTwo()
            }
        )
    }

    /**
     * lambda2 is read when this lambda runs, not when it is created, so declaration order does not
     * matter.
     */
    private val lambda3: @Composable () -> Unit = {
        Surface(content = lambda2)
    }

    private fun onNoopCallback() {}

    private fun onNoopCallbackTwo() {}
}
