/*
 * Holds four composable lambda instances for an image picker dialog. Each is built once when the
 * object initializes, and each wraps one private function here. titleSlot and messageSlot are
 * public. They pass the imagePickerTitle and imagePickerMessage strings to yn_2.l with theme text
 * colours and typography styles. dialogButtonSlot is used only by AlertDialogContent, which hands
 * it to ll_2.g. Its own function calls ImagePickerAlertDialogKt.ImagePickerAlertDialog with three
 * empty callbacks. Each key number given to composableLambdaInstance reappears as the
 * traceEventStart key in the function it wraps.
 */
package editprofile.components

import androidx.compose.material3.ll_2
import androidx.compose.material3.yn_2
import androidx.compose.runtime.Composer

import app.theme.AppTheme
import app.theme.Typography

import com.dravono.apps.core.ui.base.ResourceIds

import composition.ComposableLambdas

import resources.StringResources

import text.TextAlignment

object ImagePickerAlertDialogSingletons {
    /**
     * The cast exposes the instance as a plain (Composer, Int) -> Unit. A call forwards the
     * composer and change bits unchanged to TitleText.
     */
    val titleSlot: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        2006946079,
        false,
        { composer: Composer, changed: Int -> TitleText(composer, changed) }
    ) as (Composer, Int) -> Unit

    val messageSlot: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        1144641918,
        false,
        { composer: Composer, changed: Int -> MessageText(composer, changed) }
    ) as (Composer, Int) -> Unit

    private val dialogButtonSlot: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -1651422248,
        false,
        { composer: Composer, changed: Int -> DialogButtons(composer, changed) }
    ) as (Composer, Int) -> Unit

    private val errorSlot: (Composer, Int) -> Unit = ComposableLambdas.composableLambdaInstance(
        -893331651,
        false,
        { composer: Composer, changed: Int -> AlertDialogContent(composer, changed) }
    ) as (Composer, Int) -> Unit

    private fun MessageText(composer: Composer, changed: Int) {
        // (changed and 3) != 2 is false only for exactly 2 in the low two bits. An input of 0 or 3
        // yields true, and bit 0 is also passed as the second argument.
        if (composer.q((changed and 3) != 2, changed and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    1144641918, changed, -1,
                    "com.example.apps.feature.editprofile.components.ComposableSingletons\$ImagePickerAlertDialogKt.lambda\$1144641918.<anonymous> (ImagePickerAlertDialog.kt:37)"
                )
            }
            val message = StringResources.stringResource(ResourceIds.imagePickerMessage, composer, 0)
            val textSmall = Typography.TitleStyles.INSTANCE.getTitleSmall()
            // Unlike TitleText, the message passes start alignment and the titleSmall style with
            // the secondary text colour. Its 130042 has bit 1 set, and the modifier argument at
            // index 1 is null here.
            yn_2.l(
                message, null,
                AppTheme.INSTANCE.getColors(composer, AppTheme.`$stable`).getTextSecondary(),
                null, 0L, null, null, null, 0L, null,
                TextAlignment.box(TextAlignment.Companion.getStart()),
                0L, 0, false, 0, 0, null,
                textSmall, composer, 0, 0, 130042
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer.N()
        }
    }

    private fun TitleText(composer: Composer, changed: Int) {
        if (composer.q((changed and 3) != 2, changed and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    2006946079, changed, -1,
                    "com.example.apps.feature.editprofile.components.ComposableSingletons\$ImagePickerAlertDialogKt.lambda\$2006946079.<anonymous> (ImagePickerAlertDialog.kt:30)"
                )
            }
            val title = StringResources.stringResource(ResourceIds.imagePickerTitle, composer, 0)
            val headline1 = Typography.INSTANCE.getHeadline1()
            // 131066 exceeds the 130042 used by MessageText by 1024, that is bit 10. The argument
            // at index 10, the alignment, is null here, whereas MessageText passes one.
            yn_2.l(
                title, null,
                AppTheme.INSTANCE.getColors(composer, AppTheme.`$stable`).getTextPrimary(),
                null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                headline1, composer, 0, 0, 131066
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer.N()
        }
    }

    private fun DialogButtons(composer: Composer, changed: Int) {
        if (composer.q((changed and 3) != 2, changed and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -1651422248, changed, -1,
                    "com.example.apps.feature.editprofile.components.ComposableSingletons\$ImagePickerAlertDialogKt.lambda$-1651422248.<anonymous> (ImagePickerAlertDialog.kt:65)"
                )
            }
            // A new empty lambda is built and handed to v() only when E() returns the same object
            // as Composer.a.a(). Otherwise the object E() returned is used. The same check repeats
            // for each of the three callbacks, in this order.
            var firstCallback: Any? = composer.E()
            val composerCompanion = Composer.a
            if (firstCallback === composerCompanion.a()) {
                firstCallback = {}
                composer.v(firstCallback)
            }
            var secondCallback: Any? = composer.E()
            if (secondCallback === composerCompanion.a()) {
                secondCallback = {}
                composer.v(secondCallback)
            }
            var thirdCallback: Any? = composer.E()
            if (thirdCallback === composerCompanion.a()) {
                thirdCallback = {}
                composer.v(thirdCallback)
            }
            // 438 is 6 + 48 + 384, the value 6 placed in each of three 3-bit fields, one for each
            // callback argument in order.
            ImagePickerAlertDialogKt.ImagePickerAlertDialog(
                firstCallback as () -> Unit,
                secondCallback as () -> Unit,
                thirdCallback as () -> Unit,
                composer, 438
            )
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer.N()
        }
    }

    private fun AlertDialogContent(composer: Composer, changed: Int) {
        if (composer.q((changed and 3) != 2, changed and 1)) {
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventStart(
                    -893331651, changed, -1,
                    "com.example.apps.feature.editprofile.components.ComposableSingletons\$ImagePickerAlertDialogKt.lambda$-893331651.<anonymous> (ImagePickerAlertDialog.kt:64)"
                )
            }
            // 127 sets the seven low bits, one for each of the seven null or zero arguments that
            // come before dialogButtonSlot, which is the eighth.
            ll_2.g(null, null, 0L, 0L, 0.0f, 0.0f, null, dialogButtonSlot, composer, 12582912, 127)
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        } else {
            composer.N()
        }
    }
}
