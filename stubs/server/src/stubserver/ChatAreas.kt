// Stand-in chat GraphQL API (see README, "Stand-in server"): channels, channel users and messages
// from the store; mutations change them and the subscriptions push the messages they create,
// change or delete. Chat users are the people of the data file, by user id. A file is attached to a
// message in three steps: requestFileUpload gives the form post to the upload URL (WebHost), the app
// posts the file there, and postMessage names the file's id; a file not uploaded yet is refused.
// A member of a channel starts a video call in it (createVideoCallRoom: the room and a message that
// names it, pushed to the channel's other members subscribed to videoCallRoomCreated); the others
// join it (videoCallRoom) with join data of VideoCalls.
package stubserver

import graphql.schema.DataFetchingEnvironment
import java.time.Instant

object ChatAreas {
    val all: List<Area> = listOf(ChatArea, ChatLeaveArea)
}

object ChatArea : Area {
    private const val CHANNELS = "chatChannels"
    private const val MEMBERS = "chatChannelUsers"
    private const val MESSAGES = "chatMessages"
    private const val FILES = "chatFiles"
    private const val VIDEO_CALL_ROOMS = "chatVideoCallRooms"
    private const val MAX_FILE_BYTES = 10 * 1024 * 1024

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        val tokens = wiring.backend.tokens
        fun messagesOf(channelId: Any?) = store.list(MESSAGES).filter { it["channelId"] == channelId }.sortedByDescending { it["createdAt"].toString() }
        fun member(channelId: Any?, userId: Any?) = store.list(MEMBERS).firstOrNull { it["channelId"] == channelId && it["userId"] == userId }
        fun notSeen(member: Map<String, Any?>): Int {
            val messages = messagesOf(member["channelId"]).filter { it["deleted"] != true }
            val seen = messages.indexOfFirst { Store.idOf(it) == member["latestMessageSeenId"] }
            return if (seen < 0) messages.size else seen
        }
        fun externalRessource(userId: Any?) = store.find("users", userId)?.let { u ->
            mapOf<String, Any?>("__typename" to "ExternalUser", "id" to u["id"], "firstName" to u["firstName"], "lastName" to u["lastName"],
                "displayName" to "${u["firstName"]} ${u["lastName"]}", "pictureUrl" to u["photoUrl"], "jobTitle" to u["jobTitle"], "organization" to u["organization"])
        }
        fun unreadChannels(userId: Any?) = store.list(MEMBERS).count { it["userId"] == userId && it["hasLeaved"] != true && notSeen(it) > 0 }
        /** The signed-in user, who may only act as themself. */
        fun actingAs(env: DataFetchingEnvironment): String {
            val userId = env.requireUser()
            if (env.getArgument<String>("asUserId") != userId) throw Unauthorized()
            return userId
        }
        fun join(channelId: String, userId: String): Entity {
            store.require(CHANNELS, channelId)
            val existing = member(channelId, userId)
            val now = Instant.now().toString()
            return if (existing != null) store.update(MEMBERS, existing["id"], mapOf<String, Any?>("hasLeaved" to false, "updatedAt" to now))
            else store.insert(MEMBERS, linkedMapOf<String, Any?>("id" to store.nextId("cu"), "channelId" to channelId, "userId" to userId, "createdAt" to now, "updatedAt" to now, "hasLeaved" to false, "isChannelAdmin" to false))
        }
        fun messages(kind: Change.Kind, deleted: Boolean, env: DataFetchingEnvironment): StorePublisher {
            if (tokens.userOf(env.getArgument<String>("jwtToken")) == null) throw Unauthorized()
            val channels = env.getArgument<Any>("channelsIds")?.let { (it as List<*>).map(Any?::toString) } ?: listOf(env.getArgument<Any>("channelId").toString())
            return StorePublisher(store) { c ->
                c.entity.takeIf { c.collection == MESSAGES && c.kind == kind && c.entity["channelId"] in channels && (c.entity["deleted"] == true) == deleted }
            }
        }

        wiring.type("Query") {
            field("viewer") { env -> env.requireUser(); mapOf<String, Any?>("channelId" to env.getArgument<Any>("channelId")?.toString()) }
            field("publicChannels") { env ->
                val asUser = env.getArgument<String>("asUserId") ?: env.getArgument<Any>("userId")?.toString()
                val wanted = (env.getArgument<List<Any>>("ids") ?: (env.input("filters")["ids"] as? List<*>) ?: env.getArgument<Any>("channelId")?.let(::listOf))?.map { it.toString() }
                val questions = env.getArgument<Any>("pagination")
                // filters.externalLink keeps the channels linked to it (a session's discussion: PLANNING and the session id)
                val links = listOfNotNull(env.input("filters")["externalLink"] as? Map<*, *>)
                store.list(CHANNELS).filter { it["type"] == "PUBLIC" && (wanted == null || Store.idOf(it) in wanted) }
                    .filter { channel -> links.all { link -> (channel["externalLinks"] as? List<*>).orEmpty().any { (it as? Map<*, *>)?.let { l -> l["id"] == link["id"] && l["type"] == link["type"] } == true } } }
                    .map { mapOf<String, Any?>("channel" to if (questions == null) it else it + ("questionsPage" to questions), "joined" to (member(it["id"], asUser)?.get("hasLeaved") == false), "channelUser" to member(it["id"], asUser)?.takeIf { m -> m["hasLeaved"] != true }) }
            }
        }
        wiring.type("Viewer") {
            field("ownedUsers") { env ->
                val me = env.requireUser()
                @Suppress("UNCHECKED_CAST")
                (env.getArgument<List<String>>("ids") ?: listOf(me)).filter { it == me }.map { mapOf<String, Any?>("userId" to it, "id" to it, "channelId" to env.map()["channelId"]) }
            }
        }
        wiring.type("OwnedUser") {
            field("externalRessource") { env -> externalRessource(env.map()["userId"]) }
            field("channelWithUnreadMessageCount") { env -> unreadChannels(env.map()["userId"]) }
            field("channelUserCount") { env -> store.list(MEMBERS).count { it["userId"] == env.map()["userId"] && it["hasLeaved"] != true } }
            field("channelsUsers") { env ->
                val channel = env.map()["channelId"]
                val mine = store.list(MEMBERS).filter { it["userId"] == env.map()["userId"] && it["hasLeaved"] != true && (channel == null || it["channelId"] == channel) }
                    .filter { env.getArgument<Boolean>("hideEmptyChat") != true || messagesOf(it["channelId"]).isNotEmpty() }
                    .sortedByDescending { (messagesOf(it["channelId"]).firstOrNull()?.get("createdAt") ?: it["updatedAt"]).toString() }
                Paging.offsetSlice(mine, env.input("pagination"))
            }
        }
        wiring.type("Channel") {
            field("messages") { env ->
                @Suppress("UNCHECKED_CAST")
                val questionsPage = env.map()["questionsPage"] as? Map<String, Any?>
                if (questionsPage == null) Paging.idCursorSlice(messagesOf(env.map()["id"]), env.input("pagination"))
                else Paging.idCursorSlice(messagesOf(env.map()["id"]).filter { it["type"] == "question" && it["deleted"] != true }, questionsPage)
            }
            field("channelName") { env -> env.map()["name"] }
            field("messageCount") { env -> messagesOf(env.map()["id"]).count { it["deleted"] != true } }
            field("channelUsers") { env -> Paging.offsetSlice(store.list(MEMBERS).filter { it["channelId"] == env.map()["id"] && it["hasLeaved"] != true }, env.input("pagination")) }
            field("channelUserCount") { env -> store.list(MEMBERS).count { it["channelId"] == env.map()["id"] && it["hasLeaved"] != true } }
            field("isClosed") { env -> env.map()["isClosed"] == true }
            field("externalLinks") { env -> env.map()["externalLinks"] ?: emptyList<Any>() }
            field("interactionsConfig") { env -> env.map()["interactionsConfig"] ?: listOf(mapOf<String, Any?>("__typename" to "ChannelInteractionChatConfig", "enabled" to true)) }
        }
        wiring.type("ChannelUser") {
            field("channel") { env -> store.require(CHANNELS, env.map()["channelId"]) }
            field("user") { env -> mapOf<String, Any?>("id" to env.map()["userId"]) }
            field("latestMessageSeen") { env -> store.find(MESSAGES, env.map()["latestMessageSeenId"]) }
            field("notSeenMessageCount") { env -> notSeen(env.map()) }
            field("latestActivityAt") { env -> messagesOf(env.map()["channelId"]).firstOrNull()?.get("createdAt") ?: env.map()["updatedAt"] }
            field("channelDisplayName") { env ->
                val me = env.map()
                store.require(CHANNELS, me["channelId"])["name"] ?: store.list(MEMBERS)
                    .filter { it["channelId"] == me["channelId"] && it["userId"] != me["userId"] && it["hasLeaved"] != true }
                    .mapNotNull { store.find("users", it["userId"])?.let { u -> "${u["firstName"]} ${u["lastName"]}" } }
                    .joinToString(", ")
            }
            field("isTyping") { false }
            field("isChannelAdmin") { env -> env.map()["isChannelAdmin"] == true }
            field("hasLeaved") { env -> env.map()["hasLeaved"] == true }
        }
        wiring.type("MessageReaction") {
            field("channelUsers") { env -> (env.map()["userIds"] as? List<*>).orEmpty().mapNotNull { member(env.map()["channelId"], it) } }
        }
        wiring.type("User") {
            field("externalRessource") { env -> externalRessource(env.map()["id"]) }
            field("channelWithUnreadMessageCount") { env -> unreadChannels(env.map()["id"]) }
        }
        wiring.type("Message") {
            field("channelUser") { env -> store.require(MEMBERS, env.map()["channelUserId"]) }
            field("deleted") { env -> env.map()["deleted"] == true }
            field("content") { env -> if (env.map()["deleted"] == true) null else env.map()["content"] }
            field("score") { env ->
                @Suppress("UNCHECKED_CAST")
                val votes = (env.map()["votes"] as? Map<String, Any?>).orEmpty().values
                ((env.map()["score"] as? Number)?.toInt() ?: 0) + votes.count { it == "UP" } - votes.count { it == "DOWN" }
            }
            field("ownVote") { env -> (env.map()["votes"] as? Map<*, *>)?.get(env.userId()) ?: "NONE" }
            listOf("reactions", "attachments", "mentions", "files", "links").forEach { name -> field(name) { env -> env.map()[name] ?: emptyList<Any>() } }
            field("videoCallRoom") { env -> store.find(VIDEO_CALL_ROOMS, env.map()["videoCallRoomId"]) }
        }
        wiring.type("VideoCallRoom") {
            field("participants") { env -> (env.map()["participantIds"] as? List<*>).orEmpty().map { mapOf<String, Any?>("user" to mapOf<String, Any?>("id" to it)) } }
            field("joinVideoCall") { env ->
                val userId = env.requireUser()
                if (env.map()["hasEnded"] == true || member(env.map()["channelId"], userId) == null) null
                else VideoCalls.vonageJoinData(store, "room-${env.map()["id"]}", userId, "VideoCallJoinDataVonage")
            }
            field("hasEnded") { env -> env.map()["hasEnded"] == true }
            field("createdBy") { env -> store.require(MEMBERS, env.map()["createdByChannelUserId"]) }
            field("isParticipant") { env -> env.userId() in (env.map()["participantIds"] as? List<*>).orEmpty() }
        }
        wiring.type("Mutation") {
            field("postMessage") { env ->
                val userId = actingAs(env)
                val input = env.input("message")
                val channelId = input["channelId"].toString()
                val author = member(channelId, userId)?.takeIf { it["hasLeaved"] != true } ?: join(channelId, userId)
                @Suppress("UNCHECKED_CAST")
                val files = (input["files"] as? List<Map<String, Any?>>).orEmpty().map { f ->
                    val file = store.require(FILES, f["fileId"])
                    if (file["userId"] != userId) throw Unauthorized()
                    check(WebHost.uploads.containsKey(file["key"])) { "File ${file["id"]} was not uploaded" }
                    mapOf<String, Any?>("comment" to f["comment"], "file" to file)
                }
                val now = Instant.now().toString()
                store.insert(MESSAGES, linkedMapOf<String, Any?>("id" to store.nextId("msg"), "channelId" to channelId, "channelUserId" to author["id"],
                    "content" to input["textContent"], "type" to (input["type"]?.toString()?.lowercase() ?: "regular"), "createdAt" to now, "updatedAt" to now, "deleted" to false, "files" to files,
                    "mentions" to (input["mentions"] as? List<Map<String, Any?>>).orEmpty().map { mapOf("user" to mapOf("id" to it["userId"]), "position" to it["position"]) }))
            }
            field("deleteMessages") { env ->
                val userId = actingAs(env)
                @Suppress("UNCHECKED_CAST")
                env.getArgument<List<Any>>("messagesIds").orEmpty().map { id ->
                    val message = store.require(MESSAGES, id)
                    if (store.find(MEMBERS, message["channelUserId"])?.get("userId") != userId) throw Unauthorized()
                    store.update(MESSAGES, id, mapOf<String, Any?>("deleted" to true, "updatedAt" to Instant.now().toString()))
                }
            }
            field("joinChannel") { env -> join(env.getArgument<Any>("channelId").toString(), actingAs(env)) }
            field("voteOnMessage") { env ->
                val userId = actingAs(env)
                val message = store.require(MESSAGES, env.getArgument<Any>("messageId"))
                @Suppress("UNCHECKED_CAST")
                val votes = LinkedHashMap((message["votes"] as? Map<String, Any?>).orEmpty())
                votes[userId] = env.getArgument<Any>("vote").toString()
                store.update(MESSAGES, message["id"], mapOf<String, Any?>("votes" to votes))
            }
            field("addReactionOnMessage") { env ->
                val userId = actingAs(env)
                val message = store.require(MESSAGES, env.getArgument<Any>("messageId"))
                val name = env.getArgument<String>("reaction")
                @Suppress("UNCHECKED_CAST")
                val reactions = (message["reactions"] as? List<Map<String, Any?>>).orEmpty().toMutableList()
                val index = reactions.indexOfFirst { it["name"] == name }
                val users = ((reactions.getOrNull(index)?.get("userIds") as? List<*>).orEmpty() + userId).distinct()
                val reaction = mapOf<String, Any?>("name" to name, "char" to name, "count" to users.size, "userIds" to users, "channelId" to message["channelId"])
                if (index < 0) reactions += reaction else reactions[index] = reaction
                store.update(MESSAGES, message["id"], mapOf<String, Any?>("reactions" to reactions))
            }
            field("createChannel") { env ->
                val userId = actingAs(env)
                // getArgument is nullable: without orEmpty, + would add the invitees' list as one member.
                val members = (listOf(userId) + env.getArgument<List<String>>("inviteUsersIds").orEmpty()).distinct()
                fun membersOf(channel: Any?) = store.list(MEMBERS).filter { it["channelId"] == channel && it["hasLeaved"] != true }.map { it["userId"] }.toSet()
                val shared = store.list(CHANNELS).firstOrNull { it["type"] == "MESSAGING" && membersOf(it["id"]) == members.toSet() }
                if (env.getArgument<Boolean>("distinct") == true && shared != null) shared
                else {
                    val now = Instant.now().toString()
                    val channel = store.insert(CHANNELS, linkedMapOf<String, Any?>("id" to java.util.UUID.randomUUID().toString(), "name" to null, "type" to "MESSAGING",
                        "createdAt" to now, "updatedAt" to now, "externalLinks" to (env.input("channel")["externalLinks"] ?: emptyList<Any>())))
                    members.forEach { join(channel["id"].toString(), it.toString()) }
                    channel
                }
            }
            // A call in a channel the user belongs to: the room, and a message in the channel that lets the others join it.
            field("createVideoCallRoom") { env ->
                val userId = actingAs(env)
                val channelId = env.getArgument<Any>("channelId").toString()
                val creator = member(channelId, userId)?.takeIf { it["hasLeaved"] != true } ?: throw Unauthorized()
                // One call a channel: a room not ended yet is answered, with the caller among its participants.
                store.list(VIDEO_CALL_ROOMS).firstOrNull { it["channelId"] == channelId && it["hasEnded"] != true }?.let { open ->
                    return@field store.update(VIDEO_CALL_ROOMS, open["id"], mapOf<String, Any?>("participantIds" to ((open["participantIds"] as? List<*>).orEmpty() + userId).distinct()))
                }
                val now = Instant.now().toString()
                val room = store.insert(VIDEO_CALL_ROOMS, linkedMapOf<String, Any?>("id" to java.util.UUID.randomUUID().toString(), "channelId" to channelId,
                    "createdByChannelUserId" to creator["id"], "createdAt" to now, "hasEnded" to false, "participantIds" to listOf(userId)))
                store.insert(MESSAGES, linkedMapOf<String, Any?>("id" to store.nextId("msg"), "channelId" to channelId, "channelUserId" to creator["id"],
                    "content" to null, "type" to "video_call_room", "createdAt" to now, "updatedAt" to now, "deleted" to false, "videoCallRoomId" to room["id"]))
                room
            }
            field("videoCallRoom") { env ->
                val userId = actingAs(env)
                val room = store.require(VIDEO_CALL_ROOMS, env.getArgument<Any>("videoCallRoomId"))
                if (member(room["channelId"], userId)?.takeIf { it["hasLeaved"] != true } == null) throw Unauthorized()
                store.update(VIDEO_CALL_ROOMS, room["id"], mapOf<String, Any?>("participantIds" to ((room["participantIds"] as? List<*>).orEmpty() + userId).distinct()))
            }
            field("leaveVideoCallRoom") { env ->
                val userId = actingAs(env)
                val room = store.require(VIDEO_CALL_ROOMS, env.getArgument<Any>("videoCallRoomId"))
                val left = (room["participantIds"] as? List<*>).orEmpty() - userId
                store.update(VIDEO_CALL_ROOMS, room["id"], mapOf<String, Any?>("participantIds" to left, "hasEnded" to left.isEmpty()))
            }
            field("requestFileUpload") { env ->
                val userId = actingAs(env)
                val length = env.getArgument<Int>("contentLength")
                require(length in 0..MAX_FILE_BYTES) { "File too large: $length bytes, at most $MAX_FILE_BYTES" }
                val id = store.nextId("file")
                val name = env.getArgument<String>("name")!!
                val key = "chat/$id/${name.substringAfterLast('/')}"
                val url = "${wiring.backend.settings.baseUrl}/upload/$key"
                val file = store.insert(FILES, linkedMapOf<String, Any?>("id" to id, "userId" to userId, "name" to name, "contentType" to env.getArgument<String>("contentType"),
                    "contentLength" to length, "key" to key, "downloadUrl" to url))
                listOf(file + ("postUploadUrl" to mapOf<String, Any?>("url" to url, "maxSizeInBytes" to MAX_FILE_BYTES,
                    "fields" to listOf(mapOf<String, Any?>("name" to "key", "value" to key), mapOf<String, Any?>("name" to "Content-Type", "value" to file["contentType"])))))
            }
            field("removeReactionOnMessage") { env ->
                val userId = actingAs(env)
                val message = store.require(MESSAGES, env.getArgument<Any>("messageId"))
                val name = env.getArgument<String>("reaction")
                @Suppress("UNCHECKED_CAST")
                val reactions = (message["reactions"] as? List<Map<String, Any?>>).orEmpty().mapNotNull { r ->
                    val users = (r["userIds"] as? List<*>).orEmpty()
                    if (r["name"] != name || userId !in users) r
                    else (users - userId).takeIf { it.isNotEmpty() }?.let { r + mapOf("userIds" to it, "count" to it.size) }
                }
                store.update(MESSAGES, message["id"], mapOf<String, Any?>("reactions" to reactions))
            }
            field("declareLatestMessageSeen") { env ->
                val userId = env.requireUser()
                val member = store.require(MEMBERS, env.getArgument<Any>("channelUserId"))
                if (member["userId"] != userId) throw Unauthorized()
                store.require(MESSAGES, env.getArgument<Any>("messageId"))
                store.update(MEMBERS, member["id"], mapOf<String, Any?>("latestMessageSeenId" to env.getArgument<Any>("messageId").toString()))
            }
        }
        wiring.type("Subscription") {
            field("newMessage") { env -> messages(Change.Kind.INSERTED, false, env) }
            field("messageDeleted") { env -> messages(Change.Kind.UPDATED, true, env) }
            field("messageUpdated") { env -> messages(Change.Kind.UPDATED, false, env) }
            field("videoCallRoomCreated") { env ->
                val userId = tokens.userOf(env.getArgument<String>("jwtToken")) ?: throw Unauthorized()
                StorePublisher(store) { c ->
                    c.entity.takeIf { room ->
                        c.collection == VIDEO_CALL_ROOMS && c.kind == Change.Kind.INSERTED && userId !in (room["participantIds"] as? List<*>).orEmpty() &&
                            member(room["channelId"], userId)?.takeIf { it["hasLeaved"] != true } != null
                    }
                }
            }
        }
    }
}
