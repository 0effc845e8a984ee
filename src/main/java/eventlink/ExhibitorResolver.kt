/*
 * Yields an exhibitor target only when exhibitorId is set; shouldAutoBookmark is true only for a
 * case-insensitive "true", and null gives false.
 */
package eventlink

import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import t10.ExhibitorLinkTarget

class ExhibitorResolver {
    fun resolve(args: EventFragmentArgs): ExhibitorLinkTarget? =
        args.exhibitorId?.let {
            ExhibitorLinkTarget(it, java.lang.Boolean.parseBoolean(args.shouldAutoBookmark), args.redirectSource)
        }
}
