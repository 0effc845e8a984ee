package androidx.compose.material3

import com.dravono.apps.android.ui.main.menu.runIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// R8 names of Material 3's top bar, icon button and icon as the licences screens' compiled lambdas
// call them (composer, changed flags and default mask last). Each hands on to the composable it
// stands for within the caller's composition.


/**
 * `AppBarKt`: `q` is `TopAppBar(title, modifier, navigationIcon, actions, expandedHeight,
 * windowInsets, colors, scrollBehavior)`, the height in dp; its callers leave a ninth argument
 * at its default (mask bit 8), which this version's top bar has not.
 */
object j0_2 {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun q(
        title: (Composer, Int) -> Unit, modifier: Modifier?, navigationIcon: ((Composer, Int) -> Unit)?,
        actions: ((RowScope, Composer, Int) -> Unit)?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, scrollBehavior: TopAppBarScrollBehavior?, defaulted: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = runIn(composer) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        TopAppBar(
            title = { title(currentComposer, 0) },
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            navigationIcon = { if (!isDefault(2) && navigationIcon != null) navigationIcon(currentComposer, 0) },
            actions = { if (!isDefault(3) && actions != null) actions(this, currentComposer, 0) },
            expandedHeight = if (isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = if (isDefault(5) || windowInsets == null) TopAppBarDefaults.windowInsets else windowInsets,
            colors = if (isDefault(6) || colors == null) TopAppBarDefaults.topAppBarColors() else colors,
            scrollBehavior = if (isDefault(7)) null else scrollBehavior,
        )
    }
}

/** `IconButtonKt`: `k` is `IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content)`. */
object zc_2 {
    @JvmStatic
    fun k(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, shape: Shape?, content: (Composer, Int) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = runIn(composer) {
        fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
        IconButton(
            onClick = onClick,
            modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
            enabled = if (isDefault(2)) true else enabled,
            colors = if (isDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource = if (isDefault(4)) null else interactionSource,
            shape = if (isDefault(5) || shape == null) IconButtonDefaults.standardShape else shape,
        ) {
            content(currentComposer, 0)
        }
    }
}

/** `IconKt`: `e` is `Icon(imageVector, contentDescription, modifier, tint)`, the tint as a packed colour. */
object dd_2 {
    @JvmStatic
    fun e(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, defaults: Int,
    ) = runIn(composer) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
        )
    }
}
