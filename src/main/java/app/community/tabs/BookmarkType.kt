package app.community.tabs

/** The bookmark list a profile action opens on the Me screen. */
enum class BookmarkType {
    BOOKMARK_BRAVANO,
    BOOKMARK_PRODUCTS,
    MY_VIDEOS,
}
