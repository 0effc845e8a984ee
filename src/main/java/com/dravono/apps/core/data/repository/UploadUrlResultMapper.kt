/*
 * An RxJava Function that pairs the create-upload-URL mutation result with the UploadInfo captured
 * when the mapper is built, so later stages of the upload chain get both values together.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.CreateUploadUrlMutation
import io.reactivex.rxjava3.functions.Function
import uploadinfo.UploadInfo

internal class UploadUrlResultMapper(
    private val uploadInfo: UploadInfo
) : Function<CreateUploadUrlMutation.Data, UploadResultAndUploadInfo> {
    fun mapToUploadUrlData(data: CreateUploadUrlMutation.Data): UploadResultAndUploadInfo {
        return UploadResultAndUploadInfo(data.result, uploadInfo)
    }

    /**
     * apply delegates to the named method, so the mapper can be passed straight to Single.map.
     */
    override fun apply(data: CreateUploadUrlMutation.Data): UploadResultAndUploadInfo {
        return mapToUploadUrlData(data)
    }
}
