/*
 * Converts the SendConnectionRequestMutation response between JSON and model objects.
 * Data.fromJson reads the required result field through the Result adapter, which in turn reads
 * the required id string. A missing field at either level goes to missingField before any model is
 * built. Each toJson writes its single field with the same adapter chain its fromJson uses.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SendConnectionRequestMutation

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SendConnectionRequestMutation_ResponseAdapter {

    /**
     * Root adapter; the mutation response carries one required field, result.
     */
    object Data : a_2<SendConnectionRequestMutation.Data> {
        val RESPONSE_NAMES = listOf(
            "result", 
        )

        override fun fromJson(
            reader: f_2, 
            customScalarAdapters: c0_2, 
            ): SendConnectionRequestMutation.Data {
            var result: SendConnectionRequestMutation.Result? = null

            loop@while (true) {
              when (reader.H2(RESPONSE_NAMES)) {
                // toJson wraps Result the same way, so the two must change together.
                0 -> result = b_2.d(Result, false, 1, null).fromJson(reader, customScalarAdapters)

                else -> break@loop
              }
            }

            // missingField throws, so Data is never built with a null result.
            if (result == null) {
              missingField(reader, "result")
            }

            return SendConnectionRequestMutation.Data(
                result = result, 
            )
        }

        override fun toJson(
            writer: g_2, 
            customScalarAdapters: c0_2,
            value: SendConnectionRequestMutation.Data, 
            ) {
            writer.c("result")
            b_2.d(Result, false, 1, null).toJson(writer, customScalarAdapters, value.result)
        }
    }

    /**
     * Adapter for the result object: only id is read, and any branch value other than 0 ends the
     * loop.
     */
    object Result : a_2<SendConnectionRequestMutation.Result> {
        val RESPONSE_NAMES = listOf(
            "id", 
        )

        override fun fromJson(
            reader: f_2, 
            customScalarAdapters: c0_2, 
            ): SendConnectionRequestMutation.Result {
            var id: String? = null

            loop@while (true) {
              when (reader.H2(RESPONSE_NAMES)) {
                0 -> id = b_2.a.fromJson(reader, customScalarAdapters)

                else -> break@loop
              }
            }

            // A missing id is passed by name to missingField before Result is built.
            if (id == null) {
              missingField(reader, "id")
            }

            return SendConnectionRequestMutation.Result(
                id = id, 
            )
        }

        override fun toJson(
            writer: g_2, 
            customScalarAdapters: c0_2,
            value: SendConnectionRequestMutation.Result, 
            ) {
            writer.c("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
