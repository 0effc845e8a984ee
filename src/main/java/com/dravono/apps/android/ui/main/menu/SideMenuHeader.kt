/*
 * Draws the side-menu header from a PrisaRioState. SideMenuHeader passes
 * LocalContentColor.d(Color.Black) and a lambda calling sideMenuHeaderContent to d0_2.c, then
 * hands m()?.a a lambda that calls it again. sideMenuHeaderContent builds a modifier from the
 * theme background, padding and horizontal insets, and sets up a layout node. It then emits an
 * OverlayButton wired to backButtonClick (for Visible modes only), then the title and the
 * subtitle, with b4_2.a calls between them. modeTitleRes picks the button label.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.compose.foundation.layout.b4_2
import androidx.compose.foundation.layout.d3_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.o5_2
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.u4_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.yn_2
import androidx.compose.runtime.c4_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.o6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.c_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.g_2

import app.button.ButtonSize
import app.button.OverlayButton

import com.dravono.apps.core.ui.base.ResourceIds

import app.di2.DimensionIds

import h3.v_2

import icons.BookmarkResources

import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography

import w2.e_2

fun SideMenuHeader(
    headerData: PrisaRioState,
    backButtonClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // -960293870 is also the traceEventStart key below, so change both together.
    val startedComposer = composer.h(-960293870)
    // Example: changed 0 and W(headerData) true give 4. Bit 0x30 is then clear, so
    // G(backButtonClick) true adds 32, making dirty 36. With changed 6, dirty starts as 6.
    var dirty = if ((changed and 6) == 0) {
        (if (startedComposer.W(headerData)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startedComposer.G(backButtonClick)) 32 else 16)
    }
    // Worked values: dirty 36 gives 36 and 0x13 = 0, and dirty 20 gives 16, so both pass true.
    // dirty 18 gives 18, so false is passed.
    if (startedComposer.q((dirty and 0x13) != 18, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(-960293870, dirty, -1, "com.dravono.apps.android.ui.main.menu.SideMenuHeader (SideMenuHeader.kt:40)")
        }
        d0_2.c(
            LocalContentColor.d(Color.Black),
            b2.m_2.e(875034450, true, { contentComposer: Composer, contentChanged: Int ->
                sideMenuHeaderContent(headerData, backButtonClick, contentComposer, contentChanged)
            }, startedComposer, 54) as (Composer, Int) -> Unit,
            startedComposer,
            c4_2.i or 0x30
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        startedComposer.N()
    }
    // m() can return null, and then a is not called. Otherwise the lambda re-enters SideMenuHeader
    // with the same arguments, and with changed or 1 passed through g4_2.a.
    startedComposer.m()?.a { scopeComposer: Composer, _: Int ->
        SideMenuHeader(headerData, backButtonClick, scopeComposer, androidx.compose.runtime.g4_2.a(changed or 1))
    }
}

private fun sideMenuHeaderContent(
    headerData: PrisaRioState,
    backButtonClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    if (composer.q((changed and 3) != 2, changed and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(875034450, changed, -1, "com.dravono.apps.android.ui.main.menu.SideMenuHeader.<anonymous> (SideMenuHeader.kt:42)")
        }
        val padding = e_2.a(DimensionIds.dimen01, composer, 0)
        val modifierCompanion = androidx.compose.ui.Modifier.a_5
        // Only the horizontal sides of the o5_2.g insets are kept. padding fills three of the four
        // d3_2.r values, with 0.0f second.
        val modifier = u4_2.d(
            d3_2.r(
                androidx.compose.foundation.j_2.d(
                    y3_2.h(modifierCompanion, 0.0f, 1, null),
                    DravonoTheme.colors(composer, DravonoTheme.`$stable`).background,
                    null, 2, null
                ),
                padding, 0.0f, padding, padding, 2, null
            ),
            o5_2.g(WindowInsets.Companion, composer, 6).only(WindowInsetsSides.Horizontal)
        )
        // Column layout node, emitted by hand
        val measurePolicy = g0_2.a(k_2.a.j(), c_2.a.k(), composer, 0)
        val compositeKeyHash = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val localMap = composer.t()
        val materializedModifier = androidx.compose.ui.j_2.e(composer, modifier)
        val nodeCompanion = g_2.D
        val nodeFactory = nodeCompanion.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        composer.K()
        if (composer.f()) {
            composer.H(nodeFactory)
        } else {
            composer.u()
        }
        val updater = o6_2.c(composer)
        o6_2.i(updater, measurePolicy, nodeCompanion.d())
        o6_2.i(updater, localMap, nodeCompanion.f())
        o6_2.i(updater, compositeKeyHash, nodeCompanion.c())
        o6_2.g(updater, nodeCompanion.a())
        o6_2.i(updater, materializedModifier, nodeCompanion.e())
        // Hidden and Visible each call X with their own key, then R. Hidden emits nothing between
        // them, so the title follows its b4_2.a call directly.
        when (val mode = headerData.mode) {
            is SideMenuAction.Hidden -> {
                composer.X(1888634197)
                composer.R()
            }
            is SideMenuAction.Visible -> {
                composer.X(1888744588)
                // Visible adds one more b4_2.a call, giving three in total against two for Hidden.
                b4_2.a(y3_2.i(modifierCompanion, Spacing.space100), composer, 0)
                val backIcon = BookmarkResources.chevron_left
                OverlayButton(
                    null,
                    w2.h_2.b(mode.modeTitleRes(), composer, 0),
                    ButtonSize.Small,
                    false,
                    backIcon,
                    backButtonClick,
                    composer,
                    384,
                    9
                )
                composer.R()
            }
            else -> {
                composer.X(1446394690)
                composer.R()
                throw NoWhenBranchMatchedException()
            }
        }
        b4_2.a(y3_2.i(modifierCompanion, Spacing.space100), composer, 0)
        // The title uses Typography.headline1 and the subtitle Typography.TitleStyles.titleMedium.
        // The title also passes v_2.a.b() and 2 where the subtitle passes 0.
        yn_2.l(
            headerData.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
            v_2.a.b(), false, 2, 0, null, Typography.headline1, composer,
            0, 24960, 110590
        )
        b4_2.a(y3_2.i(modifierCompanion, Spacing.space100), composer, 0)
        yn_2.l(
            headerData.subtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, Typography.TitleStyles.titleMedium, composer,
            0, 0, 131070
        )
        // Calls for new children belong above this x(), keeping the order used throughout: K(),
        // node setup, children, x().
        composer.x()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.N()
    }
}

/**
 * The when has no else, so it compiles only while Single and Multiple cover every Visible case; a
 * new Visible subtype needs a resource here.
 */
private fun SideMenuAction.Visible.modeTitleRes(): Int {
    return when (this) {
        SideMenuAction.Visible.Single -> ResourceIds.sideMenuBackSingle
        SideMenuAction.Visible.Multiple -> ResourceIds.sideMenuBackMultiple
    }
}
