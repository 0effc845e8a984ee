/*
 * Holds an exhibitor's documents, fields and products grouped by category, each item pairing a
 * type name with a reused fragment, next to the ExhibitorData fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class ExhibitorWithCommunity(
  val __typename: String,
  val documents: List<Document>,
  val fields: List<Field>,
  val products: Products,
  val exhibitorData: com.dravono.apps.android.coreapi.fragment.ExhibitorData
) : i0_2.a_2 {
  /**
   * Inside this class, the simple name Document means this nested class, so the fragment type has
   * to be written out in full.
   */
  data class Document(
    val __typename: String,
    val document: com.dravono.apps.android.coreapi.fragment.Document
  )
  data class Field(
    val __typename: String,
    val simpleFieldUnion: com.dravono.apps.android.coreapi.fragment.SimpleFieldUnion
  )
  data class Products(
    val subcategories: Subcategories
  )
  /**
   * The full name points at the nested Category below, which holds the products and the count for
   * one category.
   */
  data class Subcategories(
    val categories: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category>
  )
  data class Category(
    val category: Category1,
    val products: List<Product>,
    val productCount: Int
  )
  data class Category1(
    val __typename: String,
    val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory
  )
  data class Product(
    val __typename: String,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
  )
}
