/*
 * Each test starts a server from startStubServer, sends GraphQL operation documents as JSON POSTs
 * through graphql, and reads the untyped answer maps with path and ids. Sign-in posts the server's
 * /login form and reads the tokens from the query of the redirect's Location, which is why the
 * client never follows redirects. The access token then goes out as a bearer header and as the
 * subscription's jwtToken. One test also holds a WebSocket speaking graphql-transport-ws, so that
 * a mutation sent over HTTP can be seen pushed back on it. Whole numbers in answers are compared
 * as Long.
 */
package stubserver

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.FormBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Runs the app's own operation documents (copied from the operation classes under
 * com/dravono/apps/android/coreapi and chatapi) against the stand-in
 * server over plain HTTP and WebSocket (graphql-transport-ws). A profile edit read back by the self
 * query, and a subscription fed by a mutation, run through the app's own clients in
 * com.dravono.apps.core.data.graphql.GraphQlClientsTest.
 */
class StubServerTest {
    /**
     * A new server for each test, set in start and stopped in stop; it is lateinit, so reading it
     * before start throws.
     */
    private lateinit var server: StubServer
    /**
     * Every request URL is this plus a path that starts with a slash, and the WebSocket URL is
     * derived from it.
     */
    private lateinit var base: String
    /**
     * Redirects are not followed, so the login form's 302 and its Location header reach the test
     * instead of a request to the callback address.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()

    /**
     * JUnit runs this before each test, so no two tests share a server.
     */
    @Before
    fun start() {
        server = startStubServer()
        val port = server.settings.port
        base = server.settings.baseUrl
    }

    /**
     * Runs after each test, whether it passed or failed, so the server started for it is always
     * stopped.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun selfQueryWithoutTokenIsUnauthorized() {
        // No token is passed, so no Authorization header is sent.
        val self = graphql("/graphql", SELF, emptyMap(), null)
        // Takes the answer's first error entry; graphql does not check the HTTP status, so a
        // refusal reported in the body is read like any other answer.
        val error = (self["errors"] as List<*>)[0] as Map<*, *>
        // The expected value is the Long 401, so this needs Store.gson to read whole JSON numbers
        // as Long; a parser that gave Double would fail here.
        assertEquals(401L, error["statusCode"])
    }

    @Test
    fun communityListPagesWithTheCursorItReturns() {
        // Asks for a page of 2 through the query's cursor variable.
        val first = graphql("/graphql", COMMUNITY_LIST, mapOf("cursor" to mapOf("first" to 2)), null)
        // Of the three communities, the first page holds the first two in the server's order, so
        // hasNextPage is true while totalCount still counts all 3.
        assertEquals(listOf("c-food", "c-tech"), ids(path(first, "data", "communities", "nodes")))
        assertEquals(true, path(first, "data", "communities", "pageInfo", "hasNextPage"))
        assertEquals(3L, path(first, "data", "communities", "totalCount"))

        // The page's endCursor is passed back unchanged as after; the test does not depend on its
        // format.
        val after = path(first, "data", "communities", "pageInfo", "endCursor")
        val second = graphql("/graphql", COMMUNITY_LIST, mapOf("cursor" to mapOf("first" to 2, "after" to after)), null)
        // After two of three, only one node remains, and hasNextPage turns false.
        assertEquals(listOf("c-wine"), ids(path(second, "data", "communities", "nodes")))
        assertEquals(false, path(second, "data", "communities", "pageInfo", "hasNextPage"))
    }

    @Test
    fun communityQuerySplitsEventsByTimeStatus() {
        // Looked up by id; the document's slug variable is left out of the variables map and is
        // not sent.
        val community = graphql("/graphql", COMMUNITY, mapOf("id" to "c-food"), null)
        // The document sorts upcoming by BEGINS_AT ascending, so the 2039 event comes before the
        // 2041 one; the document caps upcoming and past at 3 each.
        assertEquals(listOf("e-food-2039", "e-food-2041"), ids(path(community, "data", "community", "upcoming", "nodes")))
        // An event under way must appear only in ongoing; comparing whole lists also checks that
        // no other event lands there.
        assertEquals(listOf("e-food-live"), ids(path(community, "data", "community", "ongoing", "nodes")))
        assertEquals(listOf("e-food-2020"), ids(path(community, "data", "community", "past", "nodes")))
    }

    /**
     * A refresh token taken from a real sign-in must give access tokens until logout revokes it.
     */
    @Test
    fun refreshTokenGivesAnAccessTokenUntilLogout() {
        val form = FormBody.Builder().add("email", "bob@example.org").add("password", "bob").add("redirect_url", "https://app.example/login/callback?source=mobile").build()
        // The 302 is read only for its Location, and use closes the response afterwards.
        val location = http.newCall(Request.Builder().url("$base/login").post(form).build()).execute().use { it.header("Location")!! }
        // Resolving against a fixed https base lets HttpUrl read Location whether it is absolute
        // or relative; an absolute Location replaces the base entirely, and only its refresh_token
        // parameter is kept.
        val refresh = okhttp3.HttpUrl.Builder().scheme("https").host("x").build().resolve(location)!!.queryParameter("refresh_token")!!
        val refreshed = graphql("/graphql", REFRESH, mapOf("refreshToken" to refresh), null)
        // Only non-emptiness is checked, not the token's form.
        assertTrue((path(refreshed, "data", "accessToken") as String).isNotEmpty())

        // Logout takes the refresh token in a JSON body; its response is closed unread and its
        // status is not checked, so the refresh attempt that follows is what shows the logout
        // worked.
        http.newCall(Request.Builder().url("$base/auth/api/logout").post("{\"refreshToken\":\"$refresh\"}".toRequestBody(JSON)).build()).execute().close()
        val again = graphql("/graphql", REFRESH, mapOf("refreshToken" to refresh), null)
        // After logout the same mutation must give a null data entry; any errors are not checked.
        assertEquals(null, again["data"])
    }

    /**
     * A deletion made over HTTP must come back as a push on an open subscription, and must change
     * the channel's message count.
     */
    @Test
    fun deletedMessageIsPushedToTheSubscription() {
        // The access token serves twice below: as the subscription's jwtToken variable and as the
        // bearer header of the chat requests.
        val token = login("bob@example.org", "bob")
        // An unbounded queue, filled on OkHttp's WebSocket thread and drained by the test thread
        // with timed polls.
        val pushed = LinkedBlockingQueue<Map<*, *>>()
        val socket = http.newWebSocket(Request.Builder().url("ws://${base.removePrefix("http://")}/chat/subscriptions").header("Sec-WebSocket-Protocol", "graphql-transport-ws").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // Every text frame is parsed into a map, acknowledgements and pushes alike, in
                    // the order they arrive.
                    pushed.add(Store.gson.fromJson(text, Map::class.java))
                }
            })
        // The protocol requires connection_init first; only after the server's connection_ack is a
        // subscribe accepted.
        socket.send("{\"type\":\"connection_init\",\"payload\":{}}")
        // poll gives null after 20 seconds, and !! turns a missing ack into a NullPointerException
        // that fails the test.
        assertEquals("connection_ack", pushed.poll(20, TimeUnit.SECONDS)!!["type"])
        // A subscribe message with id 1; its pushes come back as next messages.
        val subscribe = mapOf("type" to "subscribe", "id" to "1", "payload" to mapOf("query" to MESSAGE_DELETED,
            "variables" to mapOf("channelId" to CHANNEL, "jwtToken" to token)))
        socket.send(Store.gson.toJson(subscribe))
        // The mutation below races the subscription's registration on the server; a second's pause
        // lets the subscribe land first, so the push is not missed and the poll does not time out.
        Thread.sleep(1_000)

        // Deleted over HTTP as the test user, with the same token as bearer.
        val deleted = graphql("/chat/graphql", DELETE_MESSAGES, mapOf("asUserId" to "u-bob", "messagesIds" to listOf("m-hello")), token)
        // The mutation answers with the deleted messages, and the first of them must carry deleted
        // true.
        assertEquals(true, ((path(deleted, "data", "deleteMessages") as List<*>)[0] as Map<*, *>)["deleted"])

        // The first frame after the ack must be the push; any other frame in between would fail
        // the type check.
        val next = pushed.poll(20, TimeUnit.SECONDS)!!
        assertEquals("next", next["type"])
        val message = path(next, "payload", "data", "messageDeleted") as Map<*, *>
        assertEquals("m-hello", message["id"])
        assertEquals(true, message["deleted"])
        // Code 1000 is a normal closure.
        socket.close(1000, null)

        // the lounge keeps its question (m-tasting); the deleted message no longer counts
        val channel = graphql("/chat/graphql", PUBLIC_CHANNEL_MESSAGES, mapOf("channelId" to CHANNEL, "asUserId" to "u-bob", "pagination" to mapOf("limit" to 10)), token)
        // Reads messageCount from the channel of the first publicChannels entry, the only channel
        // the query asks for by id.
        assertEquals(1L, path(channel, "data", "publicChannels").let { ((it as List<*>)[0] as Map<*, *>)["channel"] as Map<*, *> }["messageCount"])
    }

    /** Signs in through the stand-in login page and returns the access token of the app's callback URL. */
    private fun login(email: String, password: String): String {
        // A redirect_url under /login/callback, which the server must send back in the Location
        // with the tokens in its query.
        val form = FormBody.Builder().add("email", email).add("password", password)
            .add("redirect_url", "https://app.example/login/callback?source=mobile").build()
        // Because use is inline, the return inside it leaves login directly, and the response is
        // closed on the way out.
        http.newCall(Request.Builder().url("$base/login").post(form).build()).execute().use { response: Response ->
            assertEquals(302, response.code)
            // Resolved against a fixed https base, so an absolute or a relative Location both
            // parse; !! fails the test on a missing header or an unparsable URL.
            val location = okhttp3.HttpUrl.Builder().scheme("https").host("x").build().resolve(response.header("Location")!!)!!
            // encodedPath compares the path alone, without its query.
            assertEquals("/login/callback", location.encodedPath)
            // Both tokens must be in the query: the refresh token must be non-empty, and the
            // access token only needs to be present.
            assertFalse(location.queryParameter("refresh_token").isNullOrEmpty())
            return location.queryParameter("access_token")!!
        }
    }

    /**
     * Posts query and variables as one JSON object to base plus path, adds a bearer header only
     * when a token is given, and returns the whole parsed body, data and errors alike.
     */
    private fun graphql(path: String, query: String, variables: Map<String, Any?>, token: String?): Map<*, *> {
        val body = Store.gson.toJson(mapOf("query" to query, "variables" to variables)).toRequestBody(JSON)
        val request = Request.Builder().url(base + path).post(body).apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        // The status code is ignored, and the body is read in full inside use, which closes the
        // response; a body that is not a JSON object fails in parsing or in the cast.
        return http.newCall(request).execute().use { Store.gson.fromJson(it.body!!.string(), Map::class.java) }
    }

    /**
     * Walks nested maps one key at a time: path(first, "data", "communities", "totalCount") reads
     * first["data"]["communities"]["totalCount"]. A missing key gives null for the rest of the
     * walk, while a node that is not a map throws ClassCastException.
     */
    private fun path(root: Any?, vararg keys: String): Any? = keys.fold(root) { node, key -> (node as Map<*, *>?)?.get(key) }

    /**
     * Lists each node's id in the answer's order; a null or non-list argument fails the cast.
     */
    private fun ids(nodes: Any?): List<Any?> = (nodes as List<*>).map { (it as Map<*, *>).let { n -> n["id"] } }

    /**
     * The documents below are the app's operation texts; each ${"$"} writes a literal dollar sign,
     * since a bare $ would start a Kotlin string template.
     */
    companion object {
        /**
         * The content type of every GraphQL and logout body.
         */
        private val JSON = "application/json".toMediaType()
        /**
         * A UUID, as the subscription and the channel query type channelId as UUID!; the same
         * channel is subscribed to and then counted.
         */
        private const val CHANNEL = "11111111-1111-4111-8111-111111111111"

        /** SelfQuery.OPERATION_DOCUMENT */
        private const val SELF = "query SelfQuery { authUser: Auth_user { id hasPassword emails { address isPrimary } } selfUser: Core_selfUserV2 { __typename ...BaseSelfUserV2 } }  fragment BaseSelfUserV2 on Core_SelfUserV2 { id firstName lastName hidePresenceStatus androidIntercomIdentityHash: identityHash(platform: ANDROID) }"

        /** CommunityListQuery.OPERATION_DOCUMENT */
        private const val COMMUNITY_LIST = "query CommunityListQuery(${"$"}cursor: Core_CursorPaginationInput) { communities: Core_communities(cursor: ${"$"}cursor) { nodes { __typename ...BasicCommunity } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicCommunity on Core_Community { bannerImageUrl description logoUrl title id name }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

        /** CommunityQuery.OPERATION_DOCUMENT */
        private const val COMMUNITY = "query CommunityQuery(${"$"}id: ID, ${"$"}slug: String) { community: Core_community(id: ${"$"}id, slug: ${"$"}slug) { __typename ...Community } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl group { id } isHidden }  fragment BravanoEventView on Core_EventExhibitorListView { __typename ...EventView }  fragment ProductCategory on Core_ProductCategory { id name color imageUrl }  fragment ProductsEventView on Core_EventProductListView { __typename ...EventView category { __typename ... on Core_ProductCategory { __typename ...ProductCategory } } viewMode }  fragment PeopleListEventView on Core_EventPeopleListView { __typename ...EventView }  fragment FeedEventView on Core_EventFeedView { __typename ...EventView }  fragment RedirectEventView on Core_EventRedirectUrlView { __typename ...EventView redirectUrl redirectUrlOpenAs }  fragment ProgramEventView on Core_EventPlanningListView { __typename ...EventView displayMode }  fragment CommunityViewFragment on Core_CommunityView { __typename ...BravanoEventView ...ProductsEventView ...PeopleListEventView ...FeedEventView ...RedirectEventView ...ProgramEventView }  fragment RegistrationSettings on Core_RegistrationSettings { externalRegistrationUrl: url type }  fragment EventBasicInfo on Core_Event { id: _id title beginsAt(format: ISO8601) bannerUrl endsAt(format: ISO8601) type slug timezone userStatus { isAdmin isAttending } registrationSettings { __typename ...RegistrationSettings } community { id } eventPerson { isScanningBadgesAllowed: canScanBadge } }  fragment EventsConnection on Core_EventsConnection { nodes { __typename ...EventBasicInfo } totalCount }  fragment Community on Core_Community { bannerImageUrl description logoUrl title id name contents { views { __typename ...CommunityViewFragment } } themes { isDefault theme { primaryColor textColor buttonsColor } } upcoming: events(cursor: { first: 3 } , sort: [{ field: BEGINS_AT order: ASC } ], filter: { timeStatus: UPCOMING } ) { __typename ...EventsConnection } past: events(cursor: { first: 3 } , sort: [{ field: BEGINS_AT order: DESC } ], filter: { timeStatus: PAST } ) { __typename ...EventsConnection } ongoing: events(cursor: { first: 10 } , sort: [{ field: BEGINS_AT order: DESC } ], filter: { timeStatus: ON_GOING } ) { __typename ...EventsConnection } suggestedEvents(cursor: { first: 6 } , sort: [{ field: BEGINS_AT order: ASC } ]) { __typename ...EventsConnection } slug }"

        /** RefreshAccessTokenMutation.OPERATION_DOCUMENT */
        private const val REFRESH = "mutation RefreshAccessTokenMutation(${"$"}refreshToken: String!) { accessToken: Auth_refreshAccessToken(refreshToken: ${"$"}refreshToken) }"

        /** MessageDeletedSubscription.OPERATION_DOCUMENT */
        private const val MESSAGE_DELETED = "subscription MessageDeletedSubscription(${"$"}channelId: UUID!, ${"$"}jwtToken: JWTToken!) { messageDeleted(channelsIds: [${"$"}channelId], jwtToken: ${"$"}jwtToken) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }"

        /** DeleteMessagesMutation.OPERATION_DOCUMENT */
        private const val DELETE_MESSAGES = "mutation DeleteMessagesMutation(${"$"}asUserId: String!, ${"$"}messagesIds: [ObjectID!]!) { deleteMessages(asUserId: ${"$"}asUserId, messagesIds: ${"$"}messagesIds) { __typename ...MessageFragment } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }"

        /** PublicChannelMessagesQuery.OPERATION_DOCUMENT */
        private const val PUBLIC_CHANNEL_MESSAGES = "query PublicChannelMessagesQuery(${"$"}channelId: UUID!, ${"$"}asUserId: String!, ${"$"}pagination: CursorPaginationInput!) { publicChannels(asUserId: ${"$"}asUserId, ids: [${"$"}channelId]) { joined channel { __typename ...ChannelMessagesFragment } } }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } channelWithUnreadMessageCount }  fragment ProfileRedirectionFragment on ProfileRedirectionUnion { __typename ... on EventProfileRedirection { eventProfileId: id eventId } ... on EventExhibitorProfileRedirection { exhibitorId: id eventId } ... on CommunityExhibitorProfileRedirection { exhibitorId: id communityId } ... on CommunityProfileRedirection { communityProfileId: id communityId } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment FileFragment on File { id name contentType downloadUrl }  fragment MessageLinkFragment on MessageLink { author date description imageUrl lang logoUrl position { end start } publisher title url }  fragment VideoCallRoom on VideoCallRoom { id participants { user { __typename ...UserFragment } } joinVideoCall { __typename ... on VideoCallJoinDataVonage { sessionId token apiKey } } hasEnded createdAt createdBy { userId user { __typename ...UserFragment } } isParticipant }  fragment MessageFragment on Message { id channelId content deleted createdAt updatedAt type score ownVote reactions { name count char channelUsers { userId } } attachments { __typename ... on ExternalMessageAttachment { userId: id type displayName } } mentions { user { __typename ...UserFragment } position { start end } } files { comment file { __typename ...FileFragment } } links { __typename ...MessageLinkFragment } channelUser { id userId user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } videoCallRoom { __typename ...VideoCallRoom } }  fragment ChannelMessagesFragment on Channel { channelUsers(pagination: { limit: 1000 offset: 0 } ) { id userId isChannelAdmin user { __typename ...UserFragment } profileRedirection { __typename ...ProfileRedirectionFragment } } communityId channelName: name externalLinks { __typename ...ExternalLinkFragment } type messageCount messages(pagination: ${"$"}pagination) { __typename ...MessageFragment } }"
    }
}
