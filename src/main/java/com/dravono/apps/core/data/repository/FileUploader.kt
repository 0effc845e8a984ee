/*
 * Uploads the file behind a Uri as an RxJava Single. It reads the file's name and MIME type
 * through the resolver, asks the core client for an upload URL and form fields, and sends the file
 * bytes to that URL through the upload client. When the upload completes, it emits an UploadedFile
 * holding the returned file URL. The whole chain is subscribed on the io scheduler. A failure at
 * any step, such as an unreadable Uri or null bytes, ends the Single with an error.
 */
package com.dravono.apps.core.data.repository

import android.net.Uri
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.FileUploadClient
import io.reactivex.rxjava3.core.Single
import java.io.FileNotFoundException
import java.util.Locale
import app.schedulers.SchedulerProvider
import upload.UploadedFile
import uploadinfo.FileUploadInfoResolver
import uploadinfo.UploadInfo

class FileUploader(
    private val fileUploadInfoResolver: FileUploadInfoResolver,
    private val coreClient: CoreApolloClient,
    private val amazonClient: FileUploadClient,
    private val schedulerProvider: SchedulerProvider
) : PageRepository {

    private fun resolveUploadInfoAsync(imageUri: Uri): Single<UploadInfo> {
        // fromCallable waits until subscription to resolve, so resolving runs on the io scheduler
        // and the FileNotFoundException arrives as onError instead of being thrown to the caller.
        return Single.fromCallable { resolveUploadInfo(imageUri) }
    }

    private fun resolveUploadInfo(imageUri: Uri): UploadInfo {
        return fileUploadInfoResolver.resolve(imageUri)
            ?: throw FileNotFoundException("No access to uri: $imageUri")
    }

    override fun getPageByUri(uri: Uri): Single<UploadedFile> {
        return resolveUploadInfoAsync(uri)
            .flatMap { uploadInfo ->
                coreClient.createUploadUrl(uploadInfo.fileName, uploadInfo.mimeType)
                    .map(UploadUrlResultMapper(uploadInfo))
            }
            .flatMap { (uploadUrlResult, uploadInfo) ->
                val formData = uploadUrlResult.fields.associate { it.name.lowercase(Locale.ENGLISH) to it.value }

                // If the bytes cannot be read, requireNotNull throws IllegalArgumentException
                // inside flatMap, which fails the Single. toSingleDefault emits the UploadedFile
                // only after the upload Completable finishes.
                amazonClient.uploadBytes(
                    formData,
                    uploadInfo.mimeType,
                    requireNotNull(fileUploadInfoResolver.readBytes(uploadInfo.uri)),
                    uploadUrlResult.url
                ).toSingleDefault(UploadedFile(uploadUrlResult.fileUrl, uploadInfo.mimeType, uploadInfo.fileName))
            }
            .subscribeOn(schedulerProvider.io())
    }
}
