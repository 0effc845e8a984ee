/*
 * Converts the session layer's SessionFormat into the UI's ProgramFormat, matching each value by
 * name. A null or any unlisted value falls back to UNKNOWN.
 */
package app.listing

import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import session.SessionFormat

class ProgramFormatMapper {

    fun toProgramFormat(formatEnum: SessionFormat?): ProgramFormat {
        return when (formatEnum) {
            SessionFormat.LIVE_STREAM -> ProgramFormat.LIVE_STREAM
            SessionFormat.ON_DEMAND -> ProgramFormat.ON_DEMAND
            SessionFormat.PHYSICAL -> ProgramFormat.PHYSICAL
            SessionFormat.PRE_RECORDED -> ProgramFormat.PRE_RECORDED
            SessionFormat.ROUND_TABLE -> ProgramFormat.ROUNDTABLE
            else -> ProgramFormat.UNKNOWN
        }
    }
}
