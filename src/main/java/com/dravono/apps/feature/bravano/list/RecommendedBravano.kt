/*
 * A single list row that holds all recommended exhibitors together.
 */
package com.dravono.apps.feature.bravano.list

import kotlinx.collections.immutable.ImmutableList
import app.exhibitor3.ExhibitorRecommendation

data class RecommendedBravano(val recommendedBravano: ImmutableList<ExhibitorRecommendation>) : ExhibitorListItem()
