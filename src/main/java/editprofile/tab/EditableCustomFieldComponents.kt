/*
 * Renders one editable profile custom field as the Compose input that matches its FormField
 * subtype, and reports each user change back as a copy of the field. EditableCustomFieldItem picks
 * the item composable by subtype. Each item reads title, hint, editability, server error and
 * progress from field.properties, and calls back with properties.id and the modified copy. Typed
 * text, URL and number changes go to the "edited" callback; discrete actions such as selecting,
 * removing tags, adding entries, picking a date or removing a file go to the "committed" one. Only
 * search text and half-typed entries are held locally; validationError adds local over-limit
 * errors to the server error.
 */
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

/**
 * Chooses the input for a field by its subtype and wires the callbacks. Text, Url, LongText and
 * Number report through onCustomFieldEdited. MultipleText, SingleSelect, MultiSelect, Date and
 * MediaField report through onCustomFieldCommitted, and Date receives it under the parameter name
 * onCustomFieldEdited. onSelectFile reaches only the media item, and onDisabledClick reaches every
 * item so a tap on a non-editable field can be handled.
 */
@Composable
@Suppress("CyclomaticComplexMethod", "LongMethod")
fun EditableCustomFieldItem(
    field: FormField,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onSelectFile: (fieldId: String) -> Unit,
    onDisabledClick: () -> Unit
) {
    when (field) {
        is FormField.Text ->
            TextFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.Url ->
            UrlFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.LongText ->
            LongTextFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldEdited,
                onDisabledClick = onDisabledClick
            )
        is FormField.MultipleText ->
            MultipleTextFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.SingleSelect ->
            SingleSelectFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.MultiSelect ->
            MultiSelectFieldItem(
                field = field,
                onCustomFieldCommitted = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.Date ->
            DateFieldItem(
                field = field,
                onCustomFieldEdited = onCustomFieldCommitted,
                onDisabledClick = onDisabledClick
            )
        is FormField.Number ->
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
    field: FormField.Text,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // A null text is shown as an empty string, and a null hint as no placeholder.
    val label = field.properties.title
    val value = field.text.orEmpty()
    val placeholder = field.properties.hint.orEmpty()
    // Recomputed only when the field instance changes. The outline turns red either for a
    // server-side error or when the stored text is already longer than maxLength.
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    // Edits are truncated before they are reported. For example, with maxLength 5, typing
    // "abcdefg" reports text "abcde", so only a value loaded over the limit can trip validation.
    BaseTextFieldItem(
        label = label,
        value = value,
        placeholder = placeholder,
        maxLength = field.maxLength,
        enabled = field.properties.isEditable,
        hasError = hasError,
        loadState = field.properties.progressUiState,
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
    field: FormField.Url,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // URLs have no length limit, counter or local validation. Only properties.error drives the
    // error outline.
    CustomFieldContainerColumn(
        title = field.properties.title
    ) {
        OutlinedInputTextField(
            modifier = Modifier.editableCustomFieldModifier(),
            text = field.url.orEmpty(),
            hint = field.properties.hint.orEmpty(),
            isEnabled = field.properties.isEditable,
            isError = field.properties.error != null,
            singleLine = true,
            trailingIconState = field.properties.progressUiState,
            onClick = if (!field.properties.isEditable) onDisabledClick else null,
            onValueChange = { newText ->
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
    field: FormField.LongText,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    val label = field.properties.title
    val value = field.text.orEmpty()
    val placeholder = field.properties.hint.orEmpty()
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    // Same flow as TextFieldItem, but passes allowMultiline so the input grows to the tall fixed
    // height and wraps lines.
    BaseTextFieldItem(
        label = label,
        value = value,
        placeholder = placeholder,
        maxLength = field.maxLength,
        enabled = field.properties.isEditable,
        hasError = hasError,
        loadState = field.properties.progressUiState,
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
    // Only a positive maxLength counts as a limit, so a null or 0 limit hides the counter.
    val isLimitActive = remember(maxLength) { maxLength.hasLimit() }
    // The counter is recomputed from value.length on every recomposition, so it follows each
    // keystroke.
    val assistiveText = rememberAssistiveText(isLimitActive, value.length, maxLength)
    val baseModifier = Modifier.editableCustomFieldModifier()
    // Multi-line inputs get a fixed height from Dimens.longTextFieldHeight on top of the shared
    // min height. Single-line inputs keep only the shared width and min height.
    val modifier =
        if (allowMultiline) {
            baseModifier.height(dimensionResource(Dimens.longTextFieldHeight))
        } else {
            baseModifier
        }
    CustomFieldContainerColumn(
        title = label
    ) {
        OutlinedInputTextField(
            modifier = modifier,
            text = value,
            hint = placeholder,
            supportingText = assistiveText,
            fillHeight = allowMultiline,
            isEnabled = enabled,
            isError = hasError,
            singleLine = !allowMultiline,
            trailingIconState = loadState,
            onClick = if (!enabled) onDisabledClick else null,
            onValueChange = onChange
        )
    }
}

/**
 * A null or non-positive value means no limit.
 */
private fun Int?.hasLimit(): Boolean = this != null && this > 0

/**
 * The comparison is strict, so reaching the limit already counts as not under it. For example,
 * limit 3 with 3 items gives false, which stops further additions. No limit always gives true.
 */
private fun isUnderLimit(
    currentSize: Int,
    limit: Int?
): Boolean = if (limit == null || limit <= 0) true else currentSize < limit

/**
 * Also strict, so a count equal to the limit is not an error. With limit 3, a size of 3 gives
 * false and a size of 4 gives true. No limit never errors.
 */
private fun isOverLimit(
    currentSize: Int,
    limit: Int?
): Boolean = if (limit == null || limit <= 0) false else currentSize > limit

@Composable
private fun NumberFieldItem(
    field: FormField.Number,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The display text is rebuilt only when the number changes, and null shows as an empty field.
    val textState = remember(field.number) { field.number?.toString().orEmpty() }
    CustomFieldContainerColumn(
        title = field.properties.title
    ) {
        NumberInputField(
            modifier = Modifier.editableCustomFieldModifier(),
            text = textState,
            placeholder = field.properties.hint.orEmpty(),
            enabled = field.properties.isEditable,
            isError = field.properties.error != null,
            loadState = field.properties.progressUiState,
            onClick = if (!field.properties.isEditable) onDisabledClick else null,
            onPlusButtonClicked = {
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(number = (field.number ?: 0) + 1)
                )
            },
            onMinusButtonClicked = {
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(number = (field.number ?: 0) - 1)
                )
            },
            onValueChange = { newText ->
                onCustomFieldEdited(field.properties.id, field.copy(number = newText.toIntOrNull()))
            }
        )
    }
}

@Composable
private fun DateFieldItem(
    field: FormField.Date,
    onCustomFieldEdited: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The hint is used when it is non-empty; otherwise the title is used. For example, hint ""
    // with title "Birthday" shows "Birthday".
    val assistive =
        remember(field.properties.hint, field.properties.title) {
            field.properties.hint?.takeIf { it.isNotEmpty() } ?: field.properties.title
        }
    CustomFieldContainerColumn(
        title = field.properties.title
    ) {
        // The shown label comes from field.text, but a picked date only updates dateMillis.
        // field.text is left as it was in the copy that is reported.
        OutlinedDatePickerField(
            modifier = Modifier.editableCustomFieldModifier(),
            selectedDate = field.text,
            hint = assistive,
            isoDateMillis = field.dateMillis,
            progressUiState = field.properties.progressUiState,
            isEnabled = field.properties.isEditable,
            shouldShowErrorOutline = field.properties.error != null,
            customErrorMessage = if (!field.properties.isEditable) onDisabledClick else null,
            onDateSelected = { millis ->
                onCustomFieldEdited(
                    field.properties.id,
                    field.copy(dateMillis = millis)
                )
            }
        )
    }
}

/**
 * Tag-style multi-select with a search box. Selected options appear as removable tags, and
 * unselected options matching the search appear in the dropdown.
 */
@Suppress("LongMethod")
@Composable
private fun MultiSelectFieldItem(
    field: FormField.MultiSelect,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // The search text survives recomposition and saved-state restore. Because it is keyed by field
    // id, a different field starts with an empty search.
    val searchTextFieldState =
        rememberSaveable(field.properties.id) {
            mutableStateOf("")
        }
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    val optionsById =
        remember(field.options) {
            // Maps each option id to its option, so selected ids can be turned back into display
            // texts.
            field.options.associateBy { it.id }
        }
    // The dropdown reports texts, not ids, so this maps each text back to its id. If two options
    // share a text, associate keeps the last one.
    val allValues =
        remember(field.options) {
            field.options.associate { it.text to it.id }
        }
    // Keeps the order of selectedIds, and silently drops ids that no longer match any option.
    val selectedItemsTexts =
        remember(field.selectedIds, optionsById) {
            field.selectedIds
                .mapNotNull { optionsById[it]?.text }
                .toImmutableList()
        }
    val selectedIdsSet =
        remember(field.selectedIds) {
            field.selectedIds.toHashSet()
        }
    // Shows only unselected options whose text contains the search, ignoring case. An empty search
    // matches every option, because every string contains "".
    val availableItemsTexts =
        remember(field.options, selectedIdsSet, searchTextFieldState.value) {
            field.options
                .filterNot { it.id in selectedIdsSet }
                .filter { option ->
                    option.text.contains(searchTextFieldState.value, ignoreCase = true)
                }.map { it.text }
                .toImmutableList()
        }
    // Adding is turned off once the selection count reaches maxOptions. For example, with
    // maxOptions 2 and 2 selected, the dropdown stops accepting picks. isEnabled stays tied to
    // editability, so existing tags remain.
    val isNotOverLimit =
        remember(field.properties.isEditable, field.selectedIds, field.maxOptions) {
            field.properties.isEditable && isUnderLimit(field.selectedIds.size, field.maxOptions)
        }
    CustomFieldContainerColumn(
        title = field.properties.title
    ) {
        MultiselectFieldDropDown(
            modifier = Modifier.editableCustomFieldModifier(),
            searchText = searchTextFieldState.value,
            hint = field.properties.hint.orEmpty(),
            selectableItems = availableItemsTexts,
            selectedItems = selectedItemsTexts,
            progressUiState = field.properties.progressUiState,
            isEditable = isNotOverLimit,
            isEnabled = field.properties.isEditable,
            showError = hasError,
            onClear = if (!field.properties.isEditable) onDisabledClick else null,
            onSearch = { searchTextFieldState.value = it },
            onTagPressed = { item ->
                allValues[item]?.let {
                    // A tapped tag removes every occurrence of its option id. A text with no known
                    // id does nothing.
                    onCustomFieldCommitted(
                        field.properties.id,
                        field.copy(selectedIds = field.selectedIds.filterNot { id -> id == it }.toImmutableList())
                    )
                }
            },
            onItemSelected = { item ->
                searchTextFieldState.value = ""
                allValues[item]?.let {
                    // Picking an item clears the search first, then appends its id to the existing
                    // selection and commits right away.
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
    field: FormField.SingleSelect,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // Builds one menu entry per option and flags the entry whose id equals selectedId. Rebuilt
    // only when the options or the selection change.
    val menuItems =
        remember(field.options, field.selectedId) {
            field.options
                .map { option ->
                    CustomFieldDropDownMenuItem(
                        id = option.id,
                        title = option.text,
                        selected = option.id == field.selectedId
                    )
                }.toImmutableList()
        }
    // Shows an empty label when nothing is selected or when selectedId matches no option.
    val selectedLabel =
        remember(field.options, field.selectedId) {
            field.options.firstOrNull { it.id == field.selectedId }?.text.orEmpty()
        }
    CustomFieldContainerColumn(
        title = field.properties.title
    ) {
        SelectFieldDropDown(
            modifier = Modifier.editableCustomFieldModifier(),
            text = selectedLabel,
            items = menuItems,
            progressUiState = field.properties.progressUiState,
            isEnabled = field.properties.isEditable,
            showError = field.properties.error != null,
            onClick = if (!field.properties.isEditable) onDisabledClick else null,
            onItemSelected = { menuItem ->
                onCustomFieldCommitted(field.properties.id, field.copy(selectedId = menuItem.id))
            }
        )
    }
}

@Suppress("LongMethod")
@Composable
private fun MultipleTextFieldItem(
    field: FormField.MultipleText,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onDisabledClick: () -> Unit
) {
    // Holds the text being typed before it becomes a tag. It is kept across recomposition and
    // saved-state restore, keyed by field id.
    val inputState =
        rememberSaveable(field.properties.id) {
            mutableStateOf("")
        }
    val hasError = remember(field) { field.properties.error != null || validationError(field) != null }
    // The tag input accepts new entries only while the field is editable and the tag count is
    // below maxChoices.
    val isNotOverLimit =
        remember(field.properties.isEditable, field.values, field.maxChoices) {
            field.properties.isEditable && isUnderLimit(field.values.size, field.maxChoices)
        }
    // Not memoized, because it must follow each keystroke. The add button needs non-blank input
    // and room for one more value.
    val showAddButton =
        isUnderLimit(field.values.size, field.maxChoices) && inputState.value.isNotBlank()
    // A running load hides the add button (see rememberMultipleTextTrailingState).
    val trailingState = rememberMultipleTextTrailingState(field.properties.progressUiState, showAddButton)
    // The helper text switches between a character counter and a choices counter depending on the
    // input (see rememberMultipleTextAssistiveText).
    val assistiveText =
        rememberMultipleTextAssistiveText(inputState.value, field.maxCharacters, field.values.size, field.maxChoices)
    CustomFieldContainerColumn(
        title = field.properties.title
    ) {
        MultiTextField(
            modifier = Modifier.editableCustomFieldModifier(),
            text = inputState.value,
            hint = field.properties.hint.orEmpty(),
            tagsFieldEditable = isNotOverLimit,
            isError = hasError,
            helper = assistiveText,
            trailingView = trailingState,
            tags = field.values,
            isEnabled = field.properties.isEditable,
            onDisabledFieldClick = if (!field.properties.isEditable) onDisabledClick else null,
            onTagPressed = { value ->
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
            onValueChange = { newValue ->
                inputState.value = limitText(newValue, field.maxCharacters)
            },
            onAddButtonClicked = {
                if (inputState.value.isNotBlank()) {
                    // The value is trimmed before it is appended, so "  red " is stored as "red".
                    // Duplicates are not filtered here.
                    onCustomFieldCommitted(
                        field.properties.id,
                        field.copy(values = (field.values + inputState.value.trim()).toImmutableList())
                    )
                    // Cleared only after the commit call, so the same text is not added twice and
                    // the field is ready for the next entry.
                    inputState.value = ""
                }
            }
        )
    }
}

/**
 * Gives every custom-field input full width and a shared minimum height from the feature's
 * resources.
 */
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
    // A missing limit formats as an empty string; it is only shown when a limit is active anyway.
    val maxLengthText = remember(maxLength) { maxLength?.toString().orEmpty() }
    val counterText = stringResource(ResourceIds.textLengthCounter, currentLength.toString(), maxLengthText)
    return if (showCounter) counterText else ""
}

/**
 * A character counter takes priority while the user is typing under a positive maxCharacters, for
 * example "3/20". Otherwise a positive maxChoices shows the selected count, for example "2/5".
 * With neither limit, no helper is shown.
 */
@Composable
private fun rememberMultipleTextAssistiveText(
    text: String,
    maxCharacters: Int?,
    selectedSize: Int,
    maxChoices: Int?
): String =
    if (maxCharacters.hasLimit() && text.isNotEmpty()) {
        stringResource(ResourceIds.textLengthCounter, text.length.toString(), maxCharacters.toString())
    } else if (maxChoices.hasLimit()) {
        stringResource(ResourceIds.selectedChoicesCounter, selectedSize.toString(), maxChoices.toString())
    } else {
        ""
    }

/**
 * Any running load state replaces the trailing view with a progress indicator, even if the add
 * button would otherwise show. The add button appears only when idle.
 */
@Composable
private fun rememberMultipleTextTrailingState(
    loadState: LoadState,
    showAddButton: Boolean
): TrailingViewState =
    remember(loadState, showAddButton) {
        if (loadState != LoadState.NONE) {
            TrailingViewState.ProgressState(loadState)
        } else if (showAddButton) {
            TrailingViewState.ShowAddButton
        } else {
            TrailingViewState.None
        }
    }

@Composable
private fun MediaFieldItem(
    field: FormField.MediaField,
    onCustomFieldCommitted: (fieldId: String, updated: FormField) -> Unit,
    onSelectFile: (fieldId: String) -> Unit,
    onDisabledClick: () -> Unit
) {
    // Picking a file is delegated by field id only; the new value must come back through the
    // caller's own flow. Removing a file commits value = null right away.
    FileField(
        label = field.properties.title,
        value = field.value,
        enabled = field.properties.isEditable,
        loadState = field.properties.progressUiState,
        onFileSelectClicked = { onSelectFile(field.properties.id) },
        onFileRemoveClicked = {
            onCustomFieldCommitted(field.properties.id, field.copy(value = null))
        },
        onDisabledClick = onDisabledClick
    )
}

/**
 * Cuts the text to at most maxLength characters. For example, "hello" with 3 becomes "hel". A null
 * or non-positive limit leaves the text unchanged.
 */
private fun limitText(
    text: String,
    maxLength: Int?
): String = if (maxLength != null && maxLength > 0) text.take(maxLength) else text

// Only length- and count-limited fields can fail local validation.
@Suppress("CyclomaticComplexMethod")
private fun validationError(field: FormField): FieldError? =
    when (field) {
        is FormField.Text -> {
            val text = field.text.orEmpty()
            // A null text counts as length 0, so it can never exceed a limit.
            if (isOverLimit(currentSize = text.length, limit = field.maxLength)) {
                FieldError.Validation()
            } else {
                null
            }
        }
        is FormField.LongText -> {
            val text = field.text.orEmpty()
            if (isOverLimit(currentSize = text.length, limit = field.maxLength)) {
                FieldError.Validation()
            } else {
                null
            }
        }
        is FormField.Number -> {
            null
        }
        is FormField.SingleSelect -> null
        is FormField.MultiSelect -> {
            // Flags a selection larger than maxOptions. The UI stops adding at the limit, so this
            // can only trigger for data that already arrives over it.
            if (isOverLimit(currentSize = field.selectedIds.size, limit = field.maxOptions)) {
                FieldError.Validation()
            } else {
                null
            }
        }
        is FormField.MultipleText -> {
            // The same rule is applied to the number of entered values against maxChoices.
            if (isOverLimit(currentSize = field.values.size, limit = field.maxChoices)) {
                FieldError.Validation()
            } else {
                null
            }
        }
        is FormField.MediaField -> {
            null
        }
        is FormField.Date -> {
            null
        }
        is FormField.Url -> {
            null
        }
    }
