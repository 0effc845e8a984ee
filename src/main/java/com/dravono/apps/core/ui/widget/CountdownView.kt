package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The time left until a start (`HH:mm:ss`), ticking each second while attached; zero once the start
 * has passed. Written from its caller, the session summary's `counter` (`setCountDown`).
 */
class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var target: ZonedDateTime? = null

    private val tick = object : Runnable {
        override fun run() {
            val target = target ?: return
            val left = Duration.between(ZonedDateTime.now(), target).let { if (it.isNegative) Duration.ZERO else it }
            text = "%02d:%02d:%02d".format(left.toHours(), left.toMinutesPart(), left.toSecondsPart())
            if (!left.isZero) postDelayed(this, 1000)
        }
    }

    fun setCountDown(startsAt: ZonedDateTime) {
        target = startsAt
        removeCallbacks(tick)
        tick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(tick)
        tick.run()
    }
}
