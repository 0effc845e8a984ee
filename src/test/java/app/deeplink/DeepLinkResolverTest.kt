/*
 * Resolves deep links against the host in AppConfig and the current event slug "expo", covering
 * one parsed feed link, two invalid links and one link that is valid but unparsed.
 */
package app.deeplink

import app.config2.AppConfig
import deeplinkmodel.DeepLinkResult
import links.LinkValidator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import t10.DeepLinkTarget

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DeepLinkResolverTest {

    /**
     * The host links.example.test set here is the one the valid links below use.
     */
    private val config = AppConfig("app", "links.example.test", "", "", "", "", "", "", "1", "app", "app")
    private val resolver = DeepLinkResolver(LinkValidator(config), LinkResolver(InitialUserLocationExtractor()), TicketViewLinkResolver())

    @Test
    fun feedLinkOfThisEventOpensItsChannel() {
        // The segment after feed becomes the FeedLink's first value and the segment after Channel
        // its second.
        assertEquals(
            DeepLinkResult.LinkParsed(DeepLinkTarget.ResolvedGroupLink.FeedLink("v1", "main")),
            resolver.resolve("https://links.example.test/event/expo/feed/v1/Channel/main", "expo"),
        )
    }

    @Test
    fun linkOfAnotherEventOrHostIsInvalid() {
        // A different event slug in the path and a different host both yield LinkInvalid, not
        // LinkUnparsed.
        assertEquals(DeepLinkResult.LinkInvalid, resolver.resolve("https://links.example.test/event/other/contacts", "expo"))
        assertEquals(DeepLinkResult.LinkInvalid, resolver.resolve("https://elsewhere.test/event/expo/contacts", "expo"))
    }

    @Test
    fun eventHomeWithoutTicketViewIsUnparsed() {
        // A link to the event itself passes validation but maps to no target, so it is
        // LinkUnparsed.
        assertEquals(DeepLinkResult.LinkUnparsed, resolver.resolve("https://links.example.test/event/expo", "expo"))
    }
}
