package com.dravono.apps.android

import com.google.firebase.FirebaseApp

/**
 * The application as Robolectric starts it for the tests and the start command (`robolectric.properties`): [DravonoApp]
 * with Firebase set up first, as Firebase's init provider does at process start on a device (Robolectric installs no
 * content providers). The app's graph creates the push's in-app notifications (and the state manager behind them) when
 * it injects the application, and they read Firebase's messaging.
 */
class TestDravonoApp : DravonoApp() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
