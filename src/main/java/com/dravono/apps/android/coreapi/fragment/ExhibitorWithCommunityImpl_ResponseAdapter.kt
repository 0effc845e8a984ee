/*
 * Converts an exhibitor response object, with its documents, fields, product subcategories,
 * categories and products, between JSON and the ExhibitorWithCommunity model classes. Each nested
 * model has its own adapter object, and parents reach children through the list() and obj()
 * wrappers. Adapters whose model wraps another fragment first read their own keys, then rewind the
 * reader and pass the same object to that fragment's adapter, and only then check that their
 * required keys were present. The nested adapters that rewind are the ones reached through
 * obj(true); the top-level adapter also rewinds, so its caller must supply a reader that can
 * rewind. Writing follows the same order: own keys first, then the fragment's keys in the same
 * object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.obj
import json.JsonReader
import json.JsonWriter

/**
 * Holds one adapter per model type, nested as the response nests them: exhibitor, then documents
 * and fields, then products, subcategories, categories, and each category's own category object
 * and products. The adapters hold no state except their fixed key lists.
 */
public object ExhibitorWithCommunityImpl_ResponseAdapter {
  public object ExhibitorWithCommunity :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity> {
    /**
     * Keys this adapter reads itself; selectName returns the index of the matched key, and the
     * when branches below rely on this order, so adding or reordering a name means renumbering the
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "documents",
      "fields",
      "products",
    )

    /**
     * Reads the four own keys in whatever order they arrive, rewinds to read the exhibitor data
     * fragment from the same object, then requires all four keys. Example: an object holding only
     * __typename and fields leaves documents and products null after the loop, so missingField is
     * first called for documents.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity {
      var __typename: String? = null
      var documents: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Document>? =
          null
      var fields: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Field>? =
          null
      var products: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Products? =
          null
      // Any selectName result outside 0..3 stops the loop; if a key appears twice, the later value
      // overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each document goes through obj(true), which buffers the element so that
          // Document.fromJson can rewind over it.
          1 -> documents =
              Document.obj(true).list().fromJson(reader,
              customScalarAdapters)
          2 -> fields = Field.obj(true).list().fromJson(reader,
              customScalarAdapters)
          3 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The exhibitor data fragment is read from the same object again
      reader.rewind()
      // The fragment adapter receives the whole object, including the keys already consumed above,
      // so both reads share one JSON object.
      val exhibitorData = ExhibitorDataImpl_ResponseAdapter.ExhibitorData.fromJson(reader,
          customScalarAdapters)
      // Required keys are checked only after the fragment read, so an absent key is reported even
      // though the fragment has already read the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (documents == null) {
        missingField(reader, "documents")
      }
      if (fields == null) {
        missingField(reader, "fields")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity(
        __typename = __typename,
        documents = documents,
        fields = fields,
        products = products,
        exhibitorData = exhibitorData
      )
    }

    /**
     * Writes only names and values into an object opened outside this method. The exhibitor data
     * fragment then adds its keys to that same object, so the output is one flat object rather
     * than a nested one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("documents")
      Document.obj(true).list().toJson(writer, customScalarAdapters,
          value.documents)
      writer.name("fields")
      Field.obj(true).list().toJson(writer, customScalarAdapters,
          value.fields)
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
      // Writes no name before the call, so the fragment's keys follow the four own keys directly
      // in the current object.
      ExhibitorDataImpl_ResponseAdapter.ExhibitorData.toJson(writer, customScalarAdapters,
          value.exhibitorData)
    }
  }

  /**
   * Document keeps only __typename itself and leaves all other content to the Document fragment
   * adapter, which reads the same buffered element.
   */
  public object Document :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Document> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Document {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the buffering requested by obj(true) where the documents list is read; this is
      // what lets the reader return to the start of the element.
      reader.rewind()
      val document = DocumentImpl_ResponseAdapter.Document.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Document(
        __typename = __typename,
        document = document
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Document,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      DocumentImpl_ResponseAdapter.Document.toJson(writer, customScalarAdapters, value.document)
    }
  }

  /**
   * Field uses the same pattern as Document, but the element's content comes from the
   * SimpleFieldUnion fragment adapter.
   */
  public object Field :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Field> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Field {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // The SimpleFieldUnion adapter receives the whole element, not only the part after
      // __typename.
      val simpleFieldUnion =
          SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Field(
        __typename = __typename,
        simpleFieldUnion = simpleFieldUnion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Field,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleFieldUnionImpl_ResponseAdapter.SimpleFieldUnion.toJson(writer, customScalarAdapters,
          value.simpleFieldUnion)
    }
  }

  /**
   * Products has no __typename and no fragment, so it reads straight through without rewinding and
   * is reached through plain obj().
   */
  public object Products :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Products> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "subcategories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Products {
      var subcategories:
          com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Subcategories? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subcategories = Subcategories.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An object without a subcategories key, including an empty object, ends the loop with
      // subcategories still null, and missingField is called here.
      if (subcategories == null) {
        missingField(reader, "subcategories")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Products(
        subcategories = subcategories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Products,
    ) {
      writer.name("subcategories")
      Subcategories.obj().toJson(writer, customScalarAdapters,
          value.subcategories)
    }
  }

  /**
   * Holds the category list; each element is read through Category.obj() without buffering,
   * because Category never rewinds.
   */
  public object Subcategories :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Subcategories> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "categories",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Subcategories {
      var categories: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> categories = Category.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (categories == null) {
        missingField(reader, "categories")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Subcategories(
        categories = categories
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Subcategories,
    ) {
      writer.name("categories")
      Category.obj().list().toJson(writer, customScalarAdapters,
          value.categories)
    }
  }

  /**
   * Category reads a nested category object, a product list and a count, and requires all three of
   * them.
   */
  public object Category :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "category",
      "products",
      "productCount",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category {
      var category: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category1? =
          null
      var products: List<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Product>? =
          null
      // productCount is read by IntAdapter and stored as given; it is never compared with the size
      // of the products list.
      var productCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The category object and the product elements are read through obj(true), because their
          // adapters rewind to read a fragment from the same object.
          0 -> category = Category1.obj(true).fromJson(reader,
              customScalarAdapters)
          1 -> products = Product.obj(true).list().fromJson(reader,
              customScalarAdapters)
          2 -> productCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (category == null) {
        missingField(reader, "category")
      }
      if (products == null) {
        missingField(reader, "products")
      }
      if (productCount == null) {
        missingField(reader, "productCount")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category(
        category = category,
        products = products,
        productCount = productCount
      )
    }

    /**
     * Writes the three keys in this fixed order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category,
    ) {
      writer.name("category")
      Category1.obj(true).toJson(writer, customScalarAdapters, value.category)
      writer.name("products")
      Product.obj(true).list().toJson(writer, customScalarAdapters,
          value.products)
      writer.name("productCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productCount)
    }
  }

  /**
   * Category1 is the nested category object: its own __typename plus the ProductCategory fragment,
   * read from the same buffered object.
   */
  public object Category1 :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category1 {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) wrapper used where Category reads its category key; that wrapper
      // is what makes the object rewindable.
      reader.rewind()
      val productCategory =
          ProductCategoryImpl_ResponseAdapter.ProductCategory.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category1(
        __typename = __typename,
        productCategory = productCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Category1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductCategoryImpl_ResponseAdapter.ProductCategory.toJson(writer, customScalarAdapters,
          value.productCategory)
    }
  }

  /**
   * Product is one element of a category's product list: its __typename plus the ProductBasicInfo
   * fragment, read over the same buffered element.
   */
  public object Product :
      Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Product {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the element so that ProductBasicInfo sees __typename as well as
      // the keys it reads itself.
      reader.rewind()
      val productBasicInfo =
          ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.fromJson(reader,
          customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Product(
        __typename = __typename,
        productBasicInfo = productBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ExhibitorWithCommunity.Product,
    ) {
      // Uses the same layout as the other fragment-backed adapters: __typename first, then the
      // fragment's keys in the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ProductBasicInfoImpl_ResponseAdapter.ProductBasicInfo.toJson(writer, customScalarAdapters,
          value.productBasicInfo)
    }
  }
}
