package y2

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.text.AnnotatedString`. */
typealias e_2 = androidx.compose.ui.text.AnnotatedString

/** `androidx.compose.ui.text.TextStyle`. */
typealias g4_2 = androidx.compose.ui.text.TextStyle

/** `androidx.compose.ui.text.SpanStyle`. */
typealias m3_2 = androidx.compose.ui.text.SpanStyle

/** `androidx.compose.ui.text.TextLinkStyles`. */
typealias z3_2 = androidx.compose.ui.text.TextLinkStyles

/** `androidx.compose.ui.text.Placeholder`. */
typealias l0_2 = androidx.compose.ui.text.Placeholder

/** `androidx.compose.ui.text.Paragraph`. */
typealias v_2 = androidx.compose.ui.text.Paragraph
