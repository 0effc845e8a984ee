/*
 * Converts the exhibitor-with-event fragment between Apollo's JSON reader and writer and its
 * Kotlin model, with one nested adapter object per selection set. ExhibitorWithEvent.fromJson
 * drives the read and hands each nested field to the matching adapter here, wrapped by obj() and,
 * for arrays, by list(). Adapters whose element embeds another fragment first read __typename,
 * then rewind the reader and let that fragment's own adapter parse the same JSON object. Those
 * rewinding adapters depend on being wrapped as obj(true), which buffers the object so that
 * rewinding is possible. Each toJson mirrors the read and writes field names in the fixed
 * RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ExhibitorWithEventImpl_ResponseAdapter {
    /**
     * Root adapter: reads the ten top-level fields into local nullable holders, then rejects the
     * object if any required one is absent, so only isBookmarked may end up null.
     */
    object ExhibitorWithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent> {
        /**
         * Order matters: selectName reports a match as its index in this list, and the when
         * branches in fromJson are keyed to those indexes, so reordering or inserting a name here
         * without renumbering the branches would store values in the wrong field.
         */
        val RESPONSE_NAMES = listOf<String>(
            "visibleToTheGuest",
            "isBookmarked",
            "canTalkTo",
            "advertisements",
            "documents",
            "linkedBravano",
            "fields",
            "locations",
            "products",
            "meetingInvitationsSend",
        )

        /**
         * Each holder starts null and is set when its key is matched; a repeated key simply
         * overwrites the earlier value, and keys not in RESPONSE_NAMES never reach a branch. After
         * the loop, nine required holders are checked and the model is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent {
            var _visibleToTheGuest: Boolean? = null
            var _isBookmarked: Boolean? = null
            var _canTalkTo: Boolean? = null
            var _advertisements: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement>? = null
            var _documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document>? = null
            var _linkedBravano: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor>? = null
            var _fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field>? = null
            var _locations: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location>? = null
            var _products: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products? = null
            var _meetingInvitationsSend: Int? = null
            while(true) {
                // Example: for the key "documents" selectName returns 4, so the Document list
                // adapter consumes the whole array; when no further listed name follows, the
                // result falls to else and the loop ends.
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _visibleToTheGuest = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // isBookmarked uses the nullable adapter, so a JSON null is accepted here, and
                    // it is the only field with no missingField check below.
                    1 -> _isBookmarked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _canTalkTo = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element so the Advertisement adapter can rewind
                    // over it; list() reads the array in order, and an empty array yields an empty
                    // list, which still passes the null check below.
                    3 -> _advertisements = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Advertisement.obj(true).list().fromJson(reader, customScalarAdapters)
                    4 -> _documents = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Document.obj(true).list().fromJson(reader, customScalarAdapters)
                    5 -> _linkedBravano = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.LinkedExhibitor.obj(true).list().fromJson(reader, customScalarAdapters)
                    6 -> _fields = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Field.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Location and, on the next line, Products are wrapped without buffering
                    // because their adapters read each field once and never call rewind.
                    7 -> _locations = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Location.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _products = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Products.obj().fromJson(reader, customScalarAdapters)
                    9 -> _meetingInvitationsSend = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws instead of returning, so each check either stops parsing or
            // guarantees the holder is non-null, which is what keeps the !! in the constructor
            // call below from failing.
            if(_visibleToTheGuest == null) {
                missingField(reader, "visibleToTheGuest")
            }
            if(_canTalkTo == null) {
                missingField(reader, "canTalkTo")
            }
            if(_advertisements == null) {
                missingField(reader, "advertisements")
            }
            if(_documents == null) {
                missingField(reader, "documents")
            }
            if(_linkedBravano == null) {
                missingField(reader, "linkedBravano")
            }
            if(_fields == null) {
                missingField(reader, "fields")
            }
            if(_locations == null) {
                missingField(reader, "locations")
            }
            if(_products == null) {
                missingField(reader, "products")
            }
            if(_meetingInvitationsSend == null) {
                missingField(reader, "meetingInvitationsSend")
            }
            // isBookmarked is passed through as read, so it is null whenever its key was absent or
            // its value was null in the JSON.
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent(
                visibleToTheGuest = _visibleToTheGuest,
                isBookmarked = _isBookmarked,
                canTalkTo = _canTalkTo!!,
                advertisements = _advertisements!!,
                documents = _documents!!,
                linkedBravano = _linkedBravano!!,
                fields = _fields!!,
                locations = _locations!!,
                products = _products!!,
                meetingInvitationsSend = _meetingInvitationsSend!!
            )
        }

        /**
         * This method never opens or closes the object; the caller must have done so, as obj()
         * does for nested values. Field order matches RESPONSE_NAMES, and the nested wrappers
         * match those in fromJson, so a written object can be read back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent) {
            writer.name("visibleToTheGuest")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.visibleToTheGuest)
            writer.name("isBookmarked")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBookmarked)
            writer.name("canTalkTo")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.canTalkTo)
            writer.name("advertisements")
            // obj() writes each element as its own JSON object, and list() wraps those objects in
            // an array.
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Advertisement.obj(true).list().toJson(writer, customScalarAdapters,
                value.advertisements)
            writer.name("documents")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Document.obj(true).list().toJson(writer, customScalarAdapters,
                value.documents)
            writer.name("linkedBravano")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.LinkedExhibitor.obj(true).list().toJson(writer, customScalarAdapters, value.linkedBravano)
            writer.name("fields")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Field.obj(true).list().toJson(writer, customScalarAdapters, value.fields)
            writer.name("locations")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Location.obj().list().toJson(writer, customScalarAdapters, value.locations)
            writer.name("products")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Products.obj().toJson(writer, customScalarAdapters, value.products)
            writer.name("meetingInvitationsSend")
            IntAdapter.toJson(writer, customScalarAdapters, value.meetingInvitationsSend)
        }
    }

    /**
     * Element of advertisements: records __typename and holds the parsed advertisement fragment,
     * both taken from the same JSON object.
     */
    object Advertisement : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        /**
         * Two passes over one JSON object: the loop picks out only __typename and skips every
         * other key, then rewind returns to the start of the object so the fragment adapter sees
         * every key, __typename included. The rewind works only because the caller wraps this
         * adapter in obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment
            reader.rewind()
            // The fragment is parsed before __typename is checked, so on a malformed element the
            // fragment adapter's own missing-field error may be the one reported.
            val _rdExhibitorAdvertisementFragment =
                com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragmentImpl_ResponseAdapter.ExhibitorAdvertisementFragment.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, RESPONSE_NAMES[0])
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement(
                __typename = __typename!!,
                exhibitorAdvertisementFragment = _rdExhibitorAdvertisementFragment
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter write its fields into the same object,
         * so the output is one flat object rather than a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Advertisement) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragmentImpl_ResponseAdapter.ExhibitorAdvertisementFragment.toJson(writer, customScalarAdapters,
                value.exhibitorAdvertisementFragment)
        }
    }

    object Document : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        /**
         * Same read, rewind and reread sequence as Advertisement, with the document fragment
         * adapter doing the second pass; the caller's obj(true) wrapper is what makes the rewind
         * possible.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment
            reader.rewind()
            val _rdDocument = com.dravono.apps.android.coreapi.fragment.DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, RESPONSE_NAMES[0])
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document(
                __typename = __typename!!,
                document = _rdDocument
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Document) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are appended after __typename inside the same object, mirroring the
            // two-pass read.
            com.dravono.apps.android.coreapi.fragment.DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
        }
    }

    /**
     * Element of linkedBravano. Keeps __typename alongside the parsed BasicEventExhibitorInfo,
     * both taken from the same JSON object.
     */
    object LinkedExhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        /**
         * Reads __typename, rewinds, and parses the object again as BasicEventExhibitorInfo; the
         * absence of __typename is checked only after that second pass.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment
            reader.rewind()
            val _rdBasicEventExhibitorInfo =
                com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, RESPONSE_NAMES[0])
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor(
                __typename = __typename!!,
                basicEventExhibitorInfo = _rdBasicEventExhibitorInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.LinkedExhibitor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer, customScalarAdapters,
                value.basicEventExhibitorInfo)
        }
    }

    /**
     * Element of fields; like the other typed wrappers, it pairs __typename with a fragment parsed
     * from the same buffered object, here SimpleFieldUnion.
     */
    object Field : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment
            reader.rewind()
            // The union fragment's adapter reads from the start of the object again, so it can see
            // __typename as well as every other key in the element.
            val _rdSimpleFieldUnion =
                com.dravono.apps.android.coreapi.fragment.SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, RESPONSE_NAMES[0])
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field(
                __typename = __typename!!,
                simpleFieldUnion = _rdSimpleFieldUnion
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Field) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.dravono.apps.android.coreapi.fragment.SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters, value.simpleFieldUnion)
        }
    }

    /**
     * Plain element of locations with no embedded fragment, so it is read in a single pass and
     * works with an unbuffered obj().
     */
    object Location : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location> {
        val RESPONSE_NAMES = listOf<String>(
            "id",
            "name",
            "category",
            "externalUrl",
        )

        /**
         * id and name are required; category and externalUrl use nullable adapters and stay null
         * both when the key is absent and when its value is null. Example:
         * {"id":"a","name":"Hall"} gives Location(id = "a", name = "Hall", category = null,
         * externalUrl = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location {
            var _id: String? = null
            var _name: String? = null
            var _category: String? = null
            var _externalUrl: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _externalUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if(_id == null) {
                missingField(reader, "id")
            }
            if(_name == null) {
                missingField(reader, "name")
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location(
                id = _id!!,
                name = _name!!,
                category = _category,
                externalUrl = _externalUrl
            )
        }

        /**
         * All four names are always written, so a null category or externalUrl is emitted as an
         * explicit JSON null rather than omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Location) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("category")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
            writer.name("externalUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalUrl)
        }
    }

    /**
     * Holds the single required subcategories object; the root adapter reaches Products through an
     * unbuffered obj().
     */
    object Products : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products> {
        val RESPONSE_NAMES = listOf<String>(
            "subcategories",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products {
            var _subcategories: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Subcategories and its nested Category objects are read without buffering,
                    // because neither adapter rewinds.
                    0 -> _subcategories = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Subcategories.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The key is required; without it, missingField throws before the constructor runs.
            if(_subcategories == null) {
                missingField(reader, "subcategories")
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products(
                subcategories = _subcategories!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Products) {
            writer.name("subcategories")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Subcategories.obj().toJson(writer, customScalarAdapters,
                value.subcategories)
        }
    }

    /**
     * Wraps the categories array; an empty array is allowed and becomes an empty list.
     */
    object Subcategories : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories> {
        val RESPONSE_NAMES = listOf<String>(
            "categories",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories {
            var _categories: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Each Category element goes through obj() without buffering; buffering is
                    // applied one level down, where Category1 and Product need to rewind.
                    0 -> _categories = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Category.obj().list().fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }
            if(_categories == null) {
                missingField(reader, "categories")
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories(
                categories = _categories!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Subcategories) {
            writer.name("categories")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Category.obj().list().toJson(writer, customScalarAdapters,
                value.categories)
        }
    }

    /**
     * One product category entry: a fragment-backed category object, its product list, and a
     * required productCount read independently of the list, so nothing here ties the count to the
     * size of the list.
     */
    object Category : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category> {
        val RESPONSE_NAMES = listOf<String>(
            "category",
            "products",
            "productCount",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category {
            var _category: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1? = null
            var _products: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product>? = null
            var _productCount: Int? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is required because Category1.fromJson calls rewind on this
                    // object.
                    0 -> _category = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Category1.obj(true).fromJson(reader,
                        customScalarAdapters)
                    // Each product element is buffered for the same reason, since Product.fromJson
                    // rewinds to reparse the element as a fragment.
                    1 -> _products = com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Product.obj(true).list().fromJson(reader,
                        customScalarAdapters)
                    2 -> _productCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are required; the first one found missing throws, and the rest are
            // not checked.
            if(_category == null) {
                missingField(reader, "category")
            }
            if(_products == null) {
                missingField(reader, "products")
            }
            if(_productCount == null) {
                missingField(reader, "productCount")
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category(
                category = _category!!,
                products = _products!!,
                productCount = _productCount!!
            )
        }

        /**
         * The wrappers here must stay identical to those in fromJson so that writing and reading
         * an entry use the same element shapes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category) {
            writer.name("category")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
            writer.name("products")
            com.dravono.apps.android.coreapi.fragment.ExhibitorWithEventImpl_ResponseAdapter.Product.obj(true).list().toJson(writer, customScalarAdapters,
                value.products)
            writer.name("productCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
        }
    }

    /**
     * Category object inside a Category entry; keeps __typename next to the ProductCategory
     * fragment parsed from the same buffered object.
     */
    object Category1 : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1 {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment
            reader.rewind()
            // Second pass over the same object after the rewind; this adapter reads from the start
            // again, no matter where the first loop stopped.
            val _rdProductCategory =
                com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, RESPONSE_NAMES[0])
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1(
                __typename = __typename!!,
                productCategory = _rdProductCategory
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Category1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.dravono.apps.android.coreapi.fragment.ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters, value.productCategory)
        }
    }

    /**
     * Product element of a Category entry, pairing __typename with the ProductBasicInfoWithEvent
     * fragment read from the same buffered object.
     */
    object Product : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product> {
        val RESPONSE_NAMES = listOf<String>(
            "__typename",
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product {
            var __typename: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment
            reader.rewind()
            // As in the other fragment wrappers, a missing __typename is detected only after this
            // reread has completed.
            val _rdProductBasicInfoWithEvent =
                com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.fromJson(reader, customScalarAdapters)
            if(__typename == null) {
                missingField(reader, RESPONSE_NAMES[0])
            }
            return com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product(
                __typename = __typename!!,
                productBasicInfoWithEvent = _rdProductBasicInfoWithEvent
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent.Product) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment's fields straight after __typename, keeping the element one flat
            // JSON object.
            com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEventImpl_ResponseAdapter.ProductBasicInfoWithEvent.toJson(writer, customScalarAdapters,
                value.productBasicInfoWithEvent)
        }
    }
}
