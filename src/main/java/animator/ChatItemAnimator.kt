package animator

import androidx.recyclerview.widget.DefaultItemAnimator

/** The channel's message list animator. */
class ChatItemAnimator : DefaultItemAnimator()
