/*
 * Builds the domain connection activity from its fragment: the request's base data when present,
 * the mapped connection kind, and freshly converted base fields. A missing base request or an
 * unknown kind yields null in that slot instead of failing.
 */
package app.activity3

import app.activity.ConnectionActivity as ConnectionActivity2
import app.request.BaseRequestMapper
import com.dravono.apps.android.coreapi.fragment.ConnectionActivity

class ConnectionActivityMapper(
    private val baseRequestDataConverter: BaseRequestMapper,
    private val baseActivityFieldsConverter: BaseActivityFieldsMapper,
    private val connectionRequestActivityKindConverter: ConnectionRequestActivityKindMapper
) {
    fun convert(activity: ConnectionActivity) = ConnectionActivity2(
        activity.request.baseRequest?.let { baseRequestDataConverter.toDomainData(it) },
        connectionRequestActivityKindConverter.convert(activity.connectionKind),
        baseActivityFieldsConverter.convert(activity.activityBaseFields)
    )
}
