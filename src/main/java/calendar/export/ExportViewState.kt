/*
 * Holds the export screen state: a loading flag and an optional error message. equals and hashCode
 * compare both fields by value, so states with the same flag and message count as equal.
 */
package calendar.export

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

class ExportViewState(
    val isLoading: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : ThemeProvider {

    /**
     * Returns the error message itself, the same value as errorMessage.
     */
    fun getAppTheme(): ErrorMessage? = errorMessage

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExportViewState) return false
        if (isLoading != other.isLoading) return false
        if (errorMessage != other.errorMessage) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isLoading.hashCode()
        // Uses the usual 31-multiplier combination; a null message contributes 0.
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExportToMyCalendarViewState(isLoading=$isLoading, errorMessage=$errorMessage)"
    }

}
