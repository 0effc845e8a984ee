package com.dravono.apps.core.ui.base;

/**
 * These values are copied from R when IdRes is first initialised. The fields are not final, so
 * later assignments replace them. The header's and footer's are fonts (the typography's regular and
 * semi-bold faces, the calendar's inactive and active days); the button's is the snackbar text's font.
 */
public final class IdRes {
    public static int viewRootId = com.dravono.apps.R.id.view_root_id;
    public static int viewToolbarId = com.dravono.apps.R.id.view_toolbar_id;
    public static int viewListId = com.dravono.apps.R.id.view_list_id;
    public static int viewHeaderId = com.dravono.apps.R.font.inter;
    public static int viewFooterId = com.dravono.apps.R.font.gt_walsheim_universal_bold;
    public static int viewButtonId = com.dravono.apps.R.font.gt_walsheim_universal_bold;
    public static int viewImageId = com.dravono.apps.R.id.view_imageId;
    public static int viewTitleId = com.dravono.apps.R.id.view_titleId;
}
