/*
 * Draws the empty state for pending connections: a padded box holding a centred column with an
 * image, a title and a message. The function builds two layout nodes by hand, in the same steps
 * each time. The outer node gets the padded modifier and a box measure policy. The inner node gets
 * a column measure policy, and two restartComposer.x calls close them. The changed and defaults
 * bit masks decide whether the body is drawn or skipped. At the end, a lambda is handed to the
 * non-null value from restartComposer.m, so the function can be called again with the last
 * modifier.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import androidx.compose.foundation.layout.d3_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.r1_2
import androidx.compose.material3.yn_2
import androidx.compose.runtime.d5_2
import androidx.compose.runtime.o6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.c_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.Modifier

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.contacts.ContactsDrawableIds


import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

import w2.d_2
import w2.h_2

import androidx.compose.ui.text.TextStyle

/**
 * modifier may be null only when bit value 1 of defaults is set. In that case it is replaced by
 * Modifier.a_5 before use; otherwise a null modifier reaches resolvedModifier!! and throws.
 */
fun NoConnectionsComponent(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    // The number 204014036 is also the key given to traceEventStart below, so change both
    // together.
    val restartComposer = composer.h(204014036)
    // Nonzero when the caller left modifier at its default, signalled by bit value 1 of defaults.
    val defaultModifier = defaults and 1
    var dirty: Int
    var resolvedModifier: Modifier?
    if (defaultModifier != 0) {
        // With a default modifier, both bits of mask 6 are set; for example, changed 0 becomes
        // dirty 6.
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = changed or (if (restartComposer.W(modifier)) 4 else 2)
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    // (dirty and 3) != 2 is false only when the low two bits are exactly 2. For example, dirty 6
    // or 2 gives 2 and yields false, while dirty 4 gives 0 and yields true. The else branch calls
    // restartComposer.N instead of drawing.
    if (restartComposer.q((dirty and 3) != 2, dirty and 1)) {
        if (defaultModifier != 0) {
            // The default is applied only inside the drawing branch. A skipped call therefore
            // keeps the modifier as passed, possibly null, and hands that on to the restart
            // lambda.
            resolvedModifier = Modifier.a_5
        }
        if (isTraceInProgress()) {
            traceEventStart(204014036, dirty, -1, "com.dravono.apps.feature.contacts.pendingconnections.NoConnectionsComponent (NoConnectionsComponent.kt:26)")
        }
        val spacing = Spacing
        // space16 padding is applied to the outer box node, so it surrounds the whole column, not
        // each child.
        val paddedModifier = d3_2.n(resolvedModifier!!, spacing.space16)
        val alignment = c_2.a
        val boxMeasurePolicy: s0_2 = androidx.compose.foundation.layout.t_2.i(alignment.e(), false)
        val hashCode = androidx.compose.runtime.m_2.b(restartComposer, 0).hashCode()
        val compositionLocalMap = restartComposer.t()
        val materializedModifier = androidx.compose.ui.j_2.e(restartComposer, paddedModifier)
        val nodeCompanion = androidx.compose.ui.node.g_2.D
        val nodeFactory = nodeCompanion.b()
        // The box and the column are opened with the same sequence of K, then H or u. Each opened
        // node is matched by one restartComposer.x after the message text.
        if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        restartComposer.K()
        if (restartComposer.f()) {
            restartComposer.H(nodeFactory)
        } else {
            restartComposer.u()
        }
        // The node receives its measure policy, local map, hash code and materialized modifier
        // through o6_2.i, each under its own nodeCompanion key. o6_2.g with nodeCompanion.a() sits
        // between the hash code and the modifier. The column repeats this order exactly.
        val updater = o6_2.c(restartComposer)
        o6_2.i(updater, boxMeasurePolicy, nodeCompanion.d())
        o6_2.i(updater, compositionLocalMap, nodeCompanion.f())
        o6_2.i(updater, hashCode, nodeCompanion.c())
        o6_2.g(updater, nodeCompanion.a())
        o6_2.i(updater, materializedModifier, nodeCompanion.e())
        val boxScope = z_2.a
        // The column spaces its children by space16 and aligns them with alignment.g(). The column
        // itself uses a bare Modifier.a_5, while the padding stays on the box.
        val verticalArrangement = k_2.a.q(spacing.space16)
        val horizontalAlignment = alignment.g()
        val columnModifier = Modifier.a_5
        val columnMeasurePolicy: s0_2 = g0_2.a(
            verticalArrangement,
            horizontalAlignment,
            restartComposer,
            48
        )
        val columnHashCode = androidx.compose.runtime.m_2.b(restartComposer, 0).hashCode()
        val columnLocalMap = restartComposer.t()
        val columnMaterializedModifier = androidx.compose.ui.j_2.e(restartComposer, columnModifier)
        val columnNodeFactory = nodeCompanion.b()
        if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        restartComposer.K()
        if (restartComposer.f()) {
            restartComposer.H(columnNodeFactory)
        } else {
            restartComposer.u()
        }
        val columnUpdater = o6_2.c(restartComposer)
        o6_2.i(columnUpdater, columnMeasurePolicy, nodeCompanion.d())
        o6_2.i(columnUpdater, columnLocalMap, nodeCompanion.f())
        o6_2.i(columnUpdater, columnHashCode, nodeCompanion.c())
        o6_2.g(columnUpdater, nodeCompanion.a())
        o6_2.i(columnUpdater, columnMaterializedModifier, nodeCompanion.e())
        val columnScope = k0.a
        // The image comes first in the column, above the title and the message, painted from
        // ContactsDrawableIds.noConnectionsImage.
        r1_2.c(
            d_2.c(ContactsDrawableIds.noConnectionsImage, restartComposer, 0),
            null,
            null,
            null,
            null,
            0f,
            null,
            restartComposer,
            Painter.g or 48,
            124
        )
        // Title and message both use textAlign.Center and read colours from AppTheme on each call, so
        // a theme change shows on recomposition.
        val title = h_2.b(ResourceIds.noConnectionsTitle, restartComposer, 0)
        val textAlign = androidx.compose.ui.text.style.TextAlign.Companion
        val titleAlign = textAlign.Center
        // The title uses headline1 with primaryText, and the message uses titleLarge with
        // secondaryText, so the two differ in both style and colour.
        val titleStyle: TextStyle = Typography.headline1
        val theme = AppTheme
        val themeStable = AppTheme.stable
        yn_2.l(
            title, null, theme.getColors(restartComposer, themeStable).primaryText, null, 0L, null, null, null, 0L, null,
            titleAlign, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 130042
        )
        val message = h_2.b(ResourceIds.noConnectionsMessage, restartComposer, 0)
        val messageAlign = textAlign.Center
        val messageStyle: TextStyle = Typography.TitleStyles.titleLarge
        yn_2.l(
            message, null, theme.getColors(restartComposer, themeStable).secondaryText, null, 0L, null, null, null, 0L, null,
            messageAlign, 0L, 0, false, 0, 0, null, messageStyle, restartComposer, 0, 0, 130042
        )
        // The first x closes the column node and the second closes the box node, in reverse order
        // of opening. The count must match the two nodes opened above.
        restartComposer.x()
        restartComposer.x()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.N()
    }
    val scope: d5_2? = restartComposer.m()
    if (scope != null) {
        val restartModifier = resolvedModifier
        // The lambda captures restartModifier and the original changed and defaults, not the flags
        // computed into dirty.
        scope.a { composer2: Composer, changed2: Int ->
            restartNoConnectionsComponent(restartModifier, changed, defaults, composer2, changed2)
        }
    }
}

private fun restartNoConnectionsComponent(modifier: Modifier?, changed: Int, defaults: Int, composer: Composer, unused: Int): Unit {
    // changed or 1 sets the low bit before g4_2.a. The flags argument from the scope is not
    // forwarded.
    NoConnectionsComponent(modifier, composer, androidx.compose.runtime.g4_2.a(changed or 1), defaults)
    return Unit
}
