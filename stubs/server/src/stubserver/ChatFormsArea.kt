// Stand-in core GraphQL API (see README, "Stand-in server"): a session's poll forms (chat).
package stubserver

/**
 * The poll forms of a session ("sessionForms": planningId, creator, select questions with options,
 * an option may be marked "isCorrect") listed newest first, and the replies users give to them
 * (kept in "pollReplies" by LeadsArea's Core_addReplyToForm; a new reply to a question replaces the
 * user's earlier ones). A question's results give each option with how many users chose it and whether the viewer did.
 */
object ChatFormsArea : Area {
    private const val FORMS = "sessionForms"

    override fun wire(wiring: Wiring) {
        val store = wiring.backend.store
        fun replies(formId: Any?) = store.list("pollReplies").filter { it["formId"] == formId && it["connectionId"] == null }
        @Suppress("UNCHECKED_CAST")
        fun fields(form: Map<String, Any?>) = (form["fields"] as? List<Map<String, Any?>>).orEmpty()

        wiring.type("Query") {
            field("Core_planning") { env ->
                store.find("plannings", env.getArgument<String>("_id"))?.let { it + ("__eventId" to env.getArgument<String>("eventId")) }
            }
        }
        wiring.type("Core_Planning") {
            field("forms") { env ->
                val forms = store.list(FORMS).filter { it["planningId"] == Store.idOf(env.map()) }.sortedByDescending { it["availableFrom"]?.toString() ?: it["createdAt"].toString() }
                @Suppress("UNCHECKED_CAST")
                Paging.connection(forms, env.getArgument("cursor") as Map<String, Any?>?)
            }
        }
        wiring.type("Core_Form") {
            field("createdByMe") { env -> env.map()["createdByUserId"] != null && env.map()["createdByUserId"] == env.userId() }
            field("isAllowedToManage") { env -> env.map()["createdByUserId"] != null && env.map()["createdByUserId"] == env.userId() }
            field("uniqueUserRepliesCount") { env -> replies(env.map()["id"]).map { it["userId"] }.toSet().size }
            field("formFields") { env -> fields(env.map()).map { mapOf("fieldDefinition" to it) } }
        }
        wiring.type("Core_FormFieldWithReplies") {
            field("uniqueUserReplyCount") { env ->
                @Suppress("UNCHECKED_CAST")
                val definition = env.map()["definition"] as Map<String, Any?>
                replies(env.map()["formId"]).filter { it["fieldId"] == definition["id"] }.map { it["userId"] }.toSet().size
            }
            field("replies") { env ->
                @Suppress("UNCHECKED_CAST")
                val definition = env.map()["definition"] as Map<String, Any?>
                val given = replies(env.map()["formId"]).filter { it["fieldId"] == definition["id"] }
                (definition["selectOptions"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { option ->
                    val chosen = given.filter { it["reply"] == option["value"] }
                    mapOf<String, Any?>(
                        "totalCount" to chosen.size, "isCorrectAnswer" to (option["isCorrect"] == true), "ownReply" to chosen.any { it["userId"] == env.userId() },
                        "value" to mapOf("__typename" to "Core_SelectFieldValue", "id" to "${definition["id"]}-${option["value"]}", "text" to option["text"], "value" to option["value"]),
                    )
                }
            }
        }
    }
}
