package com.dravono.apps.core.ui.base;

/**
 * These values are copied from R.id when IdRes is first initialised. The fields are not final, so
 * later assignments replace them.
 */
public final class IdRes {
    public static int viewRootId = com.dravono.apps.R.id.view_root_id;
    public static int viewToolbarId = com.dravono.apps.R.id.view_toolbar_id;
    public static int viewListId = com.dravono.apps.R.id.view_list_id;
    public static int viewHeaderId = com.dravono.apps.R.id.view_header_id;
    public static int viewFooterId = com.dravono.apps.R.id.view_footer_id;
    public static int viewButtonId = com.dravono.apps.R.id.view_button_id;
    public static int viewImageId = com.dravono.apps.R.id.view_imageId;
    public static int viewTitleId = com.dravono.apps.R.id.view_titleId;
}
