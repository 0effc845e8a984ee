/*
 * Shared shape for content that carries text plus its list of mentions.
 */
package app.chat.model

interface TextContent {
    val text: String
    val mentions: List<Mention>
}
