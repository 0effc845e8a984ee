package com.valsafen.android.api.player

/**
 * The constructor is private, so instances come only from Builder.build, directly or through
 * buildUpon.
 */
public class NetworkConfiguration private constructor(
    /**
     * The maximum amount of times web requests should be retried.
     */
    public val maxRetries: Int,
    /**
     * The minimum amount of delay between retried successive web requests.
     */
    public val minimumBackOff: Long,
    /**
     * The maximum amount of delay between successive retries.
     */
    public val maximumBackOff: Long,
    /**
     * Whether an HttpEngine is used to make network requests.
     */
    public val useHttpEngine: Boolean,
) {

    public class Builder {
        /**
         * With Int.MAX_VALUE as the default, retrying is effectively unbounded unless a limit is
         * set.
         */
        private var maxRetries: Int = Int.MAX_VALUE

        /**
         * Default back-off range is 200 to 30000.
         */
        private var minimumBackOff: Long = 200L

        private var maximumBackOff: Long = 30000L

        private var useHttpEngine: Boolean = true

        public fun maxRetries(maxRetries: Int): Builder {
            this.maxRetries = maxRetries
            return this
        }

        public fun minimumBackOff(minimumBackOff: Long): Builder {
            this.minimumBackOff = minimumBackOff
            return this
        }

        public fun maximumBackOff(maximumBackOff: Long): Builder {
            this.maximumBackOff = maximumBackOff
            return this
        }

        public fun useHttpEngine(useHttpEngine: Boolean): Builder {
            this.useHttpEngine = useHttpEngine
            return this
        }

        public fun build(): NetworkConfiguration {
            return NetworkConfiguration(
                maxRetries = maxRetries,
                minimumBackOff = minimumBackOff,
                maximumBackOff = maximumBackOff,
                useHttpEngine = useHttpEngine,
            )
        }
    }

    /**
     * Copies every field into a new Builder, so changing one value and building leaves this
     * instance untouched.
     */
    public fun buildUpon(): Builder {
        return Builder().apply {
            maxRetries(maxRetries)
            minimumBackOff(minimumBackOff)
            maximumBackOff(maximumBackOff)
            useHttpEngine(useHttpEngine)
        }
    }
}
