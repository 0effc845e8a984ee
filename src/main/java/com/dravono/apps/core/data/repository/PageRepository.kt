/*
 * Loads an UploadedFile for a Uri as an RxJava Single.
 */
package com.dravono.apps.core.data.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Single as AsyncResult
import upload.UploadedFile

interface PageRepository {
    fun getPageByUri(uri: Uri): AsyncResult<UploadedFile>
}
