package com.dravono.apps.feature.people.list.list

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.ActionSnackbar
import com.dravono.apps.core.ui.utils.showSnackbar
import com.dravono.apps.feature.briledor.meet.MeetingRequestSuccess
import com.dravono.apps.feature.meetings.MeetingActivity
import kotlinx.coroutines.Job

/*
 * Written from their caller, ListFragment: the list's events and the helpers that act on them over
 * the fragment's view.
 */

/** The people list's one-off events. */
sealed class PeopleListEvent {
    /** Go to a meeting of a listed person (its room, when it has one). */
    data class GoToMeeting(val meetingId: String, val roomName: String?) : PeopleListEvent()
}

/** Opens a meeting's page; a failure to open it goes to onError. */
class MeetingStartHandler(private val fragment: Fragment, private val binding: FragmentPeopleListBinding) {
    fun observeResult(meetingId: String, @Suppress("UNUSED_PARAMETER") roomName: String?, onError: (Throwable) -> Unit) {
        runCatching { fragment.startActivity(MeetingActivity.createIntent(binding.root.context, meetingId, null)) }
            .onFailure(onError)
    }
}

/** A sent meeting request: the snackbar whose action opens the meeting; the request being sent, if one is. */
class MeetingRequestHandler(private val fragment: Fragment, private val binding: FragmentPeopleListBinding) {
    var meetingRequestJob: Job? = null

    fun displayMeetingRequestSuccessSnackbar(meetingRequest: MeetingRequestSuccess) {
        ActionSnackbar.showSnackbarWithAction(binding.root) {
            fragment.startActivity(MeetingActivity.createIntent(binding.root.context, meetingRequest.meetingId, null))
        }
    }
}

/** A failed attempt as a finished subscription (the button it held is free again). */
fun Throwable.toSubscription(): Job = Job().also { it.completeExceptionally(this) }

/** A meeting that could not be started: the subscription ends and the error is shown. */
fun Fragment.handleMeetingError(error: Throwable, buttonSubscription: Job, @Suppress("UNUSED_PARAMETER") meetingRequest: MeetingRequestSuccess?) {
    buttonSubscription.cancel()
    Toast.makeText(requireContext(), error.message ?: error.toString(), Toast.LENGTH_LONG).show()
}

/** The assistant's answer to a request: the snackbar over the list. */
class AssistantRequestHandler(private val fragment: Fragment, private val binding: FragmentPeopleListBinding) {
    fun observeResult() = binding.root.context.showSnackbar(fragment.getString(ResourceIds.snackbarMessage))
}

/** A bookmark's result: the snackbar over the list. */
class GenericSnackbarHandler(private val fragment: Fragment, private val binding: FragmentPeopleListBinding) {
    fun observeResult() = binding.root.context.showSnackbar(fragment.getString(ResourceIds.snackbarMessage))
}
