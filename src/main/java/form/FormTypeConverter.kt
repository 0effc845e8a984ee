/*
 * Maps the server form type enum onto FormType one-to-one.
 */
package form

import com.dravono.apps.android.coreapi.type.Core_FormType

class FormTypeConverter {
    fun convert(type: Core_FormType): FormType? {
        return when (type) {
            Core_FormType.POLL_OPINION -> FormType.POLL_OPINION
            Core_FormType.POLL_TEXT -> FormType.POLL_TEXT
            Core_FormType.POLL_RATING -> FormType.POLL_RATING
            Core_FormType.POLL_QUIZ -> FormType.POLL_QUIZ
            Core_FormType.SURVEY -> FormType.SURVEY
            // UNKNOWN__ stands for server values this client does not know; mapping it to null
            // keeps the form convertible. Because the when has no else branch, a new server
            // constant will not compile until it is handled.
            Core_FormType.UNKNOWN__ -> null
        }
    }
}
