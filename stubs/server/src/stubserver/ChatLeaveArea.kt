// Stand-in chat GraphQL API (see README, "Stand-in server"): leaving a channel (chat).
package stubserver

import java.time.Instant

/** leaveChannel: the signed-in user's own membership ("chatChannelUsers") is marked hasLeaved. */
object ChatLeaveArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        wiring.type("Mutation") {
            field("leaveChannel") { env ->
                val userId = env.requireUser()
                if (env.getArgument<String>("asUserId") != userId) throw Unauthorized()
                val member = store.require("chatChannelUsers", env.getArgument<String>("channelUserId"))
                if (member["userId"] != userId) throw Unauthorized()
                store.update("chatChannelUsers", member["id"], mapOf<String, Any?>("hasLeaved" to true, "updatedAt" to Instant.now().toString()))
            }
        }
    }
}
