/*
 * Lists layout resource ids as static ints copied from R.layout when the class loads, for callers
 * that inflate a layout by id, for example with LayoutInflater.inflate. Field names follow the
 * layout file names, either exactly or in camelCase form, so listAction holds
 * R.layout.list_action. The fields are not final, so they are read at run time. Some layouts can
 * be reached under two field names; these are noted where they occur.
 */
package com.dravono.apps.core.ui;

/**
 * Layout resource ids, each field named after the resource it holds.
 */
public final class LayoutIdentifiers {
    /**
     * Private so no instance is made; every member is static.
     */
    private LayoutIdentifiers() {
    }

    public static int actionListRow = R.layout.action_list_row;
    public static int animated_actions = R.layout.animated_actions;
    public static int button = R.layout.button;
    public static int buttonSpinner = R.layout.button_spinner;
    /**
     * cardCompose maps to card_compose, a different layout from the compose_* entries below.
     */
    public static int cardCompose = R.layout.card_compose;
    public static int card_buttons = R.layout.card_buttons;
    public static int card_image_view = R.layout.card_image_view;
    public static int card_info = R.layout.card_info;
    public static int card_text_image = R.layout.card_text_image;
    public static int composeFooter = R.layout.compose_footer;
    /**
     * composeHeader and compose_header further down hold the same R.layout.compose_header id.
     */
    public static int composeHeader = R.layout.compose_header;
    public static int composeHost = R.layout.compose_host;
    public static int composeSheet = R.layout.compose_sheet;
    /**
     * A second name for the layout that composeHeader already holds.
     */
    public static int compose_header = R.layout.compose_header;
    public static int compose_item = R.layout.compose_item;
    public static int compose_view = R.layout.compose_view;
    public static int constraint_card_text = R.layout.constraint_card_text;
    public static int constraint_text = R.layout.constraint_text;
    public static int container = R.layout.container;
    public static int containerFrame = R.layout.container_frame;
    public static int detailScreen = R.layout.detail_screen;
    public static int detail_form = R.layout.detail_form;
    public static int editTextForm = R.layout.edit_text_form;
    public static int editTextRow = R.layout.edit_text_row;
    public static int empty_view = R.layout.empty_view;
    public static int exhibitorGridItem = R.layout.exhibitor_grid_item;
    public static int exhibitorInfo = R.layout.exhibitor_info;
    public static int exhibitor_user_info = R.layout.exhibitor_user_info;
    public static int expandable_text = R.layout.expandable_text;
    public static int fab_button = R.layout.fab_button;
    public static int frame_buttons = R.layout.frame_buttons;
    public static int frame_loader = R.layout.frame_loader;
    public static int frame_shimmer = R.layout.frame_shimmer;
    public static int grid_user_info = R.layout.grid_user_info;
    /**
     * ConnectionRequestViewModel inflates its rows through GridUserInfoCardBinding, not through
     * this field, so changing this field leaves those rows as they are.
     */
    public static int grid_user_info_card = R.layout.grid_user_info_card;
    public static int iconList = R.layout.icon_list;
    public static int image_button = R.layout.image_button;
    public static int image_label = R.layout.image_label;
    public static int image_swap_text = R.layout.image_swap_text;
    public static int image_text_layout = R.layout.image_text_layout;
    public static int item_shimmer = R.layout.item_shimmer;
    public static int listAction = R.layout.list_action;
    public static int list_item = R.layout.list_item;
    public static int list_section = R.layout.list_section;
    public static int loader_text = R.layout.loader_text;
    public static int lottie_header_list = R.layout.lottie_header_list;
    public static int lottie_list = R.layout.lottie_list;
    public static int meeting_card = R.layout.meeting_card;
    public static int multiSelectPopup = R.layout.multi_select_popup;
    public static int photo_viewer = R.layout.photo_viewer;
    public static int placeholderItem = R.layout.placeholder_item;
    public static int plain_text = R.layout.plain_text;
    public static int profile_header = R.layout.profile_header;
    public static int profile_section = R.layout.profile_section;
    public static int progressContainer = R.layout.progress_container;
    public static int recyclerButton = R.layout.recycler_button;
    public static int recyclerFooter = R.layout.recycler_footer;
    /**
     * recyclerList and recycler_view name two different layouts, recycler_list and recycler_view;
     * the naming style alone does not tell them apart.
     */
    public static int recyclerList = R.layout.recycler_list;
    public static int recycler_view = R.layout.recycler_view;
    public static int searchBar = R.layout.search_bar;
    public static int searchField = R.layout.search_field;
    public static int sectionList = R.layout.section_list;
    public static int shapeable_image = R.layout.shapeable_image;
    public static int shimmer = R.layout.shimmer;
    /**
     * shimmerPlaceholder and shimmer_placeholder below share the id R.layout.shimmer_placeholder,
     * while shimmer, shimmer_list, shimmer_loading and shimmer_skeleton are each a separate
     * layout.
     */
    public static int shimmerPlaceholder = R.layout.shimmer_placeholder;
    public static int shimmer_list = R.layout.shimmer_list;
    public static int shimmer_loading = R.layout.shimmer_loading;
    /**
     * Same id as shimmerPlaceholder above.
     */
    public static int shimmer_placeholder = R.layout.shimmer_placeholder;
    public static int shimmer_skeleton = R.layout.shimmer_skeleton;
    public static int single_text = R.layout.single_text;
    public static int small_exhibitor = R.layout.small_exhibitor;
    public static int spinnerItem = R.layout.spinner_item;
    public static int swap_text_image = R.layout.swap_text_image;
    public static int swipe_list = R.layout.swipe_list;
    public static int tabs_pager = R.layout.tabs_pager;
    public static int text_card = R.layout.text_card;
    public static int time_progress = R.layout.time_progress;
    public static int toolbar_header = R.layout.toolbar_header;
    public static int two_button_layout = R.layout.two_button_layout;
    public static int underlined_button_list = R.layout.underlined_button_list;
    public static int user_detail_row = R.layout.user_detail_row;
    public static int user_info_item = R.layout.user_info_item;
    public static int user_summary_row = R.layout.user_summary_row;
    /**
     * Entries stay close to alphabetical order by layout name, so a second field for an existing
     * layout, as with compose_header, lands near the first one.
     */
    public static int web_page = R.layout.web_page;
}
