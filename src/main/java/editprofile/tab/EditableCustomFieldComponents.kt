package editprofile.tab

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.loading.LoadState
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.editprofile.EditProfileResourceIds
import customfield.dropdown.CustomFieldDropDownMenuItem
import customfield.dropdown.MultiselectFieldDropDown
import customfield.dropdown.SelectFieldDropDown
import jalritec.CustomFieldContainerColumn
import jalritec.FieldError
import jalritec.FileField
import jalritec.FormField
import jalritec.MultiTextField
import jalritec.NumberInputField
import jalritec.OutlinedInputTextField
import jalritec.TrailingViewState
import designsystem.Dimens
import kotlinx.collections.immutable.toImmutableList
import ui.datepicker.OutlinedDatePickerField

@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod")
fun EditableCustomFieldItem(
    field: FormField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onSelectFile: (fieldId: String) -> Unit,
    onDisabledClick: () -> Unit
) {
    // Text, URL, long-text and number fields report every change through onCustomFieldEdited.
    // Multi-text, select, date and media fields report only finished changes through
    // onCustomFieldCommitted; the date item receives the committed callback as its edited
    // parameter.
    when (field) {
        is FormField.TextField ->
            TextFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.UrlField ->
            UrlFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.LongTextField ->
            LongTextFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.MultipleTextField ->
            MultipleTextFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.SingleSelectField ->
            SingleSelectFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.MultiSelectField ->
            MultiSelectFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.DateField ->
            DateFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.NumberField ->
            NumberFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.MediaField ->
            MediaFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onSelectFile = onSelectFile,
                onDisabledClick = onDisabledClick
            )
    }
}

@Composable
private fun TextFieldItem(
    field: FormField.TextField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    val label = field.properties.label
    val value = field.text.orEmpty()
    val placeholder = field.properties.placeholder.orEmpty()
    // Combines the error from properties with the local length check, so text longer than
    // maxLength arriving in the field is flagged. It is recomputed whenever the field instance
    // changes.
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    // onChange cuts input to maxLength before reporting, so typing alone never produces a local
    // length error.
    BaseTextFieldItem(
        label = label,
        value = value,
        placeholder = placeholder,
        maxLength = field.maxLength,
        enabled = field.properties.enabled,
        hasError = hasError,
        loadState = field.properties.loadState,
        onDisabledClick = onDisabledClick,
        onChange = { newText ->
            onCustomFieldEdited(
                field.properties.id,
                field.copy(text = limitText(newText, field.maxLength))
            )
        }
    )
}

@Composable
private fun UrlFieldItem(
    field: FormField.UrlField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    CustomFieldContainerColumn(
        label = field.properties.label
    ) {
        // Blank input, including whitespace only, is stored as a null url. This field has no
        // counter and shows only the error from properties.
        OutlinedInputTextField(
            modifier = Modifier.editableCustomFieldModifier(),
            initialValue = field.url.orEmpty(),
            placeholder = field.properties.placeholder.orEmpty(),
            enabled = field.properties.enabled,
            hasError = field.properties.error != null,
            singleLine = true,
            loadState = field.properties.loadState,
            disabledClick = if (!field.properties.enabled) onDisabledClick else null,
            onChange = { newText ->
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(url = newText.ifBlank { null })
                )
            }
        )
    }
}

@Composable
private fun LongTextFieldItem(
    field: FormField.LongTextField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    val label = field.properties.label
    val value = field.text.orEmpty()
    val placeholder = field.properties.placeholder.orEmpty()
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    BaseTextFieldItem(
        label = label,
        value = value,
        placeholder = placeholder,
        maxLength = field.maxLength,
        enabled = field.properties.enabled,
        hasError = hasError,
        loadState = field.properties.loadState,
        onDisabledClick = onDisabledClick,
        allowMultiline = true,
        onChange = { newText ->
            onCustomFieldEdited(
                field.properties.id,
                field.copy(text = limitText(newText, field.maxLength))
            )
        }
    )
}

@Composable
@Suppress("LongMethod")
private fun BaseTextFieldItem(
    label: String,
    value: String,
    placeholder: String,
    maxLength: Int?,
    enabled: Boolean,
    hasError: Boolean,
    loadState: LoadState,
    onDisabledClick: () -> Unit,
    onChange: (String) -> Unit,
    allowMultiline: Boolean = false
) {
    // A null or non-positive maxLength counts as no limit, and then the counter text is empty.
    val isLimitActive = remember(maxLength) { maxLength.hasLimit() }
    // For 12 characters and maxLength 50, the counter is formatted with "12" and "50".
    val assistiveText = rememberAssistiveText(isLimitActive, value.length, maxLength)
    val baseModifier = Modifier.editableCustomFieldModifier()
    val modifier =
        if (allowMultiline) {
            // Only the multiline variant gets a fixed height; single-line keeps the minimum height
            // from editableCustomFieldModifier.
            baseModifier.height(dimensionResource(Dimens.longTextFieldHeight))
        } else {
            baseModifier
        }
    CustomFieldContainerColumn(
        label = label
    ) {
        OutlinedInputTextField(
            modifier = modifier,
            initialValue = value,
            placeholder = placeholder,
            hint = assistiveText,
            multiline = allowMultiline,
            enabled = enabled,
            hasError = hasError,
            singleLine = !allowMultiline,
            loadState = loadState,
            disabledClick = if (!enabled) onDisabledClick else null,
            onChange = onChange
        )
    }
}

/**
 * Null, zero and negative limits all mean unlimited, the same rule used by isUnderLimit,
 * isOverLimit and limitText.
 */
private fun Int?.hasLimit(): Boolean = this != null && this > 0

/**
 * Strict comparison: with limit 3, size 3 is no longer under the limit, so nothing more may be
 * added.
 */
private fun isUnderLimit(
    currentSize: Int,
    limit: Int?
): Boolean = if (limit == null || limit <= 0) true else currentSize < limit

/**
 * Strict comparison: with limit 3, size 3 is fine and size 4 is over.
 */
private fun isOverLimit(
    currentSize: Int,
    limit: Int?
): Boolean = if (limit == null || limit <= 0) false else currentSize > limit

@Composable
private fun NumberFieldItem(
    field: FormField.NumberField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The shown text follows field.number only. Input that does not parse, such as "12a" or a
    // value beyond the Int range, is reported as null and then shows as empty.
    val textState = remember(field.number) { field.number?.toString().orEmpty() }
    CustomFieldContainerColumn(
        label = field.properties.label
    ) {
        NumberInputField(
            modifier = Modifier.editableCustomFieldModifier(),
            value = textState,
            placeholder = field.properties.placeholder.orEmpty(),
            enabled = field.properties.enabled,
            hasError = field.properties.error != null,
            loadState = field.properties.loadState,
            disabledClick = if (!field.properties.enabled) onDisabledClick else null,
            onIncrement = {
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(number = (field.number ?: 0) + 1)
                )
            },
            onDecrement = {
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(number = (field.number ?: 0) - 1)
                )
            },
            onChange = { newText ->
                onCustomFieldEdited(field.properties.id, field.copy(number = newText.toIntOrNull()))
            }
        )
    }
}

@Composable
private fun DateFieldItem(
    field: FormField.DateField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    val assistive =
        remember(field.properties.placeholder, field.properties.label) {
            // An empty or null placeholder falls back to the label as helper text.
            field.properties.placeholder?.takeIf { it.isNotEmpty() } ?: field.properties.label
        }
    CustomFieldContainerColumn(
        label = field.properties.label
    ) {
        OutlinedDatePickerField(
            modifier = Modifier.editableCustomFieldModifier(),
            value = field.formattedDate,
            helperText = assistive,
            selectedDateMillis = field.dateMillis,
            loadState = field.properties.loadState,
            enabled = field.properties.enabled,
            hasError = field.properties.error != null,
            onDisabledClick = if (!field.properties.enabled) onDisabledClick else null,
            onDateSelectedMillis = { millis ->
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(dateMillis = millis)
                )
            }
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun MultiSelectFieldItem(
    field: FormField.MultiSelectField,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The search query is kept per field id across recreation and is never part of the field
    // value.
    val searchTextFieldState =
        rememberSaveable(field.properties.id) {
            mutableStateOf("")
        }
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    val optionsById =
        remember(field.options) {
            field.options.associateBy { it.id }
        }
    // Maps option text back to id. With duplicate texts, the last option wins.
    val allValues =
        remember(field.options) {
            field.options.associate { it.text to it.id }
        }
    val selectedItemsTexts =
        remember(field.selectedIds, optionsById) {
            // Selected ids with no matching option are dropped from the shown chips.
            field.selectedIds
                .mapNotNull { optionsById[it]?.text }
                .toImmutableList()
        }
    val selectedIdsSet =
        remember(field.selectedIds) {
            field.selectedIds.toHashSet()
        }
    val availableItemsTexts =
        remember(field.options, selectedIdsSet, searchTextFieldState.value) {
            // Offers only unselected options whose text contains the query, ignoring case. An
            // empty query matches every option.
            field.options
                .filterNot { it.id in selectedIdsSet }
                .filter { option ->
                    option.text.contains(searchTextFieldState.value, ignoreCase = true)
                }.map { it.text }
                .toImmutableList()
        }
    val isNotOverLimit =
        remember(field.properties.enabled, field.selectedIds, field.maxOptions) {
            // False when the field is disabled or the selection has already reached maxOptions.
            field.properties.enabled && isUnderLimit(field.selectedIds.size, field.maxOptions)
        }
    CustomFieldContainerColumn(
        label = field.properties.label
    ) {
        MultiselectFieldDropDown(
            modifier = Modifier.editableCustomFieldModifier(),
            value = searchTextFieldState.value,
            placeholder = field.properties.placeholder.orEmpty(),
            items = availableItemsTexts,
            selectedItems = selectedItemsTexts,
            loadState = field.properties.loadState,
            isNotOverLimit = isNotOverLimit,
            enabled = field.properties.enabled,
            hasError = hasError,
            disabledClick = if (!field.properties.enabled) onDisabledClick else null,
            onValueChange = { searchTextFieldState.value = it },
            onItemRemovedFromSelected = { item ->
                allValues[item]?.let {
                    // Removes every occurrence of the matching id.
                    onCustomFieldCommitted(
                        field.properties.id,
                        field.copy(selectedIds = field.selectedIds.filterNot { id -> id == it }.toImmutableList())
                    )
                }
            },
            onItemSelected = { item ->
                searchTextFieldState.value = ""
                allValues[item]?.let {
                    // Appends the id without a duplicate check. Selected options are already
                    // excluded from the offered items.
                    onCustomFieldCommitted(
                        field.properties.id,
                        field.copy(selectedIds = (field.selectedIds + it).toImmutableList())
                    )
                }
            }
        )
    }
}

@Composable
private fun SingleSelectFieldItem(
    field: FormField.SingleSelectField,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    val menuItems =
        remember(field.options, field.selectedId) {
            // Every option is listed and only the one matching selectedId is marked.
            field.options
                .map { option ->
                    CustomFieldDropDownMenuItem(
                        id = option.id,
                        text = option.text,
                        isSelected = option.id == field.selectedId
                    )
                }.toImmutableList()
        }
    val selectedLabel =
        remember(field.options, field.selectedId) {
            // If selectedId is null or matches no option, the label is empty.
            field.options.firstOrNull { it.id == field.selectedId }?.text.orEmpty()
        }
    CustomFieldContainerColumn(
        label = field.properties.label
    ) {
        SelectFieldDropDown(
            modifier = Modifier.editableCustomFieldModifier(),
            label = selectedLabel,
            menuItems = menuItems,
            loadState = field.properties.loadState,
            enabled = field.properties.enabled,
            hasError = field.properties.error != null,
            disabledClick = if (!field.properties.enabled) onDisabledClick else null,
            onMenuItemSelected = { menuItem ->
                onCustomFieldCommitted(field.properties.id, field.copy(selectedId = menuItem.id))
            }
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun MultipleTextFieldItem(
    field: FormField.MultipleTextField,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The draft text is kept per field id and reaches the field only through Add.
    val inputState =
        rememberSaveable(field.properties.id) {
            mutableStateOf("")
        }
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    val isNotOverLimit =
        remember(field.properties.enabled, field.values, field.maxChoices) {
            // False when disabled or when values already reached maxChoices.
            field.properties.enabled && isUnderLimit(field.values.size, field.maxChoices)
        }
    val showAddButton =
        isUnderLimit(field.values.size, field.maxChoices) && inputState.value.isNotBlank()
    val trailingState = rememberMultipleTextTrailingState(field.properties.loadState, showAddButton)
    val assistiveText =
        rememberMultipleTextAssistiveText(inputState.value, field.maxCharacters, field.values.size, field.maxChoices)
    CustomFieldContainerColumn(
        label = field.properties.label
    ) {
        MultiTextField(
            modifier = Modifier.editableCustomFieldModifier(),
            value = inputState.value,
            placeholder = field.properties.placeholder.orEmpty(),
            isNotOverLimit = isNotOverLimit,
            hasError = hasError,
            isVisible = true,
            assistiveText = assistiveText,
            trailingViewState = trailingState,
            items = field.values,
            enabled = field.properties.enabled,
            disabledClick = if (!field.properties.enabled) onDisabledClick else null,
            onItemRemoved = { value ->
                onCustomFieldCommitted(
                    field.properties.id,
                    field.copy(
                        values =
                            field.values
                                .filterNot { it == value }
                                .toImmutableList()
                    )
                )
            },
            onValueChanged = { newValue ->
                inputState.value = limitText(newValue, field.maxCharacters)
            },
            onAddClicked = {
                if (inputState.value.isNotBlank()) {
                    // The draft is trimmed before it is stored. Removal later drops every equal
                    // entry.
                    onCustomFieldCommitted(
                        field.properties.id,
                        field.copy(values = (field.values + inputState.value.trim()).toImmutableList())
                    )
                    // The draft is cleared only after a commit, so blank input keeps whatever the
                    // user typed.
                    inputState.value = ""
                }
            }
        )
    }
}

@Composable
private fun Modifier.editableCustomFieldModifier(): Modifier =
    fillMaxWidth().heightIn(min = dimensionResource(EditProfileResourceIds.customFieldMinHeight))

// The counter text is always resolved, but only returned while a length limit is active.
@Composable
private fun rememberAssistiveText(
    showCounter: Boolean,
    currentLength: Int,
    maxLength: Int?
): String {
    val maxLengthText = remember(maxLength) { maxLength?.toString().orEmpty() }
    val counterText = stringResource(ResourceIds.textLengthCounter, currentLength.toString(), maxLengthText)
    return if (showCounter) counterText else ""
}

@Composable
private fun rememberMultipleTextAssistiveText(
    text: String,
    maxCharacters: Int?,
    selectedSize: Int,
    maxChoices: Int?
): String =
    if (maxCharacters.hasLimit() && text.isNotEmpty()) {
        // For the draft "hello" with maxCharacters 40, the counter is formatted with "5" and "40".
        stringResource(ResourceIds.textLengthCounter, text.length.toString(), maxCharacters.toString())
    } else if (maxChoices.hasLimit()) {
        stringResource(ResourceIds.selectedChoicesCounter, selectedSize.toString(), maxChoices.toString())
    } else {
        ""
    }

@Composable
private fun rememberMultipleTextTrailingState(
    loadState: LoadState,
    showAddButton: Boolean
): TrailingViewState =
    remember(loadState, showAddButton) {
        // Any load state other than NONE shows progress in place of the add button.
        if (loadState != LoadState.NONE) {
            TrailingViewState.ProgressState(loadState)
        } else if (showAddButton) {
            TrailingViewState.ShowAddButtonState
        } else {
            TrailingViewState.NoneState
        }
    }

@Composable
private fun MediaFieldItem(
    field: FormField.MediaField,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onSelectFile: (fieldId: String) -> Unit,
    onDisabledClick: () -> Unit
) {
    // File choice is delegated by field id. Removing a file commits a null value.
    FileField(
        label = field.properties.label,
        value = field.value,
        enabled = field.properties.enabled,
        loadState = field.properties.loadState,
        onFileSelectClicked = { onSelectFile(field.properties.id) },
        onFileRemoveClicked = {
            onCustomFieldCommitted(field.properties.id, field.copy(value = null))
        },
        onDisabledClick = onDisabledClick
    )
}

private fun limitText(
    text: String,
    maxLength: Int?
): String = if (maxLength != null && maxLength > 0) text.take(maxLength) else text

// Only length- and count-limited fields can fail local validation.
@Suppress("CyclomaticComplexMethod")
private fun validationError(field: FormField): FieldError? =
    when (field) {
        is FormField.TextField -> {
            val text = field.text.orEmpty()
            if (isOverLimit(currentSize = text.length, limit = field.maxLength)) {
                FieldError.ValidationError()
            } else {
                null
            }
        }
        is FormField.LongTextField -> {
            val text = field.text.orEmpty()
            if (isOverLimit(currentSize = text.length, limit = field.maxLength)) {
                FieldError.ValidationError()
            } else {
                null
            }
        }
        is FormField.NumberField -> {
            null
        }
        is FormField.SingleSelectField -> null
        is FormField.MultiSelectField -> {
            // Counts selected ids, including any that match no option.
            if (isOverLimit(currentSize = field.selectedIds.size, limit = field.maxOptions)) {
                FieldError.ValidationError()
            } else {
                null
            }
        }
        is FormField.MultipleTextField -> {
            if (isOverLimit(currentSize = field.values.size, limit = field.maxChoices)) {
                FieldError.ValidationError()
            } else {
                null
            }
        }
        is FormField.MediaField -> {
            null
        }
        is FormField.DateField -> {
            null
        }
        is FormField.UrlField -> {
            null
        }
    }
