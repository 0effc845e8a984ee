package composeui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

/**
 * Converts a regular String to an AnnotatedString.
 * The resulting AnnotatedString will contain no style or paragraph information.
 *
 * @return A new AnnotatedString created from this String
 */
public fun String.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // An empty receiver yields an empty AnnotatedString.
    append(this@toAnnotatedString)
  }
