/*
 * Checks BookmarkToggleHelper against the states that BookmarkApiToBookmarkStateConverter builds.
 * A false API flag gives a state that requireAvailable accepts and that toggle flips on and back
 * off. Idle comes back from toggle unchanged. A null flag gives DefaultSource, which
 * requireAvailable rejects with an IllegalStateException.
 */
package app.exhibitor2

import com.dravono.apps.core.data.model.BookmarkApiToBookmarkStateConverter
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BookmarkToggleHelperTest {

    private val converter = BookmarkApiToBookmarkStateConverter()

    @Test
    fun aBookmarkReadFromTheApiTogglesBackAndForth() {
        val available = BookmarkToggleHelper.requireAvailable(converter.convert(false))

        val toggled = BookmarkToggleHelper.toggle(available)
        assertTrue(toggled.isBookmarked())
        // After one toggle from false, the state is both bookmarked and active.
        assertTrue(toggled.isBookmarkedWithStateAndActive)
        assertFalse(BookmarkToggleHelper.toggle(toggled).isBookmarked())
    }

    @Test
    fun anIdleStateStaysAsItIs() {
        assertEquals(BookmarkState.Available.Idle, BookmarkToggleHelper.toggle(BookmarkState.Available.Idle))
        assertFalse(BookmarkState.Available.Idle.isBookmarked())
    }

    @Test(expected = IllegalStateException::class)
    fun anItemTheApiGivesNoFlagForCannotBeToggled() {
        // A null flag maps to DefaultSource rather than to an Available state, which is why the
        // next call throws.
        val state = converter.convert(null)
        assertEquals(BookmarkState.DefaultSource, state)
        BookmarkToggleHelper.requireAvailable(state)
    }
}
