package com.dravono.apps.feature.chat.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.video2.ParticipantViewHolder
import app.chat.video2.VideoTileAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The bottom sheet listing everyone in the call (the call screen's "more" button and the round
 * table's name tags open it), as the call's view model publishes them through the communicator.
 */
class ParticipantsSheet : ChatVideoFragmentBase(), ParticipantViewHolder.ParticipantCallbacks {

    @Inject
    lateinit var chatVideoComponent: ParticipantsCommunicator

    private val adapter = VideoTileAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@ParticipantsSheet.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatVideoComponent.participants
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { adapter.setItems(it) }
            .bindDisposable()
    }

    override fun onParticipantClick(participant: Participant) {
        // A row only names the participant; nothing opens from it.
    }

    companion object {
        fun newInstance() = ParticipantsSheet()
    }
}
