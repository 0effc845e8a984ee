/*
 * Sealed root type for every row the exhibitor list adapter can show.
 */
package com.dravono.apps.feature.bravano.list

sealed class ExhibitorListItem
