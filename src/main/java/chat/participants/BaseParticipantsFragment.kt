package chat.participants

import android.content.Context
import androidx.fragment.app.Fragment
import app.participants.ParticipantsInjector

/** The mention list's fragment base: as Hilt's base, it is injected through its fragment component on attach. */
abstract class BaseParticipantsFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (u30.f_2(this).generatedComponent() as ParticipantsInjector).injectParticipantsFragment(this as ParticipantsFragment)
    }
}
