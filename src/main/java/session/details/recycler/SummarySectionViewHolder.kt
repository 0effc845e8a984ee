/*
 * Binds a SummarySection onto the session summary layout. It fills the countdown, title, image,
 * Compose tags and action buttons, time range with agenda-conflict styling, share button, start
 * text, place, type, seat limit and live badge. User actions go out through Callbacks. Each bind
 * starts a repeating Rx timer that redraws the live badge every ten seconds, and onRecycled stops
 * it. The bind/onRecycled pairing therefore decides whether a stale timer keeps writing into
 * reused views.
 */
package session.details.recycler

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import app.listing.SessionAvailability
import app.theme2.AppColoring
import app.ui.tags.TagsView
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.DateUtils
import com.dravono.apps.core.common.ResourceProvider
import eventdate.DatePattern
import imageloading.ImageLoader
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.adapter.program.bookmark.SeatsLeftFormatter
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import ui.list.BaseViewHolder
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.core.ui.utils.context
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.setTextAndTintColors
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.sessions.details.SummarySection
import com.dravono.apps.feature.sessions.details.Visibility
import databinding.SummarySectionBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

class SummarySectionViewHolder(
    private val binding: SummarySectionBinding,
    private val callbacks: Callbacks
) : BaseViewHolder<SummarySection>(binding.root) {

    /**
     * Receives every click this holder exposes; the holder only forwards events and keeps no state
     * about their outcome.
     */
    interface Callbacks {
        fun onSeeOnMap()

        fun onTimeConflictClick()

        fun onLiveDiscussionClicked()

        fun onBookmarkToggle()

        fun onJoinRoundtable()

        fun onLiveClick()
    }

    private val limitText = binding.limitText
    private val tagsComposeView = binding.tagsComposeView
    private val actionButtonsComposeView = binding.actionButtonsComposeView
    private val countdown = binding.counter
    private val startAtText = binding.startAtText
    /**
     * The range and duration separators are resolved once per holder and reused by formatTimeRange
     * on every bind.
     */
    private val ofText = context.getString(ResourceIds.summaryRangeSeparator)
    private val toText = context.getString(ResourceIds.summaryDurationSeparator)
    private val durationFormatter = DurationFormatter(ResourceProvider(binding.root.resources))
    /**
     * Holds the live-badge timer subscription of the current bind, or null when none is running.
     */
    private var liveBadgeDisposable: Disposable? = null
    /**
     * Used only for the countdown window; the live badge reads the system clock directly.
     */
    private val clock = DateProvider()
    private val dateFormatter = componentProvider.forDefaultEvent()

    /**
     * Stops the live-badge timer so a recycled holder no longer redraws views that will be bound
     * to another item.
     */
    override fun onRecycled() {
        super.onRecycled()
        disposeLiveBadgeTimer()
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: SummarySection, coloring: AppColoring) {
        super.bind(item, coloring)

        // Countdown timer
        val startsAt = item.stream?.startsAt
        // Countdown shows only for a start strictly in the future and less than 24 hours away,
        // e.g. a start 3 hours from now with displayStartsAt true; a start 30 hours away hides it.
        if (startsAt == null ||
            !startsAt.isAfter(clock.now()) ||
            !startsAt.isBefore(clock.now().plusHours(24)) ||
            !item.displayStartsAt
        ) {
            countdown.visibility = View.GONE
        } else {
            countdown.visibility = View.VISIBLE
        }
        // The countdown target is set whenever a start exists, even when the view was just hidden.
        startsAt?.let { countdown.setCountDown(it) }

        // Title
        binding.title.text = item.title

        // Image
        binding.imageCard.visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE
        ImageLoader.load(binding.image, item.imageUrl)

        // Tags
        if (item.tags != null && item.tags.isNotEmpty()) {
            tagsComposeView.visibility = View.VISIBLE
        } else {
            tagsComposeView.visibility = View.GONE
        }

        tagsComposeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                bindTags(item)
            }
        }

        // Actions part
        actionButtonsComposeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                bindActionButtons(item)
            }
        }

        // Time
        bindTimes(item.startsAt, item.endsAt)
        binding.timeText.visibility = if (item.showTimeText) View.VISIBLE else View.GONE
        // The conflict button needs both a conflict and visible time text.
        binding.timeConflictButton.visibility =
            if (item.hasUserAgendaConflict && item.showTimeText) View.VISIBLE else View.GONE

        // Colors are reset in the else branch because holders are reused and may still carry
        // conflict colors from an earlier item.
        if (item.hasUserAgendaConflict) {
            binding.timeText.setTextAndTintColors(ColorPalette.conflictColor, ColorPalette.conflictColor)
            binding.timeConflictButton.setOnClickListener { callbacks.onTimeConflictClick() }
        } else {
            binding.timeText.setTextAndTintColors(ColorPalette.defaultTextColor, ColorPalette.defaultIconColor)
        }

        // Share button
        binding.shareButton.visibility = if (item.isShareButtonVisible) View.VISIBLE else View.GONE
        binding.shareButton.imageTintList = coloring.secondaryColor.toColorStateList()
        binding.shareButton.setOnClickListener { callbacks.onLiveClick() }

        // Starts at
        startsAt?.let {
            // Date and time are formatted separately, first letter uppercased, then passed to the
            // start template in that order.
            val date =
                dateFormatter.formatDate(it, DatePattern.DATE_FULL_YEAR).replaceFirstChar { it.uppercase() }
            val time =
                dateFormatter.formatDate(
                    it,
                    DatePattern.TIME_ONLY
                ).replaceFirstChar { it.uppercase() }

            val template = context.getString(ResourceIds.summaryStartsAtTemplate)
            startAtText.text = template.format(date, time)
        }

        // Start text requires both a stream start and displayStartsAt; unlike the countdown it has
        // no 24-hour limit.
        startAtText.visibility = if (startsAt != null && item.displayStartsAt) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Place
        bindPlace(item.place)

        binding.typeText.text = item.type
        // Null or blank type hides the label.
        binding.typeText.visibility = if (item.type.isNullOrBlank()) View.GONE else View.VISIBLE

        bindSeatsInfo(item.seatsInfo)
        // Restarted on every bind, replacing any timer left from the previous item.
        startLiveBadgeTimer(item)

        binding.title.setTextColor(coloring.textColor)
    }

    @Composable
    private fun bindTags(item: SummarySection) {
        TagsView(item.tags.orEmpty().toImmutableList())
    }

    @Composable
    private fun bindActionButtons(item: SummarySection) {
        SessionActionButtonSection(
            actionButtons = item.sessionButtons,
            onBookmarkToggle = callbacks::onBookmarkToggle,
            onLiveDiscussionClicked = callbacks::onLiveDiscussionClicked,
            onRoundTableClick = callbacks::onJoinRoundtable,
        )
    }

    /**
     * End text drops the date for spans under 24 whole hours: 10:00 to 11:30 gives toHours 1, so
     * TIME_ONLY. 10:00 to 12:00 next day gives 26, so DATETIME_FULL. A span of 23h59m truncates to
     * 23 and still shows time only.
     */
    private fun bindTimes(startsAt: ZonedDateTime, endsAt: ZonedDateTime) {
        val duration = Duration.between(startsAt, endsAt)
        val dateFormatForEndText = if (duration.toHours().toInt() < 24) {
            DatePattern.TIME_ONLY
        } else {
            DatePattern.DATETIME_FULL
        }

        binding.timeText.text =
            formatTimeRange(startsAt, endsAt, duration, dateFormatForEndText)
    }

    /**
     * Produces "start ofText end toText duration"; only the start text gets its first letter
     * capitalized.
     */
    private fun formatTimeRange(
        startsAt: ZonedDateTime,
        endsAt: ZonedDateTime,
        duration: Duration,
        dateFormatForEndText: DatePattern
    ): String {
        val startText = dateFormatter.formatDate(startsAt, DatePattern.DATETIME_FULL).capitalize()
        val endText = dateFormatter.formatDate(endsAt, dateFormatForEndText)

        return "$startText $ofText $endText $toText ${durationFormatter.formatDuration(duration)}"
    }

    /**
     * The same seats-left tint colors both the compound drawable and the text.
     */
    private fun bindSeats(seatsLeft: Int) {
        val tint = SeatsLeftFormatter.seatsColor(seatsLeft, context)
        TextViewCompat.setCompoundDrawableTintList(limitText, tint)
        limitText.setTextColor(tint)

        limitText.text = SeatsLeftFormatter.seatsText(seatsLeft, limitText.context)
    }

    /**
     * WithLimit is always bound but shown only when its limit is positive; Unlimited just hides
     * the label.
     */
    private fun bindSeatsInfo(seatsInfo: SessionAvailability) {
        val isVisible = when (seatsInfo) {
            is SessionAvailability.WithLimit -> {
                val isVisible = seatsInfo.limit > 0

                bindSeats(seatsInfo.seatsLeft)

                isVisible
            }
            SessionAvailability.Unlimited -> false
        }

        limitText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun bindPlace(place: Visibility) {
        binding.placeText.visibility =
            if (place != Visibility.Hidden) View.VISIBLE else View.GONE

        val isOnMap = place is Visibility.VisibleWithRedirection
        binding.seeOnMap.visibility = if (isOnMap) View.VISIBLE else View.GONE

        // A null listener clears any click handler a reused holder kept from a previous item with
        // redirection.
        val onClickListener = if (isOnMap) View.OnClickListener { callbacks.onSeeOnMap() } else null

        binding.placeText.setOnClickListener(onClickListener)
        binding.seeOnMap.setOnClickListener(onClickListener)

        binding.placeText.text = when (place) {
            Visibility.Hidden -> null
            is Visibility.VisibleWithRedirection -> place.place
            is Visibility.Visible -> place.place
        }
    }

    /**
     * Live means now lies strictly between startsAt and endsAt.
     */
    private fun bindLiveBadge(item: SummarySection) {
        val now = ZonedDateTime.now()
        val isLive = item.startsAt.isBefore(now) && item.endsAt.isAfter(now)
        // Whole minutes until the end, truncated: 90 seconds left gives 1, 59 seconds gives 0.
        val timeLeft = ((item.endsAt.toEpochSecond() - now.toEpochSecond()) / 60).toInt()
        val showLiveBadge = isLive && item.displayStartsAt

        binding.liveBadgeWithTimeLeftContainer.isVisible =
            showLiveBadge
        // The inner badge also needs a video stream, while its container depends only on the live
        // state.
        binding.liveBadge.isVisible =
            showLiveBadge && item.hasVideoStream

        // Time-left shows only when DateUtils.isSameDay reports now and endsAt on the same day.
        val showTimeLeft = showLiveBadge && DateUtils.isSameDay(now, item.endsAt)
        binding.timeLeft.isVisible = showTimeLeft

        // At zero or fewer minutes the text is left as last written.
        if (timeLeft > 0) {
            val remaining = durationFormatter.formatDuration(Duration.ofMinutes(timeLeft.toLong()))
            binding.timeLeft.text =
                context.getString(ResourceIds.summaryTimeLeftTemplate, remaining)
        }
    }

    private fun startLiveBadgeTimer(item: SummarySection) {
        disposeLiveBadgeTimer()
        // First tick fires immediately, then every 10 seconds, so the badge is correct right after
        // bind.
        liveBadgeDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { onLiveBadgeTick(item, it) },
                onError = ::onRefreshError
            )
    }

    private fun disposeLiveBadgeTimer() {
        liveBadgeDisposable?.dispose()
        liveBadgeDisposable = null
    }

    /**
     * The tick count is unused; each tick posts a full badge redraw to the main looper.
     */
    private fun onLiveBadgeTick(item: SummarySection, tick: Long) {
        Handler(Looper.getMainLooper()).post {
            bindLiveBadge(item)
        }
    }

    /**
     * Logs the error; under Rx rules the interval subscription ends after onError, so the badge
     * stops refreshing until the next bind.
     */
    private fun onRefreshError(throwable: Throwable) {
        Timber.e(throwable, "Error refreshing live badge")
    }

    companion object {
        /**
         * Inflates without attaching to parent, since RecyclerView attaches item views itself.
         */
        fun create(
            parent: ViewGroup,
            callbacks: Callbacks
        ): SummarySectionViewHolder {
            val inflater = parent.getLayoutInflater()
            val binding = SummarySectionBinding.inflate(inflater, parent, false)

            return SummarySectionViewHolder(binding, callbacks)
        }
    }
}
