package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import uploadinfo.UploadInfo

/**
 * Keeps an upload mutation result together with its UploadInfo.
 */
internal data class UploadResultAndUploadInfo(
    val uploadResult: CreateUploadUrlMutation.Result,
    val uploadInfo: UploadInfo,
)
