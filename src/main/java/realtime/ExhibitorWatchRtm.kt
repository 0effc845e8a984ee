package realtime

import actions.Action
import actions.ActionTarget
import com.dravono.apps.socket.service.ActionSender

/**
 * Written from ExhibitorViewModel: asks the real-time socket for an exhibitor's live updates while
 * its page is shown (`watch_exhibitor`) and stops them (`leave_exhibitor`).
 */
class ExhibitorWatchRtm(private val actionSender: ActionSender) {
    fun watch(exhibitorId: String) {
        actionSender.sendAction(Action.Watch(ActionTarget.Exhibitor(exhibitorId)))
    }

    fun unwatch(exhibitorId: String) {
        actionSender.sendAction(Action.Leave(ActionTarget.Exhibitor(exhibitorId)))
    }
}
