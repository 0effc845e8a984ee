/*
 * Turns the JSON response of ExhibitorProductsForCommunityQuery into nested Kotlin objects and
 * writes them back out, with one adapter object for each level. Data reads "exhibitor", Exhibitor
 * reads "products", Products reads a second, inner "products" key, and Products1 reads
 * "__typename" and then passes the same JSON object to ProductConnectionImpl_ResponseAdapter. Each
 * fromJson loops over reader.H2 with its own RESPONSE_NAMES list and builds its result only after
 * that loop ends, so fields are gathered first and checked last.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionImpl_ResponseAdapter
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorProductsForCommunityQuery_ResponseAdapter {

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery.Data]
     */
    object Data : a_2<ExhibitorProductsForCommunityQuery.Data> {
        /**
         * A name's position in this list is the number H2 yields when it matches, so "exhibitor"
         * is case 0. Adding a name here needs a matching branch in the when below.
         */
        val RESPONSE_NAMES = listOf("exhibitor")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForCommunityQuery.Data {
            var exhibitor: ExhibitorProductsForCommunityQuery.Exhibitor? = null
            while (true) {
                // Any H2 result other than 0 ends the loop. If "exhibitor" appears twice, the
                // second read overwrites the first.
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> exhibitor = b_2.b(b_2.d(Exhibitor, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the levels below, this level makes no null check, so a response without
            // "exhibitor" still yields a Data whose exhibitor is null.
            return ExhibitorProductsForCommunityQuery.Data(
                exhibitor = exhibitor
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForCommunityQuery.Data) {
            // The field name is written before its value, and it is the same key that fromJson
            // expects, so output written here reads back into the same shape.
            writer.c("exhibitor")
            b_2.b(b_2.d(Exhibitor, false, 1, null)).toJson(writer, customScalarAdapters, value.exhibitor)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery.Exhibitor]
     */
    object Exhibitor : a_2<ExhibitorProductsForCommunityQuery.Exhibitor> {
        val RESPONSE_NAMES = listOf("products")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForCommunityQuery.Exhibitor {
            var products: ExhibitorProductsForCommunityQuery.Products? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> products = b_2.d(Products, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // products is required here. If the key never appeared, missingField receives the field
            // name and k_2 is thrown, so an Exhibitor is never built without products.
            if (products == null) {
                missingField(reader, "products")
                throw k_2()
            }
            return ExhibitorProductsForCommunityQuery.Exhibitor(
                products = products
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForCommunityQuery.Exhibitor) {
            writer.c("products")
            b_2.d(Products, false, 1, null).toJson(writer, customScalarAdapters, value.products)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery.Products]
     */
    object Products : a_2<ExhibitorProductsForCommunityQuery.Products> {
        /**
         * This is the inner "products" key, one level below the "products" that Exhibitor reads.
         * The two levels share a name but map to different types, Products and Products1.
         */
        val RESPONSE_NAMES = listOf("products")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForCommunityQuery.Products {
            var products: ExhibitorProductsForCommunityQuery.Products1? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // The same b_2.c(Products1, true) call appears in toJson below. The two must
                    // stay identical, or JSON written by toJson will not read back through
                    // fromJson.
                    0 -> products = b_2.c(Products1, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (products == null) {
                missingField(reader, "products")
                throw k_2()
            }
            return ExhibitorProductsForCommunityQuery.Products(
                products = products
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForCommunityQuery.Products) {
            writer.c("products")
            b_2.c(Products1, true).toJson(writer, customScalarAdapters, value.products)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery.Products1]
     */
    object Products1 : a_2<ExhibitorProductsForCommunityQuery.Products1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForCommunityQuery.Products1 {
            // __typename is read in the loop but checked only after the fragment adapter has run.
            // A missing __typename therefore fails after ProductConnectionImpl_ResponseAdapter has
            // already parsed the object.
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.B()
            // The fragment adapter gets the same reader and scalar adapters, so its fields come
            // from the object just scanned for __typename, not from a nested key.
            val productConnection = ProductConnectionImpl_ResponseAdapter.ProductConnection.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
                throw k_2()
            }
            return ExhibitorProductsForCommunityQuery.Products1(
                __typename = __typename,
                productConnection = productConnection
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForCommunityQuery.Products1) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.c call comes before this. The fragment adapter writes its own fields
            // straight after __typename, which mirrors how fromJson reuses the reader.
            ProductConnectionImpl_ResponseAdapter.ProductConnection.toJson(writer, customScalarAdapters, value.productConnection)
        }
    }
}
