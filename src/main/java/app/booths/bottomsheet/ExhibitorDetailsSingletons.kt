/*
 * Holds composable lambdas that are each built once with composableLambdaInstance under a fixed
 * key and kept for the life of the object, so every composition gets the same instance. The public
 * itemContent lambda emits one call to b4_2.a. The private lambdas come in four pairs. In each
 * pair, the card lambda passes its inner lambda to ll_2.g. The inner lambda builds sample
 * exhibitor data, remembers no-op callbacks and renders it through ExhibitorDetail,
 * showExhibitorDetailsContent or showExhibitorDescription. Every body follows the same order: a
 * skip test, an optional trace span around the content, and skipToGroupEnd when the test allows
 * skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.booths.bottomsheet

import androidx.compose.foundation.layout.b4_2
import androidx.compose.foundation.layout.y3_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ll_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.exhibitor.model.ExhibitorDetails
import app.theme.Spacing

/**
 * Cached composable lambdas used by the exhibitor details sheet.
 */
object ExhibitorDetailsSingletons {
    /**
     * The skip test on the next line looks at bits 0 and 4 of changed. With changed = 16, 16 and
     * 0x11 gives 16, so the body is skipped. With changed = 17 the result is 17, so the body runs.
     */
    private val itemLambda = composableLambdaInstance(-1211963217, false) { it: LazyItemScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Tracing is checked again after the content so that start and end events stay paired.
            // The key passed to traceEventStart matches the key given to composableLambdaInstance.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1211963217,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$-1211963217.<anonymous> (ExhibitorDetails.kt:103)",
                )
            }
            // Modifier goes through y3_2.i with Spacing.space8, and the result is handed to b4_2.a
            // with the caller's composer and 0 as its changed flags.
            b4_2.a(y3_2.i(Modifier, Spacing.space8), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the skip test fails. skipToGroupEnd lets the composer keep what
            // this lambda emitted last time instead of running the body again.
            composer.skipToGroupEnd()
        }
    }.let { compiled<(LazyItemScope, Composer, Int) -> Unit>(it) }

    /**
     * Kotlin's cast to a function type checks the arity of the lambda's first function interface,
     * which for a compiled composable lambda is 2: the three-argument item lambda is cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> compiled(lambda: Any): T = lambda as T

    /**
     * The getter returns the same cached instance on every read, so callers comparing lambdas
     * between compositions see no change.
     */
    public val itemContent: (LazyItemScope, Composer, Int) -> Unit
        get() = itemLambda

    /**
     * This skip test uses the low two bits of changed and skips only when they equal 2. For
     * example, changed = 6 gives 6 and 3 = 2 and skips, while changed = 1 gives 1 and runs.
     */
    private val searchFieldLambda = composableLambdaInstance(611507718, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    611507718,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$611507718.<anonymous> (ExhibitorDetails.kt:224)",
                )
            }

            // The sample has no image alt text and is requested again on every run of the body,
            // unlike the callbacks below, which are remembered.
            val exhibitor = previewExhibitorDetails(imgAlt = null)
            // Each callback is read from the composer's slot at this position. Composer.Empty
            // means the slot is new, so a lambda is created and stored there, and later runs reuse
            // the stored instance. Slots are matched by position, so adding, removing or
            // reordering these blocks changes which stored value each one reads.
            var onVideoClick = composer.rememberedValue()
            if (onVideoClick === Composer.Empty) {
                // Always yields null, which fits the () -> Int? type the cast below expects.
                onVideoClick = { null }
                composer.updateRememberedValue(onVideoClick)
            }
            // The remembered slot is untyped, so the stored lambda is cast back to its function
            // type before use.
            val onVideoClickProvider = (onVideoClick as () -> Int?)

            var onLink = composer.rememberedValue()
            if (onLink === Composer.Empty) {
                onLink = { _: String -> }
                composer.updateRememberedValue(onLink)
            }
            val onLinkProvider = (onLink as (String) -> Unit)

            var onImage = composer.rememberedValue()
            if (onImage === Composer.Empty) {
                // Here the second String is nullable, while the image callbacks in the other
                // previews take a non-null String.
                onImage = { _: String, _: String? -> }
                composer.updateRememberedValue(onImage)
            }
            val onImageProvider = (onImage as (String, String?) -> Unit)

            var onBinder = composer.rememberedValue()
            if (onBinder === Composer.Empty) {
                onBinder = { }
                composer.updateRememberedValue(onBinder)
            }
            val onBinderProvider = (onBinder as () -> Unit)

            var onContentClick = composer.rememberedValue()
            if (onContentClick === Composer.Empty) {
                onContentClick = { }
                composer.updateRememberedValue(onContentClick)
            }
            val onContentClickProvider = (onContentClick as () -> Unit)

            // modifier is null, and changed and defaultsChanged are fixed values. Because every
            // callback comes from a remembered slot, none of them is a new instance when this body
            // runs again.
            ExhibitorDetail(
                exhibitor = exhibitor,
                modifier = null,
                onVideoClick = onVideoClickProvider,
                onLink = onLinkProvider,
                onImage = onImageProvider,
                onBinder = onBinderProvider,
                onContentClick = onContentClickProvider,
                composer = composer,
                changed = 1797504 or ExhibitorDetails.DEFAULT_VALUE,
                defaultsChanged = 2,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Hands searchFieldLambda to ll_2.g. The property is read only when this body runs, after the
     * object has finished initializing, so the order of the declarations does not matter here.
     */
    private val cardWithFieldLambda = composableLambdaInstance(-852006207, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -852006207,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$-852006207.<anonymous> (ExhibitorDetails.kt:223)",
                )
            }
            // Apart from the inner lambda and composer, every argument is null, zero or a fixed
            // integer. The other three card lambdas repeat this call with a different inner
            // lambda.
            ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, searchFieldLambda, composer, 12582912, 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    private val exampleImageLambda = composableLambdaInstance(-252582751, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -252582751,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$-252582751.<anonymous> (ExhibitorDetails.kt:240)",
                )
            }

            // The sample gets the alt text "Example image", which is the only difference from the
            // placeholder preview below.
            val exhibitor = previewExhibitorDetails(imgAlt = "Example image")
            // Only link and image callbacks are remembered because showExhibitorDetailsContent
            // takes just these two.
            var onLink = composer.rememberedValue()
            if (onLink === Composer.Empty) {
                onLink = { _: String -> }
                composer.updateRememberedValue(onLink)
            }
            val onLinkProvider = (onLink as (String) -> Unit)

            var onImage = composer.rememberedValue()
            if (onImage === Composer.Empty) {
                onImage = { _: String, _: String -> }
                composer.updateRememberedValue(onImage)
            }
            val onImageProvider = (onImage as (String, String) -> Unit)

            // changed is 432 combined with ExhibitorDetails.DEFAULT_VALUE by bitwise or, the same
            // value the placeholder preview passes.
            showExhibitorDetailsContent(
                exhibitor = exhibitor,
                onLink = onLinkProvider,
                onImage = onImageProvider,
                composer = composer,
                changed = 432 or ExhibitorDetails.DEFAULT_VALUE,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Wraps exampleImageLambda the same way cardWithFieldLambda wraps searchFieldLambda.
     */
    private val cardWithExampleLambda = composableLambdaInstance(-1447846010, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1447846010,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$-1447846010.<anonymous> (ExhibitorDetails.kt:239)",
                )
            }
            ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, exampleImageLambda, composer, 12582912, 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    private val placeholderLambda = composableLambdaInstance(-1259086015, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1259086015,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$-1259086015.<anonymous> (ExhibitorDetails.kt:252)",
                )
            }

            // imgAlt is null here, in contrast to the "Example image" alt text used by the example
            // preview above.
            val exhibitor = previewExhibitorDetails(imgAlt = null)
            var onLink = composer.rememberedValue()
            if (onLink === Composer.Empty) {
                onLink = { _: String -> }
                composer.updateRememberedValue(onLink)
            }
            val onLinkProvider = (onLink as (String) -> Unit)

            var onImage = composer.rememberedValue()
            if (onImage === Composer.Empty) {
                onImage = { _: String, _: String -> }
                composer.updateRememberedValue(onImage)
            }
            val onImageProvider = (onImage as (String, String) -> Unit)

            // Same call and changed value as the example preview, so any difference in output
            // comes only from the sample data.
            showExhibitorDetailsContent(
                exhibitor = exhibitor,
                onLink = onLinkProvider,
                onImage = onImageProvider,
                composer = composer,
                changed = 432 or ExhibitorDetails.DEFAULT_VALUE,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Wraps placeholderLambda in the same ll_2.g call as the other card lambdas.
     */
    private val cardWithPlaceholderLambda = composableLambdaInstance(766886012, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    766886012,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$766886012.<anonymous> (ExhibitorDetails.kt:251)",
                )
            }
            ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, placeholderLambda, composer, 12582912, 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * This body needs no callbacks, so nothing is remembered and the composer slot layout holds no
     * remembered callbacks.
     */
    private val progressLambda = composableLambdaInstance(1965703232, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1965703232,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$1965703232.<anonymous> (ExhibitorDetails.kt:281)",
                )
            }
            // The sample HTML from getSampleDescriptionHtml() is passed as html, with changed
            // fixed at 6.
            showExhibitorDescription(
                html = getSampleDescriptionHtml(),
                composer = composer,
                changed = 6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit

    /**
     * Wraps progressLambda, following the same skip test and trace pairing as the other card
     * lambdas.
     */
    private val cardWithProgressLambda = composableLambdaInstance(-619448453, false) { composer: Composer, changed: Int ->
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -619448453,
                    changed,
                    -1,
                    "com.dravono.apps.maps.lannelio.bottomsheet.ComposableSingletons\$ExhibitorDetailsKt.lambda\$-619448453.<anonymous> (ExhibitorDetails.kt:280)",
                )
            }
            // progressLambda is resolved when this body runs, so its place in the object's
            // declaration order does not matter.
            ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, progressLambda, composer, 12582912, 127)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as (Composer, Int) -> Unit
}
