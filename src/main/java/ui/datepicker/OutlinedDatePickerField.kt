/*
 * Renders an outlined field button that shows the chosen date text or a hint, followed by a
 * load-state indicator, and opens CustomDatePickerDialog when tapped. Dialog visibility is a
 * single saveable MutableState<Boolean>, and small helpers read or set it. Choosing a date
 * forwards the millis to onDateSelected and then hides the dialog, while dismissing only hides it.
 * The shown text comes from selectedDate but the dialog starts from isoDateMillis, and nothing
 * here converts one into the other, so the caller must keep both in step.
 */
package ui.datepicker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import jalritec.OutlinedCustomFieldButton
import app.ui.loading.LoadState
import app.ui.loading.TrailingIconForProgressUiState as LoadStateIndicator
import app.theme.AppTheme
import app.theme.Typography as AppTypography

@Composable
fun OutlinedDatePickerField(
    modifier: Modifier = Modifier,
    selectedDate: String?,
    hint: String,
    isoDateMillis: Long? = null,
    progressUiState: LoadState,
    isEnabled: Boolean = true,
    shouldShowErrorOutline: Boolean = false,
    customErrorMessage: (() -> Unit)? = null,
    onDateSelected: (Long?) -> Unit
) {
    // rememberSaveable keeps the flag across activity recreation, so a dialog that was open is
    // shown again afterwards.
    val dialogVisible = rememberSaveable { rememberDialogVisibility() }

    Box {
        // Arguments are passed by position, so they must stay in the order of the button's
        // parameters; the trailing click lambda opens the dialog.
        OutlinedCustomFieldButton(
            modifier,
            isEnabled,
            shouldShowErrorOutline,
            customErrorMessage,
            { showDialog(dialogVisible) }
        ) {
            outlinedButtonContent(selectedDate, hint, progressUiState)
        }
        // The dialog is removed from composition while hidden, so each opening builds a new picker
        // state from isoDateMillis.
        if (isDialogVisible(dialogVisible)) {
            CustomDatePickerDialog(
                selectedDateMillis = isoDateMillis,
                onDateSelected = { date -> onDateChosen(onDateSelected, dialogVisible, date) },
                onDismiss = { hideDialog(dialogVisible) }
            )
        }
    }
}

private fun rememberDialogVisibility(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun isDialogVisible(visibleState: MutableState<Boolean>): Boolean {
    return visibleState.value
}

private fun setDialogVisible(visibleState: MutableState<Boolean>, visible: Boolean) {
    visibleState.value = visible
}

private fun showDialog(dialogVisible: MutableState<Boolean>) {
    setDialogVisible(visibleState = dialogVisible, visible = true)
}

@Composable
private fun RowScope.outlinedButtonContent(selectedDate: String?, hint: String, progressUiState: LoadState) {
    // weight(1f) gives the text all remaining row width, which pushes the indicator to the end.
    Text(
        text = textOrHint(selectedDate, hint),
        modifier = Modifier.weight(1f),
        color = getContentColor(selectedDate),
        style = AppTypography.BodyStyles.bodyStyle
    )
    LoadStateIndicator(progressUiState)
}

/**
 * On confirm the dialog also calls onDismiss afterwards, so the flag is set to false a second
 * time, which changes nothing.
 */
private fun onDateChosen(onDateSelected: (Long?) -> Unit, dialogVisible: MutableState<Boolean>, date: Long?) {
    onDateSelected.invoke(date)
    setDialogVisible(visibleState = dialogVisible, visible = false)
}

private fun hideDialog(dialogVisible: MutableState<Boolean>) {
    setDialogVisible(visibleState = dialogVisible, visible = false)
}

@Composable
private fun getContentColor(selectedDate: String?): Color {
    // Uses the same null-or-empty test as textOrHint, so the hint is always drawn in the tertiary
    // color.
    return if (selectedDate.isNullOrEmpty()) {
        AppTheme.colors.textTertiary
    } else {
        AppTheme.colors.fieldText
    }
}

// Falls back to the hint while no date text is set
private fun textOrHint(text: String?, hint: String): String {
    // For example, null or "" yields the hint, but " " is not empty and is shown as is, in
    // fieldText color.
    if (!text.isNullOrEmpty()) {
        return text
    }
    return hint
}
