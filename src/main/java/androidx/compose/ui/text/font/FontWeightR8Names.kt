package androidx.compose.ui.text.font

/**
 * `FontWeight.Companion.c()`: the Companion's bold weight under its R8 name, as the meeting
 * attendance texts call it for their bold spans.
 */
fun FontWeight.Companion.c(): FontWeight = FontWeight.Bold
