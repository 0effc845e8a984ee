/*
 * Holds the three states of the message input as Parcelable objects, so the chosen state can be
 * saved and restored.
 */
package com.dravono.apps.feature.briledor.meet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed class MessageInputState : Parcelable {

    @Parcelize
    data object ExpandedInputFiled : MessageInputState()

    @Parcelize
    data object ShowAddMessageButton : MessageInputState()

    @Parcelize
    data object ShowMessage : MessageInputState()
}
