package filechooser

/**
 * What a page's file input asks for: the accepted types (mime types or extensions) and whether
 * several files may be picked.
 */
data class WebViewFileChooserRequest(
    val acceptTypes: List<String>,
    val allowMultiple: Boolean,
)
