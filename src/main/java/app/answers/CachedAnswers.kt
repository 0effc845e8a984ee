package app.answers

/** Stands for Compose's `AnnotatedString` (the meeting location's text, as `MeetingLocationComponent` takes it). */
typealias CachedAnswers = androidx.compose.ui.text.AnnotatedString
