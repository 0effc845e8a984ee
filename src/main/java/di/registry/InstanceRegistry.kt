/*
 * Holds an AppContainer and a string-keyed map of instances that may hold nulls.
 */
package di.registry

import di.app.AppContainer

class InstanceRegistry(private val _koin: AppContainer) {

    private val instances: HashMap<String, Any?> = HashMap()
}
