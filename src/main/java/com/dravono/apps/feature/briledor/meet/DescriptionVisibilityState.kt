/*
 * Parcelable sealed state with two singletons: the description is shown, or its input field is
 * expanded.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class DescriptionVisibilityState : Parcelable {
    data object ShowDescription : DescriptionVisibilityState()

    data object ExpandedInputFiled : DescriptionVisibilityState()
}
