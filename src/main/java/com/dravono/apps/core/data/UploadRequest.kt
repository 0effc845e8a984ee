package com.dravono.apps.core.data

/**
 * Data model class to pass required parameter to upload a file
 */
internal class UploadRequest(
    val fileUrl: String,
    val fields: Map<String, String>,
    val dataToSend: ByteArray,
    val uploadId: String
)
