/*
 * Holds composable lambdas that render the file field with fixed sample data, each one returned by
 * ComposableLambdaFactory.create and kept in a property of this object. Several of them only wrap
 * a sibling lambda in a material3 Surface, so chains such as mediaFieldLambda to indicatorLambda,
 * or trailingMediaLambda to pdfMediaLambda, end in a FileField.showFileField or
 * FileField.showReplaceOrDeleteDialog call. Every lambda has the same shape: the composer decides
 * whether the body runs, optional trace events bracket the body, and otherwise the composer skips
 * to the group end. Callbacks handed to FileField are remembered no-op lambdas, so their identity
 * stays the same across recompositions. boxLambda builds a Box layout node by hand, and
 * outlinedButtonLambda is Row-scoped content that shows ThreeDotPulseAnimation.
 */
package jalritec

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import lambdas.ComposableLambdaFactory
import app.ui.loading.LoadState
import app.ui.loading.ThreeDotPulseAnimation

/**
 * Composable lambda singletons of the file field.
 */
object FileFieldComposablesKt {
    /**
     * Row-scoped content lambda whose key, -1578771963, is the same number passed to
     * traceEventStart below, so trace output can be matched to this property; the result of create
     * is cast to the plain function type the property declares.
     */
    var outlinedButtonLambda: (RowScope, Composer, Int) -> Unit = ComposableLambdaFactory.create(
        -1578771963,
        false
    ) { material3OutlinedButton: RowScope, composer: Composer, changed: Int ->
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            // Trace events are emitted only while a trace is being recorded, and each
            // traceEventStart must be matched by the traceEventEnd after the body, so any new exit
            // path between them would leave the event open.
            if (isTraceInProgress()) traceEventStart(
                -1578771963,
                changed,
                -1,
                "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-1578771963.<anonymous> (FileField.kt:186)"
            )
            // The only emitted content; the composer is passed through so the animation's groups
            // nest inside this lambda's group.
            ThreeDotPulseAnimation(modifier = null, 0.0f, 0L, composer, 0, 7)
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Skipping jumps over this group's recorded slots so the slot table stays aligned with
            // the previous composition.
            composer.skipToGroupEnd()
        }
    } as (RowScope, Composer, Int) -> Unit
        /**
         * Other code can read the lambda but only this object can replace it.
         */
        private set

    /**
     * Emits one Box-like layout node by hand: it builds a box measure policy, creates or reuses a
     * ComposeUiNode, pushes the policy, locals, key hash and modifier into it, then composes two
     * children inside the node before closing it.
     */
    var boxLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            1493538563,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    1493538563,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$1493538563.<anonymous> (FileField.kt:110)"
                )
                // The alignment comes from Alignment.Companion.e() and is fed into the measure
                // policy on the next lines, so it decides where children smaller than the box are
                // placed.
                val alignment = Alignment.Companion.e()
                val baseModifier = Modifier
                // maybeCachedBoxMeasurePolicy may return a shared policy instance for common
                // arguments, which lets Updater.set below see an unchanged value and skip
                // reassigning it on recomposition.
                val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(alignment, false)
                // Hash of the composer's current position, pushed into the node later through
                // SetCompositeKeyHash.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                // Snapshot of the composition locals in scope here, handed to the node so that it
                // resolves them the same way its surrounding composition does.
                val compositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                // baseModifier is the bare Modifier companion, so the materialized chain carries
                // no elements; it is still materialized so that any composed modifier would be
                // resolved against this composer before being assigned.
                val materializedModifier = composer.materializeModifier(baseModifier)
                val composeUiNode = ComposeUiNode.Companion
                val factory: () -> ComposeUiNode = composeUiNode.Constructor
                // A missing applier means there is no node tree to insert into; invalidApplier
                // stops composition here rather than creating a detached node.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // Opens the node group that endNode closes after the children; the two calls must
                // stay paired or the composer's group structure breaks.
                composer.startReusableNode()
                // On first composition the node is built with the ComposeUiNode constructor
                // factory; on later passes the existing node is reused and only updated by the
                // Updater calls.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }


                // Updater.set applies a value to the node when the node is being inserted or when
                // the value differs from the one remembered last time, so unchanged values cost no
                // node update on recomposition.
                val composer2 = Updater<ComposeUiNode>(composer)
                composer2.set(measurePolicy, composeUiNode.SetMeasurePolicy)
                composer2.set(compositionLocalMap, composeUiNode.SetResolvedCompositionLocals)
                composer2.set(compositeKeyHash, composeUiNode.SetCompositeKeyHash)
                // init runs its block only while the node is being inserted, not on later
                // recompositions.
                composer2.init(composeUiNode.ApplyOnDeactivatedNodeAssertion)
                composer2.set(materializedModifier, composeUiNode.SetModifier)

                val boxScopeInstance: BoxScope = BoxScopeInstance
                // An alpha of 0 hides the upload button's drawing but still measures and places
                // it, so it keeps taking up space in the box.
                val modifier: Modifier =
                    baseModifier.alpha(0.0f)
                // Remembered values are read by position, so the number and order of
                // rememberedValue calls must stay the same on every pass; Composer.Empty marks the
                // first pass, where a no-op callback is stored for reuse.
                var onUploadClick = composer.rememberedValue()
                if (onUploadClick == Composer.Empty) {
                    onUploadClick = {}
                    composer.updateRememberedValue(onUploadClick)
                }
                // With matchParentSize on the other child, the box's size comes from this
                // invisible upload button, so the loading button drawn next gets exactly the
                // upload button's footprint.
                FileField.showUploadButton(
                    modifier,
                    onUploadClick as () -> Unit,
                    composer,
                    48 or 6,
                    0
                )
                // matchParentSize from the BoxScope instance sizes the child after the box has
                // been measured from its other children, so this child does not enlarge the box.
                FileField.showLoadingOutlinedButton(
                    with(boxScopeInstance) {
                        baseModifier.matchParentSize()
                    }, composer, 0, 0
                )
                // Closes the node opened by startReusableNode; both children above were composed
                // as its children.
                composer.endNode()
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
        private set

    /**
     * Shows the file field with a DocumentSource sample, load state NONE and no-op callbacks;
     * fileIndicatorLambda uses it as Surface content.
     */
    private var progressIndicatorLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            -1303257601,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -1303257601,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-1303257601.<anonymous> (FileField.kt:244)"
                )
                // Sample media: a document with id "test" and file name "document.pdf", its last
                // argument false.
                val media: MediaSource = MediaSource.DocumentSource("test", "document.pdf", false)
                val loadState: LoadState = LoadState.NONE
                // Three consecutive remembered slots hold the upload, delete and open callbacks in
                // that order; reordering them would swap the stored lambdas on recomposition.
                var onUploadClick = composer.rememberedValue()
                if (onUploadClick == Composer.Empty) {
                    onUploadClick = {}
                    composer.updateRememberedValue(onUploadClick)
                }
                var onDeleteClick = composer.rememberedValue()
                if (onDeleteClick == Composer.Empty) {
                    onDeleteClick = {}
                    composer.updateRememberedValue(onDeleteClick)
                }
                var onOpenClick = composer.rememberedValue()
                if (onOpenClick == Composer.Empty) {
                    onOpenClick = {}
                    composer.updateRememberedValue(onOpenClick)
                }

                // Arguments in order: label text, media, a true flag, load state, then the upload,
                // delete and open callbacks, followed by the composer and the bit masks.
                FileField.showFileField(
                    "Media Field",
                    media,
                    true,
                    loadState,
                    onUploadClick as () -> Unit,
                    onDeleteClick as () -> Unit,
                    onOpenClick as () -> Unit,
                    composer,
                    1797510,
                    0
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Wraps progressIndicatorLambda in a material3 Surface.
     */
    private var fileIndicatorLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            182844666,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    182844666,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$182844666.<anonymous> (FileField.kt:243)"
                )
                // progressIndicatorLambda is read from the property each time this body runs, so
                // the Surface always gets whatever that property currently holds.
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    this.progressIndicatorLambda,
                    composer,
                    12582912,
                    127
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Shows the replace-or-delete dialog with remembered no-op callbacks; trailingMediaLambda uses
     * it as Surface content.
     */
    private var pdfMediaLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            -812412337,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -812412337,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-812412337.<anonymous> (FileField.kt:260)"
                )
                // Replace, delete and dismiss callbacks occupy three remembered slots in this
                // order, which must stay stable across passes.
                var onReplaceClick = composer.rememberedValue()
                if (onReplaceClick == Composer.Empty) {
                    onReplaceClick = {}
                    composer.updateRememberedValue(onReplaceClick)
                }
                var onDeleteClick = composer.rememberedValue()
                if (onDeleteClick == Composer.Empty) {
                    onDeleteClick = {}
                    composer.updateRememberedValue(onDeleteClick)
                }
                var onDismiss = composer.rememberedValue()
                if (onDismiss == Composer.Empty) {
                    onDismiss = {}
                    composer.updateRememberedValue(onDismiss)
                }
                // The three callbacks go to the dialog in the same order they were remembered,
                // followed by the composer and a bit mask.
                FileField.showReplaceOrDeleteDialog(
                    onReplaceClick as () -> Unit,
                    onDeleteClick as () -> Unit,
                    onDismiss as () -> Unit,
                    composer,
                    438
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Shows the file field with an ImageSource sample marked as downloaded and load state NONE;
     * mediaFieldLambda uses it as Surface content.
     */
    private var indicatorLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            529762480,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    529762480,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$529762480.<anonymous> (FileField.kt:196)"
                )
                // Image sample with id "test" and isDownloaded set to true.
                val media: MediaSource = MediaSource.ImageSource(
                    fileId = "test",
                    isDownloaded = true
                )
                val loadState: LoadState = LoadState.NONE
                var onUploadClick = composer.rememberedValue()
                if (onUploadClick == Composer.Empty) {
                    onUploadClick = {}
                    composer.updateRememberedValue(onUploadClick)
                }
                var onDeleteClick = composer.rememberedValue()
                if (onDeleteClick == Composer.Empty) {
                    onDeleteClick = {}
                    composer.updateRememberedValue(onDeleteClick)
                }
                var onOpenClick = composer.rememberedValue()
                if (onOpenClick == Composer.Empty) {
                    onOpenClick = {}
                    composer.updateRememberedValue(onOpenClick)
                }

                // Same call shape as in progressIndicatorLambda; only the media value differs.
                FileField.showFileField(
                    "Media Field",
                    media,
                    true,
                    loadState,
                    onUploadClick as () -> Unit,
                    onDeleteClick as () -> Unit,
                    onOpenClick as () -> Unit,
                    composer,
                    1797510,
                    0
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Wraps indicatorLambda in a material3 Surface.
     */
    private var mediaFieldLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            -516780395,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -516780395,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-516780395.<anonymous> (FileField.kt:195)"
                )
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    this.indicatorLambda,
                    composer,
                    12582912,
                    127
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Wraps deleteIndicatorLambda in a material3 Surface; that property is declared further down,
     * which works because it is read inside the lambda body at run time, after every initializer
     * of the object has run, not while this property is being initialized.
     */
    private var documentMediaLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            963300590,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    963300590,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$963300590.<anonymous> (FileField.kt:227)"
                )
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    this.deleteIndicatorLambda,
                    composer,
                    12582912,
                    127
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Shows the file field with no media and load state LOADING; documentMediaLambda uses it as
     * Surface content.
     */
    private var deleteIndicatorLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            1013551561,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    1013551561,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$1013551561.<anonymous> (FileField.kt:228)"
                )
                // LOADING is the only value that sets this lambda apart from noneMediaLambda.
                val loadState: LoadState = LoadState.LOADING
                var onUploadClick = composer.rememberedValue()
                if (onUploadClick == Composer.Empty) {
                    onUploadClick = {}
                    composer.updateRememberedValue(onUploadClick)
                }
                var onDeleteClick = composer.rememberedValue()
                if (onDeleteClick == Composer.Empty) {
                    onDeleteClick = {}
                    composer.updateRememberedValue(onDeleteClick)
                }
                var onOpenClick = composer.rememberedValue()
                if (onOpenClick == Composer.Empty) {
                    onOpenClick = {}
                    composer.updateRememberedValue(onOpenClick)
                }

                // null is passed as the media here, and the mask argument differs from the calls
                // that pass a MediaSource.
                FileField.showFileField(
                    "Media Field",
                    null,
                    true,
                    loadState,
                    onUploadClick as () -> Unit,
                    onDeleteClick as () -> Unit,
                    onOpenClick as () -> Unit,
                    composer,
                    1797558,
                    0
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Wraps noneMediaLambda in a material3 Surface; like documentMediaLambda, it reads a property
     * declared later, which is safe because the read happens only when the body runs.
     */
    private var loadingMediaLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            -1257230979,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -1257230979,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-1257230979.<anonymous> (FileField.kt:211)"
                )
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    this.noneMediaLambda,
                    composer,
                    12582912,
                    127
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Shows the file field with no media and load state NONE; loadingMediaLambda uses it as
     * Surface content.
     */
    private var noneMediaLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            -81761000,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -81761000,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-81761000.<anonymous> (FileField.kt:212)"
                )
                // With null media and NONE, this lambda shows the field before any file is chosen
                // or loading has started.
                val loadState: LoadState = LoadState.NONE
                var onUploadClick = composer.rememberedValue()
                if (onUploadClick == Composer.Empty) {
                    onUploadClick = {}
                    composer.updateRememberedValue(onUploadClick)
                }
                var onDeleteClick = composer.rememberedValue()
                if (onDeleteClick == Composer.Empty) {
                    onDeleteClick = {}
                    composer.updateRememberedValue(onDeleteClick)
                }
                var onOpenClick = composer.rememberedValue()
                if (onOpenClick == Composer.Empty) {
                    onOpenClick = {}
                    composer.updateRememberedValue(onOpenClick)
                }

                FileField.showFileField(
                    "Media Field",
                    null,
                    true,
                    loadState,
                    onUploadClick as () -> Unit,
                    onDeleteClick as () -> Unit,
                    onOpenClick as () -> Unit,
                    composer,
                    1797558,
                    0
                )

                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit

    /**
     * Wraps pdfMediaLambda in a material3 Surface, so the replace-or-delete dialog is shown on a
     * surface background.
     */
    private var trailingMediaLambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(
            -1203599798,
            false
        ) { composer: Composer, changed: Int ->
            if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                if (isTraceInProgress()) traceEventStart(
                    -1203599798,
                    changed,
                    -1,
                    "com.example.apps.core.ui.compose.components.jalritec.ComposableSingletons\$FileFieldKt.lambda\$-1203599798.<anonymous> (FileField.kt:259)"
                )
                // The same Surface argument pattern as the other wrappers; only the content lambda
                // changes.
                Surface(
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    this.pdfMediaLambda,
                    composer,
                    12582912,
                    127
                )
                if (isTraceInProgress()) traceEventEnd()
            } else {
                composer.skipToGroupEnd()
            }
        } as (Composer, Int) -> Unit
}
