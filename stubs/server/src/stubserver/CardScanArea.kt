// Stand-in core GraphQL API (see README, "Stand-in server"): the card scan
// (schema/core/41-card-scan.graphqls). The card's photo is a file put to a presigned upload URL
// (WebHost); a contact made from it is a row of `connections` without `eventPersonId`.
package stubserver

import java.security.MessageDigest
import java.time.Instant

/** A business card's photo read, and the contact made from it. */
object CardScanArea : Area {
    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        val uploadBase = "${wiring.backend.settings.baseUrl}/upload/"

        /** The uploaded file an image URL names; a URL that names no upload is refused. */
        fun requireUpload(imageUrl: String?): WebHost.Upload {
            val key = imageUrl?.takeIf { it.startsWith(uploadBase) }?.removePrefix(uploadBase)
            return requireNotNull(key?.let { WebHost.uploads[it] }) { "No uploaded image at $imageUrl" }
        }

        wiring.type("Mutation") {
            // No text recognition here: the person on the card is the data file's businessCards row
            // whose photoSha256 is the uploaded photo's digest, as far as it holds the fields;
            // without a row no field is known.
            field("Core_createOCRContact") { env ->
                env.requireUser()
                val upload = requireUpload(env.getArgument<String>("imageUrl"))
                val digest = MessageDigest.getInstance("SHA-256").digest(upload.bytes).joinToString("") { "%02x".format(it) }
                val card = store.list("businessCards").firstOrNull { it["photoSha256"] == digest }.orEmpty()
                card.filterKeys { it in setOf("firstName", "lastName", "email", "jobTitle", "organization", "websiteUrl") } +
                    mapOf<String, Any?>("__typename" to "Core_OCRPerson", "socialNetworks" to emptyList<Any>(),
                        "phoneNumbers" to (card["phoneNumbers"] ?: emptyList<Any>()), "addresses" to emptyList<Any>())
            }
            field("Core_createContact") { env ->
                val viewer = env.requireUser()
                val imageUrl = env.getArgument<String>("imageUrl")
                if (imageUrl != null) requireUpload(imageUrl)
                val person = env.input("personData")
                val eventId = env.getArgument<String>("eventId")
                val communityId = env.getArgument<String>("communityId")
                store.require("communities", communityId)
                if (eventId != null) store.require("events", eventId)
                val contact = store.insert("connections", linkedMapOf<String, Any?>(
                    "id" to store.nextId("cn"), "userId" to viewer, "eventId" to eventId, "communityId" to communityId,
                    "connectedAt" to Instant.now().toString(), "firstName" to person["firstName"], "lastName" to person["lastName"],
                    "jobTitle" to person["jobTitle"], "organization" to person["organization"], "photoUrl" to person["photoUrl"],
                    "email" to person["email"], "websiteUrl" to person["websiteUrl"], "biography" to person["biography"], "scannedCardUrl" to imageUrl,
                    "phoneNumbers" to (person["phoneNumbers"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                        .map { mapOf<String, Any?>("formattedNumber" to it["number"], "type" to it["type"]?.toString()) },
                ))
                contact + mapOf<String, Any?>(
                    "__typename" to "Core_ConnectionContact", "_id" to contact["id"], "createdAt" to contact["connectedAt"],
                    "event" to eventId?.let { store.find("events", it) }, "community" to store.find("communities", communityId),
                )
            }
        }
        for (type in listOf("Core_ConnectionContact", "Core_ConnectionUser")) wiring.type(type) {
            for (list in listOf("socialNetworks", "phoneNumbers", "addresses")) field(list) { env -> env.map()[list] ?: emptyList<Any>() }
        }
    }
}
