package com.dravono.apps.core.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * The context of a holder's item view, as the list rows read it (`context.getString(...)`). Written
 * from its callers.
 */
val RecyclerView.ViewHolder.context: Context
    get() = itemView.context
