package editprofile.components

/**
 * Written from its callers (EditProfileFooterComponent, createButton): one footer button's text and
 * what a tap on it does.
 */
data class FooterButtonProperties(
    val buttonText: String,
    val onClickListener: () -> Unit,
)
