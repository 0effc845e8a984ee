package phonenumber

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/**
 * Written from its caller (`people/edit/fragment/EditContactDetailsFragment`): a labelled phone
 * number field. Each edit hands on the typed number with its validity (empty, or digits with an
 * optional leading `+` and the usual separators, at least four digits); a disabled field reports
 * taps to [onDisabledClick].
 */
@Composable
fun PhoneNumberPicker(
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onDisabledClick: () -> Unit,
    valueProvider: () -> String,
    validProvider: () -> Boolean,
    onValueChanged: (PhoneNumberValue) -> Unit,
) {
    Box(modifier = modifier) {
        OutlinedTextField(
            value = valueProvider(),
            onValueChange = { onValueChanged(PhoneNumberValue(it, isValidPhoneNumber(it))) },
            label = { Text(label) },
            enabled = enabled,
            isError = !validProvider(),
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        )
        if (!enabled) {
            Box(modifier = Modifier.matchParentSize().clickable(onClick = onDisabledClick))
        }
    }
}

private val phoneNumberPattern = Regex("""^\+?[0-9 ().\-]+$""")

private fun isValidPhoneNumber(number: String): Boolean =
    number.isBlank() || (phoneNumberPattern.matches(number.trim()) && number.count(Char::isDigit) >= 4)
