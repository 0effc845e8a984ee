/*
 * Wraps a flow of combined exhibitor results as a flow of ExhibitorDetails, converting each value
 * as it passes through ExhibitorAtEventLevelCollector.
 */
package com.dravono.apps.core.data.repository

import app.event.ExhibitorDataConverter.ExhibitorAtEventLevelResult
import app.exhibitor.ExhibitorDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorAtEventLevelFlow(
    private val source: Flow<ExhibitorAtEventLevelResult>,
    private val repository: ExhibitorRepository
) : Flow<ExhibitorDetails> {
    override suspend fun collect(collector: FlowCollector<ExhibitorDetails>) {
        // A new collector is built on every collect call, so each collection reads from the source
        // again and converts every value.
        source.collect(ExhibitorAtEventLevelCollector(collector, repository))
    }
}
