package formlist

import java.time.ZonedDateTime

/*
 * The rows of a session's poll forms (FormsViewModel, FormFragmentMapper, ChatFormAdapter and the
 * app.forms holders), written from their callers. The files also name them as formmodel.*,
 * formitems.* and customfield.form.*: FormItem there is FormListItem here (the adapter's row) or
 * FormEntry (a form with its header), ShimmerItem is LoadingItem, ReplyFormItem is
 * FormResult, FormSubmission/PlayerInterface is FormItem (a form still to answer).
 */
sealed interface FormListItem

/** A placeholder row while the forms load. */
object LoadingItem : FormListItem

/** What a form's header shows: one question of a form. */
data class FormInfo(
    val formId: String,
    val createdAt: ZonedDateTime,
    val availableFrom: ZonedDateTime?,
    val availableTo: ZonedDateTime?,
    val isAllowedToManage: Boolean,
    val isActive: Boolean,
    val formTitle: String,
    val numberOfParticipants: Int,
)

/** A form's row: its header, and either its options to answer or its results. */
sealed class FormEntry : FormListItem {
    abstract val info: FormInfo
    abstract val isLoading: Boolean
    val id: String get() = info.formId
    val title: String get() = info.formTitle
    val startTime: ZonedDateTime? get() = info.availableFrom
    val endTime: ZonedDateTime? get() = info.availableTo
    fun createdAt(): ZonedDateTime = info.createdAt
    fun questionCount(): Int = info.numberOfParticipants
}

/** An option of a question: the option's value under the question's (parent) id. */
data class FormField(
    val id: String,
    val parentId: String,
    val text: String,
    val loading: Boolean,
    val enabled: Boolean,
    val isChecked: Boolean = false,
)

/** A form still to answer. */
sealed class FormItem : FormEntry() {
    abstract val fields: List<FormField>
    override val isLoading: Boolean get() = false

    /** The form as results: the options given, the chosen ones marked, loading while it is sent. */
    fun toResult(isSubmitting: Boolean): FormResult = FormResult(
        info = info,
        answers = fields.map { CachedAnswers(id = it.id, selected = it.text, checked = it.isChecked, enabled = false) },
        isLoading = isSubmitting,
    )
}

data class RadioForm(override val info: FormInfo, override val fields: List<FormField>) : FormItem()

data class CheckBoxForm(override val info: FormInfo, override val fields: List<FormField>) : FormItem()

/** A form's results: one row per option. */
data class FormResult(
    override val info: FormInfo,
    val answers: List<CachedAnswers>,
    override val isLoading: Boolean = false,
) : FormEntry() {
    fun isSubmitted(): Boolean = !isLoading
    fun form(): FormEntry = this
    fun replyItems(): List<CachedAnswers> = answers
}

/** A result row: an option's text, its share of the replies in percent, whether it is the user's and the correct one. */
interface ProgressFormItem {
    fun label(): String
    fun percentage(): Int?
    fun isTinted(): Boolean
    fun isValid(): Boolean
}

data class CachedAnswers(
    val text: String,
    val progress: Int?,
    val mine: Boolean,
    val isCorrectAnswer: Boolean,
) : ProgressFormItem {
    /** An option without replies yet: its text (when known) and whether the user chose it. */
    constructor(id: String, selected: String?, checked: Boolean, enabled: Boolean) :
        this(text = selected ?: id, progress = null, mine = checked, isCorrectAnswer = false)

    override fun label(): String = text
    override fun percentage(): Int? = progress
    override fun isTinted(): Boolean = mine
    override fun isValid(): Boolean = isCorrectAnswer
}
