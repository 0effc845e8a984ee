/*
 * Parcelable pair that keeps the description display state and the message input state together.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DescriptionAndMessageViewVisibilityStates(
    val descriptionVisibilityState: DescriptionVisibilityState,
    val messageVisibilityState: MessageInputState,
) : Parcelable
