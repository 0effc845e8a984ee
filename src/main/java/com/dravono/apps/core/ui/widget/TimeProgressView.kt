/*
 * A composite view showing a progress bar, a start-time label and a remaining-duration label. Both
 * formatters are built at construction: the duration formatter from this view's resources, and the
 * date formatter from an EventDateFactory obtained through a Hilt entry point for the default
 * event. Callers update the two labels separately and drive progressBar directly.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.compose.components.timeprogress.TimeProgressBarCustomView
import com.dravono.apps.core.ui.utils.DurationFormatter
import com.dravono.apps.core.ui.utils.getLayoutInflater
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import app.ui.binding2.TimeProgressBinding
import eventdate.DatePattern
import eventdate.EventDateFactory
import java.time.Duration
import java.time.ZonedDateTime

class TimeProgressView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val progressBar: TimeProgressBarCustomView
    val timeText: TextView
    private val timeLeftText: TextView

    /**
     * Property initializers and init blocks run in source order, so binding is ready before init
     * reads its views.
     */
    private val binding = TimeProgressBinding.inflate(getLayoutInflater(), this)

    private val durationFormatter = DurationFormatter(ResourceProvider(resources))
    private val dateFormatter = EntryPointAccessors.fromApplication(
        context.applicationContext,
        FormatterEntryPoint::class.java
    ).getFormatterBuilder().forDefaultEvent()

    init {
        progressBar = binding.progressView
        timeText = binding.startTimeView
        // The end view holds the remaining-time label rather than an end time.
        timeLeftText = binding.endTimeView
    }

    fun setTimeLeft(durationLeft: Duration) {
        timeLeftText.text = durationFormatter.formatDuration(durationLeft)
    }

    fun setTimeText(beginsAtDateTime: ZonedDateTime) {
        // The TIME_ONLY pattern leaves the date part out of the label.
        timeText.text = dateFormatter.formatDate(beginsAtDateTime, DatePattern.TIME_ONLY)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FormatterEntryPoint {
        fun getFormatterBuilder(): EventDateFactory
    }
}
