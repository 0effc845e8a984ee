/*
 * Lists accepted MIME types: all images and videos, then whatever types the platform map knows for
 * the document extensions, dropping unknown ones.
 */
package com.dravono.apps.core.ui.utils

import android.webkit.MimeTypeMap

class MimeTypes {
    fun listMimeTypes(): List<String> {
        val list = mutableListOf<String>()
        list.add("image/*")
        list.add("video/*")
        list.addAll(extensions.mapNotNull { extension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        })
        // Returns a read-only copy.
        return list.toList()
    }

    private companion object {

        private val extensions = listOf(
            "pdf",
            "doc", "docx",
            "ppt", "pptx",
            "xls", "xlsx",
            "csv",
            "ttf",
            "ics",
        )
    }
}
