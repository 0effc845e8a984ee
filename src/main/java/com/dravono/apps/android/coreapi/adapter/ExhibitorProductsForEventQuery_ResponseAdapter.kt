/*
 * Turns the JSON response of ExhibitorProductsForEventQuery into nested Kotlin objects and writes
 * them back out. It follows the path Data, Exhibitor, WithEvent, Products and then Products1,
 * which hands the same JSON object to ProductConnectionWithEventImpl_ResponseAdapter. "exhibitor"
 * and "withEvent" are taken without a null check and may stay null. Both "products" levels and
 * "__typename" are required, so their absence throws k_2. Each toJson writes the same keys, in the
 * same order, that its fromJson reads.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEventImpl_ResponseAdapter
import m60.k_2
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object ExhibitorProductsForEventQuery_ResponseAdapter {

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery.Data]
     */
    object Data : a_2<ExhibitorProductsForEventQuery.Data> {
        /**
         * Index 0 in this list is the only H2 result handled below, and it fills exhibitor.
         */
        val RESPONSE_NAMES = listOf("exhibitor")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForEventQuery.Data {
            var exhibitor: ExhibitorProductsForEventQuery.Exhibitor? = null
            while (true) {
                // Any other H2 result ends the loop, so this level keeps only "exhibitor". If that
                // key repeats, the last value read wins.
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> exhibitor = b_2.b(b_2.d(Exhibitor, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The result is built even when exhibitor is still null, because this level does no
            // required-field check.
            return ExhibitorProductsForEventQuery.Data(
                exhibitor = exhibitor
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForEventQuery.Data) {
            writer.c("exhibitor")
            b_2.b(b_2.d(Exhibitor, false, 1, null)).toJson(writer, customScalarAdapters, value.exhibitor)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery.Exhibitor]
     */
    object Exhibitor : a_2<ExhibitorProductsForEventQuery.Exhibitor> {
        /**
         * WithEvent is an extra level that the community query lacks: Exhibitor holds "withEvent",
         * and only under it does "products" appear.
         */
        val RESPONSE_NAMES = listOf("withEvent")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForEventQuery.Exhibitor {
            var withEvent: ExhibitorProductsForEventQuery.WithEvent? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // This uses the same b_2.b(b_2.d(...)) wrapping as exhibitor in Data, and the
                    // code below applies no null check to either.
                    0 -> withEvent = b_2.b(b_2.d(WithEvent, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without "withEvent" still yields an Exhibitor whose withEvent is null.
            // Only the levels below it reject a missing key.
            return ExhibitorProductsForEventQuery.Exhibitor(
                withEvent = withEvent
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForEventQuery.Exhibitor) {
            writer.c("withEvent")
            // toJson repeats the wrapping used in fromJson, so a null withEvent written here reads
            // back as null.
            b_2.b(b_2.d(WithEvent, false, 1, null)).toJson(writer, customScalarAdapters, value.withEvent)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery.WithEvent]
     */
    object WithEvent : a_2<ExhibitorProductsForEventQuery.WithEvent> {
        val RESPONSE_NAMES = listOf("products")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForEventQuery.WithEvent {
            var products: ExhibitorProductsForEventQuery.Products? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> products = b_2.d(Products, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing products key is an error. missingField receives the field name, then k_2 is
            // thrown before any WithEvent is created.
            if (products == null) {
                missingField(reader, "products")
                throw k_2()
            }
            return ExhibitorProductsForEventQuery.WithEvent(
                products = products
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForEventQuery.WithEvent) {
            writer.c("products")
            b_2.d(Products, false, 1, null).toJson(writer, customScalarAdapters, value.products)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery.Products]
     */
    object Products : a_2<ExhibitorProductsForEventQuery.Products> {
        /**
         * This is the inner "products" key, nested inside the "products" object that WithEvent
         * reads. Both levels share the name but map to Products and Products1.
         */
        val RESPONSE_NAMES = listOf("products")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForEventQuery.Products {
            var products: ExhibitorProductsForEventQuery.Products1? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    // This must match the b_2.c(Products1, true) call in toJson, or written JSON
                    // will not parse back.
                    0 -> products = b_2.c(Products1, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            if (products == null) {
                missingField(reader, "products")
                throw k_2()
            }
            return ExhibitorProductsForEventQuery.Products(
                products = products
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForEventQuery.Products) {
            writer.c("products")
            b_2.c(Products1, true).toJson(writer, customScalarAdapters, value.products)
        }
    }

    /**
     * @link [com.dravono.apps.android.coreapi.ExhibitorProductsForEventQuery.Products1]
     */
    object Products1 : a_2<ExhibitorProductsForEventQuery.Products1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: c0_2): ExhibitorProductsForEventQuery.Products1 {
            // __typename must be taken in this loop, before the reader is rewound. Its null check
            // waits until after the fragment adapter runs.
            var __typename: String? = null
            while (true) {
                when (reader.H2(RESPONSE_NAMES)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.B()
            // The fragment adapter parses the same object with the same scalar adapters, so a
            // missing __typename only fails after this parse has finished.
            val productConnectionWithEvent = ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.fromJson(reader, customScalarAdapters)
            if (__typename == null) {
                missingField(reader, "__typename")
                throw k_2()
            }
            return ExhibitorProductsForEventQuery.Products1(
                __typename = __typename,
                productConnectionWithEvent = productConnectionWithEvent
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: ExhibitorProductsForEventQuery.Products1) {
            writer.c("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter's fields follow __typename in the same object, with no key of
            // their own.
            ProductConnectionWithEventImpl_ResponseAdapter.ProductConnectionWithEvent.toJson(writer, customScalarAdapters, value.productConnectionWithEvent)
        }
    }
}
