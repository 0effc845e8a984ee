package androidx.compose.ui.platform

/**
 * Stands for `androidx.compose.ui.platform.ViewCompositionStrategy`; `e_2.b` is its
 * `DisposeOnViewTreeLifecycleDestroyed` instance.
 */
object h3_2 {
    object e_2 {
        @JvmField
        val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}
