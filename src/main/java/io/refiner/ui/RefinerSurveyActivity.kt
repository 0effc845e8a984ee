/*
 * Shows the survey fragment as a dialog and passes it the Intent extras. It also reads the form
 * uuid from the "componentData" JSON extra. If the dependency container is not initialized, it
 * finishes at once. Otherwise it installs the file-level forceDismiss and forceClose lambdas so
 * outside code can dismiss the dialog. On the final destroy it reports the form uuid to
 * Refiner.onCloseCallback and clears both lambdas.
 */
package io.refiner.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import io.refiner.R
import io.refiner.Refiner
import io.refiner.shared.LibKoinContext
import io.refiner.shared.ext.AnySerializer
import io.refiner.shared.ext.toJsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * An Activity that hosts a RefinerSurveyFragment.
 */
internal class RefinerSurveyActivity : AppCompatActivity() {
    /**
     * Stays null unless componentData has a "uuid"; while null, onDestroy reports nothing.
     */
    private var formId: String? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()  // Support Edge-To-Edge UI
        super.onCreate(savedInstanceState)
        // Quit, if the SDK was not loaded properly
        if (!LibKoinContext.isInitialized()) finish()
        else {
            setContentView(R.layout.activity_survey_refiner)

            // After a recreation the FragmentManager restores the dialog, so reusing it here
            // avoids showing a second copy and keeps its restored arguments.
            val existing = supportFragmentManager.fragments
                .filterIsInstance<RefinerSurveyFragment>().firstOrNull()
            val fragment = existing ?: RefinerSurveyFragment()
            val intent = this.intent
            // GET componentData
            val bundleComponentData = intent?.extras
            intent?.extras?.getString("componentData")?.let {
                val componentData =
                    Json.decodeFromString(AnySerializer, it).toJsonElement().jsonObject
                formId = componentData["uuid"]?.jsonPrimitive?.content
            }
            // Supply the Intent extras to the Fragment
            if (existing == null) fragment.arguments = bundleComponentData

            // This is set on new and reused fragments alike, so either one can finish this
            // Activity.
            fragment.activityFinishCallback = {
                finish()
            }
            // Launch the Fragment as a DialogFragment
            if (existing == null) fragment.show(this.supportFragmentManager, fragment.tag)

            // The checks skip the call once the Activity is going away or the fragment is
            // detached. The message reaches onDismissCallback only when a dismissal actually
            // happens.
            forceDismiss = { message ->
                if (!isFinishing && !isDestroyed && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                    Refiner.onDismissCallback?.invoke(message)
                }
            }

            // The message argument is ignored, and no dismiss callback fires.
            forceClose = {
                if (!isFinishing && !isDestroyed && fragment.isAdded) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }

    public override fun onDestroy() {
        // This runs on every final destroy with a known formId, including after forceDismiss.
        if (!isChangingConfigurations) this.formId?.let { Refiner.onCloseCallback?.invoke(it) }
        // These global lambdas capture this Activity and its fragment, so they are cleared to stop
        // holding them after destruction.
        forceDismiss = null
        forceClose = null
        super.onDestroy()
    }
}
