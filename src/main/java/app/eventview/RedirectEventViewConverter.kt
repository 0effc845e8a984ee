/*
 * Maps the API's redirect event view into domain data. The base view fields and the open type go
 * through their injected converters, while the redirect URL is copied as it is.
 */
package app.eventview

import com.dravono.apps.android.coreapi.fragment.RedirectEventView

class RedirectEventViewConverter(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val redirectUrlOpenTypeConverter: RedirectUrlOpenTypeConverter
) {
    fun convert(redirectEventView: RedirectEventView): RedirectEventViewDomainData {
        return RedirectEventViewDomainData(
            baseData = baseViewDataConverter.toDomainData(redirectEventView.eventView),
            redirectUrl = redirectEventView.redirectUrl,
            redirectUrlOpenAs = redirectUrlOpenTypeConverter.toDomainData(redirectEventView.redirectUrlOpenAs)
        )
    }
}
