/*
 * Renders a mixed people list of loading placeholders, section headers, two horizontal carousels
 * and individual person rows, choosing a view type per item in getItemViewType and building the
 * matching holder in onCreateViewHolder. A single grid flag decides whether person rows are drawn
 * as grid cards or full-width compose rows, and also which items span the full width. Every tap,
 * whether on a card, a row or a carousel entry, ends in onPersonSelected. That method flattens
 * recommended people, online people and then person rows into one list and reports the tapped
 * person's index within it.
 */
package app.people

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FullSpanLookup
import app.model.Person as Person2
import app.ui.binding2.ComposeSheetBinding
import app.ui.binding2.ShimmerBinding2
import app.ui.binding2.ShimmerLoadingBinding2
import app.ui.typography.TextSize
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.adapter.person.CarouselAnalytics
import com.dravono.apps.core.ui.adapter.person.PersonRowComposeViewHolder
import com.dravono.apps.core.ui.adapter.person.PersonViewHolder
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getLayoutInflater
import stickyheader.StickyHeaderAdapter
import stickyheader.TextHeaderViewHolder
import ui.list.ShimmerViewHolder

class PeopleListAdapter(
    private val callbacks: Callbacks
) : StickyHeaderAdapter<ListItem, RecyclerView.ViewHolder>(),
    PeopleHorizontalViewHolder.HeaderCallbacks,
    FullSpanLookup {

    interface Callbacks : PeopleHorizontalViewHolder.HeaderCallbacks {
        fun onPersonClicked(person: Person2)
        fun onPersonActionClicked(person: Person2)
        fun onPersonListSelected(
            selectPerson: Person2,
            listPerson: List<Person2>,
            position: Int
        )
    }

    /**
     * Starts in list mode and is changed only through setGrid, because view types, placeholder
     * layouts and spans all read it.
     */
    private var grid = false
    /**
     * Item classes that still span the full width in grid mode; matching is by exact runtime
     * class, so a subclass would not match.
     */
    private val selectableTypes: List<Class<out ListItem>> =
        listOf(
            HeaderItem::class.java,
            PeopleHorizontalList::class.java
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PlaceholderItem -> {
                (holder as ShimmerViewHolder).showShimmer()
            }
            is PersonItem -> {
                // The holder type here must agree with getItemViewType, which uses the same grid
                // flag to choose between the grid and compose view types.
                if (grid) {
                    (holder as PersonViewHolder).bind(item.personDetailsWithPeopleViewFeaturedCard.person, coloring)
                } else {
                    // True only when another item follows and it is not a header. For example,
                    // with 5 items and a PersonItem at index 4, position 3 gets the divider, while
                    // position 4 (no next item) does not.
                    val lastInSection =
                        itemCount > position + 1 && items[position + 1] !is HeaderItem
                    (holder as PersonRowComposeViewHolder).bind(
                        item.personDetailsWithPeopleViewFeaturedCard,
                        coloring,
                        showVerticalDivider = lastInSection
                    )
                }
            }
            is HeaderItem -> {
                val headerItem = items[position] as HeaderItem
                (holder as TextHeaderViewHolder).bind(headerItem, coloring)
            }
            is PeopleHorizontalList -> {
                val adapter = holder as PeopleHorizontalViewHolder
                adapter.bind(
                    data = items[position] as PeopleHorizontalList,
                    coloring = coloring
                )
            }
        }
    }

    /**
     * The viewType values come from getItemViewType; any value it never returns falls to the
     * exception branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PLACEHOLDER -> {
                // The placeholder layout is fixed when the holder is created, so a grid change
                // relies on the full rebind in setGrid.
                createLoadingHolder(parent = parent, grid = grid)
            }
            VIEW_TYPE_VIP_PERSON -> {
                PersonViewHolder.create(
                    parent = parent,
                    onSinglePersonClicked = ::onSinglePersonClicked
                )
            }
            VIEW_TYPE_COMPACT_PERSON -> {
                // The view is not attached to the parent here because RecyclerView attaches holder
                // views itself.
                val binding = ComposeSheetBinding.inflate(parent.getLayoutInflater(), parent, false)
                PersonRowComposeViewHolder(
                    binding = binding,
                    onSinglePersonClicked = ::onSinglePersonClicked,
                    onActionButtonClicked = { handleAction(it) },
                )
            }
            VIEW_TYPE_VIP_DISCOVER -> {
                // Both carousels pass this adapter as their callbacks, so their clicks go through
                // onPersonClicked below and trigger the flattened selection list.
                PeopleHorizontalViewHolder.create(
                    parent = parent,
                    callbacks = this,
                    headerText = parent.context.getString(ResourceIds.recommendedPeopleTitle),
                    headerTextColor = parent.context.getColorCompat(ColorPalette.recommendedPeopleColor),
                    headerIconRes = ImageResources.recommendedPeopleIcon,
                    peopleType = PeopleType.RECOMMENDED
                )
            }
            VIEW_TYPE_VIP_ONLINE -> {
                PeopleHorizontalViewHolder.create(
                    parent = parent,
                    callbacks = this,
                    headerText = parent.context.getString(ResourceIds.onlinePeopleTitle),
                    headerTextColor = parent.context.getColorCompat(ColorPalette.onlinePeopleColor),
                    headerIconRes = ImageResources.onlinePeopleIcon,
                    peopleType = PeopleType.ONLINE
                )
            }
            // Int.MAX_VALUE is the header view type and lies outside the 0 to 4 range of the named
            // constants.
            Int.MAX_VALUE -> {
                TextHeaderViewHolder.create(
                    parent = parent,
                    textSize = TextSize.REGULAR
                )
            }
            else -> {
                throw IllegalArgumentException("Not supported view type: $viewType")
            }
        }
    }

    private fun createLoadingHolder(
        parent: ViewGroup,
        grid: Boolean,
    ): ShimmerViewHolder {
        // The grid shimmer has no separator, while the list shimmer uses its header view as one.
        return if (grid) {
            val binding = ShimmerBinding2.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
            ShimmerViewHolder(root = binding.root, shimmer = binding.shimmer, separator = null)
        } else {
            val binding = ShimmerLoadingBinding2.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
            ShimmerViewHolder(
                root = binding.root,
                shimmer = binding.shimmerLayout,
                separator = binding.header.root,
            )
        }
    }

    private fun onSinglePersonClicked(person: Person2) {
        onPersonSelected(person)
    }

    /**
     * Only the Selected action builds the flattened list; ActionClicked and Clicked are forwarded
     * straight to the callbacks.
     */
    private fun handleAction(action: CarouselAnalytics) {
        when (action) {
            is CarouselAnalytics.ActionClicked -> callbacks.onPersonActionClicked(action.person)
            is CarouselAnalytics.Clicked -> callbacks.onPersonClicked(action.person)
            is CarouselAnalytics.Selected -> onPersonSelected(action.person)
        }
    }

    private fun onPersonSelected(person: Person2) {
        // Only the first carousel of each type is used; a missing carousel contributes an empty
        // list.
        val discover = items.filterIsInstance<PeopleHorizontalList>()
        val discoverList = discover
            .find { it.peopleType == PeopleType.RECOMMENDED }
            ?.people
            ?: emptyList()

        val online = discover
            .find { it.peopleType == PeopleType.ONLINE }
            ?.people
            ?: emptyList()

        val allList = items.filterIsInstance<PersonItem>().map {
            it.personDetailsWithPeopleViewFeaturedCard.person
        }

        val list = buildList {
            addAll(discoverList)
            addAll(online)
            addAll(allList)
        }
        // Gives the first matching entry, so a person shown in both a carousel and the rows gets
        // the carousel index, and a person not found gives -1. Example: 2 recommended, 3 online,
        // tapping the second person row gives 2 + 3 + 1 = 6.
        val position = list.indexOf(person)

        callbacks.onPersonListSelected(
            selectPerson = person,
            listPerson = list,
            position = position
        )
    }

    /**
     * The selection list is reported before the typed click is forwarded, so listeners see
     * onPersonListSelected first.
     */
    override fun onPersonClicked(
        person: Person2,
        peopleType: PeopleType
    ) {
        onPersonSelected(person)
        callbacks.onPersonClicked(person, peopleType)
    }

    override fun onSecondaryActionClicked(
        peopleType: PeopleType
    ) {
        callbacks.onSecondaryActionClicked(peopleType)
    }

    /**
     * In list mode every item spans the full width; in grid mode only headers and carousels do,
     * and person cells and placeholders share a row.
     */
    override fun isFullSpan(position: Int): Boolean {
        return !grid || selectableTypes.contains(items[position]::class.java)
    }

    /**
     * Setting the same value does nothing; a real change forces a full rebind because the view
     * type of every person row changes.
     */
    fun setGrid(grid: Boolean) {
        if (this.grid != grid) {
            this.grid = grid
            notifyDataSetChanged()
        }
    }

    /**
     * For a given item and grid value, the result must match a branch in onCreateViewHolder and a
     * cast in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is PlaceholderItem -> VIEW_TYPE_PLACEHOLDER
        is PersonItem -> if (grid) VIEW_TYPE_VIP_PERSON else VIEW_TYPE_COMPACT_PERSON
        is HeaderItem -> Int.MAX_VALUE
        is PeopleHorizontalList -> when (item.peopleType) {
            PeopleType.RECOMMENDED -> VIEW_TYPE_VIP_DISCOVER
            PeopleType.ONLINE -> VIEW_TYPE_VIP_ONLINE
        }
    }

    /**
     * Type ids for each row kind, apart from the header id above.
     */
    private companion object {
        const val VIEW_TYPE_PLACEHOLDER = 0
        const val VIEW_TYPE_VIP_PERSON = 1
        const val VIEW_TYPE_COMPACT_PERSON = 2
        const val VIEW_TYPE_VIP_DISCOVER = 3
        const val VIEW_TYPE_VIP_ONLINE = 4
    }
}
