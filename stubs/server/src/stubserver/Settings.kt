// Stand-in server settings (see README, "Stand-in server"): each one is a system property or an
// environment variable, so a run or a test points the server at its own port and data file.
package stubserver

import java.io.File

data class Settings(
    val port: Int,
    val dataFile: File,
    val schemaDir: File,
    /** Lifetime of the access tokens the server issues. */
    val accessTokenSeconds: Long,
    /** Where the media files served under /media come from. */
    val mediaDir: File = File(setting("stub.server.media", "stubs/server/data/media")),
) {
    val baseUrl: String get() = "http://127.0.0.1:$port"

    companion object {
        fun setting(name: String, default: String): String =
            System.getProperty(name) ?: System.getenv(name.uppercase().replace('.', '_')) ?: default

        fun fromEnvironment(): Settings = Settings(
            port = setting("stub.server.port", "8765").toInt(),
            dataFile = File(setting("stub.server.data", "stubs/server/data/store.json")),
            schemaDir = File(setting("stub.server.schema", "stubs/server/schema")),
            accessTokenSeconds = setting("stub.server.token.seconds", "3600").toLong(),
        )
    }
}
