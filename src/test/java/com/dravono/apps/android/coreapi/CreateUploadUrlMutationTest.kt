/*
 * Exercises a generated mutation without a network. A canned response is parsed through the
 * generated adapters, and the variables are written to JSON to show how an absent optional field
 * is handled.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import com.apollographql.apollo.api.variablesJson
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CreateUploadUrlMutationTest {
    @Test
    fun responseIsReadThroughTheGeneratedAdapters() {
        val json = """{"data":{"result":{"url":"https://s3.example/up","fileUrl":"https://img.example/a.png",""" +
            """"fields":[{"name":"key","value":"a.png"},{"name":"policy","value":"p"}]}}}"""
        // The JSON is read from an okio Buffer through a streaming reader.
        val response = CreateUploadUrlMutation(Core_CreateUploadUrlInput(mimeType = "image/png"))
            .parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json)))

        // A null exception means the response parsed without error.
        assertNull(response.exception)
        val result = response.dataOrThrow().result
        assertEquals("https://s3.example/up", result.url)
        assertEquals(listOf("key" to "a.png", "policy" to "p"), result.fields.map { it.name to it.value })
    }

    @Test
    fun absentFileNameIsLeftOutOfTheVariables() {
        val absent = CreateUploadUrlMutation(Core_CreateUploadUrlInput(mimeType = "image/png"))
        val present = CreateUploadUrlMutation(Core_CreateUploadUrlInput(fileName = Optional.present("a.png"), mimeType = "image/png"))

        // fileName defaults to absent and is then left out of the JSON entirely, while a present
        // value is written before mimeType; no custom scalars are involved, so the empty adapter
        // set is enough.
        assertEquals("""{"input":{"mimeType":"image/png"}}""", absent.variablesJson(CustomScalarAdapters.Empty))
        assertEquals("""{"input":{"fileName":"a.png","mimeType":"image/png"}}""", present.variablesJson(CustomScalarAdapters.Empty))
    }
}
