/*
 * Hosts the pending connections screen. If no view model is passed, it resolves a
 * PendingConnectionsViewModel for the given eventId. It then lays out a scaffold with a top bar
 * and a surface whose content follows the view model's state. State collected from viewModel.state
 * switches, with an animated transition, between a shimmer while loading, the list of pending
 * connections, and the empty-state component. Item clicks go to viewModel.onPersonClicked with the
 * item id. Each nested lambda is wrapped by b2.m_2.e under a number that its body reuses as its
 * trace key, so change both together.
 */
package com.dravono.apps.feature.contacts.pendingconnections


import androidx.compose.foundation.layout.d3_2
import androidx.compose.foundation.layout.g3_2
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.u4_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.material3.ll_2
import androidx.compose.material3.rd_2
import androidx.compose.material3.zi_2
import androidx.compose.runtime.d5_2
import androidx.compose.runtime.g4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2

import com.dravono.apps.core.ui.base.ResourceIds

import composeui.contentWindowInsets


import kotlinx.collections.immutable.ImmutableList
import p5.b_2
import p5.d_2

import app.ui.model.AppTopBar

import w2.h_2


/**
 * viewModel may be null only when bit value 4 of defaults is set. Otherwise a null value is kept
 * and throws at viewModel!! in surfaceContent.
 */
fun PendingConnectionsScreen(
    eventId: String,
    onBackPressed: Function0<Unit>,
    viewModel: PendingConnectionsViewModel?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var dirty = changed
    val restartComposer = composer.h(-760786702)
    // Each parameter has its own bit group in changed: mask 6 for eventId, 0x30 for onBackPressed
    // and 0x180 for viewModel. A group that is zero is filled from W or G; for example, W
    // returning true for eventId adds 4.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.W(eventId)) 4 else 2) or changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.G(onBackPressed)) 32 else 16)
    }
    var resolvedViewModel = viewModel
    if ((changed and 0x180) == 0) {
        // With the default view model flag set, the viewModel group always gets 128, whatever G
        // would return.
        dirty = dirty or (if ((defaults and 4) == 0 && restartComposer.G(viewModel)) 256 else 128)
    }
    // Mask 0x93 takes the low bit plus one bit from each group. 146 is 2 + 16 + 128 with the low
    // bit clear, and only that exact pattern makes the first argument false.
    if (restartComposer.q((dirty and 0x93) != 146, dirty and 1)) {
        restartComposer.I()
        // When bit 1 of changed is set and restartComposer.P() is false, the view model is not
        // looked up. With a defaulted view model, its bits 0x380 are cleared from dirty.
        if ((changed and 1) != 0 && !restartComposer.P()) {
            restartComposer.N()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            // Compares the eventId bits of dirty, under mask 0xe, with 4.
            val eventIdChanged = (dirty and 0xe) == 4
            // The creation callback is cached through E and v. It is rebuilt when eventIdChanged
            // is true or when E returns Composer.a.a(), so a new eventId gets a new callback.
            var cachedCallback: Any? = restartComposer.E()
            if (eventIdChanged || cachedCallback == Composer.a.a()) {
                cachedCallback = { factory: PendingConnectionsViewModel.Factory -> createViewModel(eventId, factory) }
                restartComposer.v(cachedCallback)
            }
            val creationCallback = cachedCallback as Function1<PendingConnectionsViewModel.Factory, PendingConnectionsViewModel>
            // With a defaulted view model, the screen must be hosted under a ViewModelStoreOwner;
            // otherwise this throws IllegalStateException.
            val viewModelStoreOwner: c1_2 = b_2.a.c(restartComposer, b_2.c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory: a1_2.c_2 = i5.a_2.a(viewModelStoreOwner, restartComposer, 0)
            // Owners that are androidx.lifecycle.l_2 provide their defaultViewModelCreationExtras;
            // other owners use o5.a_2.b_2.c. Either value goes with creationCallback into
            // dagger.hilt.android.lifecycle.a_2.b.
            val creationExtras = if (viewModelStoreOwner is androidx.lifecycle.l_2) {
                dagger.hilt.android.lifecycle.a_2.b(viewModelStoreOwner.defaultViewModelCreationExtras, creationCallback)
            } else {
                dagger.hilt.android.lifecycle.a_2.b(o5.a_2.b_2.c, creationCallback)
            }
            // The view model is requested by its class from the owner, using the factory and the
            // extras built above.
            resolvedViewModel = d_2.b(
                PendingConnectionsViewModel::class,
                viewModelStoreOwner,
                null,
                factory,
                creationExtras,
                restartComposer,
                0,
                0
            )
            // After the lookup, the viewModel bits are cleared. From here on, dirty is read only
            // by traceEventStart.
            dirty = dirty and 0x380.inv()
        }
        restartComposer.y()
        if (isTraceInProgress()) {
            traceEventStart(
                -760786702,
                dirty,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsScreen (PendingConnectionsScreen.kt:30)"
            )
        }
        val modifier = y3_2.f(Modifier.a_5, 0f, 1, null)
        val topBar = b2.m_2.e(411996598, true, { composer2: Composer, changed2: Int ->
            topAppBarContent(onBackPressed, composer2, changed2)
        }, restartComposer, 54)
        // The insets come from contentWindowInsets and go to zi_2.l together with the top bar and
        // content lambdas.
        val windowInsets: WindowInsets = contentWindowInsets(WindowInsets.Companion)
        // Copying into a val makes the content lambda capture the view model resolved at this
        // point.
        val screenViewModel = resolvedViewModel
        zi_2.l(
            modifier,
            topBar,
            null,
            null,
            null,
            0,
            0L,
            0L,
            windowInsets,
            b2.m_2.e(-1285191295, true, { innerPadding: g3_2, composer2: Composer, changed2: Int ->
                scaffoldContent(screenViewModel, innerPadding, composer2, changed2)
            }, restartComposer, 54),
            restartComposer,
            805306422,
            252
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        restartComposer.N()
    }
    val scope: d5_2? = restartComposer.m()
    if (scope != null) {
        // The restart passes the resolved view model along with the original changed and defaults.
        val restartViewModel = resolvedViewModel
        scope.a { composer2: Composer, changed2: Int ->
            restartPendingConnectionsScreen(eventId, onBackPressed, restartViewModel, changed, defaults, composer2, changed2)
        }
    }
}

/**
 * Body of the cached creation callback, which hands eventId to the factory's create.
 */
private fun createViewModel(eventId: String, factory: PendingConnectionsViewModel.Factory): PendingConnectionsViewModel {
    return factory.create(eventId)
}

/**
 * Draws AppTopBar with the pendingConnectionsTitle string and onBackPressed. It returns right
 * after composer.N when the low two bits of i are exactly 2.
 */
private fun topAppBarContent(onBackPressed: Function0<Unit>, composer: Composer, i: Int): Unit {
    if (!composer.q((i and 3) != 2, i and 1)) {
        composer.N()
        return Unit
    }
    if (isTraceInProgress()) {
        traceEventStart(
            411996598,
            i,
            -1,
            "com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsScreen.<anonymous> (PendingConnectionsScreen.kt:34)"
        )
    }
    AppTopBar(
        h_2.b(ResourceIds.pendingConnectionsTitle, composer, 0),
        rd_2.a.a(composer, rd_2.b).Q(),
        null,
        onBackPressed,
        false,
        null,
        composer,
        384,
        48
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    return Unit
}

/**
 * Wraps surfaceContent in the ll_2.g surface. The scaffold's innerPadding is passed to both d3_2.l
 * and u4_2.a around the filled modifier.
 */
private fun scaffoldContent(
    viewModel: PendingConnectionsViewModel?,
    innerPadding: g3_2,
    composer: Composer,
    i: Int
): Unit {
    var dirty = i
    // Mask 6 is the innerPadding group. Mask 0x13 is 16 + 2 + 1, so the body is skipped only when
    // those bits equal 18.
    if ((dirty and 6) == 0) {
        dirty = dirty or (if (composer.W(innerPadding)) 4 else 2)
    }
    if (composer.q((dirty and 0x13) != 18, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1285191295,
                dirty,
                -1,
                "com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsScreen.<anonymous> (PendingConnectionsScreen.kt:43)"
            )
        }
        ll_2.g(
            u4_2.a(
                d3_2.l(
                    y3_2.f(
                        Modifier.a_5,
                        0f,
                        1,
                        null
                    ),
                    innerPadding
                ),
                innerPadding
            ),
            null,
            0L,
            0L,
            0f,
            0f,
            null,
            b2.m_2.e(612109318, true, { composer2: Composer, changed: Int ->
                surfaceContent(viewModel, composer2, changed)
            }, composer, 54),
            composer,
            12582912,
            126
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else {
        composer.N()
    }
    return Unit
}

/**
 * viewModel!! throws when no view model was resolved, for example a null viewModel passed without
 * the default flag.
 */
private fun surfaceContent(viewModel: PendingConnectionsViewModel?, composer: Composer, i: Int): Unit {
    if (!composer.q((i and 3) != 2, i and 1)) {
        composer.N()
        return Unit
    }
    if (isTraceInProgress()) {
        traceEventStart(
            612109318,
            i,
            -1,
            "com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsScreen.<anonymous>.<anonymous> (PendingConnectionsScreen.kt:49)"
        )
    }
    val state = androidx.lifecycle.compose.b_2.b(viewModel!!.state, null, null, null, composer, 0, 7).value
    // The transition function is created once, stored with v, and reused whenever E returns it.
    var transitionSpec: Any? = composer.E()
    if (transitionSpec == Composer.a.a()) {
        transitionSpec = { transitionScope: androidx.compose.animation.f_2 -> contentTransform(transitionScope) }
        composer.v(transitionSpec)
    }
    androidx.compose.animation.b_2.b(
        state,
        null,
        transitionSpec as Function1<androidx.compose.animation.f_2, androidx.compose.animation.p>,
        null,
        null,
        null,
        b2.m_2.e(341832815, true, { contentScope: androidx.compose.animation.d_2, targetState: PendingConnectionsViewState, composer2: Composer, changed: Int ->
            animatedStateContent(viewModel, contentScope, targetState, composer2, changed)
        }, composer, 54),
        composer,
        1573248,
        58
    )
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    return Unit
}

/**
 * Every state change uses the same transform, built from u_2.m and u_2.o with default arguments;
 * transitionScope is not read.
 */
private fun contentTransform(transitionScope: androidx.compose.animation.f_2): androidx.compose.animation.p {
    return androidx.compose.animation.b_2.f(
        androidx.compose.animation.u_2.m(null, 0f, 3, null),
        androidx.compose.animation.u_2.o(null, 0f, 3, null)
    )
}

private fun animatedStateContent(
    viewModel: PendingConnectionsViewModel?,
    contentScope: androidx.compose.animation.d_2,
    targetState: PendingConnectionsViewState,
    composer: Composer,
    i: Int
): Unit {
    if (isTraceInProgress()) {
        traceEventStart(
            341832815,
            i,
            -1,
            "com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionsScreen.<anonymous>.<anonymous>.<anonymous> (PendingConnectionsScreen.kt:53)"
        )
    }
    // isLoading is checked first, so the shimmer shows even when the list is non-empty. The empty
    // component appears only when the screen is not loading and the list is empty. Each branch
    // sits between composer.X with its own key and composer.R.
    if (targetState.isLoading) {
        composer.X(2083823475)
        ShimmerPendingConnectionsComponent(composer, 0)
        composer.R()
    } else if (!targetState.pendingConnections.isEmpty()) {
        composer.X(2083826560)
        val pendingConnections: ImmutableList<PendingConnectionItem> = targetState.pendingConnections
        // onClick is rebuilt when G reports a changed viewModel or nothing is cached. It forwards
        // the clicked id to onPendingConnectionClicked.
        val viewModelChanged = composer.G(viewModel)
        var onClick: Any? = composer.E()
        if (viewModelChanged || onClick == Composer.a.a()) {
            onClick = { id: String -> onPendingConnectionClicked(viewModel, id) }
            composer.v(onClick)
        }
        populateList(pendingConnections, onClick as Function1<String, Unit>, composer, 0)
        composer.R()
    } else {
        composer.X(2083833157)
        // navigationBarsPadding keeps the empty component clear of the system navigation bar.
        NoConnectionsComponent(y3_2.f(Modifier.a_5, 0f, 1, null).navigationBarsPadding(), composer, 0, 0)
        composer.R()
    }
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    return Unit
}

/**
 * Throws NullPointerException if viewModel is null.
 */
private fun onPendingConnectionClicked(viewModel: PendingConnectionsViewModel?, id: String): Unit {
    viewModel!!.onPersonClicked(id)
    return Unit
}

private fun restartPendingConnectionsScreen(
    eventId: String,
    onBackPressed: Function0<Unit>,
    viewModel: PendingConnectionsViewModel?,
    changed: Int,
    defaults: Int,
    composer: Composer,
    unused: Int
): Unit {
    // Sets the low bit of changed before g4_2.a; the flags argument from the scope is ignored.
    PendingConnectionsScreen(eventId, onBackPressed, viewModel, composer, g4_2.a(changed or 1), defaults)
    return Unit
}
