package linkvalidator

/**
 * Written from its caller (`app.di3.LinkValidatorModule`): holds the link patterns the generator made.
 * Nothing in the app takes it (the graph's validator is `links.LinkValidator`).
 */
class LinkValidator(private val patterns: List<Regex>)
