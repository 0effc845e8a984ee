package dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.theme.Typography

// The alert dialogs' parts (SimpleAlertDialog, the permission-denied dialog), written from their
// callers: the title, the message (their colours are the dialog's content colours) and a text
// action button.

@Composable
fun TitleText(title: String) {
    Text(text = title, style = Typography.headlineSmall)
}

@Composable
fun MessageText(text: String) {
    Text(text = text, style = Typography.bodyLarge)
}

@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text, style = Typography.labelMedium)
    }
}
