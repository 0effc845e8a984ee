/*
 * Uploads files as multipart requests through a Retrofit MultipartApi, built once in the
 * constructor on its own OkHttp client. Both public methods go through postFile, which turns each
 * extra field into a form part and adds the payload as a part named "file". Raw bytes are sent
 * without a filename, while images are read from the Uri's path and sent as JPEG. Each call
 * returns the API's Completable, so nothing is sent until it is subscribed.
 */
package com.dravono.apps.core.data.graphql

import android.net.Uri
import api.MultipartApi
import app.config2.Config as AppConfig
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import java.io.File
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FileUploadClient(config: AppConfig, gson: Gson, networkLogger: Interceptor?) {
    private val api: MultipartApi

    init {
        // A new builder is used, so the optional logger is the only interceptor on upload
        // requests.
        val builder = okhttp3.OkHttpClient.Builder()
        networkLogger?.let { builder.addInterceptor(it) }

        val retrofit = Retrofit.Builder().apply {
            baseUrl(config.apiBaseUrl)
            client(builder.build())
            addConverterFactory(GsonConverterFactory.create(gson))
            // The Rx adapter is what lets uploadParts return a Completable, and the Gson converter
            // parses any response body with the injected Gson.
            addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        }.build()

        api = retrofit.create(MultipartApi::class.java)
    }

    // Sends the fields as form parts next to the "file" part
    private fun postFile(fields: Map<String, String>, filename: String?, body: RequestBody, uploadUrl: String): Completable {
        return api.uploadParts(
            fields.mapValues { (_, value) -> value.toRequestBody(MultipartBody.FORM) },
            okhttp3.MultipartBody.Part.createFormData("file", filename, body),
            uploadUrl
        )
    }

    fun uploadBytes(fields: Map<String, String>, mimeType: String, bytes: ByteArray, uploadUrl: String): Completable {
        // The body takes its media type from mimeType, and toMediaType throws
        // IllegalArgumentException on a malformed type string.
        return postFile(fields, null, bytes.toRequestBody(mimeType.toMediaType()), uploadUrl)
    }

    fun uploadImage(fields: Map<String, String>, uri: Uri, path: String): Completable {
        val imageFile = File(uri.path)
        // The content type is always image/jpeg, whatever format the file really has.
        val body = imageFile.asRequestBody("image/jpeg".toMediaType())

        // The parameter named path is handed on as the upload URL.
        return postFile(fields, imageFile.name, body, path)
    }
}
