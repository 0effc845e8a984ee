package session

/**
 * A session as the API lists it: what it is ([basicInfo]) and where it is seen, at an event or in
 * a community ([metadata]).
 */
data class Session2(
    val basicInfo: SessionBasicInfoModel,
    val metadata: Metadata,
)
