/*
 * R8 names of the Eclipse Paho MQTT v3 client (org.eclipse.paho.client.mqttv3), as the indoor maps
 * SDK's live data client (com.quadarix.livedata.MqttSubscriptionClient) calls it. Each name hands on
 * to the library class named in its comment; listeners and callbacks get their tokens and messages
 * under these names.
 */
package lc0

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClientPersistence
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage

/** `IMqttActionListener`. */
interface a_2 {
    fun onSuccess(token: e_2)

    fun onFailure(token: e_2, exception: Throwable?)
}

/** `IMqttDeliveryToken`. */
class c_2(val token: IMqttDeliveryToken?)

/** `IMqttToken`: [a] is `waitForCompletion()`. */
class e_2(val token: IMqttToken?) {
    fun a() {
        token?.waitForCompletion()
    }
}

/** `MqttCallback`. */
interface g_2 {
    fun connectionLost(cause: Throwable?)

    fun messageArrived(topic: String, message: n_2)

    fun deliveryComplete(token: c_2)
}

/** `MqttMessage`: [b] is `getPayload()`. */
class n_2(payload: ByteArray) : MqttMessage(payload) {
    fun b(): ByteArray = payload
}

/** `MqttClient`: [l] is `generateClientId()`. */
object i_2 {
    @JvmStatic
    fun l(): String = MqttAsyncClient.generateClientId()
}

/**
 * `MqttConnectOptions`: [t] `setCleanSession`, [v] `setMaxReconnectDelay` (ms), [s]
 * `setAutomaticReconnect`, [u] `setConnectionTimeout` (s).
 */
class k_2 : MqttConnectOptions() {
    fun t(cleanSession: Boolean) {
        isCleanSession = cleanSession
    }

    fun v(maxReconnectDelay: Int) {
        this.maxReconnectDelay = maxReconnectDelay
    }

    fun s(automaticReconnect: Boolean) {
        isAutomaticReconnect = automaticReconnect
    }

    fun u(connectionTimeout: Int) {
        this.connectionTimeout = connectionTimeout
    }
}

/**
 * `MqttAsyncClient`: [T0] `setCallback`, [S0] `isConnected`, [W] `connect`, [o0] `disconnect`,
 * [k1] `subscribe`, [v1] `unsubscribe`.
 */
class f_2(serverURI: String, clientId: String, persistence: MqttClientPersistence?) :
    MqttAsyncClient(serverURI, clientId, persistence) {

    fun T0(callback: g_2) {
        setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) = callback.connectionLost(cause)

            override fun messageArrived(topic: String, message: MqttMessage) =
                callback.messageArrived(topic, n_2(message.payload))

            override fun deliveryComplete(token: IMqttDeliveryToken?) = callback.deliveryComplete(c_2(token))
        })
    }

    fun S0(): Boolean = isConnected

    fun W(options: MqttConnectOptions, userContext: Any?, listener: a_2): e_2 =
        e_2(connect(options, userContext, listener.toPaho()))

    fun o0(quiesceTimeout: Long, userContext: Any?, listener: a_2): e_2 =
        e_2(disconnect(quiesceTimeout, userContext, listener.toPaho()))

    fun k1(topicFilter: String, qos: Int, userContext: Any?, listener: a_2): e_2 =
        e_2(subscribe(topicFilter, qos, userContext, listener.toPaho()))

    fun v1(topicFilter: String, userContext: Any?, listener: a_2): e_2 =
        e_2(unsubscribe(topicFilter, userContext, listener.toPaho()))

    private fun a_2.toPaho(): IMqttActionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) = this@toPaho.onSuccess(e_2(asyncActionToken))

        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) =
            this@toPaho.onFailure(e_2(asyncActionToken), exception)
    }
}
