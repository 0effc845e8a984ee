package app.watch

/** Address of the real-time "watch" socket. */
data class RtmConfig(val url: String) {

    /** The socket url the RTM service connects to. */
    fun serviceConfig(): String = url
}
