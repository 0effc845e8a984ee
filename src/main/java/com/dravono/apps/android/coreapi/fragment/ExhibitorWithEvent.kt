/*
 * Models an exhibitor as seen within one event: visibility, bookmark and contact flags, related
 * advertisements, documents, linked exhibitors, fields, locations, products and a count of meeting
 * invitations, all as immutable values. Most list element types wrap a single fragment object
 * together with a __typename string holding the GraphQL type name. Products are reached through
 * Products, then Subcategories, then each Category, which pairs its category fragment with that
 * category's product list.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorWithEvent(
    val visibleToTheGuest: Boolean,
    val isBookmarked: Boolean?,
    val canTalkTo: Boolean,
    val advertisements: List<Advertisement>,
    val documents: List<Document>,
    val linkedBravano: List<LinkedExhibitor>,
    val fields: List<Field>,
    val locations: List<Location>,
    val products: Products,
    val meetingInvitationsSend: Int
): i0_2.a_2 {
    data class Advertisement(
        val __typename: String,
        val exhibitorAdvertisementFragment: ExhibitorAdvertisementFragment
    )

    /**
     * The property uses the fully qualified name because the nested Document class would otherwise
     * shadow the top-level fragment of the same name.
     */
    data class Document(
        val __typename: String,
        val document: com.dravono.apps.android.coreapi.fragment.Document
    )

    data class LinkedExhibitor(
        val __typename: String,
        val basicEventExhibitorInfo: BasicEventExhibitorInfo
    )

    data class Field(
        val __typename: String,
        val simpleFieldUnion: SimpleFieldUnion
    )

    /**
     * Unlike the wrapper classes, Location carries its values directly; category and externalUrl
     * may be null.
     */
    data class Location(
        val id: String,
        val name: String,
        val category: String?,
        val externalUrl: String?
    )

    data class Products(
        val subcategories: Subcategories
    )

    data class Subcategories(
        val categories: List<Category>
    )

    /**
     * Nothing here ties productCount to the size of products, so the two values can differ.
     */
    data class Category(
        val category: Category1,
        val products: List<Product>,
        val productCount: Int
    )

    data class Category1(
        val __typename: String,
        val productCategory: ProductCategory
    )

    data class Product(
        val __typename: String,
        val productBasicInfoWithEvent: ProductBasicInfoWithEvent
    )
}
