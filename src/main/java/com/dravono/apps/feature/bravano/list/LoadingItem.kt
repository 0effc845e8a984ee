package com.dravono.apps.feature.bravano.list

/** A placeholder row shown while a page of exhibitors loads. */
object LoadingItem : ExhibitorListItem()
