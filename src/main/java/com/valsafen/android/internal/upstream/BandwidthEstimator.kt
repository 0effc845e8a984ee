package com.valsafen.android.internal.upstream

import kotlin.time.Duration

/**
 * Estimates the bandwidth as the weighted median bit rate of the most recent samples.
 */
class BandwidthEstimator {

    private class BitrateComparator : Comparator<Sample> {
        override fun compare(left: Sample, right: Sample): Int {
            return left.bitRate.compareTo(right.bitRate)
        }
    }

    /**
     * The most recent samples, oldest first.
     */
    private val samples = ArrayDeque<Sample>(MS_COUNT_HEAP_SIZE)

    private var sum: Long = 0

    /**
     * Stays Long.MAX_VALUE until MINIMUM_SAMPLE_COUNT samples exist, and again after reset.
     */
    @get:Synchronized
    var estimate: Long = Long.MAX_VALUE
        private set

    /**
     * Adds a new estimate based on size and duration.
     */
    @Synchronized
    fun addEstimate(size: Long, duration: Duration) {
        // Skipping a zero duration avoids a division by zero below.
        if(duration == Duration.ZERO) {
            return
        }
        // Bits per second: 8 bits times 1,000,000 µs per second. 125,000 bytes over 1,000,000 µs
        // gives 1,000,000.
        val bitRate = 8000000L * size / duration.inWholeMicroseconds
        val sample = Sample(bitRate, size)
        // The window holds 30 samples; the oldest is dropped and its weight taken out of sum
        // first.
        if (samples.size == MS_COUNT_HEAP_SIZE) {
            val prevSample = samples.removeFirst()
            sum -= prevSample.weight
        }
        samples.add(sample)
        sum += sample.weight
        if (samples.size >= MINIMUM_SAMPLE_COUNT) {
            // Walk the samples by ascending bit rate until half of the total weight is reached.
            var currentSum = 0.0
            for (sample in samples.sortedWith(BitrateComparator())) {
                currentSum += sample.weight.toDouble() / sum.toDouble()
                estimate = sample.bitRate
                // Weights 1, 1, 2 at rates 10, 20, 30 give cumulative shares 0.25 and 0.5, so the
                // estimate is 20.
                if (currentSum >= 0.5) {
                    // Go with the median.
                    break
                }
            }
        }
    }

    @Synchronized
    fun reset() {
        estimate = Long.MAX_VALUE
        samples.clear()
        sum = 0
    }

    companion object {
        // Maximum number of samples kept
        private const val MS_COUNT_HEAP_SIZE = 30
        private const val MINIMUM_SAMPLE_COUNT = 3
    }

}
