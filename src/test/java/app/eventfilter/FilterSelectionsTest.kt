/*
 * Tests the path a list's filters take. EventFilterMapper turns EventFilter definitions, plus the
 * models held before, into filter models. SelectedFilterMapper turns the selectedOptionIds set on
 * those models into ContentFilter entries for the request. Each test builds models with
 * toFilterModels, sometimes copies a selection onto them, and then checks either the request list
 * or the tree inside TreeFilterData. The tree tests check how values with shared option paths are
 * nested, and which ids the nodes and the selections carry.
 */
package app.eventfilter

import com.dravono.apps.core.ui.base.filter.model.TreeFilterData
import filter.ContentFilter
import filters.EventFilter
import filters.EventFilterKind
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A list's filters as the filter sheet keeps them: the event's filters become filter models that
 * keep the still-valid selections, and the selections become the list request's content filters.
 */
class FilterSelectionsTest {
    /**
     * Both mappers are built once per test instance, and no test keeps state between them: every
     * model list is rebuilt from EventFilter data.
     */
    private val mapper = EventFilterMapper(EventFilterValueConverter())
    private val selections = SelectedFilterMapper(FilterUiConverter())

    /**
     * A LIST filter with two values, "ai" and "food". It is reused by the first two tests, and one
     * test copies it with other values or another id.
     */
    private val topics = EventFilter(
        "topics", "Topics", true, EventFilterKind.LIST,
        listOf(EventFilter.Value("ai", "AI", null, null), EventFilter.Value("food", "Food", null, null)),
    )

    @Test
    fun selectedListOptionsBecomeTheRequestsFilterAndAnUnselectedFilterIsLeftOut() {
        val models = mapper.toFilterModels(listOf(topics), emptyList())
        // With no previous models, nothing is selected, so the filter adds no ContentFilter and
        // the request list is empty rather than holding an entry with no values.
        assertEquals(emptyList<ContentFilter>(), selections.toSelections(models))

        // Copying the selection "food" onto every model (here there is only one) gives one
        // ContentFilter keyed by the filter id "topics" with the value id "food".
        val chosen = models.map { it.copy(selectedOptionIds = persistentSetOf("food")) }
        assertEquals(listOf(ContentFilter("topics", listOf("food"))), selections.toSelections(chosen))
    }

    @Test
    fun onNewFiltersOnlyTheSelectionsWhoseOptionsRemainAreKeptAndUntypedFiltersAreDropped() {
        // The previous models select both "ai" and "food", so the test shows which of them survive
        // when the filter's values change.
        val previous = mapper.toFilterModels(listOf(topics), emptyList())
            .map { it.copy(selectedOptionIds = persistentSetOf("ai", "food")) }
        // The renewed filter drops "ai" and adds "wine". Only "food" is in both the old selection
        // and the new values, so it is the one selection kept.
        val renewed = topics.copy(values = listOf(EventFilter.Value("food", "Food", null, null), EventFilter.Value("wine", "Wine", null, null)))
        // Same data as topics but with a null type; the assertion below shows that it yields no
        // model at all.
        val unknown = topics.copy(id = "other", type = null)

        val models = mapper.toFilterModels(listOf(renewed, unknown), previous)

        assertEquals(listOf("topics"), models.map { it.filterData.id })
        assertEquals(setOf("food"), models.single().selectedOptionIds)
    }

    @Test
    fun aTreeFiltersValuesSharingTheirFirstOptionsShareTheirBranches() {
        val places = EventFilter(
            "places", "Places", false, EventFilterKind.TREE,
            listOf(
                EventFilter.Value("hall", "Hall", null, listOf(EventFilter.Option("Hall", "Hall"))),
                EventFilter.Value("room1", "Room 1", null, listOf(EventFilter.Option("Hall", "Hall"), EventFilter.Option("Room 1", "Room 1"))),
                EventFilter.Value("room2", "Room 2", null, listOf(EventFilter.Option("Hall", "Hall"), EventFilter.Option("Room 2", "Room 2"))),
            ),
        )

        // The cast holds only because places has the TREE kind; a LIST filter would fail here with
        // a ClassCastException.
        val tree = (mapper.toFilterModels(listOf(places), emptyList()).single().filterData as TreeFilterData).tree

        // All three values start with the option "Hall", so the root has one child. The value
        // "hall", whose whole path is that option, is the one attached to it.
        val hall = tree.children.single()
        assertEquals("hall", hall.value.filterValueId)
        // room1 and room2 share only the first option, so each becomes its own child under the
        // hall branch, in the order of the values.
        assertEquals(listOf("room1", "room2"), hall.children.map { it.value.filterValueId })
    }

    /**
     * Here the option ids ("o-hall") differ from the value ids ("v-hall"), so the next tests can
     * tell which id ends up in the nodes and which in the request.
     */
    private val rooms = EventFilter(
        "rooms", "Rooms", false, EventFilterKind.TREE,
        listOf(
            EventFilter.Value("v-hall", "Hall", null, listOf(EventFilter.Option("o-hall", "Hall"))),
            EventFilter.Value("v-room1", "Room 1", null, listOf(EventFilter.Option("o-hall", "Hall"), EventFilter.Option("o-room1", "Room 1"))),
            EventFilter.Value("v-room2", "Room 2", null, listOf(EventFilter.Option("o-hall", "Hall"), EventFilter.Option("o-room2", "Room 2"))),
        ),
    )

    @Test
    fun aTreeFiltersOptionsCarryTheValueIdsOfTheirNamesWhenTheirIdsDiffer() {
        val hall = (mapper.toFilterModels(listOf(rooms), emptyList()).single().filterData as TreeFilterData).tree.children.single()

        // The node carries the value id "v-hall", not the option id "o-hall" of its path.
        assertEquals("v-hall", hall.value.filterValueId)
        assertEquals(listOf("v-room1", "v-room2"), hall.children.map { it.value.filterValueId })
    }

    @Test
    fun aTreeFilterSendsOnlyItsSelectedLeaves() {
        // The selection holds the option id "o-room1", as the tree's nodes are selected by option
        // id.
        val chosen = mapper.toFilterModels(listOf(rooms), emptyList()).map { it.copy(selectedOptionIds = persistentSetOf("o-room1")) }

        // The option id is mapped back to its value id "v-room1", and the unselected hall branch
        // sends nothing.
        assertEquals(listOf(ContentFilter("rooms", listOf("v-room1"))), selections.toSelections(chosen))
    }
}
