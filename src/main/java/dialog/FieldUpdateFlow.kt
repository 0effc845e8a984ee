/*
 * Shows a two-button prompt whose texts and action travel in the fragment's arguments. create
 * packs them into a bundle, and onCreateDialog reads them back under the same keys whenever the
 * dialog is built, including after the fragment is recreated. The main button turns the stored
 * event id and admin flag back into a mode for the host activity. The cancel button only closes
 * the dialog.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import mode.ExhibitorActivityArgs
import mode.ModeHandler

/**
 * A registration or login prompt: title, message and one main button. The button hands the
 * prompt's action to the hosting activity (a [ModeHandler.Listener]): registering starts the
 * registration, the admin prompt opens the event's login.
 */
class FieldUpdateFlow : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val eventId = args.getString(ARG_EVENT_ID)
        // When the key is absent, getBoolean gives false, which selects the registration branch.
        val asAdmin = args.getBoolean(ARG_AS_ADMIN)
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getString(ARG_BUTTON)) { _, _ ->
                val mode = if (asAdmin) {
                    ExhibitorActivityArgs.EventSelected(eventId)
                } else {
                    // create stores a non-null id for Register; orEmpty turns a missing string
                    // into an empty one.
                    ExhibitorActivityArgs.RegisterPressed(eventId.orEmpty())
                }
                (activity as? ModeHandler.Listener)?.handleMode(mode)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_BUTTON = "button"
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_AS_ADMIN = "asAdmin"

        /**
         * Only the event id and whether the action is RegisterAsAdmin are kept, so the action is
         * rebuilt from these two values; the id may be null for RegisterAsAdmin.
         */
        fun create(title: String, message: String, primaryButtonText: String, mode: DialogAction): FieldUpdateFlow =
            FieldUpdateFlow().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_MESSAGE to message,
                    ARG_BUTTON to primaryButtonText,
                    ARG_EVENT_ID to mode.eventId,
                    ARG_AS_ADMIN to (mode is DialogAction.RegisterAsAdmin),
                )
            }
    }
}
