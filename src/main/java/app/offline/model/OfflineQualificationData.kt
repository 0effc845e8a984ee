package app.offline.model

import app.scan.result.ScanCodeErrorCode
import java.time.ZonedDateTime

/** The note and rating given to an offline scan. */
data class BasicQualifiers(val note: String, val rating: Double?)

/** An exhibitor the user is a member of, as its stored qualification form names it. */
data class ExhibitorBaseData(
    val memberId: String,
    val memberName: String,
    val memberGroup: String?,
    val imageUrl: String?,
)

/** One question of an exhibitor's stored form with the answer the scan already holds for it. */
sealed class OfflineQuestion {
    abstract val id: String
    abstract val label: String

    data class Text(override val id: String, override val label: String, val hint: String?, val text: String?) : OfflineQuestion()

    data class SingleChoice(override val id: String, override val label: String, val options: List<OfflineOption>, val selectedId: String?) :
        OfflineQuestion()

    data class MultipleChoice(override val id: String, override val label: String, val options: List<OfflineOption>, val selectedIds: List<String>) :
        OfflineQuestion()
}

data class OfflineOption(val id: String, val label: String)

/** An exhibitor's stored form, its questions with the scan's answers. */
data class OfflineQualificationForm(val formId: String, val questions: List<OfflineQuestion>)

/** An exhibitor the scan can be qualified for, with its form (null when it has none). */
data class OfflineExhibitorMember(val exhibitor: ExhibitorBaseData, val form: OfflineQualificationForm?)

/** What the offline qualification of a scan starts from: its note and rating, and the exhibitors' forms. */
data class OfflineQualificationData(
    val scanBase: BasicQualifiers,
    val bravanoWithForm: List<OfflineExhibitorMember>,
)

/** The answers given to one exhibitor's form for a scan. */
data class PrisaRioAnswers(
    val exhibitor: ExhibitorBaseData,
    val formId: String,
    val answers: List<OfflineAnswer>,
)

/** One answer of an offline form. */
sealed class OfflineAnswer {
    data class Text(val fieldId: String, val text: String) : OfflineAnswer()

    data class SingleSelect(val fieldId: String, val optionId: String) : OfflineAnswer()

    data class Choices(val definitionId: String, val keys: List<String>) : OfflineAnswer()
}

/** A scan kept on the device. */
data class PrisaRioData(
    val scanId: Long,
    val scanContent: String,
    val scanTimestamp: ZonedDateTime,
    val isValid: Boolean,
    val errorCode: ScanCodeErrorCode?,
)

/** A scan kept on the device with its qualification data. */
data class PrisaRioData2(val data: PrisaRioData, val answers: OfflineQualificationData)
