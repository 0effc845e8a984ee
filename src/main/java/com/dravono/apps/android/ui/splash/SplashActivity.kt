/*
 * Shows the splash layout and increments the feedback shown counter. It then picks a destination
 * from the session store and opens it after a 400 ms delay, finishing the splash screen when it
 * does.
 */
package com.dravono.apps.android.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.enableEdgeToEdge
import app.di2.ConfigInitializer
import app.di2.LayoutIds
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.feature.community.event.details.feedback.FeedbackShownCounter
import com.dravono.apps.feature.login.welcome.WelcomeActivity

/**
 * Splash activity that routes to the main or welcome screen.
 */
class SplashActivity : SplashBaseActivity() {

    private companion object {}

    lateinit var dataPreloader: ConfigInitializer

    lateinit var preferencesManager: PreferencesManager

    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var feedbackSessionCounter: FeedbackShownCounter

    lateinit var accessRepository: UserSessionStore

    override fun onSessionRevoked(isSessionRevoked: Boolean) {
        //no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Enable edge-to-edge display using the new API
        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activitySplash)

        feedbackSessionCounter.incrementShownCount()

        routeFromSplash()

        // This reset runs after the launch is scheduled but before the delayed launch fires.
        preferencesManager.alreadyLaunchedSingleCommunity = false
    }

    private fun routeFromSplash() {
        val user: SelfUser? = accessRepository.currentUser
        // The first branch needs both a logged-in state and a current user. A session without
        // those still reaches the main screen, but it skips the one-time preloader and the user ID
        // tagging for error reports and analytics. Without a session the welcome screen opens.
        val target = when {
            accessRepository.isLoggedIn() && user != null -> {
                dataPreloader.initializeOnce()
                ErrorReporter.setUserId(user.userId)
                firebaseAnalytics.setUserId(user.userId)
                MainActivity.createIntent(this)
            }
            accessRepository.hasSession() -> {
                MainActivity.createIntent(this)
            }
            else -> {
                WelcomeActivity.createIntent(this)
            }
        }
        // The target is chosen before the delay, so session changes during the 400 ms do not
        // change where the app goes.
        Handler().postDelayed({ launchAndFinish(target) }, 400L)
    }

    private fun launchAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }
}
