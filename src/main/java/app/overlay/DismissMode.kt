package app.overlay

/**
 * Read by SwipeDismissView.show to decide whether to schedule a delayed dismissal.
 */
sealed class DismissMode {
    /**
     * Dismisses the dialog automatically after a certain time.
     *
     * @param dismissDelayTimeInMillis The time in milliseconds after which the dialog should be dismissed.
     */
    class AutoDismiss(val dismissDelayTimeInMillis: Long) : DismissMode()

    /**
     * The dialog is only dismissed manually.
     */
    object ManualDismiss : DismissMode()
}
