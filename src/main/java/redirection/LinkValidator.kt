package redirection

/**
 * Written from its caller (CommunityUrlResolver): hands on to the app's
 * `links.LinkValidator` (the app's own universal links on its universal-link host).
 */
class LinkValidator(private val linkValidator: links.LinkValidator) {
    fun isValidLink(url: String): Boolean = linkValidator.isValid(url)
}
