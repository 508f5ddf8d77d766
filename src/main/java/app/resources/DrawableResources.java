/*
 * Holds named int ids for drawable resources as static final fields, one per drawable, so other
 * code can pass an id instead of the drawable itself. Most fields get their value inline. Ten are
 * declared blank and receive their value in the static initializer at the end, which runs once
 * when the class is initialized. The class has no methods and no instance fields, so it serves
 * only as a table of constants.
 */
package app.resources;

/**
* Drawable resource ids.
*/
public final class DrawableResources {
 
    /**
     * Inline values like this one are compile-time constants, so the compiler copies the number
     * into every class that reads the field; changing a value here means recompiling those readers
     * too, or they keep the old number.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131165252;
    public final static int abc_action_bar_item_background_material = 2131165253;
    public final static int abc_btn_borderless_material = 2131165254;
    public final static int abc_btn_check_material = 2131165255;
    public final static int abc_btn_check_material_anim = 2131165256;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131165257;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131165258;
    public final static int abc_btn_colored_material = 2131165259;
    public final static int abc_btn_default_mtrl_shape = 2131165260;
    public final static int abc_btn_radio_material = 2131165261;
    public final static int abc_btn_radio_material_anim = 2131165262;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131165263;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131165264;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165265;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165266;
    public final static int abc_cab_background_internal_bg = 2131165267;
    public final static int abc_cab_background_top_material = 2131165268;
    public final static int abc_cab_background_top_mtrl_alpha = 2131165269;
    public final static int abc_control_background_material = 2131165270;
    public final static int abc_dialog_material_background = 2131165271;
    public final static int abc_edit_text_material = 2131165272;
    public final static int abc_ic_ab_back_material = 2131165273;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131165274;
    public final static int abc_ic_clear_material = 2131165275;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165276;
    public final static int abc_ic_go_search_api_material = 2131165277;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165278;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131165279;
    public final static int abc_ic_menu_overflow_material = 2131165280;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165281;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165282;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131165283;
    public final static int abc_ic_search_api_material = 2131165284;
    public final static int abc_ic_star_black_16dp = 2131165285;
    public final static int abc_ic_star_black_36dp = 2131165286;
    public final static int abc_ic_star_black_48dp = 2131165287;
    public final static int abc_ic_star_half_black_16dp = 2131165288;
    public final static int abc_ic_star_half_black_36dp = 2131165289;
    public final static int abc_ic_star_half_black_48dp = 2131165290;
    public final static int abc_ic_voice_search_api_material = 2131165291;
    public final static int abc_item_background_holo_dark = 2131165292;
    public final static int abc_item_background_holo_light = 2131165293;
    public final static int abc_list_divider_material = 2131165294;
    public final static int abc_list_divider_mtrl_alpha = 2131165295;
    public final static int abc_list_focused_holo = 2131165296;
    public final static int abc_list_longpressed_holo = 2131165297;
    public final static int abc_list_pressed_holo_dark = 2131165298;
    public final static int abc_list_pressed_holo_light = 2131165299;
    public final static int abc_list_selector_background_transition_holo_dark = 2131165300;
    public final static int abc_list_selector_background_transition_holo_light = 2131165301;
    public final static int abc_list_selector_disabled_holo_dark = 2131165302;
    public final static int abc_list_selector_disabled_holo_light = 2131165303;
    public final static int abc_list_selector_holo_dark = 2131165304;
    public final static int abc_list_selector_holo_light = 2131165305;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165306;
    public final static int abc_popup_background_mtrl_mult = 2131165307;
    public final static int abc_ratingbar_indicator_material = 2131165308;
    public final static int abc_ratingbar_material = 2131165309;
    public final static int abc_ratingbar_small_material = 2131165310;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131165311;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165312;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165313;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131165314;
    public final static int abc_scrubber_track_mtrl_alpha = 2131165315;
    public final static int abc_seekbar_thumb_material = 2131165316;
    public final static int abc_seekbar_tick_mark_material = 2131165317;
    public final static int abc_seekbar_track_material = 2131165318;
    public final static int abc_spinner_mtrl_am_alpha = 2131165319;
    public final static int abc_spinner_textfield_background_material = 2131165320;
    public final static int abc_switch_thumb_material = 2131165321;
    public final static int abc_switch_track_mtrl_alpha = 2131165322;
    public final static int abc_tab_indicator_material = 2131165323;
    public final static int abc_tab_indicator_mtrl_alpha = 2131165324;
    public final static int abc_text_cursor_material = 2131165325;
    public final static int abc_text_select_handle_left_mtrl_dark = 2131165326;
    public final static int abc_text_select_handle_left_mtrl_light = 2131165327;
    public final static int abc_text_select_handle_middle_mtrl_dark = 2131165328;
    public final static int abc_text_select_handle_middle_mtrl_light = 2131165329;
    public final static int abc_text_select_handle_right_mtrl_dark = 2131165330;
    public final static int abc_text_select_handle_right_mtrl_light = 2131165331;
    public final static int abc_textfield_activated_mtrl_alpha = 2131165332;
    public final static int abc_textfield_default_mtrl_alpha = 2131165333;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131165334;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131165335;
    public final static int abc_textfield_search_material = 2131165336;
    public final static int abc_vector_test = 2131165337;
    /**
     * The value jumps from 2131165337 on the line above to 2131165348 here, so ids rise through
     * the list but are not contiguous; no id should be worked out by adding an offset to a
     * neighbour.
     */
    public final static int avd_hide_password = 2131165348;
    public final static int avd_show_password = 2131165349;
    /**
     * Another gap: avd_show_password is 2131165349 and this id is 2131165363.
     */
    public final static int btn_checkbox_checked_mtrl = 2131165363;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165364;
    public final static int btn_checkbox_unchecked_mtrl = 2131165365;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165366;
    public final static int btn_radio_off_mtrl = 2131165367;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131165368;
    public final static int btn_radio_on_mtrl = 2131165369;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131165370;
    /**
     * Declared without a value, this field is a blank final that the static block sets. Unlike the
     * inline fields it is not a compile-time constant, so it cannot be a switch case label or an
     * annotation value, and readers fetch it at run time rather than having it copied in.
     */
    public final static int design_bottom_navigation_item_background;
    public final static int design_fab_background = 2131165383;
    public final static int design_ic_visibility = 2131165384;
    public final static int design_ic_visibility_off = 2131165385;
    /**
     * Blank final set to 2131165386 in the static block, which fills the slot between
     * design_ic_visibility_off (2131165385) and design_snackbar_background (2131165387).
     */
    public final static int design_password_eye;
    public final static int design_snackbar_background = 2131165387;
    /**
     * Blank final like the two above; its value 2131165466 sits well below
     * ic_mtrl_checked_circle's 2131165487, so neighbouring names in this list need not have
     * neighbouring ids.
     */
    public final static int ic_clock_black_24dp;
    public final static int ic_keyboard_black_24dp;
    public final static int ic_mtrl_checked_circle = 2131165487;
    public final static int ic_mtrl_chip_checked_black = 2131165488;
    public final static int ic_mtrl_chip_checked_circle = 2131165489;
    public final static int ic_mtrl_chip_close_circle = 2131165490;
    /**
     * Blank and inline fields interleave here: the static block gives this field 2131165525 and
     * material_ic_edit_black_24dp 2131165527, on either side of the inline 2131165526 of
     * material_ic_clear_black_24dp.
     */
    public final static int material_ic_calendar_black_24dp;
    public final static int material_ic_clear_black_24dp = 2131165526;
    public final static int material_ic_edit_black_24dp;
    public final static int material_ic_keyboard_arrow_left_black_24dp = 2131165528;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131165529;
    public final static int material_ic_menu_arrow_down_black_24dp = 2131165530;
    public final static int material_ic_menu_arrow_up_black_24dp = 2131165531;
    public final static int mtrl_dialog_background = 2131165533;
    /**
     * Three of the four fields from here down are blank finals that the static block sets to
     * 2131165534, 2131165535 and 2131165537. Together with the inline 2131165536 of
     * mtrl_ic_arrow_drop_up, they form the unbroken run 2131165534 to 2131165537.
     */
    public final static int mtrl_dropdown_arrow;
    public final static int mtrl_ic_arrow_drop_down;
    public final static int mtrl_ic_arrow_drop_up = 2131165536;
    public final static int mtrl_ic_cancel;
    public final static int mtrl_ic_error = 2131165538;
    public final static int mtrl_popupmenu_background = 2131165539;
    public final static int mtrl_popupmenu_background_dark = 2131165540;
    public final static int mtrl_tabs_default_indicator = 2131165541;
    /**
     * Blank final set to 2131165542 in the static block, between mtrl_tabs_default_indicator
     * (2131165541) and notification_action_background (2131165543).
     */
    public final static int navigation_empty_icon;
    public final static int notification_action_background = 2131165543;
    public final static int notification_bg = 2131165544;
    public final static int notification_bg_low = 2131165545;
    public final static int notification_bg_low_normal = 2131165546;
    public final static int notification_bg_low_pressed = 2131165547;
    public final static int notification_bg_normal = 2131165548;
    public final static int notification_bg_normal_pressed = 2131165549;
    public final static int notification_icon_background = 2131165550;
    public final static int notification_template_icon_bg = 2131165551;
    public final static int notification_template_icon_low_bg = 2131165552;
    public final static int notification_tile_bg = 2131165553;
    public final static int notify_panel_notification_icon_bg = 2131165554;
    /**
     * The values skip from 2131165554 on the line above to 2131165591 here, and then to 2131165596
     * on the next line.
     */
    public final static int test_custom_background = 2131165591;
    public final static int tooltip_frame_dark = 2131165596;
    public final static int tooltip_frame_light = 2131165597;

    static {
        // Runs once when the class is initialized and must assign each blank final exactly once;
        // leaving one out or assigning one twice is a compile error. Outside code that reads one
        // of these fields first triggers class initialization, so it sees the assigned value
        // rather than the default zero.
        design_bottom_navigation_item_background = 2131165382;
        design_password_eye = 2131165386;
        ic_clock_black_24dp = 2131165466;
        ic_keyboard_black_24dp = 2131165485;
        material_ic_calendar_black_24dp = 2131165525;
        material_ic_edit_black_24dp = 2131165527;
        mtrl_dropdown_arrow = 2131165534;
        mtrl_ic_arrow_drop_down = 2131165535;
        mtrl_ic_cancel = 2131165537;
        // Each assignment is a plain literal and none reads another field, so the order of these
        // lines does not change any result.
        navigation_empty_icon = 2131165542;
    }
}
