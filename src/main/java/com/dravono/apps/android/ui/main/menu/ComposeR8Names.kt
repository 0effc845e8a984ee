package com.dravono.apps.android.ui.main.menu

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.DravonoTheme

// R8 names of members of Compose's own classes as the menu's decompiled composables call them
// (the compiler's forms: composer and changed flags passed by hand), each handing on to the
// member it stands for.

/** `Composer.shouldExecute`. */
@OptIn(InternalComposeApi::class)
fun Composer.q(parametersChanged: Boolean, flags: Int): Boolean = shouldExecute(parametersChanged, flags)

/** `Composer.rememberedValue`. */
fun Composer.E(): Any? = rememberedValue()

/** `Composer.updateRememberedValue`. */
fun Composer.v(value: Any?) = updateRememberedValue(value)

/** `Composer.skipToGroupEnd`. */
fun Composer.N() = skipToGroupEnd()

/** `Composer.startRestartGroup`. */
fun Composer.h(key: Int): Composer = startRestartGroup(key)

/** `Composer.endRestartGroup`. */
fun Composer.m(): ScopeUpdateScope? = endRestartGroup()

/** `Composer.changed(Any?)`. */
fun Composer.W(value: Any?): Boolean = changed(value)

/** `Composer.changedInstance`. */
fun Composer.G(value: Any?): Boolean = changedInstance(value)

/** `Composer.currentCompositionLocalMap`. */
fun Composer.t(): CompositionLocalMap = currentCompositionLocalMap

/** `Composer.applier`. */
fun Composer.k(): Applier<*>? = applier

/** `Composer.startReusableNode`. */
fun Composer.K() = startReusableNode()

/** `Composer.inserting`. */
fun Composer.f(): Boolean = inserting

/** `Composer.createNode`. */
fun <T> Composer.H(factory: () -> T) = createNode(factory)

/** `Composer.useNode`. */
fun Composer.u() = useNode()

/** `Composer.endNode`. */
fun Composer.x() = endNode()

/** `Composer.startReplaceGroup`. */
fun Composer.X(key: Int) = startReplaceGroup(key)

/** `Composer.endReplaceGroup`. */
fun Composer.R() = endReplaceGroup()

/** `Composer.Companion` as compiled code reads it (`Composer.a`), and its `Empty` (`a()`). */
val Composer.Companion.a: Composer.Companion
    get() = this

fun Composer.Companion.a(): Any = Composer.Empty

/** `ScopeUpdateScope.updateScope`. */
fun ScopeUpdateScope.a(block: (Composer, Int) -> Unit) = updateScope(block)

/** `ProvidableCompositionLocal.provides`. */
fun <T> ProvidableCompositionLocal<T>.d(value: T): ProvidedValue<T> = provides(value)

/** `Modifier.Companion` as compiled code reads it (`Modifier.a_5`). */
val Modifier.Companion.a_5: Modifier
    get() = Modifier

/** The compiled getter of `DravonoTheme.colors`, and the theme object's stability flag. */
fun DravonoTheme.colors(composer: Composer, changed: Int): AppColors = valueIn(composer) { DravonoTheme.colors }

@Suppress("ObjectPropertyName")
val DravonoTheme.`$stable`: Int
    get() = 0

/** Reads a composable value in the composition of [composer], as compiled code does. */
@Suppress("UNCHECKED_CAST")
internal fun <T> valueIn(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(composer, 0)

/** Runs a composable block in the composition of [composer], as compiled code calls one. */
@Suppress("UNCHECKED_CAST")
internal fun runIn(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** `dimensionResource` in its compiled form (the size in dp). */
fun w2.e_2.a(id: Int, composer: Composer, changed: Int): Float = valueIn(composer) { w2.e_2.a(id) }.value

/** `stringResource` in its compiled form. */
fun w2.h_2.b(id: Int, composer: Composer, changed: Int): String = valueIn(composer) { w2.h_2.b(id) }
