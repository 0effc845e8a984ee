/*
 * Holds the views a form row binds, so the binders address them by role rather than by layout
 * field.
 */
package app.forms

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

class FormViews(
    val root: View,
    val separator: View,
    val title: TextView,
    val agoText: TextView,
    val details: TextView,
    val submitButton: Button,
    val infoText: TextView,
    val loader: View,
    val container: ViewGroup,
)
