package com.dravono.apps.core.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** A holder's context (its item view's), as the profile's and session's section holders read it. */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context
