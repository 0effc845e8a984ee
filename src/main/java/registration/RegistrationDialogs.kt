/*
 * Builds confirmation dialogs for event registration as FieldUpdateFlow instances, filling the
 * title, message and button from string resources and attaching a DialogAction that identifies
 * what the dialog confirms. The admin builder accepts a possibly null event id. The general
 * builder derives its texts and action from an EventAction.
 */
package registration

import android.content.Context
import com.dravono.apps.core.ui.base.EventAction
import com.dravono.apps.core.ui.base.ResourceIds
import dialog.DialogAction
import dialog.FieldUpdateFlow
import dialog.RecommendationItem

object RegistrationDialogs {
    /**
     * Every EventAction variant, including AccessDenied and RegisterAsAdmin, maps to a plain
     * Register action. Admin status changes only the message and button text.
     */
    private fun toAction(mode: EventAction): DialogAction = when (mode) {
        is EventAction.AccessDenied -> DialogAction.Register(mode.eventId)
        is EventAction.RegisterAsAdmin -> DialogAction.Register(mode.eventId)
        is EventAction.Register -> DialogAction.Register(mode.eventId)
    }

    fun buildRegisterAsAdminDialog(context: Context, eventId: String?): FieldUpdateFlow {
        return FieldUpdateFlow.create(
            title = context.getString(ResourceIds.registerAsAdminTitle),
            message = context.getString(ResourceIds.registerAsAdminMessage),
            primaryButtonText = context.getString(ResourceIds.registerAsAdminButton),
            mode = DialogAction.RegisterAsAdmin(eventId)
        )
    }

    fun buildRegistrationDialog(context: Context, mode: EventAction): FieldUpdateFlow {
        // Only this flag reaches RecommendationItem, so the AccessDenied and Register variants get
        // the same texts.
        val isAdmin = mode is EventAction.RegisterAsAdmin
        return FieldUpdateFlow.create(
            title = context.getString(ResourceIds.registerTitle),
            message = context.getString(RecommendationItem.messageRes(isAdmin)),
            primaryButtonText = context.getString(RecommendationItem.buttonRes(isAdmin)),
            mode = toAction(mode)
        )
    }
}
