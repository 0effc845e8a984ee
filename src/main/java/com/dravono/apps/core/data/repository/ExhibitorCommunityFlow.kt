/*
 * Turns a flow of exhibitors paired with their features into a flow of exhibitor details.
 * Collecting it collects the wrapped flow through a private collector. That collector converts
 * each pair with the repository's converter and emits one details value for each input.
 */
package com.dravono.apps.core.data.repository

import app.exhibitor.ExhibitorActivityArgs
import app.exhibitor.ExhibitorDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExhibitorCommunityFlow(
    private val flow: Flow<ExhibitorActivityArgs.ExhibitorWithFeatures>,
    private val repository: ExhibitorRepository,
) : Flow<ExhibitorDetails> {
    override suspend fun collect(collector: FlowCollector<ExhibitorDetails>) {
        flow.collect(ExhibitorCommunityMapCollector(collector, repository))
    }

    /**
     * Transform ExhibitorActivityArgs.ExhibitorWithFeatures flow into ExhibitorDetails flow.
     */
    private class ExhibitorCommunityMapCollector(
        private val collector: FlowCollector<ExhibitorDetails>,
        private val repository: ExhibitorRepository
    ): FlowCollector<ExhibitorActivityArgs.ExhibitorWithFeatures> {

        override suspend fun emit(value: ExhibitorActivityArgs.ExhibitorWithFeatures) {
            // value.features may be null, and it is passed to the converter unchanged.
            val details = repository.getConverter().convertCommunityExhibitor(value.exhibitor, value.features)

            collector.emit(details)
        }
    }
}
