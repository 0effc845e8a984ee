package deeplinkmodel

import t10.DeepLinkTarget

/** What reading a universal link into an event gave: not read, rejected, or the target it leads to (null: none known). */
sealed class DeepLinkResult {
    data object LinkUnparsed : DeepLinkResult()

    data object LinkInvalid : DeepLinkResult()

    data class LinkParsed(val target: DeepLinkTarget?) : DeepLinkResult()
}
