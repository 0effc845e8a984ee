/*
 * Adapts each upstream value into an ExhibitorDetails by handing its data and features to the
 * repository's converter and passing the result straight to the downstream collector.
 */
package com.dravono.apps.core.data.repository

import app.event.ExhibitorDataConverter.ExhibitorAtEventLevelResult
import app.exhibitor.ExhibitorDetails
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorAtEventLevelCollector<T>(
    private val downstream: FlowCollector<ExhibitorDetails>,
    private val repository: ExhibitorRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unconstrained, so this cast fixes what the upstream must emit: any other value type
        // throws ClassCastException inside emit.
        val tmp = value as ExhibitorAtEventLevelResult
        val exhibitor = repository.getConverter().convertEventExhibitor(tmp.data, tmp.features)
        downstream.emit(exhibitor)
    }
}
