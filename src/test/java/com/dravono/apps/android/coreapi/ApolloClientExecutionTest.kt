/*
 * Runs a generated query through a real ApolloClient against a JDK HttpServer on a loopback port;
 * the server's /graphql handler records each request body and answers with fixed JSON.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.ApolloClient
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress

class ApolloClientExecutionTest {
    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back when the client's url is
        // built.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            requests += exchange.requestBody.readBytes().decodeToString()
            val body = """{"data":{"counter":7}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared content length must equal the body's byte count.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun theClientSendsTheDocumentAndParsesTheData() {
        val client = ApolloClient.Builder().serverUrl("http://127.0.0.1:${server.address.port}/graphql").build()
        val response = runBlocking { client.query(NotificationCounterQuery()).execute() }
        client.close()

        assertEquals(7, response.dataOrThrow().counter)
        // single() also asserts that exactly one request was sent; that body carries the query
        // document and the operation name.
        assertTrue(requests.single().contains("Core_notificationCounter"))
        assertTrue(requests.single().contains("\"operationName\":\"NotificationCounterQuery\""))
    }
}
