package eventselection

/** The selected community and event, read by the Me screen under this name. */
typealias SelectedCommunityOrEventManager = app.community.selection.SelectionManager
