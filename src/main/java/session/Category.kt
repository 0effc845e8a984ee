package session

/** A session's category (name and colour): the API's category fragment holds just these. */
typealias Category = com.dravono.apps.android.coreapi.fragment.Category
