/*
 * Binds one program entry to a list row: title, time range, seat limit, banner, tags, info rows, a
 * bravano grid, a bookmark button and a live badge with a progress timer. The companion factory
 * inflates one of two layouts and maps its views into SessionViewHolderViews. The constructor
 * caches those views, and init wires the adapters once per holder. Each bind call refreshes every
 * view from the new item and re-registers the progress listener, whose ticks drive
 * updateCountdown. Row, action-button and bookmark clicks are forwarded to ProgramCallbacks.
 */
package app.listing

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.theme2.AppColoring
import app.ui.binding2.ComposeHeaderBinding
import app.ui.binding2.DetailScreenBinding
import app.ui.tags.TagsView
import imageloading.ImageLoader
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.isBeforeOrEqual
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.bookmark.SeatsLeftFormatter
import com.dravono.apps.core.ui.adapter.program.bookmark.bindSessionBookmarkButton
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.getViewHolderContext
import eventdate.AdjustingDateFormatter
import eventdate.DatePattern
import event.DateAggregation
import exhibitor.ui.ExhibitorListAdapter
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.collections.immutable.toImmutableList
import support.inforow.InfoRowAdapter
import ui.list.BaseViewHolder
import ui.list.MarginItemDecoration
import timeformat.FormatMode
import timeformat.DefaultTimeFormatter
import timeformat.FormatResolver
import timeformat.SessionTimeFormatter

/**
 * View holder for a program list item.
 */
open class ProgramViewHolder2(
    view: SessionViewHolderViews,
    private val callbacks: ProgramCallbacks,
    private val dateFormat: DatePattern,
    private val displayBanner: Boolean,
) : BaseViewHolder<Program>(view.root) {

    /******
     * =======================================================================================================================================================================================================
     *   ViewHolder dependencies
     * =======================================================================================================================================================================================================
     ******/
    private val infoAdapter = InfoRowAdapter(true)
    /**
     * One adapter instance lives for the whole holder; bind only swaps its items and coloring.
     */
    private val bravanoAdapter = ExhibitorListAdapter()

    /*******
     * =======================================================================================================================================================================================================
     * Views
     * =======================================================================================================================================================================================================
     */
    val separatorView = view.separator
    private val titleText = view.title
    private val limitIconImage = view.limitIcon
    private val limitText = view.limitText
    private val liveBadgeContainer = view.liveBadgeWithProgressContainer
    private val timeProgressView = view.timeProgressView
    private val liveBadgeText = view.liveBadge
    private val timeText = view.timeText
    /**
     * Nullable because the DetailScreenBinding mapping passes null here, which is why every use
     * goes through a safe call.
     */
    private val actionButton = view.playButton
    private val bannerImage = view.bannerImage
    private val timeIconImage = view.timeIcon
    private val bookmarkComposeView = view.bookmarkComposeView
    private val tagsComposeView = view.tagsComposeView
    private val infoRecyclerView = view.infoRecyclerView
    private val bravanoRecyclerView = view.bravanoRecyclerView

    /***********
     * =======================================================================================================================================================================================================
     * Other fields
     * =======================================================================================================================================================================================================
     ***********/

    private val dateFormatter: AdjustingDateFormatter = componentProvider.forDefaultEvent()
    /**
     * Builds the formatter used by formatTimeRange from the event date formatter and this holder's
     * resources, once per holder rather than on each bind.
     */
    private val sessionTimeFormatter = SessionTimeFormatter(
        dateFormatter = DefaultTimeFormatter(dateFormatter, ResourceProvider(getViewHolderContext().resources)),
        config = FormatResolver()
    )

    /*********
     * =======================================================================================================================================================================================================
     *    Init
     * =======================================================================================================================================================================================================
     *********/
    init {
        // Tags and bravano start visible only for TIME_ONLY lists. Binding later resets tag
        // visibility from the data, but exhibitor visibility stays as set here.
        listOf(tagsComposeView, bravanoRecyclerView).forEach { it.isVisible = dateFormat == DatePattern.TIME_ONLY }

        // Info rows stack vertically with an 8f margin decoration added once here, so rebinding
        // never adds a second decoration.
        infoRecyclerView.adapter = infoAdapter
        infoRecyclerView.layoutManager = LinearLayoutManager(getViewHolderContext())
        infoRecyclerView.addItemDecoration(
            MarginItemDecoration(getViewHolderContext(), 8f)
        )
        bravanoRecyclerView.adapter = bravanoAdapter
        // Bravano are laid out in a three-column grid.
        bravanoRecyclerView.layoutManager = GridLayoutManager(getViewHolderContext(), 3)

        // Clips the banner to its view outline, so the image follows the shape of the background.
        bannerImage.clipToOutline = true
    }

    /******
     * =======================================================================================================================================================================================================
     *   View Holder Methods
     * =======================================================================================================================================================================================================
     ******/
    @SuppressLint("SetTextI18n")
    override fun bind(viewData: Program, coloring: AppColoring) {
        super.bind(viewData, coloring)

        // Null and empty tag lists both hide the view, but content is still set, with orEmpty
        // turning null into an empty list.
        tagsComposeView.isVisible = !viewData.tags.isNullOrEmpty()
        tagsComposeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                TagsView(viewData.tags.orEmpty().toImmutableList())
            }
        }

        // A null list is replaced by an empty one so that a recycled row drops the previous item's
        // info rows.
        infoAdapter.setItems(viewData.infoItems ?: emptyList())
        bravanoAdapter.setItems(viewData.bravano)

        titleText.text = viewData.title
        timeText.text = formatTimeRange(viewData)

        // The sealed class has exactly two subclasses, so this when covers every case without an
        // else branch.
        when (val seatsInfo = viewData.seatsInfo) {
            is SessionAvailability.WithLimit -> {
                // A limit of 0 hides the icon and text even though their color and text are still
                // set below; for example, limit 0 with seatsLeft 5 shows nothing.
                listOf(limitIconImage, limitText).forEach {
                    it.isVisible = seatsInfo.limit > 0
                }
                // Color and text both come from seatsLeft alone, and the same color tints the icon
                // and the text.
                val seatColor = SeatsLeftFormatter.seatsColor(seatsInfo.seatsLeft, getViewHolderContext())
                limitText.text = SeatsLeftFormatter.seatsText(seatsInfo.seatsLeft, getViewHolderContext())
                limitIconImage.imageTintList = seatColor
                limitText.setTextColor(seatColor)
            }

            is SessionAvailability.Unlimited -> {
                listOf(limitIconImage, limitText).forEach {
                    it.isVisible = false
                }
            }
        }

        // Without displayBanner no image is loaded, and the banner is hidden just below.
        if (displayBanner) {
            ImageLoader.load(bannerImage, viewData.bannerUrl, ImageResources.placeholder)
        }
        // Hides the divider on the first row (position 0) and also when the holder has no adapter
        // position (-1).
        separatorView.isVisible = bindingAdapterPosition > 0
        // The play button needs both a stream and a banner layout.
        actionButton?.isVisible = viewData.hasStream && displayBanner
        bannerImage.isVisible = displayBanner
        // On-demand programs have no time slot, so both the time text and its icon are hidden.
        listOf(timeText, timeIconImage).forEach {
            it.isVisible = viewData.format != ProgramFormat.ON_DEMAND
        }

        // Live timer and bar
        if (!timeProgressView.progressBar.setTimeProgressRange(viewData.beginsAt, viewData.endsAt)) {
            ErrorReporter.report("endsAt is before startsAt for a session: $viewData")
        }
        // Re-registered on every bind so that ticks reach this holder; the tick handler reads the
        // current item, not the viewData captured here.
        timeProgressView.progressBar.updateStateChangedListener(::onProgressTick)

        // Coloring is pushed to both child adapters after their items are set.
        infoAdapter.coloring = coloring
        bravanoAdapter.coloring = coloring
        titleText.setTextColor(coloring.textColor.toColorStateList())
        actionButton?.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)


        // The bookmark and click listeners are replaced on every bind, so a recycled row never
        // fires callbacks for an old program.
        bindBookmark(viewData, coloring)
        actionButton?.setOnClickListener(::onActionButtonClick)
        // The lambda captures this bind's viewData, so the callback receives the program shown at
        // click time.
        itemView.setOnClickListener { dispatchItemClick(viewData, it) }
    }

    /**
     * A bookmark tap goes to onProgramSelected, not onItemClick.
     */
    private fun bindBookmark(program: Program, coloring: AppColoring) {
        bookmarkComposeView.bindSessionBookmarkButton(
            program = program,
            coloring = coloring,
            onClick = { dispatchBookmarkClick(program) }
        )
    }

    /**
     * DATE_FULL_YEAR always wins. Otherwise, if either viewLevelAggregation or subNavigation is a
     * DateAggregation, only times are shown; for example, a program under a DateAggregation
     * subNavigation gets FormatMode.TIME, and one with neither gets DATE_AND_TIME.
     */
    private fun formatTimeRange(program: Program): String {
        val startsAt = program.beginsAt
        val endsAt = program.endsAt
        if (dateFormat == DatePattern.DATE_FULL_YEAR) {
            return sessionTimeFormatter.format(startsAt, endsAt, FormatMode.FORCE_FULL_YEAR)
        }
        return sessionTimeFormatter.format(
            startsAt,
            endsAt, if (program.viewLevelAggregation is DateAggregation || program.subNavigation is DateAggregation) {
                FormatMode.TIME
            } else {
                FormatMode.DATE_AND_TIME
            })
    }

    /*********
     * =======================================================================================================================================================================================================
     * Private views callbacks
     * =======================================================================================================================================================================================================
     *********/
    private fun onActionButtonClick(it: View) {
        // performClick runs the listener set in bind and also sends the standard click
        // accessibility event.
        itemView.performClick()
    }

    /**
     * Forwards a row tap to onItemClick; the view argument is not used.
     */
    private fun dispatchItemClick(program: Program, it: View) {
        callbacks.onItemClick(program)
    }

    private fun dispatchBookmarkClick(program: Program) {
        callbacks.onProgramSelected(program)
    }

    /**
     * Receives seconds left from the progress bar and passes them on unchanged.
     */
    private fun onProgressTick(timeLeftInSeconds: Long) {
        updateCountdown(timeLeftInSeconds)
    }

    /********
     * =======================================================================================================================================================================================================
     *   Helper
     * =======================================================================================================================================================================================================
     ********/
    private fun updateCountdown(timeLeftInSeconds: Long) {
        // Liveness is decided from the wall clock, while the tick value only feeds the minute
        // countdown.
        val now = ZonedDateTime.now()
        val hasStarted = item.beginsAt.isBefore(now)
        // Both bounds are strict, so a session is not live at exactly its begin or end instant.
        val isLive = hasStarted && item.endsAt.isAfter(now)

        // Setup live badge
        val inProgressMinute = (timeLeftInSeconds / 60).toInt()
        val showLiveBadge = isLive && item.format != ProgramFormat.ON_DEMAND
        liveBadgeContainer.isVisible = showLiveBadge
        // The container can show without the "live" text when there is no stream.
        liveBadgeText.isVisible = showLiveBadge && item.hasStream

        // Setup time and progress bar
        val showTimer = showLiveBadge && now.isBeforeOrEqual(item.endsAt)
        // Hidden whenever the badge is hidden, so off-air or on-demand rows never show the timer.
        timeProgressView.isVisible = showTimer
        // The label shows the session's start time in the TIME_ONLY pattern, not the time left.
        timeProgressView.timeText.text = dateFormatter.formatDate(item.beginsAt, DatePattern.TIME_ONLY)
        // With under a minute left (for example, 59 seconds giving 0), setTimeLeft is not called.
        if (inProgressMinute != 0) {
            val inProgressMinuteDuration = Duration.ofMinutes(inProgressMinute.toLong())
            timeProgressView.setTimeLeft(inProgressMinuteDuration)
        }

    }

    /*******
     * =======================================================================================================================================================================================================
     * Factory
     * =======================================================================================================================================================================================================
     ********/
    companion object Factory {

        /**
         * Maps the generically named DetailScreenBinding views onto holder roles; this layout has
         * no play button, so playButton is null.
         */
        fun bindingToViewHolder(binding: DetailScreenBinding): SessionViewHolderViews {
            return SessionViewHolderViews(
                root = binding.root,
                title = binding.dateText,
                limitIcon = binding.logoImage,
                limitText = binding.titleText,
                liveBadgeWithProgressContainer = binding.leftPanel,
                timeProgressView = binding.progressView,
                liveBadge = binding.subtitleText,
                timeText = binding.timeText,
                playButton = null,
                bannerImage = binding.avatarImage,
                timeIcon = binding.badgeImage,
                tagsComposeView = binding.footerCompose,
                infoRecyclerView = binding.listSecondary,
                bravanoRecyclerView = binding.listPrimary,
                bookmarkComposeView = binding.headerCompose,
                separator = binding.divider
            )
        }

        /**
         * Defaults give a time-only list without a banner. Bravano and tags start visible.
         */
        fun create(
            parent: ViewGroup,
            callbacks: ProgramCallbacks,
            dateFormat: DatePattern = DatePattern.TIME_ONLY,
            displayBanner: Boolean = false,
        ): ProgramViewHolder2 {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = DetailScreenBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )
            return ProgramViewHolder2(
                view = bindingToViewHolder(binding),
                callbacks = callbacks,
                dateFormat = dateFormat,
                displayBanner = displayBanner
            )
        }

        /**
         * Same role mapping for ComposeHeaderBinding, which does supply an action button.
         */
        fun bindingToViewHolder(binding: ComposeHeaderBinding): SessionViewHolderViews {
            return SessionViewHolderViews(
                root = binding.root,
                title = binding.countView,
                limitIcon = binding.iconView,
                limitText = binding.titleView,
                liveBadgeWithProgressContainer = binding.infoLayout,
                timeProgressView = binding.timeProgressView,
                liveBadge = binding.subtitleView,
                timeText = binding.timeView,
                playButton = binding.actionButton,
                bannerImage = binding.imageView,
                timeIcon = binding.logoView,
                tagsComposeView = binding.footerComposeView,
                infoRecyclerView = binding.secondListView,
                bravanoRecyclerView = binding.listView,
                bookmarkComposeView = binding.composeView,
                separator = binding.divider
            )
        }

        /**
         * Unlike create, this factory has no defaults, so callers must choose the date pattern and
         * banner mode.
         */
        @Suppress("DuplicatedCode")
        fun createWithActionButton(
            parent: ViewGroup,
            callbacks: ProgramCallbacks,
            dateFormat: DatePattern,
            displayBanner: Boolean,
        ): ProgramViewHolder2 {
            val binding = ComposeHeaderBinding.inflate(
                parent.getLayoutInflater(), parent, false
            )
            return ProgramViewHolder2(
                view = bindingToViewHolder(binding),
                callbacks = callbacks,
                dateFormat = dateFormat,
                displayBanner = displayBanner
            )
        }
    }

    /*******
     * =======================================================================================================================================================================================================
     * Callbacks
     * =======================================================================================================================================================================================================
     ********/
    interface ProgramCallbacks {

        /**
         * Invoked from the bookmark button.
         */
        fun onProgramSelected(program: Program)

        /**
         * Invoked from a row tap and, through performClick, from the action button.
         */
        fun onItemClick(program: Program)
    }
}
