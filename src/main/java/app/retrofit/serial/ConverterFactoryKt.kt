/*
 * Builds a converter factory from any kotlinx StringFormat, sending bodies with the given content
 * type.
 */
package app.retrofit.serial

import kotlinx.serialization.StringFormat
import okhttp3.MediaType
import retrofit2.Converter

fun StringFormat.asConverterFactory(contentType: MediaType): Converter.Factory =
    ConverterFactory(contentType, JsonSerialization.StringFormatBased(this))
