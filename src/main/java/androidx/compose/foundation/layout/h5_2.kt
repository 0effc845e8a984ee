package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/**
 * Stands for Compose's `WindowInsetsPadding_androidKt` file facade (its R8 name): `s` is
 * `systemBarsPadding`, `v` is `navigationBarsPadding`.
 */
object h5_2 {
    fun s(modifier: Modifier): Modifier = modifier.systemBarsPadding()

    fun v(modifier: Modifier): Modifier = modifier.navigationBarsPadding()
}
