/*
 * Converts the ConnectionQualificationFragment model to and from JSON through a chain of three
 * adapters. The fragment adapter reads the required eventsForQualification object,
 * EventsForQualification reads its optional nodes list, and Node reads each entry's __typename
 * before rewinding so EventBasicInfoImpl_ResponseAdapter can read the same object's fragment
 * fields. Each fromJson keeps its values in locals until the model is built, and each toJson
 * writes only names and values, leaving the enclosing object to the caller.
 */
package com.dravono.apps.android.coreapi.fragment

import json.JsonReader2
import json.JsonWriter2
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField

object ConnectionQualificationFragmentImpl_ResponseAdapter {
   object ConnectionQualificationFragment: Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment> {
      /**
       * Holds one name, so selectName returning 0 means the key is eventsForQualification and any
       * other result ends the read loop.
       */
      val RESPONSE_NAMES: List<String> = listOf("eventsForQualification")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
              com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment {
         var _eventsForQualification: com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.EventsForQualification? = null
         // If the key never appears the local stays null and missingField throws, because the
         // model's field is non-null; a repeated key keeps its last value.
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            _eventsForQualification =
                    Adapters.obj(EventsForQualification).fromJson(reader, customScalarAdapters) as com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.EventsForQualification?
         }
         return com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment(
            eventsForQualification = _eventsForQualification ?: missingField(reader, "eventsForQualification")
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment
      ) {
         writer.name("eventsForQualification")
         Adapters.obj(EventsForQualification).toJson(writer, customScalarAdapters, value.eventsForQualification)
      }
   }
   
   object EventsForQualification: Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.EventsForQualification> {
      val RESPONSE_NAMES: List<String> = listOf("nodes")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
              com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.EventsForQualification {
         var _nodes: List<com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.Node?>? = null
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            // The outer nullable lets nodes be null and the inner one lets single entries be null,
            // so {"nodes":[null]} yields a one-element list holding null; an absent nodes key also
            // yields null, with no error.
            _nodes = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node, true))))
                    .fromJson(reader, customScalarAdapters)
                    as
                            List<com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.Node?>?
         }
         return com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.EventsForQualification(
            nodes = _nodes
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.EventsForQualification
      ) {
         writer.name("nodes")
         Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(Node, true)))).toJson(writer, customScalarAdapters, value.nodes)
      }
   }
   
   /**
    * Entries reach this adapter through obj(Node, true), and it is the only adapter here that
    * calls rewind, after which EventBasicInfo reads from the start of the same object.
    */
   object Node: Adapter<com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.Node> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")
   
      override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
              com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.Node {
         var __typename: String? = null
         while(reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
         }
         // Without the rewind the fragment adapter would begin where the __typename loop stopped
         // and could miss fields placed before that key.
         reader.rewind()
         val eventBasicInfo: EventBasicInfo =
                 EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader,
                 customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.Node(
            __typename = __typename ?: missingField(reader, "__typename"),
            eventBasicInfo = eventBasicInfo
         )
      }
   
      override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.dravono.apps.android.coreapi.fragment.ConnectionQualificationFragment.Node
      ) {
         // Writes __typename and then the fragment's fields into one flat object, the layout that
         // fromJson reads back.
         writer.name("__typename")
         Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer,
                 customScalarAdapters, value.eventBasicInfo)
      }
   }
}
