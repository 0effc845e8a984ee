package com.dravono.apps.core.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** A holder's context (its item view's), as the profile's and session's section holders read it. */
/**
 * The context of a holder's item view, as the list rows read it (`context.getString(...)`). Written
 * from its callers.
 */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context
