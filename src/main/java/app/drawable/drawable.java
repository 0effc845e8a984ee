package app.drawable;

/**
 * Holds the drawable resource IDs as aapt assigned them, one int field per resource name. Each
 * value follows the standard Android package-type-entry layout: in 0x7f080034 the top byte 0x7f is
 * the package, the next byte 0x08 is the resource type, and the low 16 bits 0x0034 are the entry
 * index. Every field here shares the 0x7f08 prefix, so a value with a different prefix does not
 * belong in this table. The entry indices have gaps, for example from 0x0082 to 0x00b1, so code
 * must look IDs up by name and never step through a numeric range. The fields are static but not
 * final, so Java does not inline them as compile-time constants. As a result they cannot appear as
 * switch case labels, any assignment to them is seen by every later reader, and each value must
 * still match the resource table aapt built for the same names.
 */
public final class drawable {

	// aapt resource value: 0x7f080034
	public static int abc_ab_share_pack_mtrl_alpha = 0x7f080034;

	// aapt resource value: 0x7f080035
	public static int abc_action_bar_item_background_material = 0x7f080035;

	// aapt resource value: 0x7f080036
	public static int abc_btn_borderless_material = 0x7f080036;

	// aapt resource value: 0x7f080037
	public static int abc_btn_check_material = 0x7f080037;

	// aapt resource value: 0x7f080038
	public static int abc_btn_check_material_anim = 0x7f080038;

	// aapt resource value: 0x7f080039
	public static int abc_btn_check_to_on_mtrl_000 = 0x7f080039;

	// aapt resource value: 0x7f08003a
	public static int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;

	// aapt resource value: 0x7f08003b
	public static int abc_btn_colored_material = 0x7f08003b;

	// aapt resource value: 0x7f08003c
	public static int abc_btn_default_mtrl_shape = 0x7f08003c;

	// aapt resource value: 0x7f08003d
	public static int abc_btn_radio_material = 0x7f08003d;

	// aapt resource value: 0x7f08003e
	public static int abc_btn_radio_material_anim = 0x7f08003e;

	// aapt resource value: 0x7f08003f
	public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;

	// aapt resource value: 0x7f080040
	public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;

	// aapt resource value: 0x7f080041
	public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;

	// aapt resource value: 0x7f080042
	public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;

	// aapt resource value: 0x7f080043
	public static int abc_cab_background_internal_bg = 0x7f080043;

	// aapt resource value: 0x7f080044
	public static int abc_cab_background_top_material = 0x7f080044;

	// aapt resource value: 0x7f080045
	public static int abc_cab_background_top_mtrl_alpha = 0x7f080045;

	// aapt resource value: 0x7f080046
	public static int abc_control_background_material = 0x7f080046;

	// aapt resource value: 0x7f080047
	public static int abc_dialog_material_background = 0x7f080047;

	// aapt resource value: 0x7f080048
	public static int abc_edit_text_material = 0x7f080048;

	// aapt resource value: 0x7f080049
	public static int abc_ic_ab_back_material = 0x7f080049;

	// aapt resource value: 0x7f08004a
	public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;

	// aapt resource value: 0x7f08004b
	public static int abc_ic_clear_material = 0x7f08004b;

	// aapt resource value: 0x7f08004c
	public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;

	// aapt resource value: 0x7f08004d
	public static int abc_ic_go_search_api_material = 0x7f08004d;

	// aapt resource value: 0x7f08004e
	public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;

	// aapt resource value: 0x7f08004f
	public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;

	// aapt resource value: 0x7f080050
	public static int abc_ic_menu_overflow_material = 0x7f080050;

	// aapt resource value: 0x7f080051
	public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;

	// aapt resource value: 0x7f080052
	public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;

	// aapt resource value: 0x7f080053
	public static int abc_ic_menu_share_mtrl_alpha = 0x7f080053;

	// aapt resource value: 0x7f080054
	public static int abc_ic_search_api_material = 0x7f080054;

	// aapt resource value: 0x7f080055
	public static int abc_ic_voice_search_api_material = 0x7f080055;

	// aapt resource value: 0x7f080056
	public static int abc_item_background_holo_dark = 0x7f080056;

	// aapt resource value: 0x7f080057
	public static int abc_item_background_holo_light = 0x7f080057;

	// aapt resource value: 0x7f080058
	public static int abc_list_divider_material = 0x7f080058;

	// aapt resource value: 0x7f080059
	public static int abc_list_divider_mtrl_alpha = 0x7f080059;

	// aapt resource value: 0x7f08005a
	public static int abc_list_focused_holo = 0x7f08005a;

	// aapt resource value: 0x7f08005b
	public static int abc_list_longpressed_holo = 0x7f08005b;

	// aapt resource value: 0x7f08005c
	public static int abc_list_pressed_holo_dark = 0x7f08005c;

	// aapt resource value: 0x7f08005d
	public static int abc_list_pressed_holo_light = 0x7f08005d;

	// aapt resource value: 0x7f08005e
	public static int abc_list_selector_background_transition_holo_dark = 0x7f08005e;

	// aapt resource value: 0x7f08005f
	public static int abc_list_selector_background_transition_holo_light = 0x7f08005f;

	// aapt resource value: 0x7f080060
	public static int abc_list_selector_disabled_holo_dark = 0x7f080060;

	// aapt resource value: 0x7f080061
	public static int abc_list_selector_disabled_holo_light = 0x7f080061;

	// aapt resource value: 0x7f080062
	public static int abc_list_selector_holo_dark = 0x7f080062;

	// aapt resource value: 0x7f080063
	public static int abc_list_selector_holo_light = 0x7f080063;

	// aapt resource value: 0x7f080064
	public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080064;

	// aapt resource value: 0x7f080065
	public static int abc_popup_background_mtrl_mult = 0x7f080065;

	// aapt resource value: 0x7f080066
	public static int abc_ratingbar_indicator_material = 0x7f080066;

	// aapt resource value: 0x7f080067
	public static int abc_ratingbar_material = 0x7f080067;

	// aapt resource value: 0x7f080068
	public static int abc_ratingbar_small_material = 0x7f080068;

	// aapt resource value: 0x7f080069
	public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080069;

	// aapt resource value: 0x7f08006a
	public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006a;

	// aapt resource value: 0x7f08006b
	public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006b;

	// aapt resource value: 0x7f08006c
	public static int abc_scrubber_primary_mtrl_alpha = 0x7f08006c;

	// aapt resource value: 0x7f08006d
	public static int abc_scrubber_track_mtrl_alpha = 0x7f08006d;

	// aapt resource value: 0x7f08006e
	public static int abc_seekbar_thumb_material = 0x7f08006e;

	// aapt resource value: 0x7f08006f
	public static int abc_seekbar_tick_mark_material = 0x7f08006f;

	// aapt resource value: 0x7f080070
	public static int abc_seekbar_track_material = 0x7f080070;

	// aapt resource value: 0x7f080071
	public static int abc_spinner_mtrl_am_alpha = 0x7f080071;

	// aapt resource value: 0x7f080072
	public static int abc_spinner_textfield_background_material = 0x7f080072;

	// aapt resource value: 0x7f080073
	public static int abc_star_black_48dp = 0x7f080073;

	// aapt resource value: 0x7f080074
	public static int abc_star_half_black_48dp = 0x7f080074;

	// aapt resource value: 0x7f080075
	public static int abc_switch_thumb_material = 0x7f080075;

	// aapt resource value: 0x7f080076
	public static int abc_switch_track_mtrl_alpha = 0x7f080076;

	// aapt resource value: 0x7f080077
	public static int abc_tab_indicator_material = 0x7f080077;

	// aapt resource value: 0x7f080078
	public static int abc_tab_indicator_mtrl_alpha = 0x7f080078;

	// aapt resource value: 0x7f080079
	public static int abc_text_cursor_material = 0x7f080079;

	// aapt resource value: 0x7f08007a
	public static int abc_text_select_handle_left_mtrl = 0x7f08007a;

	// aapt resource value: 0x7f08007b
	public static int abc_text_select_handle_middle_mtrl = 0x7f08007b;

	// aapt resource value: 0x7f08007c
	public static int abc_text_select_handle_right_mtrl = 0x7f08007c;

	// aapt resource value: 0x7f08007d
	public static int abc_textfield_activated_mtrl_alpha = 0x7f08007d;

	// aapt resource value: 0x7f08007e
	public static int abc_textfield_default_mtrl_alpha = 0x7f08007e;

	// aapt resource value: 0x7f08007f
	public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08007f;

	// aapt resource value: 0x7f080080
	public static int abc_textfield_search_default_mtrl_alpha = 0x7f080080;

	// aapt resource value: 0x7f080081
	public static int abc_textfield_search_material = 0x7f080081;

	// aapt resource value: 0x7f080082
	public static int abc_vector_test = 0x7f080082;

	// aapt resource value: 0x7f0800b1
	public static int btn_checkbox_checked_mtrl = 0x7f0800b1;

	// aapt resource value: 0x7f0800b2
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800b2;

	// aapt resource value: 0x7f0800b3
	public static int btn_checkbox_unchecked_mtrl = 0x7f0800b3;

	// aapt resource value: 0x7f0800b4
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800b4;

	// aapt resource value: 0x7f0800b5
	public static int btn_radio_off_mtrl = 0x7f0800b5;

	// aapt resource value: 0x7f0800b6
	public static int btn_radio_off_to_on_mtrl_animation = 0x7f0800b6;

	// aapt resource value: 0x7f0800b7
	public static int btn_radio_on_mtrl = 0x7f0800b7;

	// aapt resource value: 0x7f0800b8
	public static int btn_radio_on_to_off_mtrl_animation = 0x7f0800b8;

	// aapt resource value: 0x7f0800b9
	public static int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f0800b9;

	// aapt resource value: 0x7f0800ba
	public static int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800ba;

	// aapt resource value: 0x7f0800bb
	public static int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800bb;

	// aapt resource value: 0x7f0800bc
	public static int cast_abc_scrubber_primary_mtrl_alpha = 0x7f0800bc;

	// aapt resource value: 0x7f0800bd
	public static int cast_album_art_placeholder = 0x7f0800bd;

	// aapt resource value: 0x7f0800be
	public static int cast_album_art_placeholder_large = 0x7f0800be;

	// aapt resource value: 0x7f0800bf
	public static int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f0800bf;

	// aapt resource value: 0x7f0800c0
	public static int cast_expanded_controller_bg_gradient_light = 0x7f0800c0;

	// aapt resource value: 0x7f0800c1
	public static int cast_expanded_controller_live_indicator_drawable = 0x7f0800c1;

	// aapt resource value: 0x7f0800c2
	public static int cast_expanded_controller_seekbar_thumb = 0x7f0800c2;

	// aapt resource value: 0x7f0800c3
	public static int cast_expanded_controller_seekbar_track = 0x7f0800c3;

	// aapt resource value: 0x7f0800c4
	public static int cast_ic_expanded_controller_closed_caption = 0x7f0800c4;

	// aapt resource value: 0x7f0800c5
	public static int cast_ic_expanded_controller_forward30 = 0x7f0800c5;

	// aapt resource value: 0x7f0800c6
	public static int cast_ic_expanded_controller_mute = 0x7f0800c6;

	// aapt resource value: 0x7f0800c7
	public static int cast_ic_expanded_controller_pause = 0x7f0800c7;

	// aapt resource value: 0x7f0800c8
	public static int cast_ic_expanded_controller_play = 0x7f0800c8;

	// aapt resource value: 0x7f0800c9
	public static int cast_ic_expanded_controller_rewind30 = 0x7f0800c9;

	// aapt resource value: 0x7f0800ca
	public static int cast_ic_expanded_controller_skip_next = 0x7f0800ca;

	// aapt resource value: 0x7f0800cb
	public static int cast_ic_expanded_controller_skip_previous = 0x7f0800cb;

	// aapt resource value: 0x7f0800cc
	public static int cast_ic_expanded_controller_stop = 0x7f0800cc;

	// aapt resource value: 0x7f0800cd
	public static int cast_ic_mini_controller_closed_caption = 0x7f0800cd;

	// aapt resource value: 0x7f0800ce
	public static int cast_ic_mini_controller_forward30 = 0x7f0800ce;

	// aapt resource value: 0x7f0800cf
	public static int cast_ic_mini_controller_mute = 0x7f0800cf;

	// aapt resource value: 0x7f0800d0
	public static int cast_ic_mini_controller_pause = 0x7f0800d0;

	// aapt resource value: 0x7f0800d1
	public static int cast_ic_mini_controller_pause_large = 0x7f0800d1;

	// aapt resource value: 0x7f0800d2
	public static int cast_ic_mini_controller_play = 0x7f0800d2;

	// aapt resource value: 0x7f0800d3
	public static int cast_ic_mini_controller_play_large = 0x7f0800d3;

	// aapt resource value: 0x7f0800d4
	public static int cast_ic_mini_controller_rewind30 = 0x7f0800d4;

	// aapt resource value: 0x7f0800d5
	public static int cast_ic_mini_controller_skip_next = 0x7f0800d5;

	// aapt resource value: 0x7f0800d6
	public static int cast_ic_mini_controller_skip_prev = 0x7f0800d6;

	// aapt resource value: 0x7f0800d7
	public static int cast_ic_mini_controller_stop = 0x7f0800d7;

	// aapt resource value: 0x7f0800d8
	public static int cast_ic_mini_controller_stop_large = 0x7f0800d8;

	// aapt resource value: 0x7f0800d9
	public static int cast_ic_notification_0 = 0x7f0800d9;

	// aapt resource value: 0x7f0800da
	public static int cast_ic_notification_1 = 0x7f0800da;

	// aapt resource value: 0x7f0800db
	public static int cast_ic_notification_2 = 0x7f0800db;

	// aapt resource value: 0x7f0800dc
	public static int cast_ic_notification_connecting = 0x7f0800dc;

	// aapt resource value: 0x7f0800dd
	public static int cast_ic_notification_disconnect = 0x7f0800dd;

	// aapt resource value: 0x7f0800de
	public static int cast_ic_notification_forward = 0x7f0800de;

	// aapt resource value: 0x7f0800df
	public static int cast_ic_notification_forward10 = 0x7f0800df;

	// aapt resource value: 0x7f0800e0
	public static int cast_ic_notification_forward30 = 0x7f0800e0;

	// aapt resource value: 0x7f0800e1
	public static int cast_ic_notification_on = 0x7f0800e1;

	// aapt resource value: 0x7f0800e2
	public static int cast_ic_notification_pause = 0x7f0800e2;

	// aapt resource value: 0x7f0800e3
	public static int cast_ic_notification_play = 0x7f0800e3;

	// aapt resource value: 0x7f0800e4
	public static int cast_ic_notification_rewind = 0x7f0800e4;

	// aapt resource value: 0x7f0800e5
	public static int cast_ic_notification_rewind10 = 0x7f0800e5;

	// aapt resource value: 0x7f0800e6
	public static int cast_ic_notification_rewind30 = 0x7f0800e6;

	// aapt resource value: 0x7f0800e7
	public static int cast_ic_notification_skip_next = 0x7f0800e7;

	// aapt resource value: 0x7f0800e8
	public static int cast_ic_notification_skip_prev = 0x7f0800e8;

	// aapt resource value: 0x7f0800e9
	public static int cast_ic_notification_small_icon = 0x7f0800e9;

	// aapt resource value: 0x7f0800ea
	public static int cast_ic_notification_stop_live_stream = 0x7f0800ea;

	// aapt resource value: 0x7f0800eb
	public static int cast_ic_stop_circle_filled_grey600 = 0x7f0800eb;

	// aapt resource value: 0x7f0800ec
	public static int cast_ic_stop_circle_filled_white = 0x7f0800ec;

	// aapt resource value: 0x7f0800ed
	public static int cast_mini_controller_gradient_light = 0x7f0800ed;

	// aapt resource value: 0x7f0800ee
	public static int cast_mini_controller_progress_drawable = 0x7f0800ee;

	// aapt resource value: 0x7f0800ef
	public static int cast_skip_ad_label_border = 0x7f0800ef;

	// aapt resource value: 0x7f0800f0
	public static int cast_tooltip_background = 0x7f0800f0;

	// aapt resource value: 0x7f0800f2
	public static int common_full_open_on_phone = 0x7f0800f2;

	// aapt resource value: 0x7f0800f3
	public static int common_google_signin_btn_icon_dark = 0x7f0800f3;

	// aapt resource value: 0x7f0800f4
	public static int common_google_signin_btn_icon_dark_focused = 0x7f0800f4;

	// aapt resource value: 0x7f0800f5
	public static int common_google_signin_btn_icon_dark_normal = 0x7f0800f5;

	// aapt resource value: 0x7f0800f6
	public static int common_google_signin_btn_icon_dark_normal_background = 0x7f0800f6;

	// aapt resource value: 0x7f0800f7
	public static int common_google_signin_btn_icon_disabled = 0x7f0800f7;

	// aapt resource value: 0x7f0800f8
	public static int common_google_signin_btn_icon_light = 0x7f0800f8;

	// aapt resource value: 0x7f0800f9
	public static int common_google_signin_btn_icon_light_focused = 0x7f0800f9;

	// aapt resource value: 0x7f0800fa
	public static int common_google_signin_btn_icon_light_normal = 0x7f0800fa;

	// aapt resource value: 0x7f0800fb
	public static int common_google_signin_btn_icon_light_normal_background = 0x7f0800fb;

	// aapt resource value: 0x7f0800fc
	public static int common_google_signin_btn_text_dark = 0x7f0800fc;

	// aapt resource value: 0x7f0800fd
	public static int common_google_signin_btn_text_dark_focused = 0x7f0800fd;

	// aapt resource value: 0x7f0800fe
	public static int common_google_signin_btn_text_dark_normal = 0x7f0800fe;

	// aapt resource value: 0x7f0800ff
	public static int common_google_signin_btn_text_dark_normal_background = 0x7f0800ff;

	// aapt resource value: 0x7f080100
	public static int common_google_signin_btn_text_disabled = 0x7f080100;

	// aapt resource value: 0x7f080101
	public static int common_google_signin_btn_text_light = 0x7f080101;

	// aapt resource value: 0x7f080102
	public static int common_google_signin_btn_text_light_focused = 0x7f080102;

	// aapt resource value: 0x7f080103
	public static int common_google_signin_btn_text_light_normal = 0x7f080103;

	// aapt resource value: 0x7f080104
	public static int common_google_signin_btn_text_light_normal_background = 0x7f080104;

	// aapt resource value: 0x7f08015e
	public static int googleg_disabled_color_18 = 0x7f08015e;

	// aapt resource value: 0x7f08015f
	public static int googleg_standard_color_18 = 0x7f08015f;

	// aapt resource value: 0x7f08018d
	public static int ic_audiotrack_dark = 0x7f08018d;

	// aapt resource value: 0x7f08018e
	public static int ic_audiotrack_light = 0x7f08018e;

	// aapt resource value: 0x7f080199
	public static int ic_call_answer = 0x7f080199;

	// aapt resource value: 0x7f08019a
	public static int ic_call_answer_low = 0x7f08019a;

	// aapt resource value: 0x7f08019b
	public static int ic_call_answer_video = 0x7f08019b;

	// aapt resource value: 0x7f08019c
	public static int ic_call_answer_video_low = 0x7f08019c;

	// aapt resource value: 0x7f08019d
	public static int ic_call_decline = 0x7f08019d;

	// aapt resource value: 0x7f08019e
	public static int ic_call_decline_low = 0x7f08019e;

	// aapt resource value: 0x7f0801a8
	public static int ic_checked_checkbox = 0x7f0801a8;

	// aapt resource value: 0x7f0801b6
	public static int ic_dialog_close_dark = 0x7f0801b6;

	// aapt resource value: 0x7f0801b7
	public static int ic_dialog_close_light = 0x7f0801b7;

	// aapt resource value: 0x7f0801cf
	public static int ic_group_collapse_00 = 0x7f0801cf;

	// aapt resource value: 0x7f0801d0
	public static int ic_group_collapse_01 = 0x7f0801d0;

	// aapt resource value: 0x7f0801d1
	public static int ic_group_collapse_02 = 0x7f0801d1;

	// aapt resource value: 0x7f0801d2
	public static int ic_group_collapse_03 = 0x7f0801d2;

	// aapt resource value: 0x7f0801d3
	public static int ic_group_collapse_04 = 0x7f0801d3;

	// aapt resource value: 0x7f0801d4
	public static int ic_group_collapse_05 = 0x7f0801d4;

	// aapt resource value: 0x7f0801d5
	public static int ic_group_collapse_06 = 0x7f0801d5;

	// aapt resource value: 0x7f0801d6
	public static int ic_group_collapse_07 = 0x7f0801d6;

	// aapt resource value: 0x7f0801d7
	public static int ic_group_collapse_08 = 0x7f0801d7;

	// aapt resource value: 0x7f0801d8
	public static int ic_group_collapse_09 = 0x7f0801d8;

	// aapt resource value: 0x7f0801d9
	public static int ic_group_collapse_10 = 0x7f0801d9;

	// aapt resource value: 0x7f0801da
	public static int ic_group_collapse_11 = 0x7f0801da;

	// aapt resource value: 0x7f0801db
	public static int ic_group_collapse_12 = 0x7f0801db;

	// aapt resource value: 0x7f0801dc
	public static int ic_group_collapse_13 = 0x7f0801dc;

	// aapt resource value: 0x7f0801dd
	public static int ic_group_collapse_14 = 0x7f0801dd;

	// aapt resource value: 0x7f0801de
	public static int ic_group_collapse_15 = 0x7f0801de;

	// aapt resource value: 0x7f0801df
	public static int ic_group_expand_00 = 0x7f0801df;

	// aapt resource value: 0x7f0801e0
	public static int ic_group_expand_01 = 0x7f0801e0;

	// aapt resource value: 0x7f0801e1
	public static int ic_group_expand_02 = 0x7f0801e1;

	// aapt resource value: 0x7f0801e2
	public static int ic_group_expand_03 = 0x7f0801e2;

	// aapt resource value: 0x7f0801e3
	public static int ic_group_expand_04 = 0x7f0801e3;

	// aapt resource value: 0x7f0801e4
	public static int ic_group_expand_05 = 0x7f0801e4;

	// aapt resource value: 0x7f0801e5
	public static int ic_group_expand_06 = 0x7f0801e5;

	// aapt resource value: 0x7f0801e6
	public static int ic_group_expand_07 = 0x7f0801e6;

	// aapt resource value: 0x7f0801e7
	public static int ic_group_expand_08 = 0x7f0801e7;

	// aapt resource value: 0x7f0801e8
	public static int ic_group_expand_09 = 0x7f0801e8;

	// aapt resource value: 0x7f0801e9
	public static int ic_group_expand_10 = 0x7f0801e9;

	// aapt resource value: 0x7f0801ea
	public static int ic_group_expand_11 = 0x7f0801ea;

	// aapt resource value: 0x7f0801eb
	public static int ic_group_expand_12 = 0x7f0801eb;

	// aapt resource value: 0x7f0801ec
	public static int ic_group_expand_13 = 0x7f0801ec;

	// aapt resource value: 0x7f0801ed
	public static int ic_group_expand_14 = 0x7f0801ed;

	// aapt resource value: 0x7f0801ee
	public static int ic_group_expand_15 = 0x7f0801ee;

	// aapt resource value: 0x7f08020a
	public static int ic_media_pause_dark = 0x7f08020a;

	// aapt resource value: 0x7f08020b
	public static int ic_media_pause_light = 0x7f08020b;

	// aapt resource value: 0x7f08020c
	public static int ic_media_play_dark = 0x7f08020c;

	// aapt resource value: 0x7f08020d
	public static int ic_media_play_light = 0x7f08020d;

	// aapt resource value: 0x7f08020e
	public static int ic_media_stop_dark = 0x7f08020e;

	// aapt resource value: 0x7f08020f
	public static int ic_media_stop_light = 0x7f08020f;

	// aapt resource value: 0x7f08021c
	public static int ic_mr_button_connected_00_dark = 0x7f08021c;

	// aapt resource value: 0x7f08021d
	public static int ic_mr_button_connected_00_light = 0x7f08021d;

	// aapt resource value: 0x7f08021e
	public static int ic_mr_button_connected_01_dark = 0x7f08021e;

	// aapt resource value: 0x7f08021f
	public static int ic_mr_button_connected_01_light = 0x7f08021f;

	// aapt resource value: 0x7f080220
	public static int ic_mr_button_connected_02_dark = 0x7f080220;

	// aapt resource value: 0x7f080221
	public static int ic_mr_button_connected_02_light = 0x7f080221;

	// aapt resource value: 0x7f080222
	public static int ic_mr_button_connected_03_dark = 0x7f080222;

	// aapt resource value: 0x7f080223
	public static int ic_mr_button_connected_03_light = 0x7f080223;

	// aapt resource value: 0x7f080224
	public static int ic_mr_button_connected_04_dark = 0x7f080224;

	// aapt resource value: 0x7f080225
	public static int ic_mr_button_connected_04_light = 0x7f080225;

	// aapt resource value: 0x7f080226
	public static int ic_mr_button_connected_05_dark = 0x7f080226;

	// aapt resource value: 0x7f080227
	public static int ic_mr_button_connected_05_light = 0x7f080227;

	// aapt resource value: 0x7f080228
	public static int ic_mr_button_connected_06_dark = 0x7f080228;

	// aapt resource value: 0x7f080229
	public static int ic_mr_button_connected_06_light = 0x7f080229;

	// aapt resource value: 0x7f08022a
	public static int ic_mr_button_connected_07_dark = 0x7f08022a;

	// aapt resource value: 0x7f08022b
	public static int ic_mr_button_connected_07_light = 0x7f08022b;

	// aapt resource value: 0x7f08022c
	public static int ic_mr_button_connected_08_dark = 0x7f08022c;

	// aapt resource value: 0x7f08022d
	public static int ic_mr_button_connected_08_light = 0x7f08022d;

	// aapt resource value: 0x7f08022e
	public static int ic_mr_button_connected_09_dark = 0x7f08022e;

	// aapt resource value: 0x7f08022f
	public static int ic_mr_button_connected_09_light = 0x7f08022f;

	// aapt resource value: 0x7f080230
	public static int ic_mr_button_connected_10_dark = 0x7f080230;

	// aapt resource value: 0x7f080231
	public static int ic_mr_button_connected_10_light = 0x7f080231;

	// aapt resource value: 0x7f080232
	public static int ic_mr_button_connected_11_dark = 0x7f080232;

	// aapt resource value: 0x7f080233
	public static int ic_mr_button_connected_11_light = 0x7f080233;

	// aapt resource value: 0x7f080234
	public static int ic_mr_button_connected_12_dark = 0x7f080234;

	// aapt resource value: 0x7f080235
	public static int ic_mr_button_connected_12_light = 0x7f080235;

	// aapt resource value: 0x7f080236
	public static int ic_mr_button_connected_13_dark = 0x7f080236;

	// aapt resource value: 0x7f080237
	public static int ic_mr_button_connected_13_light = 0x7f080237;

	// aapt resource value: 0x7f080238
	public static int ic_mr_button_connected_14_dark = 0x7f080238;

	// aapt resource value: 0x7f080239
	public static int ic_mr_button_connected_14_light = 0x7f080239;

	// aapt resource value: 0x7f08023a
	public static int ic_mr_button_connected_15_dark = 0x7f08023a;

	// aapt resource value: 0x7f08023b
	public static int ic_mr_button_connected_15_light = 0x7f08023b;

	// aapt resource value: 0x7f08023c
	public static int ic_mr_button_connected_16_dark = 0x7f08023c;

	// aapt resource value: 0x7f08023d
	public static int ic_mr_button_connected_16_light = 0x7f08023d;

	// aapt resource value: 0x7f08023e
	public static int ic_mr_button_connected_17_dark = 0x7f08023e;

	// aapt resource value: 0x7f08023f
	public static int ic_mr_button_connected_17_light = 0x7f08023f;

	// aapt resource value: 0x7f080240
	public static int ic_mr_button_connected_18_dark = 0x7f080240;

	// aapt resource value: 0x7f080241
	public static int ic_mr_button_connected_18_light = 0x7f080241;

	// aapt resource value: 0x7f080242
	public static int ic_mr_button_connected_19_dark = 0x7f080242;

	// aapt resource value: 0x7f080243
	public static int ic_mr_button_connected_19_light = 0x7f080243;

	// aapt resource value: 0x7f080244
	public static int ic_mr_button_connected_20_dark = 0x7f080244;

	// aapt resource value: 0x7f080245
	public static int ic_mr_button_connected_20_light = 0x7f080245;

	// aapt resource value: 0x7f080246
	public static int ic_mr_button_connected_21_dark = 0x7f080246;

	// aapt resource value: 0x7f080247
	public static int ic_mr_button_connected_21_light = 0x7f080247;

	// aapt resource value: 0x7f080248
	public static int ic_mr_button_connected_22_dark = 0x7f080248;

	// aapt resource value: 0x7f080249
	public static int ic_mr_button_connected_22_light = 0x7f080249;

	// aapt resource value: 0x7f08024a
	public static int ic_mr_button_connected_23_dark = 0x7f08024a;

	// aapt resource value: 0x7f08024b
	public static int ic_mr_button_connected_23_light = 0x7f08024b;

	// aapt resource value: 0x7f08024c
	public static int ic_mr_button_connected_24_dark = 0x7f08024c;

	// aapt resource value: 0x7f08024d
	public static int ic_mr_button_connected_24_light = 0x7f08024d;

	// aapt resource value: 0x7f08024e
	public static int ic_mr_button_connected_25_dark = 0x7f08024e;

	// aapt resource value: 0x7f08024f
	public static int ic_mr_button_connected_25_light = 0x7f08024f;

	// aapt resource value: 0x7f080250
	public static int ic_mr_button_connected_26_dark = 0x7f080250;

	// aapt resource value: 0x7f080251
	public static int ic_mr_button_connected_26_light = 0x7f080251;

	// aapt resource value: 0x7f080252
	public static int ic_mr_button_connected_27_dark = 0x7f080252;

	// aapt resource value: 0x7f080253
	public static int ic_mr_button_connected_27_light = 0x7f080253;

	// aapt resource value: 0x7f080254
	public static int ic_mr_button_connected_28_dark = 0x7f080254;

	// aapt resource value: 0x7f080255
	public static int ic_mr_button_connected_28_light = 0x7f080255;

	// aapt resource value: 0x7f080256
	public static int ic_mr_button_connected_29_dark = 0x7f080256;

	// aapt resource value: 0x7f080257
	public static int ic_mr_button_connected_29_light = 0x7f080257;

	// aapt resource value: 0x7f080258
	public static int ic_mr_button_connected_30_dark = 0x7f080258;

	// aapt resource value: 0x7f080259
	public static int ic_mr_button_connected_30_light = 0x7f080259;

	// aapt resource value: 0x7f08025a
	public static int ic_mr_button_connecting_00_dark = 0x7f08025a;

	// aapt resource value: 0x7f08025b
	public static int ic_mr_button_connecting_00_light = 0x7f08025b;

	// aapt resource value: 0x7f08025c
	public static int ic_mr_button_connecting_01_dark = 0x7f08025c;

	// aapt resource value: 0x7f08025d
	public static int ic_mr_button_connecting_01_light = 0x7f08025d;

	// aapt resource value: 0x7f08025e
	public static int ic_mr_button_connecting_02_dark = 0x7f08025e;

	// aapt resource value: 0x7f08025f
	public static int ic_mr_button_connecting_02_light = 0x7f08025f;

	// aapt resource value: 0x7f080260
	public static int ic_mr_button_connecting_03_dark = 0x7f080260;

	// aapt resource value: 0x7f080261
	public static int ic_mr_button_connecting_03_light = 0x7f080261;

	// aapt resource value: 0x7f080262
	public static int ic_mr_button_connecting_04_dark = 0x7f080262;

	// aapt resource value: 0x7f080263
	public static int ic_mr_button_connecting_04_light = 0x7f080263;

	// aapt resource value: 0x7f080264
	public static int ic_mr_button_connecting_05_dark = 0x7f080264;

	// aapt resource value: 0x7f080265
	public static int ic_mr_button_connecting_05_light = 0x7f080265;

	// aapt resource value: 0x7f080266
	public static int ic_mr_button_connecting_06_dark = 0x7f080266;

	// aapt resource value: 0x7f080267
	public static int ic_mr_button_connecting_06_light = 0x7f080267;

	// aapt resource value: 0x7f080268
	public static int ic_mr_button_connecting_07_dark = 0x7f080268;

	// aapt resource value: 0x7f080269
	public static int ic_mr_button_connecting_07_light = 0x7f080269;

	// aapt resource value: 0x7f08026a
	public static int ic_mr_button_connecting_08_dark = 0x7f08026a;

	// aapt resource value: 0x7f08026b
	public static int ic_mr_button_connecting_08_light = 0x7f08026b;

	// aapt resource value: 0x7f08026c
	public static int ic_mr_button_connecting_09_dark = 0x7f08026c;

	// aapt resource value: 0x7f08026d
	public static int ic_mr_button_connecting_09_light = 0x7f08026d;

	// aapt resource value: 0x7f08026e
	public static int ic_mr_button_connecting_10_dark = 0x7f08026e;

	// aapt resource value: 0x7f08026f
	public static int ic_mr_button_connecting_10_light = 0x7f08026f;

	// aapt resource value: 0x7f080270
	public static int ic_mr_button_connecting_11_dark = 0x7f080270;

	// aapt resource value: 0x7f080271
	public static int ic_mr_button_connecting_11_light = 0x7f080271;

	// aapt resource value: 0x7f080272
	public static int ic_mr_button_connecting_12_dark = 0x7f080272;

	// aapt resource value: 0x7f080273
	public static int ic_mr_button_connecting_12_light = 0x7f080273;

	// aapt resource value: 0x7f080274
	public static int ic_mr_button_connecting_13_dark = 0x7f080274;

	// aapt resource value: 0x7f080275
	public static int ic_mr_button_connecting_13_light = 0x7f080275;

	// aapt resource value: 0x7f080276
	public static int ic_mr_button_connecting_14_dark = 0x7f080276;

	// aapt resource value: 0x7f080277
	public static int ic_mr_button_connecting_14_light = 0x7f080277;

	// aapt resource value: 0x7f080278
	public static int ic_mr_button_connecting_15_dark = 0x7f080278;

	// aapt resource value: 0x7f080279
	public static int ic_mr_button_connecting_15_light = 0x7f080279;

	// aapt resource value: 0x7f08027a
	public static int ic_mr_button_connecting_16_dark = 0x7f08027a;

	// aapt resource value: 0x7f08027b
	public static int ic_mr_button_connecting_16_light = 0x7f08027b;

	// aapt resource value: 0x7f08027c
	public static int ic_mr_button_connecting_17_dark = 0x7f08027c;

	// aapt resource value: 0x7f08027d
	public static int ic_mr_button_connecting_17_light = 0x7f08027d;

	// aapt resource value: 0x7f08027e
	public static int ic_mr_button_connecting_18_dark = 0x7f08027e;

	// aapt resource value: 0x7f08027f
	public static int ic_mr_button_connecting_18_light = 0x7f08027f;

	// aapt resource value: 0x7f080280
	public static int ic_mr_button_connecting_19_dark = 0x7f080280;

	// aapt resource value: 0x7f080281
	public static int ic_mr_button_connecting_19_light = 0x7f080281;

	// aapt resource value: 0x7f080282
	public static int ic_mr_button_connecting_20_dark = 0x7f080282;

	// aapt resource value: 0x7f080283
	public static int ic_mr_button_connecting_20_light = 0x7f080283;

	// aapt resource value: 0x7f080284
	public static int ic_mr_button_connecting_21_dark = 0x7f080284;

	// aapt resource value: 0x7f080285
	public static int ic_mr_button_connecting_21_light = 0x7f080285;

	// aapt resource value: 0x7f080286
	public static int ic_mr_button_connecting_22_dark = 0x7f080286;

	// aapt resource value: 0x7f080287
	public static int ic_mr_button_connecting_22_light = 0x7f080287;

	// aapt resource value: 0x7f080288
	public static int ic_mr_button_connecting_23_dark = 0x7f080288;

	// aapt resource value: 0x7f080289
	public static int ic_mr_button_connecting_23_light = 0x7f080289;

	// aapt resource value: 0x7f08028a
	public static int ic_mr_button_connecting_24_dark = 0x7f08028a;

	// aapt resource value: 0x7f08028b
	public static int ic_mr_button_connecting_24_light = 0x7f08028b;

	// aapt resource value: 0x7f08028c
	public static int ic_mr_button_connecting_25_dark = 0x7f08028c;

	// aapt resource value: 0x7f08028d
	public static int ic_mr_button_connecting_25_light = 0x7f08028d;

	// aapt resource value: 0x7f08028e
	public static int ic_mr_button_connecting_26_dark = 0x7f08028e;

	// aapt resource value: 0x7f08028f
	public static int ic_mr_button_connecting_26_light = 0x7f08028f;

	// aapt resource value: 0x7f080290
	public static int ic_mr_button_connecting_27_dark = 0x7f080290;

	// aapt resource value: 0x7f080291
	public static int ic_mr_button_connecting_27_light = 0x7f080291;

	// aapt resource value: 0x7f080292
	public static int ic_mr_button_connecting_28_dark = 0x7f080292;

	// aapt resource value: 0x7f080293
	public static int ic_mr_button_connecting_28_light = 0x7f080293;

	// aapt resource value: 0x7f080294
	public static int ic_mr_button_connecting_29_dark = 0x7f080294;

	// aapt resource value: 0x7f080295
	public static int ic_mr_button_connecting_29_light = 0x7f080295;

	// aapt resource value: 0x7f080296
	public static int ic_mr_button_connecting_30_dark = 0x7f080296;

	// aapt resource value: 0x7f080297
	public static int ic_mr_button_connecting_30_light = 0x7f080297;

	// aapt resource value: 0x7f080298
	public static int ic_mr_button_disabled_dark = 0x7f080298;

	// aapt resource value: 0x7f080299
	public static int ic_mr_button_disabled_light = 0x7f080299;

	// aapt resource value: 0x7f08029a
	public static int ic_mr_button_disconnected_dark = 0x7f08029a;

	// aapt resource value: 0x7f08029b
	public static int ic_mr_button_disconnected_light = 0x7f08029b;

	// aapt resource value: 0x7f08029c
	public static int ic_mr_button_grey = 0x7f08029c;

	// aapt resource value: 0x7f08029d
	public static int ic_mr_wifi_icon_dark = 0x7f08029d;

	// aapt resource value: 0x7f08029e
	public static int ic_mr_wifi_icon_light = 0x7f08029e;

	// aapt resource value: 0x7f080317
	public static int ic_stat_cloud_done = 0x7f080317;

	// aapt resource value: 0x7f080318
	public static int ic_stat_cloud_download = 0x7f080318;

	// aapt resource value: 0x7f080319
	public static int ic_stat_error = 0x7f080319;

	// aapt resource value: 0x7f080325
	public static int ic_unchecked_checkbox = 0x7f080325;

	// aapt resource value: 0x7f080330
	public static int ic_vol_mute = 0x7f080330;

	// aapt resource value: 0x7f080331
	public static int ic_vol_type_speaker_dark = 0x7f080331;

	// aapt resource value: 0x7f080332
	public static int ic_vol_type_speaker_group_dark = 0x7f080332;

	// aapt resource value: 0x7f080333
	public static int ic_vol_type_speaker_group_light = 0x7f080333;

	// aapt resource value: 0x7f080334
	public static int ic_vol_type_speaker_light = 0x7f080334;

	// aapt resource value: 0x7f080335
	public static int ic_vol_type_tv_dark = 0x7f080335;

	// aapt resource value: 0x7f080336
	public static int ic_vol_type_tv_light = 0x7f080336;

	// aapt resource value: 0x7f080337
	public static int ic_vol_unmute = 0x7f080337;

	// aapt resource value: 0x7f0803f6
	public static int mr_button_connected_dark = 0x7f0803f6;

	// aapt resource value: 0x7f0803f7
	public static int mr_button_connected_light = 0x7f0803f7;

	// aapt resource value: 0x7f0803f8
	public static int mr_button_connecting_dark = 0x7f0803f8;

	// aapt resource value: 0x7f0803f9
	public static int mr_button_connecting_light = 0x7f0803f9;

	// aapt resource value: 0x7f0803fa
	public static int mr_button_dark = 0x7f0803fa;

	// aapt resource value: 0x7f0803fb
	public static int mr_button_dark_static = 0x7f0803fb;

	// aapt resource value: 0x7f0803fc
	public static int mr_button_light = 0x7f0803fc;

	// aapt resource value: 0x7f0803fd
	public static int mr_button_light_static = 0x7f0803fd;

	// aapt resource value: 0x7f0803fe
	public static int mr_cast_checkbox = 0x7f0803fe;

	// aapt resource value: 0x7f0803ff
	public static int mr_cast_group_seekbar_track = 0x7f0803ff;

	// aapt resource value: 0x7f080400
	public static int mr_cast_mute_button = 0x7f080400;

	// aapt resource value: 0x7f080401
	public static int mr_cast_route_seekbar_track = 0x7f080401;

	// aapt resource value: 0x7f080402
	public static int mr_cast_stop = 0x7f080402;

	// aapt resource value: 0x7f080403
	public static int mr_cast_thumb = 0x7f080403;

	// aapt resource value: 0x7f080404
	public static int mr_dialog_close_dark = 0x7f080404;

	// aapt resource value: 0x7f080405
	public static int mr_dialog_close_light = 0x7f080405;

	// aapt resource value: 0x7f080406
	public static int mr_dialog_material_background_dark = 0x7f080406;

	// aapt resource value: 0x7f080407
	public static int mr_dialog_material_background_light = 0x7f080407;

	// aapt resource value: 0x7f080408
	public static int mr_group_collapse = 0x7f080408;

	// aapt resource value: 0x7f080409
	public static int mr_group_expand = 0x7f080409;

	// aapt resource value: 0x7f08040a
	public static int mr_media_pause_dark = 0x7f08040a;

	// aapt resource value: 0x7f08040b
	public static int mr_media_pause_light = 0x7f08040b;

	// aapt resource value: 0x7f08040c
	public static int mr_media_play_dark = 0x7f08040c;

	// aapt resource value: 0x7f08040d
	public static int mr_media_play_light = 0x7f08040d;

	// aapt resource value: 0x7f08040e
	public static int mr_media_stop_dark = 0x7f08040e;

	// aapt resource value: 0x7f08040f
	public static int mr_media_stop_light = 0x7f08040f;

	// aapt resource value: 0x7f080410
	public static int mr_vol_type_audiotrack_dark = 0x7f080410;

	// aapt resource value: 0x7f080411
	public static int mr_vol_type_audiotrack_light = 0x7f080411;

	// aapt resource value: 0x7f080412
	public static int mr_wifi_icon_dark = 0x7f080412;

	// aapt resource value: 0x7f080413
	public static int mr_wifi_icon_light = 0x7f080413;

	// aapt resource value: 0x7f08043b
	public static int notification_action_background = 0x7f08043b;

	// aapt resource value: 0x7f08043c
	public static int notification_bg = 0x7f08043c;

	// aapt resource value: 0x7f08043d
	public static int notification_bg_low = 0x7f08043d;

	// aapt resource value: 0x7f08043e
	public static int notification_bg_low_normal = 0x7f08043e;

	// aapt resource value: 0x7f08043f
	public static int notification_bg_low_pressed = 0x7f08043f;

	// aapt resource value: 0x7f080440
	public static int notification_bg_normal = 0x7f080440;

	// aapt resource value: 0x7f080441
	public static int notification_bg_normal_pressed = 0x7f080441;

	// aapt resource value: 0x7f080442
	public static int notification_icon_background = 0x7f080442;

	// aapt resource value: 0x7f080443
	public static int notification_oversize_large_icon_bg = 0x7f080443;

	// aapt resource value: 0x7f080444
	public static int notification_template_icon_bg = 0x7f080444;

	// aapt resource value: 0x7f080445
	public static int notification_template_icon_low_bg = 0x7f080445;

	// aapt resource value: 0x7f080446
	public static int notification_tile_bg = 0x7f080446;

	// aapt resource value: 0x7f080447
	public static int notify_panel_notification_icon_bg = 0x7f080447;

	// aapt resource value: 0x7f08044a
	public static int quantum_ic_art_track_grey600_48 = 0x7f08044a;

	// aapt resource value: 0x7f08044b
	public static int quantum_ic_bigtop_updates_white_24 = 0x7f08044b;

	// aapt resource value: 0x7f08044c
	public static int quantum_ic_cast_connected_white_24 = 0x7f08044c;

	// aapt resource value: 0x7f08044d
	public static int quantum_ic_cast_white_36 = 0x7f08044d;

	// aapt resource value: 0x7f08044e
	public static int quantum_ic_clear_white_24 = 0x7f08044e;

	// aapt resource value: 0x7f08044f
	public static int quantum_ic_closed_caption_grey600_36 = 0x7f08044f;

	// aapt resource value: 0x7f080450
	public static int quantum_ic_closed_caption_white_36 = 0x7f080450;

	// aapt resource value: 0x7f080451
	public static int quantum_ic_forward_10_white_24 = 0x7f080451;

	// aapt resource value: 0x7f080452
	public static int quantum_ic_forward_30_grey600_36 = 0x7f080452;

	// aapt resource value: 0x7f080453
	public static int quantum_ic_forward_30_white_24 = 0x7f080453;

	// aapt resource value: 0x7f080454
	public static int quantum_ic_forward_30_white_36 = 0x7f080454;

	// aapt resource value: 0x7f080455
	public static int quantum_ic_keyboard_arrow_down_white_36 = 0x7f080455;

	// aapt resource value: 0x7f080456
	public static int quantum_ic_pause_circle_filled_grey600_36 = 0x7f080456;

	// aapt resource value: 0x7f080457
	public static int quantum_ic_pause_circle_filled_white_36 = 0x7f080457;

	// aapt resource value: 0x7f080458
	public static int quantum_ic_pause_grey600_36 = 0x7f080458;

	// aapt resource value: 0x7f080459
	public static int quantum_ic_pause_grey600_48 = 0x7f080459;

	// aapt resource value: 0x7f08045a
	public static int quantum_ic_pause_white_24 = 0x7f08045a;

	// aapt resource value: 0x7f08045b
	public static int quantum_ic_play_arrow_grey600_36 = 0x7f08045b;

	// aapt resource value: 0x7f08045c
	public static int quantum_ic_play_arrow_grey600_48 = 0x7f08045c;

	// aapt resource value: 0x7f08045d
	public static int quantum_ic_play_arrow_white_24 = 0x7f08045d;

	// aapt resource value: 0x7f08045e
	public static int quantum_ic_play_circle_filled_grey600_36 = 0x7f08045e;

	// aapt resource value: 0x7f08045f
	public static int quantum_ic_play_circle_filled_white_36 = 0x7f08045f;

	// aapt resource value: 0x7f080460
	public static int quantum_ic_refresh_white_24 = 0x7f080460;

	// aapt resource value: 0x7f080461
	public static int quantum_ic_replay_10_white_24 = 0x7f080461;

	// aapt resource value: 0x7f080462
	public static int quantum_ic_replay_30_grey600_36 = 0x7f080462;

	// aapt resource value: 0x7f080463
	public static int quantum_ic_replay_30_white_24 = 0x7f080463;

	// aapt resource value: 0x7f080464
	public static int quantum_ic_replay_30_white_36 = 0x7f080464;

	// aapt resource value: 0x7f080465
	public static int quantum_ic_replay_white_24 = 0x7f080465;

	// aapt resource value: 0x7f080466
	public static int quantum_ic_skip_next_grey600_36 = 0x7f080466;

	// aapt resource value: 0x7f080467
	public static int quantum_ic_skip_next_white_24 = 0x7f080467;

	// aapt resource value: 0x7f080468
	public static int quantum_ic_skip_next_white_36 = 0x7f080468;

	// aapt resource value: 0x7f080469
	public static int quantum_ic_skip_previous_grey600_36 = 0x7f080469;

	// aapt resource value: 0x7f08046a
	public static int quantum_ic_skip_previous_white_24 = 0x7f08046a;

	// aapt resource value: 0x7f08046b
	public static int quantum_ic_skip_previous_white_36 = 0x7f08046b;

	// aapt resource value: 0x7f08046c
	public static int quantum_ic_stop_grey600_36 = 0x7f08046c;

	// aapt resource value: 0x7f08046d
	public static int quantum_ic_stop_grey600_48 = 0x7f08046d;

	// aapt resource value: 0x7f08046e
	public static int quantum_ic_stop_white_24 = 0x7f08046e;

	// aapt resource value: 0x7f08046f
	public static int quantum_ic_volume_off_grey600_36 = 0x7f08046f;

	// aapt resource value: 0x7f080470
	public static int quantum_ic_volume_off_white_36 = 0x7f080470;

	// aapt resource value: 0x7f080471
	public static int quantum_ic_volume_up_grey600_36 = 0x7f080471;

	// aapt resource value: 0x7f080472
	public static int quantum_ic_volume_up_white_36 = 0x7f080472;

	// aapt resource value: 0x7f08048c
	public static int test_level_drawable = 0x7f08048c;

	// aapt resource value: 0x7f08048e
	public static int tooltip_frame_dark = 0x7f08048e;

	// aapt resource value: 0x7f08048f
	public static int tooltip_frame_light = 0x7f08048f;

}
