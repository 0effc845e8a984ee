/*
 * Converts the JSON response of the session-at-event-level query to and from typed Kotlin values,
 * with one adapter object per nested selection. Data is the entry point: its fromJson walks
 * session, linked plannings, speakers and event, and hands each nested value to a matching adapter
 * here or to a fragment adapter. Its toJson writes the same keys back in the same order. Each
 * fromJson loops over selectName against its RESPONSE_NAMES list, keeps the last value seen for
 * each key, and sends absent required keys to missingField. Adapters that also parse a fragment
 * read __typename first, then rewind the reader so the fragment adapter can read the same object
 * again from its start.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2

import com.dravono.apps.android.coreapi.SessionAtEventLevelQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MapsEventView
import com.dravono.apps.android.coreapi.fragment.MapsEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.RedirectEventView
import com.dravono.apps.android.coreapi.fragment.RedirectEventViewImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionBasicInfoWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SessionDetailsEventLevelFragmentImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions

/**
 * Groups the adapters; each object holds only a constant list of key names, so one instance serves
 * every call and all per-response state lives in the reader or writer passed in.
 */
object SessionAtEventLevelQuery_ResponseAdapter {

    /**
     * Reads the contents object under Session: a single required views array whose items go to
     * View and may carry the redirect fragment.
     */
    object Contents : Adapter<SessionAtEventLevelQuery.Contents>{
        /**
         * Positions in this list are the values selectName returns, so the order here must stay in
         * step with the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("views")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Contents {
            // Starts null so that, after the loop, an absent key can be told apart from a value
            // that was read.
            var views: List<SessionAtEventLevelQuery.View>? = null
            // Each turn handles one key; a repeated key overwrites the earlier value, and any
            // result other than a listed index leaves the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The true flag goes to Adapters.obj only for the adapters in this file that
                    // call reader.rewind() (View, View1, Node, Node1, PageInfo, PageInfo1,
                    // Session, WithEvent); adapters that never rewind get the plain form.
                    0 -> views = Adapters.list(Adapters.obj(View, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A required key that never appeared is handed to missingField with its
            // name instead of being left null.
            return SessionAtEventLevelQuery.Contents (
                views = views ?: missingField(reader, "views")
            )
        }

        /**
         * Writes the single views key; no beginObject or endObject call appears here, so the
         * surrounding object framing is left to whoever calls this adapter.
         */
        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Contents,
        ) {
            writer.name("views")
            Adapters.list(Adapters.obj(View, true)).toJson(writer, customScalarAdapters, value.views)
        }
    }

    /**
     * Same shape as Contents but for the contents under Event, whose views go to View1 and may
     * carry the maps fragment instead of the redirect one.
     */
    object Contents1 : Adapter<SessionAtEventLevelQuery.Contents1>{
        val RESPONSE_NAMES: List<String> = listOf("views")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Contents1 {
            var views: List<SessionAtEventLevelQuery.View1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An empty array yields an empty list, which is non-null and passes the
                    // missingField check; only a missing key fails.
                    0 -> views = Adapters.list(Adapters.obj(View1, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SessionAtEventLevelQuery.Contents1 (
                views = views ?: missingField(reader, "views")
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Contents1,
        ) {
            writer.name("views")
            Adapters.list(Adapters.obj(View1, true)).toJson(writer, customScalarAdapters, value.views)
        }
    }

    /**
     * Top-level adapter for the query's data object; all four keys are required, so a response
     * lacking any of them fails at the return below rather than producing a partial Data.
     */
    object Data : Adapter<SessionAtEventLevelQuery.Data>{
        /**
         * Indexes 0 to 3 map to session, linkedPlanningsAtEventLevel, speakers and event; for
         * example, selectName returning 2 stores the value under speakers.
         */
        val RESPONSE_NAMES: List<String> = listOf("session", "linkedPlanningsAtEventLevel", "speakers", "event")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Data {
            var session: SessionAtEventLevelQuery.Session? = null
            var linkedPlanningsAtEventLevel: SessionAtEventLevelQuery.LinkedPlanningsAtEventLevel? = null
            var speakers: SessionAtEventLevelQuery.Speakers? = null
            var event: SessionAtEventLevelQuery.Event? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Only session is read with the flag, because Session rewinds its own object
                    // to read the SessionBasicInfo fragment.
                    0 -> session = Adapters.obj(Session, true).fromJson(reader, customScalarAdapters)
                    1 -> linkedPlanningsAtEventLevel = Adapters.obj(LinkedPlanningsAtEventLevel).fromJson(reader, customScalarAdapters)
                    2 -> speakers = Adapters.obj(Speakers).fromJson(reader, customScalarAdapters)
                    3 -> event = Adapters.obj(Event).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are evaluated left to right, so when several keys are missing,
            // missingField is reached first for session, then the others in the listed order.
            return SessionAtEventLevelQuery.Data (
                session = session ?: missingField(reader, "session"),
                linkedPlanningsAtEventLevel = linkedPlanningsAtEventLevel ?: missingField(reader, "linkedPlanningsAtEventLevel"),
                speakers = speakers ?: missingField(reader, "speakers"),
                event = event ?: missingField(reader, "event")
            )
        }

        /**
         * Writes the four keys in the same order as RESPONSE_NAMES, each name immediately followed
         * by its value.
         */
        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Data,
        ) {
            writer.name("session")
            Adapters.obj(Session, true).toJson(writer, customScalarAdapters, value.session)
            writer.name("linkedPlanningsAtEventLevel")
            Adapters.obj(LinkedPlanningsAtEventLevel).toJson(writer, customScalarAdapters, value.linkedPlanningsAtEventLevel)
            writer.name("speakers")
            Adapters.obj(Speakers).toJson(writer, customScalarAdapters, value.speakers)
            writer.name("event")
            Adapters.obj(Event).toJson(writer, customScalarAdapters, value.event)
        }
    }

    /**
     * Reads the event object: a required contents object holding the maps-capable views, and a
     * required slug string.
     */
    object Event : Adapter<SessionAtEventLevelQuery.Event>{
        val RESPONSE_NAMES: List<String> = listOf("contents", "slug")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Event {
            var contents: SessionAtEventLevelQuery.Contents1? = null
            var slug: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Contents1 never rewinds, so the plain obj wrapper is used; its View1 items
                    // get the flag inside Contents1 itself.
                    0 -> contents = Adapters.obj(Contents1).fromJson(reader, customScalarAdapters)
                    1 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SessionAtEventLevelQuery.Event (
                contents = contents ?: missingField(reader, "contents"),
                slug = slug ?: missingField(reader, "slug")
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Event,
        ) {
            writer.name("contents")
            Adapters.obj(Contents1).toJson(writer, customScalarAdapters, value.contents)
            writer.name("slug")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        }
    }

    /**
     * Reads one page of linked plannings, made of the nodes list, its pageInfo and totalCount, all
     * three required.
     */
    object LinkedPlanningsAtEventLevel : Adapter<SessionAtEventLevelQuery.LinkedPlanningsAtEventLevel>{
        val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.LinkedPlanningsAtEventLevel {
            var nodes: List<SessionAtEventLevelQuery.Node>? = null
            var pageInfo: SessionAtEventLevelQuery.PageInfo? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Node and PageInfo both rewind to parse fragments, hence the flag on both.
                    0 -> nodes = Adapters.list(Adapters.obj(Node, true)).fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = Adapters.obj(PageInfo, true).fromJson(reader, customScalarAdapters)
                    // Nothing here compares totalCount with nodes.size; a response with 20 nodes
                    // and totalCount 57 is accepted as is.
                    2 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SessionAtEventLevelQuery.LinkedPlanningsAtEventLevel (
                nodes = nodes ?: missingField(reader, "nodes"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
                totalCount = totalCount ?: missingField(reader, "totalCount")
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.LinkedPlanningsAtEventLevel,
        ) {
            writer.name("nodes")
            Adapters.list(Adapters.obj(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            Adapters.obj(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Reads one linked-planning node: only __typename is taken in the loop, and the other fields
     * of the same object are left for the SessionBasicInfoWithEvent fragment adapter.
     */
    object Node : Adapter<SessionAtEventLevelQuery.Node>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the reader to the start of this node's object so the fragment adapter sees
            // every key, including those the loop passed over; without it the fragment read would
            // begin where the loop stopped.
            reader.rewind()
            val sessionBasicInfoWithEvent = SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
            // The __typename check runs only after the fragment has been parsed, so a node missing
            // __typename still goes through the fragment adapter before failing.
            return SessionAtEventLevelQuery.Node (
                __typename = __typename ?: missingField(reader, "__typename"),
                sessionBasicInfoWithEvent = sessionBasicInfoWithEvent
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its own keys to the same object,
         * giving one flat object rather than a nested one.
         */
        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Node,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SessionBasicInfoWithEventImpl_ResponseAdapter.SessionBasicInfoWithEvent.toJson(writer, customScalarAdapters, value.sessionBasicInfoWithEvent)
        }
    }

    /**
     * Same pattern as Node, for speaker items, whose remaining fields are read by the
     * BasicEventPersonInfo fragment adapter.
     */
    object Node1 : Adapter<SessionAtEventLevelQuery.Node1>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Node1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needed for the same reason as in Node: the fragment adapter must start at this
            // object's first key.
            reader.rewind()
            val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)
            return SessionAtEventLevelQuery.Node1 (
                __typename = __typename ?: missingField(reader, "__typename"),
                basicEventPersonInfo = basicEventPersonInfo
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Node1,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
        }
    }

    /**
     * Reads the pageInfo of the linked plannings, split into __typename and the PageInfoBis
     * fragment, which is read after a rewind.
     */
    object PageInfo : Adapter<SessionAtEventLevelQuery.PageInfo>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
            return SessionAtEventLevelQuery.PageInfo (
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.PageInfo,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }

    /**
     * Reads the same keys and the same fragment as PageInfo, but into the PageInfo1 type that
     * Speakers expects.
     */
    object PageInfo1 : Adapter<SessionAtEventLevelQuery.PageInfo1>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")
        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.PageInfo1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
            return SessionAtEventLevelQuery.PageInfo1 (
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfoBis = pageInfoBis
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.PageInfo1,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }

    /**
     * Reads the session object: four required keys, an optional withEvent, and, after a rewind,
     * the SessionBasicInfo fragment from the same object.
     */
    object Session : Adapter<SessionAtEventLevelQuery.Session>{
        /**
         * Indexes 0 to 4 follow this order; withEvent at index 4 is the only key here that may be
         * absent or null.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "hideAttendees", "isRatable", "contents", "withEvent")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Session {
            var __typename: String? = null
            var hideAttendees: Boolean? = null
            var isRatable: Boolean? = null
            var contents: SessionAtEventLevelQuery.Contents? = null
            var withEvent: SessionAtEventLevelQuery.WithEvent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // hideAttendees and isRatable are required booleans; false is a present,
                    // non-null value, so only an absent key reaches missingField.
                    1 -> hideAttendees = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isRatable = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> contents = Adapters.obj(Contents).fromJson(reader, customScalarAdapters)
                    // Wrapped in nullable so a JSON null is accepted, and given the flag because
                    // WithEvent rewinds inside its own object.
                    4 -> withEvent = Adapters.nullable(Adapters.obj(WithEvent, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind comes after all five keys are read, so the fragment adapter starts again
            // at this object's first key.
            reader.rewind()
            val sessionBasicInfo = SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.fromJson(reader, customScalarAdapters)
            // withEvent passes through without a missingField check, so an absent key and an
            // explicit null both give null.
            return SessionAtEventLevelQuery.Session (
                __typename = __typename ?: missingField(reader, "__typename"),
                hideAttendees = hideAttendees ?: missingField(reader, "hideAttendees"),
                isRatable = isRatable ?: missingField(reader, "isRatable"),
                contents = contents ?: missingField(reader, "contents"),
                withEvent = withEvent,
                sessionBasicInfo = sessionBasicInfo
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Session,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("hideAttendees")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hideAttendees)
            writer.name("isRatable")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isRatable)
            writer.name("contents")
            Adapters.obj(Contents).toJson(writer, customScalarAdapters, value.contents)
            writer.name("withEvent")
            // The withEvent key is written even when value.withEvent is null; the nullable wrapper
            // receives that null.
            Adapters.nullable(Adapters.obj(WithEvent, true)).toJson(writer, customScalarAdapters, value.withEvent)
            // Fragment keys come last and go into the session object itself, with no key name of
            // their own.
            SessionBasicInfoImpl_ResponseAdapter.SessionBasicInfo.toJson(writer, customScalarAdapters, value.sessionBasicInfo)
        }
    }

    /**
     * Same three-key page shape as LinkedPlanningsAtEventLevel, but its nodes are speakers read by
     * Node1 and its pageInfo is read by PageInfo1.
     */
    object Speakers : Adapter<SessionAtEventLevelQuery.Speakers>{
        val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.Speakers {
            var nodes: List<SessionAtEventLevelQuery.Node1>? = null
            var pageInfo: SessionAtEventLevelQuery.PageInfo1? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> nodes = Adapters.list(Adapters.obj(Node1, true)).fromJson(reader, customScalarAdapters)
                    1 -> pageInfo = Adapters.obj(PageInfo1, true).fromJson(reader, customScalarAdapters)
                    2 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SessionAtEventLevelQuery.Speakers (
                nodes = nodes ?: missingField(reader, "nodes"),
                pageInfo = pageInfo ?: missingField(reader, "pageInfo"),
                totalCount = totalCount ?: missingField(reader, "totalCount")
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.Speakers,
        ) {
            writer.name("nodes")
            Adapters.list(Adapters.obj(Node1, true)).toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            Adapters.obj(PageInfo1, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("totalCount")
            Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        }
    }

    /**
     * Reads one view under the session's contents; unlike Node or Session, the fragment here is
     * optional and read only when the view's __typename passes a type condition.
     */
    object View : Adapter<SessionAtEventLevelQuery.View>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.View {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // check throws IllegalStateException when __typename is absent; Kotlin then treats
            // __typename as non-null, which is why the return passes it without missingField. The
            // type condition below needs this value, so the guard must come first.
            check(__typename != null) { "__typename was not found" }
            // The condition names a single possible type and is built anew on every call.
            val fragmentCondition0 = TypeConditions.possibleTypes("Core_EventRedirectUrlView")

            // Stays null when the condition does not hold; in that case the reader is not rewound,
            // and the keys after __typename are not read again.
            var redirectEventView: RedirectEventView? = null
            // The evaluation takes the possible types, the falseVariables and
            // deferredFragmentIdentifiers carried by customScalarAdapters, and this object's
            // __typename; only a true result leads to the fragment read.
            if(
                TypeConditions.evaluate(
                    fragmentCondition0,
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                // The rewind sits inside the branch, so the object is read a second time only when
                // the fragment applies.
                reader.rewind()
                redirectEventView = RedirectEventViewImpl_ResponseAdapter.RedirectEventView.fromJson(reader, customScalarAdapters)
            }

            return SessionAtEventLevelQuery.View (
                __typename = __typename,
                redirectEventView = redirectEventView
            )
        }

        /**
         * For a view with no redirect fragment, only __typename is written and the output holds
         * that single key; otherwise the fragment's keys follow it in the same object.
         */
        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.View,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.redirectEventView?.let {
                RedirectEventViewImpl_ResponseAdapter.RedirectEventView.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Counterpart of View for the event's contents: it checks a different single type and reads
     * the MapsEventView fragment only when that condition holds.
     */
    object View1 : Adapter<SessionAtEventLevelQuery.View1>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.View1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Same guard as in View: a missing __typename throws before the type condition is
            // built.
            check(__typename != null) { "__typename was not found" }
            val fragmentCondition0 = TypeConditions.possibleTypes("Core_EventMapsView")

            var mapsEventView: MapsEventView? = null
            if(
                TypeConditions.evaluate(
                    fragmentCondition0,
                    customScalarAdapters.falseVariables,
                    __typename,
                    customScalarAdapters.deferredFragmentIdentifiers,
                    null
                )
            ) {
                reader.rewind()
                mapsEventView = MapsEventViewImpl_ResponseAdapter.MapsEventView.fromJson(reader, customScalarAdapters)
            }

            return SessionAtEventLevelQuery.View1 (
                __typename = __typename,
                mapsEventView = mapsEventView
            )
        }

        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.View1,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.mapsEventView?.let {
                MapsEventViewImpl_ResponseAdapter.MapsEventView.toJson(writer, customScalarAdapters, it)
            }
        }
    }

    /**
     * Reads a session's withEvent object: __typename first, then, after a rewind, the
     * SessionDetailsEventLevelFragment from the same object.
     */
    object WithEvent : Adapter<SessionAtEventLevelQuery.WithEvent>{
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader2,
            customScalarAdapters: CustomScalarAdapters,
        ): SessionAtEventLevelQuery.WithEvent {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val sessionDetailsEventLevelFragment = SessionDetailsEventLevelFragmentImpl_ResponseAdapter.SessionDetailsEventLevelFragment.fromJson(reader, customScalarAdapters)
            return SessionAtEventLevelQuery.WithEvent (
                __typename = __typename ?: missingField(reader, "__typename"),
                sessionDetailsEventLevelFragment = sessionDetailsEventLevelFragment
            )
        }

        /**
         * Mirrors fromJson: __typename is written first and the fragment's keys follow in the same
         * object.
         */
        override fun toJson(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: SessionAtEventLevelQuery.WithEvent,
        ) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SessionDetailsEventLevelFragmentImpl_ResponseAdapter.SessionDetailsEventLevelFragment.toJson(writer, customScalarAdapters, value.sessionDetailsEventLevelFragment)
        }
    }



}
