package com.dravono.apps.core.ui.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** [getViewHolderContext] as a plain function of the holder (the slot card's form). */
fun getViewHolderContext(holder: RecyclerView.ViewHolder): Context = holder.getViewHolderContext()
