package com.dravono.apps.feature.chat.chatroom.channel

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.chat.chatroom.MessageInputEditText

// Names ChannelFragment calls that nothing declares: the library members under their R8 names, and the
// message input's colouring.

/** `Q2(reverse)` of LinearLayoutManager: `setReverseLayout` (the newest message sits at position 0, at the bottom). */
internal fun LinearLayoutManager.Q2(reverse: Boolean) = setReverseLayout(reverse)

/** `p2()` of LinearLayoutManager: `findLastVisibleItemPosition()`, the topmost row of the reversed list. */
internal fun LinearLayoutManager.p2(): Int = findLastVisibleItemPosition()

/** `x()` of RecyclerView: `clearOnScrollListeners()` (the channel's own listener replaces the list base's). */
internal fun RecyclerView.x() = clearOnScrollListeners()

/** `G1(position)` of RecyclerView: `scrollToPosition(position)`. */
internal fun RecyclerView.G1(position: Int) = scrollToPosition(position)

/** `g1()` of FragmentManager: `popBackStack()`. */
internal fun FragmentManager.g1() = popBackStack()

/** `PickVisualMedia.d_2`: the `ImageOnly` media type. */
internal val PickVisualMedia.Companion.d_2: PickVisualMedia.VisualMediaType
    get() = PickVisualMedia.ImageOnly

/** The message input's underline in the app's primary colour. */
internal fun MessageInputEditText.applyColoring(coloring: AppColoring) {
    backgroundTintList = coloring.primaryColor.toColorStateList()
}
