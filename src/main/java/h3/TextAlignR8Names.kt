package h3

/** Stands for `androidx.compose.ui.text.style.TextAlign` (its R8 name). */
typealias j_2 = androidx.compose.ui.text.style.TextAlign
