package app.product.recommendation

import android.os.Parcelable
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize

/** Where a product is shown (its community or an event, by id) and the user's bookmark of it there. */
sealed class ProductContext : Parcelable {
    abstract val id: String
    abstract val bookmarkState: BookmarkState

    @Parcelize
    data class Community(override val id: String, override val bookmarkState: BookmarkState) : ProductContext()

    @Parcelize
    data class Event(override val id: String, override val bookmarkState: BookmarkState) : ProductContext()
}

/** Where a product bookmark is toggled: in the community or at an event. */
sealed class BookmarkContext {
    data object Community : BookmarkContext()

    data class Event(val eventId: String) : BookmarkContext()
}

/** A product's bookmark as the server gives it after a toggle. */
data class BookmarkResult(
    val productId: String,
    val isBookmarked: Boolean,
    val bookmarkContext: BookmarkContext,
)
