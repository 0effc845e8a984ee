package chat.participants

import androidx.fragment.app.Fragment

/** The mention list's fragment base. */
abstract class BaseParticipantsFragment : Fragment()
