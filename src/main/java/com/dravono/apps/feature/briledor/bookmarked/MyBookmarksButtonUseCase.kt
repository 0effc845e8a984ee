/*
 * Loads the bookmarks view info by calling the repository's saveContent with the given content
 * context and converting the result with MyBookmarksViewConverter.
 */
package com.dravono.apps.feature.briledor.bookmarked

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.BadgeScanRepository
import converter.MyBookmarksViewConverter

class MyBookmarksButtonUseCase(
    private val userRepository: BadgeScanRepository,
    private val myBookmarksViewConverter: MyBookmarksViewConverter,
) {
    suspend fun fetchMyBookmarksViewInfo(contentContext: ContentContext): MyBookmarksViewInfo {
        val data = userRepository.saveContent(contentContext = contentContext)
        return myBookmarksViewConverter.convert(data)
    }
}
