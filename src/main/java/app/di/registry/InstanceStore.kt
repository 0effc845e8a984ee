package app.di.registry

/**
 * Holds instances by key.
 */
internal class InstanceStore {

    /**
     * Instances by key
     */
    private val instances = HashMap<Any, Any?>()
}
