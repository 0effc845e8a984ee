/*
 * Maps a player interface value onto one of four display categories, each carrying the icon
 * resource that list rows show for it.
 */
package app.documents

import model.PlayerInterface
import com.dravono.apps.core.ui.ImageResources

enum class DocumentType (val icon: Int) {
    DOCUMENT(ImageResources.documentIcon),
    VIDEO(ImageResources.videoIcon),
    IMAGE(ImageResources.imageIcon),
    LINK(ImageResources.linkIcon),
    ;
    companion object {
        fun fromType(type: PlayerInterface): DocumentType {
            return when (type) {
                PlayerInterface.DOCUMENT -> DOCUMENT
                PlayerInterface.VIDEO -> VIDEO
                PlayerInterface.IMAGE -> IMAGE
                // UNKNOWN, FILE and LINK all collapse into LINK, so all three show the link icon;
                // the when has no else branch, so a new PlayerInterface value must be mapped here
                // before this compiles.
                PlayerInterface.UNKNOWN, PlayerInterface.FILE,  PlayerInterface.LINK -> LINK
            }
        }
    }
}
