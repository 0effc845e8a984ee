/* R8 name of the Eclipse Paho MQTT v3 client's `MemoryPersistence` (in-flight messages kept in memory). */
package rc0

import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

open class a_2 : MemoryPersistence()
