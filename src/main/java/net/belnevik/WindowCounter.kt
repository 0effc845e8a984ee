package net.belnevik

/**
 * Counts, for one stream, the units sent and the units acknowledged. Synchronized methods keep the
 * two counts consistent with each other. The unacknowledged amount is their difference.
 */
class WindowCounter(private val streamId: Int) {
    private var total = 0L
    private var acknowledged = 0L

    @Synchronized fun unacknowledged() = total - acknowledged

    /**
     * For example, a total of 5 followed by add(total=3, acknowledged=8) passes, because 8 is
     * checked against the new total of 8.
     */
    @Synchronized fun add(total: Long = 0L, acknowledged: Long = 0L) {
        check(total >= 0L)
        check(acknowledged >= 0L)
        this.total += total
        val t = this.total
        this.acknowledged += acknowledged
        // A failing check throws IllegalStateException after both counts have already been
        // updated.
        check(this.acknowledged <= t)
    }

    override fun toString(): String {
        return "WindowCounter(streamId=$streamId, total=$total, acknowledged=$acknowledged, unacknowledged=${unacknowledged()})"
    }
}
