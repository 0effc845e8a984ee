/*
 * Builds the search screen's top bar, with a close button that calls closeScreen and a text field
 * in the title slot. The field is controlled: it shows query and passes each edit to onTextChange,
 * so the caller must send the new text back as query before typing appears. A clear icon appears
 * only while query is non-empty and sends an empty string through the same callback. The field
 * asks for focus once, when it first enters composition.
 */
package com.dravono.apps.maps.lannelio.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import border.BorderSide
import border.sideBorder
import com.dravono.apps.core.ui.base.R
import icons.R as IconsR
import app.theme.DravonoTheme
import app.theme.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SearchTopAppBar(query: String, onTextChange: (String) -> Unit, closeScreen: () -> Unit) {
    // Only the bottom edge of the bar gets a 1dp border
    TopAppBar(title = { SearchField(query, onTextChange) }, navigationIcon = {
        IconButton(onClick = closeScreen, content = { Icon(painter = painterResource(IconsR.drawable.ic_close), contentDescription = stringResource(R.string.core_res_btn_close)) })
    }, modifier = Modifier.sideBorder(1.dp, MaterialTheme.colorScheme.outlineVariant, BorderSide.Bottom), colors = TopAppBarDefaults.topAppBarColors())
}

@Preview
@Composable
private fun SearchTopAppBarPreview() {
    // The callbacks do nothing, so edits in the interactive preview never change the shown text.
    SearchTopAppBar("test query", {}, {})
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchField(query: String, onTextChange: (String) -> Unit) {
    val textStyle = Typography.BodyStyles.bodyStyle.merge(TextStyle(color = DravonoTheme.colors.textPrimary))
    // Each instance is remembered so that the same object survives recomposition.
    val interactionSource = remember(::MutableInteractionSource)
    val focusRequester = remember(::FocusRequester)
    // The decoration box wraps the raw text in Material's layout, which adds the placeholder and
    // the optional trailing icon.
    BasicTextField(value = query, onValueChange = onTextChange, modifier = Modifier.fillMaxWidth().focusRequester(focusRequester), textStyle = textStyle, decorationBox = { innerTextField ->
        TextFieldDefaults.DecorationBox(value = query, colors = TextFieldDefaults.colors(), contentPadding = PaddingValues(0.dp), innerTextField = innerTextField, singleLine = true, 
            enabled = true, 
            isError = false, 
            visualTransformation = VisualTransformation.None, 
            interactionSource = interactionSource, 
            placeholder = {
                Text(text = stringResource(R.string.core_res_search_hint), color = DravonoTheme.colors.textSecondary, style = Typography.bodyText())
            },
            trailingIcon = if (query.isNotEmpty()) { { 
                // Clearing uses the same path as typing. For example, query "abc" becomes
                // onTextChange("") on a tap, the caller recomposes with "", and then the icon goes
                // away and the placeholder shows.
                androidx.compose.material3.IconButton(onClick = { onTextChange("") }, content = { Icon(painter = painterResource(IconsR.drawable.ic_cancel), contentDescription = stringResource(R.string.core_res_clear_button_accessibility_description)) })
             } } else null,
            shape = RectangleShape,
            // No container is drawn behind the field
            container = {})
    })
    // The Unit key runs this once per entry into composition, not again on each change to query.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Preview
@Composable
private fun SearchFieldPreview() {
    Surface {
        // A non-empty query shows the clear icon.
        SearchField("Example not empty query", {})
    }
}

@Preview
@Composable
private fun EmptySearchFieldPreview() {
    Surface {
        // An empty query shows the placeholder and no clear icon.
        SearchField("", {})
    }
}
