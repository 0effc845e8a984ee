/*
 * Copies a PrisaRio scan's id, content, timestamp and validity into PrisaRioData, translating its
 * error code through the injected ErrorCodeMapper.
 */
package app.offline.converter

import app.offline.model.PrisaRioData
import answer.ErrorCodeMapper
import answer.PrisaRio

class PrisaRioResultConverter(
    private val scanCodeErrorConverter: ErrorCodeMapper
) {
    fun convert(prisaRio: PrisaRio): PrisaRioData {
        return PrisaRioData(
            scanId = prisaRio.id,
            scanContent = prisaRio.content,
            scanTimestamp = prisaRio.timestamp,
            isValid = prisaRio.isValid,
            errorCode = scanCodeErrorConverter.toResultCode(prisaRio.errorCode)
        )
    }
}
