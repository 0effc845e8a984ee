/*
 * Maps each ButtonSize to the dimension resource ids and paddings the outlined buttons read. The
 * text button uses the height and padding, and the icon-only button uses the icon size and icon
 * padding, so both variants stay in step.
 */
package app.button

import androidx.compose.foundation.layout.PaddingValues
import com.dravono.apps.core.ui.Dimens

internal object OutlinedButtonSizes {
    /**
     * Returns a dimension resource id, not a pixel value, and callers resolve it with
     * dimensionResource.
     */
    fun getIconSize(size: ButtonSize): Int {
        return when (size) {
            ButtonSize.Small -> Dimens.smallButtonIconSize
            ButtonSize.Medium -> Dimens.mediumButtonIconSize
            ButtonSize.Large -> Dimens.largeButtonIconSize
        }
    }

    fun getHeight(size: ButtonSize): Int {
        return when (size) {
            ButtonSize.Small -> Dimens.smallButtonHeight
            ButtonSize.Medium -> Dimens.mediumButtonHeight
            ButtonSize.Large -> Dimens.largeButtonHeight
        }
    }

    /**
     * Text buttons take ButtonPaddings here, while getIconPadding below uses the uniform 8, 15 and
     * 17 dp paddings from ButtonDimens.
     */
    fun getPadding(size: ButtonSize): PaddingValues {
        return when (size) {
            ButtonSize.Small -> ButtonPaddings.SmallPadding
            ButtonSize.Medium -> ButtonPaddings.MediumPadding
            ButtonSize.Large -> ButtonPaddings.LargePadding
        }
    }

    fun getIconPadding(size: ButtonSize): PaddingValues {
        return when (size) {
            ButtonSize.Small -> smallPadding
            ButtonSize.Medium -> mediumPadding
            ButtonSize.Large -> largePadding
        }
    }
}
