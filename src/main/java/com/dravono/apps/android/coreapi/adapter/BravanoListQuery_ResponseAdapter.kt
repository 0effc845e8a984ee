/*
 * Maps the JSON of a BravanoListQuery response onto its Kotlin model classes and back, with one
 * adapter object per nested type. Data hands the "list" value to List and "eventConfig" to
 * EventConfig. List delegates to Bravano, Filter and Advertisement, Bravano to PageInfo and Node,
 * and Node to WithEvent. Each fromJson gathers fields into local nullables before calling the
 * model constructor, and each toJson writes its keys in RESPONSE_NAMES order, so reading and
 * writing stay symmetric. The types that carry a __typename end by passing the same reader or
 * writer to a fragment adapter.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2

import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.BravanoListQuery
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEventImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.EventFilterImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_EventExhibitorListViewModeEnum_ResponseAdapter

import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

/**
 * @see [com.dravono.apps.android.coreapi.BravanoListQuery]
 */
object BravanoListQuery_ResponseAdapter {

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.Data]
     */
    object Data : a_2<BravanoListQuery.Data> {
        /**
         * Positions matter here: index 0 selects the list arm and index 1 the eventConfig arm in
         * fromJson, so reordering this list means reordering the when arms too.
         */
        val RESPONSE_NAMES = listOf("list", "eventConfig")

        /**
         * The loop ends on any index without an arm; if a key repeats, the later value overwrites
         * the earlier one, and a response with eventConfig but no list ends in missingField for
         * "list".
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.Data {
            var _list: BravanoListQuery.List? = null
            var _eventConfig: BravanoListQuery.EventConfig? = null
            loop@while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _list = b_2.d(List).fromJson(reader, customScalarAdapters)
                    1 -> _eventConfig = b_2.b(b_2.d(EventConfig)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // eventConfig stays null when absent; list has no default, so a missing value goes to
            // missingField with the field name.
            return BravanoListQuery.Data(
                list = _list ?: missingField(reader, "list"),
                eventConfig = _eventConfig
            )
        }

        /**
         * Both keys are written every time, list first; the eventConfig key is emitted even when
         * value.eventConfig is null, and the null value goes to the wrapped adapter.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.Data) {
            writer.c("list")
            b_2.d(List).toJson(writer, customScalarAdapters, value.list)
            writer.c("eventConfig")
            b_2.b(b_2.d(EventConfig)).toJson(writer, customScalarAdapters, value.eventConfig)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.List]
     */
    object List : a_2<BravanoListQuery.List> {
        /**
         * Indexes 0 to 3 map to bravano, filters, viewMode and advertisements in the when
         * below.
         */
        val RESPONSE_NAMES = listOf("bravano", "filters", "viewMode", "advertisements")

        /**
         * Example: a response holding bravano, viewMode and advertisements but no filters yields
         * indexes 0, 2 and 3 and builds a List whose filters is null; if viewMode is missing as
         * well, construction reaches missingField for "viewMode".
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.List {
            var _bravano: BravanoListQuery.Bravano? = null
            var _filters: kotlin.collections.List<BravanoListQuery.Filter>? = null
            var _viewMode: Core_EventExhibitorListViewModeEnum? = null
            var _advertisements: kotlin.collections.List<BravanoListQuery.Advertisement>? = null
            loop@while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _bravano = b_2.d(Bravano).fromJson(reader, customScalarAdapters)
                    // Of the four fields, only filters may remain null after reading, and its
                    // elements are built by the Filter object below.
                    1 -> _filters = b_2.b(b_2.a(b_2.c(Filter, true))).fromJson(reader, customScalarAdapters)
                    // viewMode is read directly by the enum adapter, without the wrapping used for
                    // the object-valued fields.
                    2 -> _viewMode = Core_EventExhibitorListViewModeEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _advertisements = b_2.a(b_2.c(Advertisement, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only filters may be null here; a missing bravano, viewMode or advertisements goes
            // to missingField with that name.
            return BravanoListQuery.List(
                bravano = _bravano ?: missingField(reader, "bravano"),
                filters = _filters,
                viewMode = _viewMode ?: missingField(reader, "viewMode"),
                advertisements = _advertisements ?: missingField(reader, "advertisements")
            )
        }

        /**
         * Keys go out in the same order as RESPONSE_NAMES; each key is written just before its
         * value, so the two calls in each pair must stay together.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.List) {
            writer.c("bravano")
            b_2.d(Bravano).toJson(writer, customScalarAdapters, value.bravano)
            writer.c("filters")
            b_2.b(b_2.a(b_2.c(Filter, true))).toJson(writer, customScalarAdapters, value.filters)
            writer.c("viewMode")
            Core_EventExhibitorListViewModeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.viewMode)
            writer.c("advertisements")
            b_2.a(b_2.c(Advertisement, true)).toJson(writer, customScalarAdapters, value.advertisements)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.Bravano]
     */
    object Bravano : a_2<BravanoListQuery.Bravano> {
        val RESPONSE_NAMES = listOf("pageInfo", "totalCount", "nodes")

        /**
         * All three fields are required, so a page without totalCount ends in missingField and is
         * not defaulted to zero.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.Bravano {
            var _pageInfo: BravanoListQuery.PageInfo? = null
            var _totalCount: kotlin.Int? = null
            var _nodes: kotlin.collections.List<BravanoListQuery.Node>? = null
            loop@while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // pageInfo and each element of nodes are built by the PageInfo and Node
                    // objects below, and both of these read their fragment data from the same JSON
                    // object.
                    0 -> _pageInfo = b_2.c(PageInfo, true).fromJson(reader, customScalarAdapters)
                    1 -> _totalCount = b_2.b.fromJson(reader, customScalarAdapters)
                    2 -> _nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return BravanoListQuery.Bravano(
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
                totalCount = _totalCount ?: missingField(reader, "totalCount"),
                nodes = _nodes ?: missingField(reader, "nodes")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.Bravano) {
            writer.c("pageInfo")
            b_2.c(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.c("totalCount")
            b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
            writer.c("nodes")
            b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.PageInfo]
     */
    object PageInfo : a_2<BravanoListQuery.PageInfo> {
        /**
         * Only __typename is named here; the other keys of the object are left to the PageInfoBis
         * fragment adapter.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.PageInfo {
            var __typename: kotlin.String? = null
            // The loop keeps reading while the call returns 0, which is the position of
            // __typename, the single entry in RESPONSE_NAMES.
            while (reader.H2(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // the fragment's fields are read from the same object
            reader.B()
            // The fragment is parsed before the missingField check on __typename, so that check
            // runs only after the fragment adapter returns.
            val pageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader, customScalarAdapters)
            return BravanoListQuery.PageInfo(
                __typename = __typename ?: missingField(reader, "__typename"),
                pageInfoBis = pageInfoBis
            )
        }

        /**
         * __typename is written first, then the fragment adapter adds its own keys to the same
         * object without a key of its own, so swapping the calls changes the output key order.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.PageInfo) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters, value.pageInfoBis)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.Node]
     */
    object Node : a_2<BravanoListQuery.Node> {
        val RESPONSE_NAMES = listOf("__typename", "withEvent")

        /**
         * This adapter names two keys and so uses the when loop; withEvent may remain null, while
         * __typename is required.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.Node {
            var __typename: kotlin.String? = null
            var _withEvent: BravanoListQuery.WithEvent? = null
            loop@while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    // A present withEvent is read by the WithEvent object, which then hands off to
                    // the BasicExhibitorWithEvent fragment.
                    1 -> _withEvent = b_2.b(b_2.c(WithEvent, true)).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // the fragment's fields are read from the same object
            reader.B()
            // The BasicExhibitorInfo fragment is read whether or not withEvent was present.
            val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)
            return BravanoListQuery.Node(
                __typename = __typename ?: missingField(reader, "__typename"),
                withEvent = _withEvent,
                basicExhibitorInfo = basicExhibitorInfo
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.Node) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            writer.c("withEvent")
            b_2.b(b_2.c(WithEvent, true)).toJson(writer, customScalarAdapters, value.withEvent)
            // The fragment's keys follow __typename and withEvent in the output.
            BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.WithEvent]
     */
    object WithEvent : a_2<BravanoListQuery.WithEvent> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Same shape as PageInfo: collect __typename, then let the BasicExhibitorWithEvent
         * fragment adapter build the basicExhibitorWithEvent part.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.WithEvent {
            var __typename: kotlin.String? = null
            while (reader.H2(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // the fragment's fields are read from the same object
            reader.B()
            val basicExhibitorWithEvent = BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.fromJson(reader, customScalarAdapters)
            return BravanoListQuery.WithEvent(
                __typename = __typename ?: missingField(reader, "__typename"),
                basicExhibitorWithEvent = basicExhibitorWithEvent
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.WithEvent) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            BasicExhibitorWithEventImpl_ResponseAdapter.BasicExhibitorWithEvent.toJson(writer, customScalarAdapters, value.basicExhibitorWithEvent)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.Filter]
     */
    object Filter : a_2<BravanoListQuery.Filter> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Builds one element of List.filters; the EventFilter fragment supplies every field except
         * __typename.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.Filter {
            var __typename: kotlin.String? = null
            while (reader.H2(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // the fragment's fields are read from the same object
            reader.B()
            val eventFilter = EventFilterImpl_ResponseAdapter.EventFilter.fromJson(reader, customScalarAdapters)
            return BravanoListQuery.Filter(
                __typename = __typename ?: missingField(reader, "__typename"),
                eventFilter = eventFilter
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.Filter) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            EventFilterImpl_ResponseAdapter.EventFilter.toJson(writer, customScalarAdapters, value.eventFilter)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.Advertisement]
     */
    object Advertisement : a_2<BravanoListQuery.Advertisement> {
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Builds one element of List.advertisements from __typename plus the
         * EventAdvertisementFragment fragment.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.Advertisement {
            var __typename: kotlin.String? = null
            while (reader.H2(RESPONSE_NAMES) == 0) {
                __typename = b_2.a.fromJson(reader, customScalarAdapters)
            }
            // the fragment's fields are read from the same object
            reader.B()
            val eventAdvertisementFragment = EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.fromJson(reader, customScalarAdapters)
            return BravanoListQuery.Advertisement(
                __typename = __typename ?: missingField(reader, "__typename"),
                eventAdvertisementFragment = eventAdvertisementFragment
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.Advertisement) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            EventAdvertisementFragmentImpl_ResponseAdapter.EventAdvertisementFragment.toJson(writer, customScalarAdapters, value.eventAdvertisementFragment)
        }
    }

    /**
     * @see [com.dravono.apps.android.coreapi.BravanoListQuery.EventConfig]
     */
    object EventConfig : a_2<BravanoListQuery.EventConfig> {
        val RESPONSE_NAMES = listOf("id", "title")

        /**
         * Once an eventConfig object is present, both id and title are required; Data gets null
         * only when the whole object is absent.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): BravanoListQuery.EventConfig {
            var _id: kotlin.String? = null
            var _title: kotlin.String? = null
            loop@while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> _title = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return BravanoListQuery.EventConfig(
                id = _id ?: missingField(reader, "id"),
                title = _title ?: missingField(reader, "title")
            )
        }

        /**
         * Writes id and then title, matching the order in RESPONSE_NAMES.
         */
        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: BravanoListQuery.EventConfig) {
            writer.c("id")
            b_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.c("title")
            b_2.a.toJson(writer, customScalarAdapters, value.title)
        }
    }
}
