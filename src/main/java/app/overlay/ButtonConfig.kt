package app.overlay

/**
 * Configuration for the action and cancel buttons of the dialog.
 *
 * @param actionButtonDetails Details of the action button.
 * @param cancelButtonDetails Details of the cancel button.
 */
class ButtonConfig(
    val actionButtonDetails: ButtonDetails?,
    val cancelButtonDetails: ButtonDetails?
)
