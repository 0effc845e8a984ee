package timeformat

/**
 * A video's elapsed time and duration (whole seconds) as the players' time label shows them:
 * `m:ss / m:ss`, with hours (`h:mm:ss`) from an hour on. Written from its callers (`base.PlayerView`,
 * `base.FullScreenPlayerManager`).
 */
class TimeFormatter {
    fun format(elapsed: Int, duration: Int): String = "${clock(elapsed)} / ${clock(duration)}"

    private fun clock(seconds: Int): String {
        val total = seconds.coerceAtLeast(0)
        val hours = total / 3600
        val minutes = total % 3600 / 60
        val rest = total % 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, rest) else "%d:%02d".format(minutes, rest)
    }
}
