/*
 * Keeps the pending-connections shimmer lambdas as single shared instances, each built once with
 * m_2.c under its key and false. Two surface functions place another lambda from this object
 * inside ll_2.g. One wraps shimmerPendingConnections, which draws the whole loading component. The
 * other wraps pendingConnectionShimmerItem, which draws one item. shimmerBoxContent opens a column
 * node holding four shimmer items, and it is exposed only through getShimmerBoxContent; the other
 * four fields are private.
 */
package com.dravono.apps.feature.contacts.pendingconnections


import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.k0
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material3.ll_2
import androidx.compose.runtime.o6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.c_2
import androidx.compose.ui.layout.s0_2

import b2.m_2


/**
 * Shared composable lambdas for the pending-connections shimmer. Each field's numeric key is the
 * same key that its body passes to traceEventStart, so change both together.
 */
object ShimmerPendingConnectionsComposableSingletonsKt {

    /**
     * The y_2 argument is taken first but is not read by shimmerBoxContentBody.
     */
    private var shimmerBoxContent: Function3<y_2, Composer, Int, Unit> = m_2.c(-119032860, false, { shimmerBox: y_2, composer: Composer, i: Int ->
        shimmerBoxContentBody(shimmerBox, composer, i)
    })
    private var shimmerPendingConnectionsSurface: Function2<Composer, Int, Unit> = m_2.c(-334663815, false, { composer: Composer, i: Int ->
        shimmerPendingConnectionsSurfaceContent(composer, i)
    })
    private var pendingConnectionShimmerItemSurface: Function2<Composer, Int, Unit> = m_2.c(583807602, false, { composer: Composer, i: Int ->
        pendingConnectionShimmerItemSurfaceContent(composer, i)
    })
    private var pendingConnectionShimmerItem: Function2<Composer, Int, Unit> = m_2.c(1595240653, false, { composer: Composer, i: Int ->
        pendingConnectionShimmerItemContent(composer, i)
    })
    private var shimmerPendingConnections: Function2<Composer, Int, Unit> = m_2.c(1905091774, false, { composer: Composer, i: Int ->
        shimmerPendingConnectionsContent(composer, i)
    })

    /**
     * When the low two bits of i are exactly 2, the body is skipped after composer.N. Otherwise
     * one PendingConnectionShimmerItem is drawn.
     */
    private fun pendingConnectionShimmerItemContent(composer: Composer, i: Int): Unit {
        if (!composer.q((i and 3) != 2, i and 1)) {
            composer.N()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1595240653,
                i,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.ComposableSingletons\$ShimmerPendingConnectionsComponentKt.lambda\$1595240653.<anonymous> (ShimmerPendingConnectionsComponent.kt:98)"
            )
        }
        PendingConnectionShimmerItem(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Body of shimmerPendingConnections. It draws the full ShimmerPendingConnectionsComponent
     * under the same two-bit skip check.
     */
    private fun shimmerPendingConnectionsContent(composer: Composer, i: Int): Unit {
        if (!composer.q((i and 3) != 2, i and 1)) {
            composer.N()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1905091774,
                i,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.ComposableSingletons\$ShimmerPendingConnectionsComponentKt.lambda\$1905091774.<anonymous> (ShimmerPendingConnectionsComponent.kt:42)"
            )
        }
        ShimmerPendingConnectionsComponent(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Places pendingConnectionShimmerItem in ll_2.g, passing null or zero for every argument
     * except the content lambda and composer.
     */
    private fun pendingConnectionShimmerItemSurfaceContent(composer: Composer, i: Int): Unit {
        if (!composer.q((i and 3) != 2, i and 1)) {
            composer.N()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                583807602,
                i,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.ComposableSingletons\$ShimmerPendingConnectionsComponentKt.lambda\$583807602.<anonymous> (ShimmerPendingConnectionsComponent.kt:97)"
            )
        }
        ll_2.g(null, null, 0L, 0L, 0f, 0f, null, pendingConnectionShimmerItem, composer, 12582912, 127)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Uses mask 0x11 (17) and skips only when the masked bits equal 16. For example, i 16 skips,
     * while i 0 or 1 draws.
     */
    private fun shimmerBoxContentBody(shimmerBox: y_2, composer: Composer, i: Int): Unit {
        if (!composer.q((i and 0x11) != 16, i and 1)) {
            composer.N()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -119032860,
                i,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.ComposableSingletons\$ShimmerPendingConnectionsComponentKt.lambda\$-119032860.<anonymous> (ShimmerPendingConnectionsComponent.kt:28)"
            )
        }
        val modifier = androidx.compose.ui.Modifier.a_5
        // The column measure policy comes from k_2.a.j() and c_2.a.k() with flags 0, and the
        // column uses a bare Modifier.a_5.
        val measurePolicy: s0_2 = g0_2.a(
            k_2.a.j(),
            c_2.a.k(),
            composer,
            0
        )
        val hashCode = androidx.compose.runtime.m_2.b(composer, 0).hashCode()
        val compositionLocalMap = composer.t()
        val materializedModifier = androidx.compose.ui.j_2.e(composer, modifier)
        val nodeCompanion = androidx.compose.ui.node.g_2.D
        val nodeFactory = nodeCompanion.b()
        if (composer.k() == null) {
            androidx.compose.runtime.m_2.d()
        }
        // The node opened here by K, then H or u, is closed by the single composer.x after the
        // items.
        composer.K()
        if (composer.f()) {
            composer.H(nodeFactory)
        } else {
            composer.u()
        }
        val updater = o6_2.c(composer)
        o6_2.i(updater, measurePolicy, nodeCompanion.d())
        o6_2.i(updater, compositionLocalMap, nodeCompanion.f())
        o6_2.i(updater, hashCode, nodeCompanion.c())
        o6_2.g(updater, nodeCompanion.a())
        o6_2.i(updater, materializedModifier, nodeCompanion.e())
        val columnScope = k0.a
        // Four placeholder rows are drawn one after another; the number of calls sets how many
        // rows the loading state shows.
        PendingConnectionShimmerItem(composer, 0)
        PendingConnectionShimmerItem(composer, 0)
        PendingConnectionShimmerItem(composer, 0)
        PendingConnectionShimmerItem(composer, 0)
        composer.x()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Returns the stored field, so every caller gets the same lambda instance.
     */
    fun getShimmerBoxContent(): Function3<y_2, Composer, Int, Unit> {
        return shimmerBoxContent
    }

    /**
     * Places shimmerPendingConnections in ll_2.g, in the same shape as the item surface.
     */
    private fun shimmerPendingConnectionsSurfaceContent(composer: Composer, i: Int): Unit {
        if (!composer.q((i and 3) != 2, i and 1)) {
            composer.N()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -334663815,
                i,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.ComposableSingletons\$ShimmerPendingConnectionsComponentKt.lambda\$-334663815.<anonymous> (ShimmerPendingConnectionsComponent.kt:41)"
            )
        }
        // Uses the same 12582912 and 127 flags as pendingConnectionShimmerItemSurfaceContent.
        ll_2.g(null, null, 0L, 0L, 0f, 0f, null, shimmerPendingConnections, composer, 12582912, 127)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
