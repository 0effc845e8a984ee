package com.dravono.apps.feature.items.list

// Marker class
sealed class ProductListRow
