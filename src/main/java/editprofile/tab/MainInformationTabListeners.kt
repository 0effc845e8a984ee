package editprofile.tab

/**
 * Listener holder for Main Information tab
 *
 * Contains callbacks for user interactions in the main information form.
 */
data class MainInformationTabListeners(
    val onDisabledClick: () -> Unit,
    val onFirstnameChange: (String) -> Unit,
    val onLastnameChange: (String) -> Unit,
    val onJobTitleChange: (String) -> Unit,
    val onOrganizationChange: (String) -> Unit,
    val onPhotoClicked: () -> Unit,
    val onClickedRightFooterButton: () -> Unit,
    val onClickedLeftFooterButton: () -> Unit,
    val onRefreshClicked: () -> Unit,
    val onSupportClicked: () -> Unit,
)
