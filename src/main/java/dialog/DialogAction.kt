package dialog

/** The action behind a registration prompt's main button. */
sealed class DialogAction {
    abstract val eventId: String?

    data class Register(override val eventId: String) : DialogAction()

    data class RegisterAsAdmin(override val eventId: String?) : DialogAction()
}
