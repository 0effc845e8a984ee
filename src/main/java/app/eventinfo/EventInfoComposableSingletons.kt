/*
 * Holds four composable lambdas that draw a sample event card. eventContainerLambda passes
 * eventInfoCardLambda to ll_2.g. eventInfoCardLambda draws an EventCard with a hard-coded
 * EventInfoItem and hands it eventDetailsIconLambda, which passes a fixed text to yn_2.l, while
 * emptyContentLambda draws nothing. Each body is given to m_2.c with an integer key, and the same
 * key opens its trace section. Every body asks the composer whether it must run, wraps its work in
 * traceEventStart and traceEventEnd only while a trace is recording, and otherwise skips to the
 * end of its group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.eventinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ll_2
import androidx.compose.material3.yn_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import b2.m_2

internal object EventInfoComposableSingletons {
    /**
     * The body reads eventInfoCardLambda when it runs, not when this property is initialized, so
     * declaring that property further down does not leave it unset here.
     */
    private val eventContainerLambda: (Composer, Int) -> Unit =
        m_2.c(1781663061, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                // traceEventStart and traceEventEnd are only called while a trace is recording, so
                // a run of the body emits either both markers or neither.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1781663061,
                        changed,
                        -1,
                        "com.dravono.apps.core.ui.compose.components.event.ComposableSingletons\$EventInfoViewsKt.lambda\$1781663061.<anonymous> (EventInfoViews.kt:59)"
                    )
                }
                ll_2.g(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    eventInfoCardLambda,
                    composer,
                    12582912,
                    127
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping keeps what this group composed last time instead of running the body
                // again.
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    private val eventInfoCardLambda: (Composer, Int) -> Unit =
        m_2.c(-1466761360, false) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1466761360,
                        changed,
                        -1,
                        "com.dravono.apps.core.ui.compose.components.event.ComposableSingletons\$EventInfoViewsKt.lambda\$-1466761360.<anonymous> (EventInfoViews.kt:60)"
                    )
                }
                // The sample item is hard-coded, so the card shows the same title, date text and
                // flag on every composition, and eventDetailsIconLambda is passed as the card's
                // third argument.
                EventCard(
                    Modifier,
                    EventInfoItem(
                        "1",
                        "Any mechanical keyboard with super long title event test",
                        null,
                        "Jun 17, 2025 - Feb 27, 2055",
                        true
                    ),
                    eventDetailsIconLambda,
                    composer,
                    438,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
    /**
     * Unlike the other three, this lambda is not private, and its body composes nothing beyond the
     * optional trace markers.
     */
    val emptyContentLambda: (RowScope, Composer, Int) -> Unit =
        m_2.c(-1672500004, false) { scope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1672500004,
                        changed,
                        -1,
                        "com.dravono.apps.core.ui.compose.components.event.ComposableSingletons\$EventInfoViewsKt.lambda\$-1672500004.<anonymous> (EventInfoViews.kt:38)"
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit
    private val eventDetailsIconLambda: (RowScope, Composer, Int) -> Unit =
        m_2.c(-41850035, false) { scope: RowScope, composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -41850035,
                        changed,
                        -1,
                        "com.dravono.apps.core.ui.compose.components.event.ComposableSingletons\$EventInfoViewsKt.lambda\$-41850035.<anonymous> (EventInfoViews.kt:70)"
                    )
                }
                // Only the literal text and the composer carry content here; every other argument
                // is null, zero or false, followed by fixed integers.
                yn_2.l(
                    "example text text2",
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    262142
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } as (RowScope, Composer, Int) -> Unit
}
