/*
 * Builds the side-menu row lambdas as shared values, each wrapped by b2.m_2.c. menuItemContent
 * hands toggleRowContent to ll_2.g, and menuItemWrapperContent hands subMenuItemContent to ll_2.g
 * in the same way. Every lambda runs its body only when composer.q(...) returns true, and
 * otherwise calls N(). toggleRowContent is the only one with a MutableState: a Boolean that starts
 * at true, feeds ExpandableItemComponent and is flipped by its click handler through isExpanded
 * and setExpanded.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ll_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.mutableStateOf

/**
 * Each property is built once, when the object is first used, so every caller shares one lambda
 * instance. The integer given to b2.m_2.c is repeated in that lambda's traceEventStart call, so change both
 * together.
 */
object ComposableSingletons {
    /**
     * Anyone can read this, but only this object can assign it. Its body draws nothing between the
     * isTraceInProgress checks.
     */
    var headerPlaceholder: (RowScope, Composer, Int) -> Unit =
        b2.m_2.c(459422924, false) { boxHB: RowScope, composerHB: Composer, changedHB: Int ->
            if (composerHB.q((changedHB and 0x11) != 16, changedHB and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(459422924, changedHB, -1, "com.dravono.apps.android.ui.main.menu.ComposableSingletons\$SideMenuComponentsKt.lambda$459422924.<anonymous> (SideMenuComponents.kt:52)")
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reached when q(...) returns false. (changedHB and 0x11) != 16 is false for
                // changedHB = 16, since 16 and 0x11 is 16. For changedHB = 17 the result is 17, so
                // true is passed.
                composerHB.N()
            }
        } as (RowScope, Composer, Int) -> Unit
        private set

    /**
     * Builds one expandable row from sampleSideMenuData(). The object reaches it only through
     * menuItemContent, which passes it to ll_2.g.
     */
    private var toggleRowContent: (Composer, Int) -> Unit =
        b2.m_2.c(-577503262, false) { composerT1: Composer, changedT1: Int ->
            if (composerT1.q((changedT1 and 3) != 2, changedT1 and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-577503262, changedT1, -1, "com.dravono.apps.android.ui.main.menu.ComposableSingletons\$SideMenuComponentsKt.lambda$-577503262.<anonymous> (SideMenuComponents.kt:165)")
                }
                // A new state, starting at true, is created and handed to v() only when E()
                // returns Composer.a.a(). Otherwise the value from E() is reused, so the initial true
                // is applied just once.
                var rememberedState = composerT1.E()
                val composerCompanion = Composer.a
                if (rememberedState == composerCompanion.a()) {
                    rememberedState = mutableStateOf(true)
                    composerT1.v(rememberedState)
                }
                val expandedState = rememberedState as MutableState<Boolean>
                val item = sampleSideMenuData()
                // expanded is a snapshot for this run. The click handler below reads expandedState
                // again when it is called, so each click negates the value current at that moment
                // rather than this copy.
                val expanded = isExpanded(expandedState)
                var onClick = composerT1.E()
                // The handler is stored the same way as the state, and it captures the
                // expandedState of the run that created it.
                if (onClick == composerCompanion.a()) {
                    // Each click flips the remembered expanded state
                    onClick = { _: String -> setExpanded(expandedState, !isExpanded(expandedState)) }
                    composerT1.v(onClick)
                }
                // The handler ignores the String it receives, so every click toggles the same
                // single state whichever id is passed.
                ExpandableItemComponent(null, item, expanded, onClick as (String) -> Unit, composerT1, 3072, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composerT1.N()
            }
        } as (Composer, Int) -> Unit

    private var menuItemContent: (Composer, Int) -> Unit =
        b2.m_2.c(1877791837, false) { composerMC: Composer, changedMC: Int ->
            if (composerMC.q((changedMC and 3) != 2, changedMC and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1877791837, changedMC, -1, "com.dravono.apps.android.ui.main.menu.ComposableSingletons\$SideMenuComponentsKt.lambda$1877791837.<anonymous> (SideMenuComponents.kt:164)")
                }
                // toggleRowContent is read each time this body runs, so it sees the property's
                // current value.
                ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, toggleRowContent, composerMC, 12582912, 127)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composerMC.N()
            }
        } as (Composer, Int) -> Unit

    private var subMenuItemContent: (Composer, Int) -> Unit =
        b2.m_2.c(1801636156, false) { composerSC: Composer, changedSC: Int ->
            if (composerSC.q((changedSC and 3) != 2, changedSC and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1801636156, changedSC, -1, "com.dravono.apps.android.ui.main.menu.ComposableSingletons\$SideMenuComponentsKt.lambda$1801636156.<anonymous> (SideMenuComponents.kt:211)")
                }
                // A fresh SubMenuItem is built on each run that passes the q check; as a data
                // class it equals any other item with the same two strings.
                val item = SubMenuItem("test", "example name ble ble ble")
                var onClick = composerSC.E()
                if (onClick == Composer.a.a()) {
                    onClick = { _: String -> }
                    composerSC.v(onClick)
                }
                SubItemComponent(null, item, onClick as (String) -> Unit, composerSC, 384, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composerSC.N()
            }
        } as (Composer, Int) -> Unit

    private var menuItemWrapperContent: (Composer, Int) -> Unit =
        b2.m_2.c(1338784033, false) { composerMIW: Composer, changedMIW: Int ->
            if (composerMIW.q((changedMIW and 3) != 2, changedMIW and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1338784033, changedMIW, -1, "com.dravono.apps.android.ui.main.menu.ComposableSingletons\$SideMenuComponentsKt.lambda$1338784033.<anonymous> (SideMenuComponents.kt:210)")
                }
                // Same shape as menuItemContent, with subMenuItemContent read each time this body
                // runs.
                ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, subMenuItemContent, composerMIW, 12582912, 127)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composerMIW.N()
            }
        } as (Composer, Int) -> Unit

    /**
     * isExpanded and setExpanded are the only accessors of the flag in this object, and both go
     * straight to MutableState.value.
     */
    private fun isExpanded(expandedState: MutableState<Boolean>): Boolean {
        return expandedState.value
    }

    private fun setExpanded(expandedState: MutableState<Boolean>, expanded: Boolean) {
        // Compose observes a MutableState write, so any composition that read this flag through
        // isExpanded can run again with the new value.
        expandedState.value = expanded
    }
}
