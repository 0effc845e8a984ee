/*
 * Abstract base for a destination's composable content, drawn from a DestinationScope typed by T.
 */
package app.compose.route

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import destinations.scope.DestinationScope

@SuppressLint("ComposableNaming")
sealed class ComposableContent<T>  {
    @Composable
    abstract fun content(scope: DestinationScope<T>)
}
