/*
 * Builds an error layout for profile editing: a background-coloured container padded by space16,
 * then a box whose content lambda comes from EditProfileErrorComponentSingletons, then a centred
 * title and description read from string resources, then a nested group holding a filled action
 * button and a ghost support button. The two callbacks are only passed on: onActionClicked goes to
 * FilledButton and onSupportClicked goes to GhostButtonColored. Their change bits are merged into
 * one dirty value, which sets the first argument to q() and the flags for both buttons. Last, a
 * lambda is registered on the scope returned by m(), and it repeats the call.
 */
package editprofile.components

import androidx.compose.foundation.j_2
import androidx.compose.foundation.layout.d0_2
import androidx.compose.foundation.layout.d3_2
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.material3.yn_2
import androidx.compose.runtime.g4_2
import androidx.compose.runtime.o6_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.c_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2

import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

import app.button.ButtonSize
import app.button.FilledButton
import buttons.GhostButtonColored

import com.dravono.apps.core.ui.base.ResourceIds

import resources.StringResources

import text.TextAlignment

import units.Dp

val ErrorSpacing: Float = Dp.ofInt(50)

fun EditProfileErrorComponent(
    onActionClicked: () -> Unit,
    onSupportClicked: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // dirty starts as the caller's changed bits. The field under mask 6 describes onActionClicked
    // and the field under mask 0x30 describes onSupportClicked.
    var dirty = changed
    val restartComposer = composer.h(-922649947)
    // G() is consulted only when the caller left the 6 field at zero; its result sets that field
    // to 4 or 2. Non-zero caller bits are kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.G(onActionClicked)) 4 else 2) or changed
    }
    // The same rule applies to the 0x30 field, filled with 32 or 16. For example, changed 0 with G
    // false for both callbacks gives 2 or 16 = 18.
    val dirtyWithSupport = if ((changed and 0x30) == 0) {
        dirty or (if (restartComposer.G(onSupportClicked)) 32 else 16)
    } else {
        dirty
    }
    // 0x13 keeps bits 0, 1 and 4. The first argument is false only when the masked value is
    // exactly 18. With the example 18 it is false; with 4 or 16 = 20 the masked value is 16, so it
    // is true. Bit 0 is passed separately as the second argument.
    if (restartComposer.q((dirtyWithSupport and 0x13) != 18, dirtyWithSupport and 1)) {
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventStart(
                -922649947, dirtyWithSupport, -1,
                "com.example.apps.feature.editprofile.components.EditProfileErrorComponent (EditProfileErrorComponent.kt:40)"
            )
        }
        val modifierCompanion = Modifier.a_5
        val fillMaxSizeModifier = y3_2.f(modifierCompanion, 0.0f, 1, null)
        val theme = AppTheme.INSTANCE
        val themeStable = AppTheme.`$stable`
        val backgroundModifier = j_2.d(
            fillMaxSizeModifier, theme.getColors(restartComposer, themeStable).getBackground(), null, 2, null
        )
        val spacing = Spacing.INSTANCE
        val paddedModifier = d3_2.n(backgroundModifier, spacing.getSpace16())
        val alignment = c_2.a
        val horizontalAlignment = alignment.g()
        val arrangement = k_2.a
        val columnPolicy = androidx.compose.foundation.layout.g0_2.a(
            arrangement.e(), horizontalAlignment, restartComposer, 54
        )
        val compositeKeyHash = androidx.compose.runtime.m_2.b(restartComposer, 0).hashCode()
        val localMap = restartComposer.t()
        val materializedModifier = androidx.compose.ui.j_2.e(restartComposer, paddedModifier)
        val nodeCompanion = g_2.D
        val columnFactory = nodeCompanion.b()
        // m_2.d() runs only when k() returns null, and it runs before the K() call and node
        // creation below.
        if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        restartComposer.K()
        // The two branches choose between passing columnFactory to H() and calling u(). The
        // updater steps after this point run in both cases.
        if (restartComposer.f()) {
            restartComposer.H(columnFactory)
        } else {
            restartComposer.u()
        }
        // The updater receives the column policy, local map, key hash and materialized modifier,
        // each paired with its own nodeCompanion member. o6_2.g runs between the key hash and the
        // modifier.
        val columnUpdater = o6_2.c(restartComposer)
        o6_2.i(columnUpdater, columnPolicy, nodeCompanion.d())
        o6_2.i(columnUpdater, localMap, nodeCompanion.f())
        o6_2.i(columnUpdater, compositeKeyHash, nodeCompanion.c())
        o6_2.g(columnUpdater, nodeCompanion.a())
        o6_2.i(columnUpdater, materializedModifier, nodeCompanion.e())
        d0_2.d(
            k0.a.a(modifierCompanion, 1.0f, false), null, false,
            EditProfileErrorComponentSingletons.INSTANCE.getBoxConstraintsLambda(),
            restartComposer, 3072, 6
        )
        // The mask 13 is 0b1101, so bit 1 is its only clear bit. The second float,
        // spacing.getSpace16(), is likewise the only non-zero value. The description and button
        // modifiers below use the same pattern with space8 and space16.
        val titleModifier = d3_2.r(
            y3_2.h(modifierCompanion, 0.0f, 1, null), 0.0f, spacing.getSpace16(), 0.0f, 0.0f, 13, null
        )
        val title = StringResources.stringResource(ResourceIds.errorTitle, restartComposer, 0)
        val textAlignCompanion = TextAlignment.Companion
        val titleAlign = textAlignCompanion.getCenter()
        val titleStyle = Typography.INSTANCE.getHeadline1()
        // The title is passed with the primary text colour, centre alignment and the headline1
        // style. The trailing 130040 matches the description call, because both pass a modifier
        // and an alignment in the same positions.
        yn_2.l(
            title, titleModifier, theme.getColors(restartComposer, themeStable).getTextPrimary(),
            null, 0L, null, null, null, 0L, null, TextAlignment.box(titleAlign), 0L, 0, false, 0, 0,
            null, titleStyle, restartComposer, 0, 0, 130040
        )
        val descriptionModifier = d3_2.r(modifierCompanion, 0.0f, spacing.getSpace8(), 0.0f, 0.0f, 13, null)
        val description = StringResources.stringResource(ResourceIds.errorDescription, restartComposer, 0)
        val descriptionAlign = textAlignCompanion.getCenter()
        val descriptionStyle = Typography.TitleStyles.INSTANCE.getTitleRegular()
        yn_2.l(
            description, descriptionModifier, theme.getColors(restartComposer, themeStable).getTextSecondary(),
            null, 0L, null, null, null, 0L, null, TextAlignment.box(descriptionAlign), 0L, 0, false, 0, 0,
            null, descriptionStyle, restartComposer, 0, 0, 130040
        )
        val buttonsModifier = d3_2.r(modifierCompanion, 0.0f, spacing.getSpace16(), 0.0f, 0.0f, 13, null)
        // The inner group uses arrangement.q(space16) with alignment.k(), so the two buttons are
        // separated by the same space16 step used around them.
        val buttonsPolicy = androidx.compose.foundation.layout.g0_2.a(
            arrangement.q(spacing.getSpace16()), alignment.k(), restartComposer, 0
        )
        val buttonsKeyHash = androidx.compose.runtime.m_2.b(restartComposer, 0).hashCode()
        val buttonsLocalMap = restartComposer.t()
        val materializedButtonsModifier = androidx.compose.ui.j_2.e(restartComposer, buttonsModifier)
        val buttonsFactory = nodeCompanion.b()
        if (restartComposer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        restartComposer.K()
        if (restartComposer.f()) {
            restartComposer.H(buttonsFactory)
        } else {
            restartComposer.u()
        }
        val buttonsUpdater = o6_2.c(restartComposer)
        o6_2.i(buttonsUpdater, buttonsPolicy, nodeCompanion.d())
        o6_2.i(buttonsUpdater, buttonsLocalMap, nodeCompanion.f())
        o6_2.i(buttonsUpdater, buttonsKeyHash, nodeCompanion.c())
        o6_2.g(buttonsUpdater, nodeCompanion.a())
        o6_2.i(buttonsUpdater, materializedButtonsModifier, nodeCompanion.e())
        val actionModifier = y3_2.h(modifierCompanion, 0.0f, 1, null)
        val actionLabel = StringResources.stringResource(ResourceIds.errorActionLabel, restartComposer, 0)
        val buttonSize = ButtonSize.Medium
        // onActionClicked sits in the low field 0b1110 of dirty, and FilledButton takes it as its
        // second argument. Shifting left by 3 moves it into the 0x70 field, so a value of 4
        // becomes 32.
        FilledButton.FilledButton(
            actionModifier, onActionClicked, actionLabel, false, buttonSize, null, null, restartComposer,
            ((dirtyWithSupport shl 3) and 0x70) or 0x6006, 104
        )
        // onSupportClicked's bits already sit in the 0x30 field. Masking with 0x70 therefore keeps
        // them in place without a shift, where this call expects its second argument.
        GhostButtonColored.GhostButtonColored(
            y3_2.h(modifierCompanion, 0.0f, 1, null), onSupportClicked,
            StringResources.stringResource(ResourceIds.contactSupportLabel, restartComposer, 0),
            false, buttonSize, 0L, null, restartComposer,
            (dirtyWithSupport and 0x70) or 0x6006, 104
        )
        // These two x() calls match the two K() calls above. They must stay balanced if either
        // nested group is added or removed.
        restartComposer.x()
        restartComposer.x()
        if (androidx.compose.runtime.isTraceInProgress()) {
            androidx.compose.runtime.traceEventEnd()
        }
    } else {
        restartComposer.N()
    }
    // OR-ing 1 into changed sets bit 0 for the repeated call, and bit 0 is what that call passes
    // to q() as its second argument.
    val scope = restartComposer.m()
    if (scope != null) {
        // Re-invoked with the same callbacks when the scope is recomposed.
        scope.a { nextComposer, _ ->
            EditProfileErrorComponent(onActionClicked, onSupportClicked, nextComposer, g4_2.a(changed or 1))
        }
    }
}
