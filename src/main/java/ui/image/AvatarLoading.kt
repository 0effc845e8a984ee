package ui.image

import android.widget.ImageView
import imageloading.load

/** Loads a person's avatar, showing [placeholder] while it loads and when there is none. */
fun ImageView.loadAvatarFrom(url: String?, placeholder: Int) = load(url, placeholder, placeholder)
