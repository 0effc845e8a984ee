/*
 * Builds two placeholder layouts from theme placeholder colours and dimension resources.
 * ShimmerImageSelectionComponent is a single block sized by imageSelectionSize with the default
 * rounded shape. ShimmerInputFieldComponent is a column with a label block above a bordered field
 * box, and that box holds one block of fieldContentHeight. Both functions take a modifier marked
 * optional by bit 0 of defaultMask, and the field also takes expandVertically on bit 1, which
 * becomes false when defaulted. The two private helpers map expandVertically to a dimension id and
 * to the box alignment, so both always change together. Each function registers a lambda on the
 * scope returned by m(), and it repeats the call with the resolved arguments.
 */
package editprofile.components

import androidx.compose.foundation.j_2
import androidx.compose.foundation.layout.d3_2
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.foundation.layout.z_2
import androidx.compose.runtime.g4_2
import androidx.compose.runtime.o6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.c_2
import androidx.compose.ui.Modifier

import app.theme.AppTheme
import app.theme.Spacing

import dimens.AddOnFeatureConverter

import resources.DimensionResources

import ui.shape.RoundedCornerShapes

import units.Dp

fun ShimmerImageSelectionComponent(modifier: Modifier, composer: Composer, changed: Int, defaultMask: Int) {
    var currentModifier = modifier
    val restartComposer = composer.h(-1960764442)
    val modifierDefaulted = defaultMask and 1
    // A defaulted modifier skips W() entirely and forces the 6 field on. For example, defaultMask
    // 1 with changed 0 gives dirty 6, so (6 and 3) is 2, and q() receives false whenever bit 0 is
    // clear.
    val dirty = if (modifierDefaulted != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (restartComposer.W(currentModifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (restartComposer.q((dirty and 3) != 2, dirty and 1)) {
        // The replacement with Modifier.a_5 happens only inside this branch. Because defaultMask
        // is passed again on re-invocation, the repeated call repeats the replacement.
        if (modifierDefaulted != 0) {
            currentModifier = Modifier.a_5
        }
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(
                -1960764442, dirty, -1,
                "com.example.apps.feature.editprofile.components.ShimmerImageSelectionComponent (ShimmerComponents.kt:30)"
            )
        }
        // The block's modifier is the caller's modifier sized by the imageSelectionSize dimension,
        // then given the placeholder colour and RoundedCornerShapes.getDefaultShape().
        androidx.compose.foundation.layout.t_2.b(
            j_2.c(
                y3_2.t(
                    currentModifier,
                    DimensionResources.dimensionResource(AddOnFeatureConverter.imageSelectionSize, restartComposer, 0)
                ),
                AppTheme.INSTANCE.getColors(restartComposer, AppTheme.`$stable`).getPlaceholder(),
                RoundedCornerShapes.getDefaultShape()
            ),
            restartComposer, 0
        )
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    } else {
        restartComposer.N()
    }
    val scope = restartComposer.m()
    if (scope != null) {
        // The resolved modifier is captured into a val so the lambda receives the value this pass
        // ended with.
        val finalModifier = currentModifier
        // Re-invoked with the same arguments when the scope is recomposed.
        scope.a { nextComposer, _ ->
            ShimmerImageSelectionComponent(finalModifier, nextComposer, g4_2.a(changed or 1), defaultMask)
        }
    }
}

fun ShimmerInputFieldComponent(
    modifier: Modifier,
    expandVertically: Boolean,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    var dirty = changed
    var currentModifier = modifier
    var expand = expandVertically
    val restartComposer = composer.h(-165912991)
    val modifierDefaulted = defaultMask and 1
    // Bit 0 of defaultMask covers the modifier and bit 1 covers expandVertically. A defaulted
    // argument sets its dirty field outright (6 or 0x30) and skips the W() or b() check.
    if (modifierDefaulted != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (restartComposer.W(currentModifier)) 4 else 2) or changed
    }
    val expandDefaulted = defaultMask and 2
    if (expandDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.b(expand)) 32 else 16)
    }
    // Each argument contributes 2 or 16 when its check is false. Both false gives 18, which makes
    // the first argument false unless bit 0 is set; either check true moves the sum away from 18.
    if (restartComposer.q((dirty and 0x13) != 18, dirty and 1)) {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier.a_5
        }
        if (expandDefaulted != 0) {
            // A defaulted flag means stringResFor picks collapsedFieldMinHeight and
            // verticalAlignmentFor picks c_2.a.e().
            expand = false
        }
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(
                -165912991, dirty, -1,
                "com.example.apps.feature.editprofile.components.ShimmerInputFieldComponent (ShimmerComponents.kt:42)"
            )
        }
        val arrangement = k_2.a
        val spacing = Spacing.INSTANCE
        // Column children are spaced by space4 through arrangement.q, using alignment c_2.a.k().
        val columnPolicy = androidx.compose.foundation.layout.g0_2.a(
            arrangement.q(spacing.getSpace4()), c_2.a.k(), restartComposer, 0
        )
        val compositeKeyHash = androidx.compose.runtime.m_2.b(restartComposer, 0).hashCode()
        val localMap = restartComposer.t()
        val materializedModifier = androidx.compose.ui.j_2.e(restartComposer, currentModifier)
        val nodeCompanion = androidx.compose.ui.node.g_2.D
        val columnFactory = nodeCompanion.b()
        if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        restartComposer.K()
        if (restartComposer.f()) {
            restartComposer.H(columnFactory)
        } else {
            restartComposer.u()
        }
        val columnUpdater = o6_2.c(restartComposer)
        o6_2.i(columnUpdater, columnPolicy, nodeCompanion.d())
        o6_2.i(columnUpdater, localMap, nodeCompanion.f())
        o6_2.i(columnUpdater, compositeKeyHash, nodeCompanion.c())
        o6_2.g(columnUpdater, nodeCompanion.a())
        o6_2.i(columnUpdater, materializedModifier, nodeCompanion.e())
        val columnScope = k0.a
        val modifierCompanion = Modifier.a_5
        // The label block's two sizes come from the labelWidth and labelHeight resources. It is
        // drawn with the placeholder colour and a space4 rounded shape.
        val labelModifier = y3_2.v(
            modifierCompanion,
            DimensionResources.dimensionResource(AddOnFeatureConverter.labelWidth, restartComposer, 0),
            DimensionResources.dimensionResource(AddOnFeatureConverter.labelHeight, restartComposer, 0)
        )
        val theme = AppTheme.INSTANCE
        val themeStable = AppTheme.`$stable`
        androidx.compose.foundation.layout.t_2.b(
            j_2.c(
                labelModifier,
                theme.getColors(restartComposer, themeStable).getPlaceholder(),
                RoundedCornerShapes.dpShape(spacing.getSpace4())
            ),
            restartComposer, 0
        )
        // The chain runs full width from y3_2.h, then applies y3_2.k with the dimension chosen by
        // stringResFor(expand), then p.h with a 1 dp width, the border colour and a space8 shape,
        // and finally d3_2.o with space16 twice.
        val fieldModifier = d3_2.o(
            androidx.compose.foundation.p.h(
                y3_2.k(
                    y3_2.h(modifierCompanion, 0.0f, 1, null),
                    DimensionResources.dimensionResource(stringResFor(expand), restartComposer, 0),
                    0.0f, 2, null
                ),
                Dp.ofInt(1),
                theme.getColors(restartComposer, themeStable).getBorder(),
                RoundedCornerShapes.dpShape(spacing.getSpace8())
            ),
            spacing.getSpace16(),
            spacing.getSpace16()
        )
        // The box policy takes its alignment from verticalAlignmentFor(expand), the same flag that
        // chose the height dimension above.
        val boxPolicy = androidx.compose.foundation.layout.t_2.i(verticalAlignmentFor(expand), false)
        val boxKeyHash = androidx.compose.runtime.m_2.b(restartComposer, 0).hashCode()
        val boxLocalMap = restartComposer.t()
        val materializedFieldModifier = androidx.compose.ui.j_2.e(restartComposer, fieldModifier)
        val boxFactory = nodeCompanion.b()
        if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        restartComposer.K()
        if (restartComposer.f()) {
            restartComposer.H(boxFactory)
        } else {
            restartComposer.u()
        }
        val boxUpdater = o6_2.c(restartComposer)
        o6_2.i(boxUpdater, boxPolicy, nodeCompanion.d())
        o6_2.i(boxUpdater, boxLocalMap, nodeCompanion.f())
        o6_2.i(boxUpdater, boxKeyHash, nodeCompanion.c())
        o6_2.g(boxUpdater, nodeCompanion.a())
        o6_2.i(boxUpdater, materializedFieldModifier, nodeCompanion.e())
        val boxScope = z_2.a
        // The inner block is full width with the fieldContentHeight dimension, in the placeholder
        // colour with a space4 shape, the same as the label.
        androidx.compose.foundation.layout.t_2.b(
            j_2.c(
                y3_2.i(
                    y3_2.h(modifierCompanion, 0.0f, 1, null),
                    DimensionResources.dimensionResource(AddOnFeatureConverter.fieldContentHeight, restartComposer, 0)
                ),
                theme.getColors(restartComposer, themeStable).getPlaceholder(),
                RoundedCornerShapes.dpShape(spacing.getSpace4())
            ),
            restartComposer, 0
        )
        // These two x() calls match the two K() calls above, one for the field box and one for the
        // column.
        restartComposer.x()
        restartComposer.x()
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    } else {
        restartComposer.N()
    }
    val scope = restartComposer.m()
    if (scope != null) {
        val finalModifier = currentModifier
        val finalExpand = expand
        // OR-ing 1 into changed sets bit 0 for the repeated call. defaultMask is passed unchanged,
        // so defaulted arguments are resolved the same way again.
        scope.a { nextComposer, _ ->
            ShimmerInputFieldComponent(finalModifier, finalExpand, nextComposer, g4_2.a(changed or 1), defaultMask)
        }
    }
}

/**
 * Returns c_2.a.o() for an expanded field and c_2.a.e() otherwise. It is read only for the field
 * box's policy.
 */
private fun verticalAlignmentFor(expandVertically: Boolean): c_2 {
    if (expandVertically) {
        return c_2.a.o()
    }
    return c_2.a.e()
}

/**
 * Despite the name, the result is passed to DimensionResources.dimensionResource. It is
 * expandedFieldMinHeight when expanded and collapsedFieldMinHeight otherwise.
 */
private fun stringResFor(expandVertically: Boolean): Int {
    if (expandVertically) {
        return AddOnFeatureConverter.expandedFieldMinHeight
    }
    return AddOnFeatureConverter.collapsedFieldMinHeight
}
