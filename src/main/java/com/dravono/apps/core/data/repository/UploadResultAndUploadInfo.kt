package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import upload.UploadInfo

/**
 * Keeps an upload mutation result together with its UploadInfo, and is visible only in this file.
 */
private data class UploadResultAndUploadInfo(
    val uploadResult: CreateUploadUrlMutation.Result,
    val uploadInfo: UploadInfo,
)
