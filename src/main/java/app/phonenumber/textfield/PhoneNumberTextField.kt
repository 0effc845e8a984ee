/*
 * A Compose phone number input that splits a full number into a country dial code, chosen from a
 * picker dialog, and a local part of digits only. PhoneNumberTextField holds that split state,
 * seeded by createInitialState from the caller's number and country, and passes it to
 * NumberTextField, which draws an outlined field with Label as its leading icon. Each edit or
 * country choice is joined back by createPhoneNumberValue into a full number with a validity flag.
 * That value is reported through onCountryCodeDataChanged and also drives the error styling.
 */
package app.phonenumber.textfield

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import countrycode.Country
import country.CountryLookup
import country.PhoneNumberValue
import countrycode.dialog.CountryCodePickerDialog
import app.ui.loading.LoadState
import app.ui.loading.trailingIconContentOrNull
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import validation.PhoneNumberValidator

/**
 * One shape is used both to clip the field and to draw its outline, so the clickable area matches
 * the visible border.
 */
private val textFieldStyle = RoundedCornerShape(Spacing.space8)

@Composable
fun PhoneNumberTextField(
    textFieldData: PhoneNumberFieldData,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loadState: LoadState? = LoadState.NONE,
    onDisabledPhoneNumberFieldClicked: () -> Unit,
    onCountryCodeDataChanged: (PhoneNumberValue) -> Unit,
) {
    val context = LocalContext.current
    // This is not wrapped in remember, so a new validator is built on every recomposition.
    val phoneNumberValidator = PhoneNumberValidator(context)
    // The state is keyed on the caller's number and country, so a new value from outside rebuilds
    // it. Edits made between such changes live only in this state.
    var state by remember(textFieldData.phoneNumber, textFieldData.country) {
        mutableStateOf(createInitialState(textFieldData.phoneNumber, textFieldData.country, context))
    }
    // This starts as true, so an untouched field shows no error until the first edit or country
    // choice.
    var isPhoneNumberValid by remember { mutableStateOf(true) }
    var showCountryPicker by remember { mutableStateOf(false) }

    Box {
        // The change callback updates state before it validates. The later read of state.country
        // sees the current country, and the new digits are checked against its code.
        NumberTextField(
            modifier = modifier,
            isPhoneNumberValid = isPhoneNumberValid,
            enabled = enabled,
            readOnly = readOnly,
            state = state,
            textFieldData = textFieldData,
            loadState = loadState,
            onDisabledClick = onDisabledPhoneNumberFieldClicked,
            onCountryCodeClick = { showCountryPicker = true },
            onPhoneNumberChanged = { phoneNumber ->
                state = state.copy(phoneNumber = phoneNumber)
                val phoneNumberValue = createPhoneNumberValue(state.country.phoneNumberCode, phoneNumber, phoneNumberValidator)
                isPhoneNumberValid = phoneNumberValue.isValid
                onCountryCodeDataChanged(phoneNumberValue)
            },
        )

        // Choosing a country checks the local number already typed against the new code, closes
        // the dialog and reports the combined value.
        if (showCountryPicker) {
            CountryCodePickerDialog(
                countries = Country.defaultCountries,
                onDismissDialog = { showCountryPicker = false },
                onCountrySelected = { country ->
                    state = state.copy(country = country)
                    val phoneNumberValue = createPhoneNumberValue(country.phoneNumberCode, state.phoneNumber, phoneNumberValidator)
                    isPhoneNumberValid = phoneNumberValue.isValid
                    showCountryPicker = false
                    onCountryCodeDataChanged(phoneNumberValue)
                },
            )
        }
    }
}

/**
 * Shows the country code button and a divider. The height lambda is read here, so the divider
 * picks up the field height once it has been measured.
 */
@Composable
private fun Label(
    country: Country,
    enabled: Boolean,
    isCountryCodeEditable: Boolean,
    height: () -> Dp,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        CountryCodeButton(
            country = country,
            modifier = Modifier.padding(start = Spacing.space8, end = Spacing.space4),
            // The country code is only clickable when it can be edited and the field is enabled
            onClick = if (isCountryCodeEditable && enabled) onClick else null,
        )
        VerticalDivider(
            modifier = Modifier
                .height(height())
                .padding(Spacing.space2),
            color = AppTheme.colors.divider,
        )
    }
}

/**
 * The shown text is always rebuilt from state, so the field only changes when the parent accepts
 * an edit.
 */
@Composable
private fun NumberTextField(
    modifier: Modifier = Modifier,
    isPhoneNumberValid: Boolean,
    enabled: Boolean,
    readOnly: Boolean = false,
    state: PhoneNumberFieldState,
    textFieldData: PhoneNumberFieldData,
    loadState: LoadState? = LoadState.NONE,
    onDisabledClick: () -> Unit,
    onCountryCodeClick: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
) {
    val density = LocalDensity.current
    val focusRequester = remember { FocusRequester() }
    var textFieldHeight by remember { mutableStateOf(0.dp) }
    // The selection is kept apart from the text because TextFieldValue is rebuilt on every
    // composition. Without it, the cursor would jump back to the start after each keystroke.
    var selection by remember { mutableStateOf(TextRange.Zero) }
    // The stored number is filtered again here, so any non-digits that came from the initial split
    // are never shown.
    val phoneNumber = filterDigits(state.phoneNumber)

    OutlinedTextField(
        value = TextFieldValue(phoneNumber, selection),
        onValueChange = { textFieldValue ->
            val newPhoneNumber = filterDigits(textFieldValue.text)
            selection = textFieldValue.selection
            if (newPhoneNumber != phoneNumber) {
                // Input that reduces to the same digits is not reported. For example, typing "a"
                // after "12" gives "12a", which filters to "12", so only the selection moves.
                onPhoneNumberChanged(newPhoneNumber)
            }
        },
        modifier = modifier
            .clip(textFieldStyle)
            .clickable(onClick = onDisabledClick)
            .focusRequester(focusRequester)
            .onGloballyPositioned {
                // Keeps the divider next to the country code as tall as the text field
                textFieldHeight = density.run { it.size.height.toDp() }
            },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = AppTypography.BodyStyles.bodyStyle,
        placeholder = {
            Text(
                text = textFieldData.placeholder,
                color = AppTheme.colors.textTertiary,
                style = AppTypography.BodyStyles.bodyStyle,
            )
        },
        leadingIcon = {
            Label(
                country = state.country,
                enabled = enabled,
                isCountryCodeEditable = textFieldData.isCountryCodeEditable,
                height = { textFieldHeight },
                onClick = {
                    focusRequester.requestFocus()
                    selection = TextRange(phoneNumber.length)
                    onCountryCodeClick()
                },
            )
        },
        trailingIcon = trailingIconContentOrNull(loadState ?: LoadState.NONE),
        isError = !isPhoneNumberValid && !readOnly,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        shape = textFieldStyle,
        colors = OutlinedTextFieldDefaults.textFieldColors(),
    )
}

/**
 * Char.isDigit tests Unicode digits, so digits from other scripts pass this filter as well as 0 to
 * 9.
 */
private fun filterDigits(value: String): String = value.filter { it.isDigit() }

/**
 * For a non-blank number, the candidates are countries whose code is a prefix of it, shortest code
 * first. The first candidate that CountryLookup resolves wins, otherwise the shortest match is
 * used. A blank number takes the country from the device context, and defaultCountry is the last
 * fallback. substringAfter returns the whole string when the code is absent. So with code "+1",
 * "+15550100" becomes "5550100", but a number without that prefix is kept unchanged.
 */
private fun createInitialState(fullPhoneNumber: String, defaultCountry: Country, context: Context): PhoneNumberFieldState {
    val country = if (fullPhoneNumber.isNotBlank()) {
        val matchingCountries = Country.defaultCountries
            .filter { fullPhoneNumber.startsWith(it.phoneNumberCode) }
            .sortedBy { it.phoneNumberCode.length }
        matchingCountries.firstNotNullOfOrNull { CountryLookup.findByPhoneNumber(fullPhoneNumber, it.phoneNumberCode) }
            ?: matchingCountries.firstOrNull()
    } else {
        Country.fromContext(context)
    }
    val resolvedCountry = country ?: defaultCountry
    return PhoneNumberFieldState(resolvedCountry, fullPhoneNumber.substringAfter(resolvedCountry.phoneNumberCode))
}

/**
 * A blank local part is passed on as-is, without the code, so an empty field reports no number.
 * Validity is still taken from the validator. For example, code "+1" with "5550100" gives
 * "+15550100".
 */
private fun createPhoneNumberValue(phoneNumberCode: String, phoneNumber: String, phoneNumberValidator: PhoneNumberValidator): PhoneNumberValue {
    return PhoneNumberValue(
        if (phoneNumber.isNotBlank()) phoneNumberCode + phoneNumber else phoneNumber,
        phoneNumberValidator.isValid(phoneNumber, phoneNumberCode),
    )
}
