package chat.participants

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.dravono.apps.core.ui.FragmentAnimations

/**
 * Reuses the fragment already tagged "participants"; otherwise returns a fresh instance that is
 * not yet added, which is why callers check isAdded.
 */
private val Fragment.participantsFragment: ParticipantsFragment
    get() {
        val fragment = childFragmentManager.findFragmentByTag(
            "participants"
        )
        return if (fragment is ParticipantsFragment) {
            fragment
        } else {
            ParticipantsFragment.create()
        }
    }

/**
 * Pops the top back-stack entry, which is assumed to be the participants transaction; does nothing
 * when the tag is absent.
 */
fun Fragment.removeParticipants() {
    if (childFragmentManager.findFragmentByTag("participants") != null) {
        childFragmentManager.popBackStack()
    }
}

fun Fragment.showParticipants(
    containerId: Int,
    mentionSearch: CharSequence,
    onPresented: () -> Unit = {}
): Boolean {
    // Find the fragment by its tag or create a new one
    val fragment = participantsFragment

    // If the fragment is not added to FragmentManager, commit a transaction with it
    if (!fragment.isAdded) {
        childFragmentManager.commit {
            val enter = FragmentAnimations.enter
            val exit = FragmentAnimations.exit
            setCustomAnimations(enter, exit, enter, exit)
            replace(containerId, fragment, "participants")
            // The back-stack entry is what lets removeParticipants pop this fragment.
            addToBackStack(null)
        }

        // Force transactions to be committed instantly
        childFragmentManager.executePendingTransactions()
    }

    // Notify the callback
    onPresented()

    // Filter the participants in the fragment and return whether any match
    return fragment.filterParticipants(mentionSearch)
}
