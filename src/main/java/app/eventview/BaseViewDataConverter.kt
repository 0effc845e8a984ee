package app.eventview

import com.dravono.apps.android.coreapi.fragment.EventView

/**
 * Turns a view's shared GraphQL fields into CommunityViewBaseData; a hidden view is not visible.
 */
class BaseViewDataConverter {
    fun toDomainData(eventView: EventView): CommunityViewBaseData = CommunityViewBaseData(
        id = eventView.id,
        name = eventView.name,
        color = eventView.color,
        iconUrl = eventView.iconUrl,
        backgroundImageUrl = eventView.backgroundImageUrl,
        parentId = eventView.group?.id,
        isVisible = !eventView.isHidden,
    )
}
