package registry

/**
 * Keeps the latest instance of each SDK class that registers itself when it is built.
 */
object KoinRegistry {
    private val instances = HashMap<String, Any>()

    fun register(instance: Any) {
        synchronized(instances) { instances[instance::class.java.name] = instance }
    }
}

typealias Registrar = KoinRegistry
