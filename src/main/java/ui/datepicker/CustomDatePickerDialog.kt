/*
 * Shows a Material 3 date picker inside a dialog with rounded corners and app theme colors. The
 * caller supplies the starting selection in epoch millis, and the composable holds it in a
 * DatePickerState. The confirm button reads that state, reports the selection and then calls
 * onDismiss, while the dismiss button and outside taps only call onDismiss. One color set styles
 * both the dialog container and the inner picker.
 */
package ui.datepicker

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.button.ButtonSize
import app.button.GhostButtonColored
import com.dravono.apps.core.ui.base.ResourceIds
import app.theme.Spacing as AppDimensions
import app.theme.AppTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDatePickerDialog(
    selectedDateMillis: Long? = null,
    onDateSelected: (Long?) -> Unit,
    onDismiss: () -> Unit
) {
    // The remembered state reads initialSelectedDateMillis only when it is first created, so
    // changing selectedDateMillis while the dialog stays in composition does not move the
    // selection.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = selectedDateMillis)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { confirmButton(onDateSelected, datePickerState, onDismiss) },
        dismissButton = { dismissButton(onDismiss) },
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        colors = getDatePickerDefaultColors(),
        content = { dialogContent(datePickerState) }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun confirmButton(onDateSelected: (Long?) -> Unit, datePickerState: DatePickerState, onDismiss: () -> Unit) {
    // selectedDateMillis is null when no day is picked, so confirming with nothing chosen passes
    // null; the caller then also receives onDismiss, in that order.
    GhostButtonColored(
        onClick = {
            onDateSelected.invoke(datePickerState.selectedDateMillis)
            onDismiss()
        },
        text = stringResource(ResourceIds.confirm).uppercase(),
        size = ButtonSize.Medium
    )
}

@Composable
private fun dismissButton(onDismiss: () -> Unit) {
    GhostButtonColored(
        onClick = onDismiss,
        text = stringResource(ResourceIds.dismiss).uppercase(),
        size = ButtonSize.Medium
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun dialogContent(datePickerState: DatePickerState) {
    // With title, headline and mode toggle removed, only the calendar grid remains, and the user
    // cannot switch to typed input.
    DatePicker(
        state = datePickerState,
        colors = getDatePickerDefaultColors(),
        title = null,
        headline = null,
        showModeToggle = false
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun getDatePickerDefaultColors(): DatePickerColors {
    // Starts from the Material defaults and replaces only the listed slots, so every other slot
    // keeps its default color; being composable lets it read AppTheme.colors from the current
    // composition.
    return DatePickerDefaults.colors().copy(
        containerColor = AppTheme.colors.surface,
        weekdayContentColor = AppTheme.colors.textSecondary,
        navigationContentColor = AppTheme.colors.textPrimary,
        yearContentColor = AppTheme.colors.textPrimary,
        currentYearContentColor = AppTheme.colors.textPrimary,
        selectedYearContentColor = AppTheme.colors.onSecondary,
        selectedYearContainerColor = AppTheme.colors.secondary,
        dayContentColor = AppTheme.colors.textPrimary,
        selectedDayContentColor = AppTheme.colors.onSecondary,
        selectedDayContainerColor = AppTheme.colors.secondary,
        todayContentColor = AppTheme.colors.textPrimary,
        todayDateBorderColor = AppTheme.colors.secondary,
        dividerColor = AppTheme.colors.divider
    )
}
