/*
 * Defines the three bookmark tab choices as singletons, each of which TabLayout maps to a label.
 */
package briledor

sealed class BookmarkTab : TabItem() {
   data object BookmarkBravano : BookmarkTab()
   data object BookmarkProducts : BookmarkTab()
   data object MyVideos : BookmarkTab()
}
