package app.resources

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
object BookmarkResources {
    @JvmField
    var PERSON_PLACEHOLDER: Int = R.drawable.person_placeholder
    @JvmField
    var default: Int = R.drawable.default_
    @JvmField
    var dropdownArrow: Int = R.drawable.dropdown_arrow
}
