/*
 * Receives live updates over MQTT and reports connection state, incoming updates and subscribe
 * results to a SubscriptionClientListener. The client object is created lazily on the first
 * connect, together with a callback that turns each arriving payload into a LiveTopic and
 * LiveUpdate pair. connectClient then starts the connection and reports CONNECTING, followed by
 * CONNECTED or DISCONNECTED. subscribeTopic connects first if needed, while disconnect and
 * unsubscribeTopic expect connect to have already created the client. Every async outcome is
 * forwarded through getListener, so the listener set at callback time receives it.
 */
package com.quadarix.livedata;

import com.quadarix.core.MPJsonParser;
import com.quadarix.core.MPSharedConfig;
import com.quadarix.core.errors.MIError;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import lc0.e_2;
import lc0.f_2;
import lc0.g_2;
import lc0.i_2;
import lc0.k_2;
import lc0.n_2;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * A subscription client that uses the MQTT protocol.
 */
public class MqttSubscriptionClient extends SubscriptionClient {

    private final String protocolName = "mqtt";
    /**
     * Quality-of-service level passed with every subscribe request.
     */
    private final int qos = 1;
    /**
     * Assigned once in the constructor, so every reconnect of this instance uses the same client
     * id.
     */
    private final String clientId;
    /**
     * Paho's in-memory persistence is handed to the client when it is created, so no session data
     * outlives the process.
     */
    private final MemoryPersistence persistence;
    /**
     * Stays null until the first connect, and is reused afterwards.
     */
    private f_2 mqttClient;
    private SubscriptionClientListener listener;

    MqttSubscriptionClient() {
        clientId = i_2.l();
        persistence = new MemoryPersistence();
    }

    /**
     * Helper function to accept all host names for SSL connections
     *
     * @param hostname name of host to be accepted
     * @param session  SSL session, unused
     * @return always true to accept all hosts
     */
    private static boolean acceptAllHosts(String hostname, SSLSession session) {
        return true;
    }

    /**
     * Create the SSL socket factory for MQTT connections.
     *
     * @return SSL socket factory.
     */
    private SSLSocketFactory createSslSocketFactory() {
        // Create ssl socket factory using the default trust managers
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new java.security.SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void connect(boolean clearSession) {
        // Create client
        if (this.mqttClient == null) {
            // Only the first connect builds the client and registers its callback. Later calls
            // skip straight to connectClient on the same client.
            this.mqttClient = new f_2(MPSharedConfig.liveDataMqtt, clientId, this.persistence);
            this.mqttClient.T0(new g_2() {
                @Override
                public void connectionLost(Throwable cause) {
                    if (getListener() != null) {
                        getListener().onError(new MIError(6000, "Lost connection to server"));
                    }
                }

                @Override
                public void messageArrived(String topic, n_2 message) {
                    try {
                        // The payload bytes are decoded with the platform default charset.
                        String payload = new String(message.b());
                        LiveTopic liveTopic = new LiveTopic(topic);
                        // Every payload is first parsed as a LiveUpdate. For the "ciscodna"
                        // dataset it is parsed again as a CiscoDNAEntry, and that result replaces
                        // the first one.
                        LiveUpdate liveUpdate = MPJsonParser.parse(payload, LiveUpdate.class);

                        if (liveTopic.getDataset().equals("ciscodna")) {
                            CiscoDNAEntry entry = MPJsonParser.parse(payload, CiscoDNAEntry.class);
                            liveUpdate = new LiveUpdate(entry);
                        }
                        if (getListener() != null) {
                            getListener().onLiveUpdateReceived(liveTopic, liveUpdate);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void deliveryComplete(lc0.c_2 token) {

                }
            });
        }

        this.connectClient(clearSession);
    }

    @Override
    public void disconnect() {
        // When not connected nothing happens, and no state change is reported. The method also
        // dereferences mqttClient, so it needs a prior connect.
        if (mqttClient.S0()) {
            if (listener != null) {
                listener.onSubscriptionClientStateChanged(SubscriptionClientState.DISCONNECTING);
            }
            // DISCONNECTING has already been reported above. The callback then reports
            // DISCONNECTED on success, or error 6001 on failure.
            mqttClient.o0(1L, null, new lc0.a_2() {
                        @Override
                        public void onFailure(e_2 token, Throwable exception) {
                            if (getListener() != null) {
                                getListener().onError(new MIError(6001, "Failed to disconnect to server"));
                            }
                        }

                        @Override
                        public void onSuccess(e_2 token) {
                            if (getListener() != null) {
                                getListener().onSubscriptionClientStateChanged(SubscriptionClientState.DISCONNECTED);
                            }
                        }
                    }
            ).a();

        }
    }

    @Override
    public SubscriptionClientListener getSubscriptionListener() {
        return this.listener;
    }

    @Override
    boolean hasClient() {
        return this.mqttClient != null;
    }

    @Override
    public boolean isConnected() {
        if (this.mqttClient == null) {
            return false;
        }

        return this.mqttClient.S0();
    }

    @Override
    public void setSubscriptionListener(SubscriptionClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void subscribeTopic(final MPLiveTopic topic) {
        // A missing or dropped connection triggers connect(false), keeping any existing session.
        // The subscribe request is then issued right away, without waiting for the CONNECTED
        // callback.
        if (!isConnected()) {
            connect(false);
        }

        this.mqttClient.k1(topic.topicString(), qos, null, new lc0.a_2() {
            @Override
            public void onFailure(e_2 token, Throwable exception) {
                if (getListener() != null) {
                    getListener().onTopicSubscribeError(new MIError(6002, "Unable to subscribe to topic '" + topic.topicString() + "'"), topic);
                }
            }

            @Override
            public void onSuccess(e_2 token) {
                if (getListener() != null) {
                    getListener().onTopicSubscribed(topic);
                }
            }
        });
    }

    @Override
    public void unsubscribeTopic(final MPLiveTopic topic) {
        // Unlike subscribeTopic, there is no connection check here, so mqttClient must already
        // exist.
        this.mqttClient.v1(topic.topicString(), null, new lc0.a_2() {
            @Override
            public void onFailure(e_2 token, Throwable exception) {
                if (getListener() != null) {
                    getListener().onTopicUnsubscribeError(new MIError(6003, "Unable to unsubscribe to topic '" + topic.topicString() + "'"), topic);
                }
            }

            @Override
            public void onSuccess(e_2 token) {
                if (getListener() != null) {
                    getListener().onTopicUnsubscribed(topic);
                }
            }
        });
    }

    /**
     * The anonymous callbacks call this when they fire, so a listener replaced with
     * setSubscriptionListener in the meantime still receives later results.
     */
    SubscriptionClientListener getListener() {
        return listener;
    }

    /**
     * Connect internal MQTT client
     *
     * @param clearSession Whether or not to use a clean session / start new
     */
    private void connectClient(boolean clearSession) {
        //Create connection options
        k_2 options = new k_2();
        options.t(clearSession);
        options.v(2000);
        options.s(true);
        options.u(10);

        // CONNECTING is reported before the request is sent. The callback then reports CONNECTED
        // on success, or DISCONNECTED followed by error 6001 on failure.
        if (listener != null) {
            listener.onSubscriptionClientStateChanged(SubscriptionClientState.CONNECTING);
        }

        mqttClient.W(options, null, new lc0.a_2() {
            @Override
            public void onFailure(e_2 token, Throwable exception) {
                if (getListener() != null) {
                    getListener().onSubscriptionClientStateChanged(SubscriptionClientState.DISCONNECTED);
                }
                if (getListener() != null) {
                    getListener().onError(new MIError(6001, "Failed to disconnect to server"));
                }
            }

            @Override
            public void onSuccess(e_2 token) {
                if (getListener() != null) {
                    getListener().onSubscriptionClientStateChanged(SubscriptionClientState.CONNECTED);
                }
            }
        }).a();
    }
}
