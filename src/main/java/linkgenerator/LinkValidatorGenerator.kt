package linkgenerator

/**
 * Written from its caller (`app.di3.LinkValidatorModule`): the vendors' and the other sites' link
 * patterns as regular expressions, the vendors' first.
 */
class LinkValidatorGenerator {
    fun create(vendorPatterns: List<String>, otherPatterns: List<String>): List<Regex> =
        (vendorPatterns + otherPatterns).map { Regex(it, RegexOption.IGNORE_CASE) }
}
