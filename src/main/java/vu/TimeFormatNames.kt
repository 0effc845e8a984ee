package vu

// R8 names of the session time formatting module, as the session list's view holder imports them:
// each stands for the class of `timeformat` named on its right.

typealias SessionTimeFormatter = timeformat.SessionTimeFormatter
typealias SessionDateFormatter = timeformat.DefaultTimeFormatter
typealias SessionFormatConfig = timeformat.FormatResolver
typealias FormatMode = timeformat.FormatMode
