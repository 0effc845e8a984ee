/*
 * Checks the conversion extensions of ContentContext and its round trip through a parcel. An event
 * context maps to the event variants of the screen, session and source contexts, with
 * BookmarkState.DefaultSource, and gives up its event id. A community context maps to the
 * community variants and gives a null event id. The last test writes a Bundle to a Parcel and
 * reads it back, checking that both contexts return equal.
 */
package app.model

import android.os.Bundle
import android.os.Parcel
import androidx.core.os.BundleCompat
import app.exhibitor.BookmarkUpdate
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.session.SessionContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentContextMappingTest {

    @Test
    fun anEventContextKeepsItsEventAndStartsWithoutBookmarkData() {
        val context = ContentContext.Event("e1")

        assertEquals(ScreenContext.EventId("e1"), context.toScreenContext())
        // The session context starts with DefaultSource, since ContentContext holds no bookmark
        // data.
        assertEquals(SessionContext.Event("e1", BookmarkState.DefaultSource), context.toSessionContext())
        assertEquals(BookmarkUpdate.Event("e1", BookmarkState.DefaultSource), context.toSourceContext())
        assertEquals("e1", context.toEventIdOrNull())
    }

    @Test
    fun aCommunityContextHasNoEvent() {
        val context = ContentContext.Community("c1")

        assertEquals(ScreenContext.CommunityId("c1"), context.toScreenContext())
        assertEquals(SessionContext.Community("c1", BookmarkState.DefaultSource), context.toSessionContext())
        assertNull(context.toEventIdOrNull())
    }

    @Test
    fun contextsSurviveTheScreenArgumentsTheyTravelIn() {
        val bundle = Bundle().apply {
            putParcelable("content", ContentContext.Community("c1"))
            // This bookmark state is not the default, so the round trip must also keep the nested
            // bookmark state.
            putParcelable("session", SessionContext.Event("e1", BookmarkState.Available.Bookmarked(true)))
        }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is reset to 0 before the bundle is read
        // back from the start.
        parcel.setDataPosition(0)
        // The class loader is set on the restored bundle so that getParcelable can rebuild the
        // app's Parcelable classes. The parcel is recycled once the bundle has been read from it.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        parcel.recycle()

        assertEquals(ContentContext.Community("c1"), BundleCompat.getParcelable(restored, "content", ContentContext::class.java))
        assertEquals(
            SessionContext.Event("e1", BookmarkState.Available.Bookmarked(true)),
            BundleCompat.getParcelable(restored, "session", SessionContext::class.java),
        )
    }
}
