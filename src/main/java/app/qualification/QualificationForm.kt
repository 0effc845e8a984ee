package app.qualification

import com.dravono.apps.android.coreapi.fragment.QualifierFormWithMyRepliesFragment

/** An exhibitor's qualification form: its id and its questions, each with the user's own replies about the connection. */
data class QualificationForm(
    val id: String,
    val questions: List<QualifierFormWithMyRepliesFragment.FieldsWithReply>,
)
