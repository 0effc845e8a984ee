/*
 * Parses and writes MyAiRecommendationsEventView, which has only a __typename of its own. fromJson
 * reads that key, calls reader.B(), then passes the same reader to the EventView adapter. toJson
 * writes __typename and lets the EventView adapter add its fields to the same object, so the
 * fragment has no nested key of its own.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object MyAiRecommendationsEventViewImpl_ResponseAdapter {
    object MyAiRecommendationsEventView : a_2<com.dravono.apps.android.coreapi.fragment.MyAiRecommendationsEventView> {

        /**
         * With a single name, only branch 0 reads a value; any other result ends the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.MyAiRecommendationsEventView {
            var __typename: String? = null

            loop@ while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(
                        reader,
                        customScalarAdapters
                    )

                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.B()
            // This parse comes before the __typename check, so an object without __typename still
            // runs the whole EventView read before failing.
            val eventView = EventViewImpl_ResponseAdapter.EventView.fromJson(reader, customScalarAdapters)

            // A missing __typename goes to missingField, so a null value is never stored.
            return com.dravono.apps.android.coreapi.fragment.MyAiRecommendationsEventView(
                __typename = __typename ?: missingField(reader, "__typename"),
                eventView = eventView
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.MyAiRecommendationsEventView) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)

            EventViewImpl_ResponseAdapter.EventView.toJson(writer, customScalarAdapters, value.eventView)
        }
    }

}
