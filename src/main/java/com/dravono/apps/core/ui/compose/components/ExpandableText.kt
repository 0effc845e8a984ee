/*
 * Shows text clipped to a set number of lines, with a toggle under it that expands the text fully
 * and collapses it again. Both public composables, one for a plain string and one for HTML with
 * styled links, keep two remembered flags: whether the text is expanded and whether overflow has
 * been seen. The layout callback sets the overflow flag, and the shared private helper draws the
 * spacer and the underlined toggle.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.LinkDefaults
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import java.util.Locale

@Composable
fun ExpandableText(
	content: String,
	maxLines: Int
) {
	// These flags use remember without keys, so they survive recomposition with new content; a
	// later, shorter string keeps an earlier overflow flag.
	var isExpanded by remember { mutableStateOf(false) }
	var isOverflowing by remember { mutableStateOf(false) }
	
	Column {
		// When expanded, Int.MAX_VALUE lifts the line limit. For example, with maxLines = 3 and
		// five laid-out lines, hasVisualOverflow is true and the toggle appears.
		Text(
			text = content,
			style = Typography.largeTitle,
			color = DravonoTheme.colors.textPrimary,
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
			onTextLayout = { textLayoutResult ->
				// The toggle stays visible once the text has been cut off.
				if (textLayoutResult.hasVisualOverflow) {
					isOverflowing = true
				}
			}
		)
		
		// The toggle can only appear after a layout pass has reported overflow, so it shows up one
		// recomposition after the text.
		if (isOverflowing) {
			SeeMoreButtonWithSpacer(
				isExpanded = isExpanded,
				onClick = { isExpanded = !isExpanded }
			)
		}
	}
}

@Composable
fun ExpandableTextWithHtml(
	modifier: Modifier = Modifier,
	textWithHtml: String,
	color: Color = DravonoTheme.colors.textPrimary,
	style: TextStyle = Typography.largeTitle,
	maxLines: Int
) {
	var isExpanded by remember { mutableStateOf(false) }
	var isOverflowing by remember { mutableStateOf(false) }
	
	Column(
		modifier = modifier
	) {
		// fromHtml parses the markup again on each recomposition, and animateContentSize animates
		// the height change on expand and collapse, which the plain variant lacks.
		Text(
			text = AnnotatedString.fromHtml(
				textWithHtml,
				linkStyles = LinkDefaults.textLinkStyle()
			),
			color = color,
			style = style,
			textAlign = TextAlign.Start,
			overflow = TextOverflow.Ellipsis,
			maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
			modifier = Modifier.animateContentSize(),
			onTextLayout = { textLayoutResult ->
				// The toggle stays visible once the text has been cut off.
				if (textLayoutResult.hasVisualOverflow) {
					isOverflowing = true
				}
			}
		)
		
		if (isOverflowing) {
			SeeMoreButtonWithSpacer(
				isExpanded = isExpanded,
				onClick = { isExpanded = !isExpanded }
			)
		}
	}
}

@Composable
private fun SeeMoreButtonWithSpacer(
	isExpanded: Boolean,
	onClick: () -> Unit
) {
	Spacer(modifier = Modifier.height(Spacing.space8))
	
	// The label reflects the current state, so "see less" shows while the text is expanded.
	val buttonTextId = if (isExpanded) ResourceIds.seeLessLabel else ResourceIds.seeMoreLabel
	// replaceFirstChar title-cases only a lowercase first character in the default locale, so "see
	// more" becomes "See more".
	val buttonText = stringResource(id = buttonTextId)
		.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
	
	UnderlinedButtonCompose(
		text = buttonText,
		buttonTextStyle = Typography.smallTitle,
		onClickListener = onClick
	)
}
