package graphql.types

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable as apolloNullable
import com.apollographql.apollo.api.list as apolloList
import com.apollographql.apollo.api.obj as apolloObj
import com.apollographql.apollo.api.present as apolloPresent

/**
 * `graphql.types.Adapters` and `graphql.types.b_2` stand for Apollo Kotlin 4's `Adapters` (the
 * `com.apollographql.apollo.api` adapters and their `obj`/`nullable`/`list`/`present` wrappers).
 * R8 names: fields `a`…`m` are String, Int, Double, Float, Long, Boolean, Any, Upload, then the
 * nullable String, Double, Int, Boolean, Any adapters; `a(x)` is list, `b(x)` nullable,
 * `c(x, buffered)` obj, `d(x, buffered, mask, marker)` obj with its default, `e(x)` present.
 */
object Adapters {
  @JvmField val StringAdapter: a_2<String> = com.apollographql.apollo.api.StringAdapter
  @JvmField val IntAdapter: a_2<Int> = com.apollographql.apollo.api.IntAdapter
  @JvmField val DoubleAdapter: a_2<Double> = com.apollographql.apollo.api.DoubleAdapter
  @JvmField val FloatAdapter: a_2<Float> = com.apollographql.apollo.api.FloatAdapter
  @JvmField val LongAdapter: a_2<Long> = com.apollographql.apollo.api.LongAdapter
  @JvmField val BooleanAdapter: a_2<Boolean> = com.apollographql.apollo.api.BooleanAdapter
  @JvmField val AnyAdapter: a_2<Any> = com.apollographql.apollo.api.AnyAdapter
  @JvmField val UploadAdapter: a_2<com.apollographql.apollo.api.Upload> = com.apollographql.apollo.api.UploadAdapter
  @JvmField val NullableStringAdapter: a_2<String?> = com.apollographql.apollo.api.NullableStringAdapter
  @JvmField val NullableDoubleAdapter: a_2<Double?> = com.apollographql.apollo.api.NullableDoubleAdapter
  @JvmField val NullableIntAdapter: a_2<Int?> = com.apollographql.apollo.api.NullableIntAdapter
  @JvmField val NullableBooleanAdapter: a_2<Boolean?> = com.apollographql.apollo.api.NullableBooleanAdapter
  @JvmField val NullableAnyAdapter: a_2<Any?> = com.apollographql.apollo.api.NullableAnyAdapter

  // R8 names of the fields above
  @JvmField val a = StringAdapter
  @JvmField val b = IntAdapter
  @JvmField val c = DoubleAdapter
  @JvmField val d = FloatAdapter
  @JvmField val e = LongAdapter
  @JvmField val f = BooleanAdapter
  @JvmField val g = AnyAdapter
  @JvmField val h = UploadAdapter
  @JvmField val i = NullableStringAdapter
  @JvmField val j = NullableDoubleAdapter
  @JvmField val k = NullableIntAdapter
  @JvmField val l = NullableBooleanAdapter
  @JvmField val m = NullableAnyAdapter

  fun <T : Any> nullable(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<T?> = adapter.apolloNullable()

  /** `nullable(x, buffered)`: a nullable object. */
  fun <T : Any> nullable(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean): a_2<T?> = nullable(obj(adapter, buffered))

  fun <T> list(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<List<T>> = adapter.apolloList()

  fun <T> obj(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false): a_2<T> = adapter.apolloObj(buffered)

  /**
   * Apollo's `present()` (PresentAdapter), taking any Optional of the value type: the generated code
   * writes only a value it has checked to be present.
   */
  fun <T> present(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<Optional<T>> = PresentOf(adapter.apolloPresent())

  // R8 names of the functions above
  fun <T> a(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<List<T>> = list(adapter)

  fun <T : Any> b(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<T?> = nullable(adapter)

  fun <T> c(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false): a_2<T> = obj(adapter, buffered)

  @Suppress("UNUSED_PARAMETER")
  fun <T> d(adapter: com.apollographql.apollo.api.Adapter<T>, buffered: Boolean = false, mask: Int = 0, marker: Any? = null): a_2<T> =
    obj(adapter, buffered)

  fun <T> e(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<Optional<T>> = present(adapter)

  private class PresentOf<T>(private val present: com.apollographql.apollo.api.Adapter<Optional.Present<T>>) : a_2<Optional<T>> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: c0_2): Optional<T> = present.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: c0_2, value: Optional<T>) =
      present.toJson(writer, customScalarAdapters, value as Optional.Present<T>)
  }
}

typealias b_2 = Adapters

fun <T> com.apollographql.apollo.api.Adapter<T>.present(): a_2<Optional<T>> = Adapters.present(this)

// the same wrappers called as plain functions
@JvmName("presentOf") fun <T> present(adapter: com.apollographql.apollo.api.Adapter<T>): a_2<Optional<T>> = Adapters.present(adapter)

// R8 names (`graphql.types.a`…`f`): the String and Boolean adapters, missingField and the wrappers.
@JvmField val a = Adapters.StringAdapter
@JvmField val f = Adapters.BooleanAdapter

fun a(reader: JsonReader, name: String): Nothing = com.apollographql.apollo.api.missingField(reader, name)

fun <T> com.apollographql.apollo.api.Adapter<T>.a(): a_2<List<T>> = apolloList()

fun <T : Any> com.apollographql.apollo.api.Adapter<T>.b(): a_2<T?> = apolloNullable()

fun <T> com.apollographql.apollo.api.Adapter<T>.c(buffered: Boolean = false): a_2<T> = apolloObj(buffered)

fun <T> com.apollographql.apollo.api.Adapter<T>.d(buffered: Boolean = false): a_2<T> = apolloObj(buffered)
