/*
 * Declares named int constants in the 0x7f07xxxx range for other code to read by name. The 46
 * fields without initializers are blank finals that the static block at the end assigns when the
 * class is initialized. Fields with literal initializers are compile-time constants copied into
 * callers, while the blank finals are fetched from Drawables at run time. The two groups therefore
 * differ in whether a change here reaches callers without recompiling them.
 */
package app.res;

/**
 * There is no instance state: every member is static final and fixed once class initialization
 * completes.
 */
public final class Drawables {
    /**
     * This is the first blank final. Its value, 0x7f070044, is the lowest in the class and is
     * supplied by the static block. Reading it from another class triggers initialization of
     * Drawables, unlike reading the literal-initialized field that follows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * This is a constant variable: 0x7f070045 is inlined into any class that reads it. Such reads
     * never run the static block, and editing the number requires recompiling those callers.
     */
    public static final int abc_action_bar_item_background_material          =0x7f070045;
    /**
     * These three blank finals take 0x7f070046 to 0x7f070048, bridging 0x7f070045 above and
     * 0x7f070049 below. They are not constant expressions, so they cannot be used as switch case
     * labels or annotation values.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000                      =0x7f070049;
    public static final int abc_btn_check_to_on_mtrl_015                      =0x7f07004a;
    /**
     * 0x7f07004b through 0x7f07004e come from the static block. Literal values resume with the
     * radio_to_on fields below.
     */
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000                      =0x7f07004f;
    public static final int abc_btn_radio_to_on_mtrl_015                      =0x7f070050;
    public static final int abc_btn_switch_to_on_mtrl_00001                   =0x7f070051;
    public static final int abc_btn_switch_to_on_mtrl_00012                   =0x7f070052;
    /**
     * The static block assigns 0x7f070053 to 0x7f070055 to these fields, bridging from 0x7f070052
     * to the literal 0x7f070056 that follows.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material                   =0x7f070056;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp                =0x7f07005a;
    public static final int abc_ic_clear_material                             =0x7f07005b;
    /**
     * This single blank final takes 0x7f07005c, between the literals 0x7f07005b and 0x7f07005d
     * around it.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material                     =0x7f07005d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material                     =0x7f070060;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material                        =0x7f070064;
    public static final int abc_ic_star_black_16dp                            =0x7f070065;
    public static final int abc_ic_star_black_36dp                            =0x7f070066;
    public static final int abc_ic_star_black_48dp                            =0x7f070067;
    public static final int abc_ic_star_half_black_16dp                       =0x7f070068;
    public static final int abc_ic_star_half_black_36dp                       =0x7f070069;
    public static final int abc_ic_star_half_black_48dp                       =0x7f07006a;
    public static final int abc_ic_voice_search_api_material                  =0x7f07006b;
    public static final int abc_item_background_holo_dark                     =0x7f07006c;
    public static final int abc_item_background_holo_light                    =0x7f07006d;
    public static final int abc_list_divider_material                         =0x7f07006e;
    /**
     * This field takes 0x7f07006f, between 0x7f07006e above and 0x7f070070 below. Deleting its
     * static-block line would stop the class from compiling, because a blank static final must be
     * definitely assigned.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo                             =0x7f070070;
    public static final int abc_list_longpressed_holo                         =0x7f070071;
    public static final int abc_list_pressed_holo_dark                        =0x7f070072;
    public static final int abc_list_pressed_holo_light                       =0x7f070073;
    public static final int abc_list_selector_background_transition_holo_dark =0x7f070074;
    public static final int abc_list_selector_background_transition_holo_light=0x7f070075;
    public static final int abc_list_selector_disabled_holo_dark              =0x7f070076;
    public static final int abc_list_selector_disabled_holo_light             =0x7f070077;
    public static final int abc_list_selector_holo_dark                       =0x7f070078;
    public static final int abc_list_selector_holo_light                      =0x7f070079;
    /**
     * Five blank finals take 0x7f07007a to 0x7f07007e, and literals resume at 0x7f07007f. Across
     * both forms, alphabetical name order and value order agree.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha               =0x7f07007f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000          =0x7f070080;
    public static final int abc_scrubber_control_to_pressed_mtrl_005          =0x7f070081;
    public static final int abc_scrubber_primary_mtrl_alpha                   =0x7f070082;
    public static final int abc_scrubber_track_mtrl_alpha                     =0x7f070083;
    /**
     * The eight blank finals starting here take 0x7f070084 to 0x7f07008b, and the literal tab
     * indicator field below takes the next value, 0x7f07008c.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha                      =0x7f07008c;
    /**
     * This is the longest run of blank finals, 0x7f07008d to 0x7f070098. It closes the abc_ names
     * before the literal 0x7f070099.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;

    /**
     * From here on every field has a literal initializer. The values jump from 0x7f070099 to
     * 0x7f0700b3, then to 0x7f070167 and 0x7f07019c, and no field in this class uses the numbers
     * skipped.
     */
    public static final int abc_vector_test                   =0x7f070099;
    public static final int btn_checkbox_checked_mtrl         =0x7f0700b3;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700b4;
    public static final int btn_checkbox_unchecked_mtrl       =0x7f0700b5;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700b6;
    public static final int btn_radio_off_mtrl                =0x7f0700b7;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700b8;
    public static final int btn_radio_on_mtrl                 =0x7f0700b9;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700ba;
    /**
     * The notification fields run without a break from 0x7f070167 to 0x7f070172.
     */
    public static final int notification_action_background    =0x7f070167;
    public static final int notification_bg                   =0x7f070168;
    public static final int notification_bg_low               =0x7f070169;
    public static final int notification_bg_low_normal        =0x7f07016a;
    public static final int notification_bg_low_pressed       =0x7f07016b;
    public static final int notification_bg_normal            =0x7f07016c;
    public static final int notification_bg_normal_pressed    =0x7f07016d;
    public static final int notification_icon_background      =0x7f07016e;
    public static final int notification_template_icon_bg    =0x7f07016f;
    public static final int notification_template_icon_low_bg=0x7f070170;
    public static final int notification_tile_bg              =0x7f070171;
    public static final int notify_panel_notification_icon_bg =0x7f070172;
    /**
     * 0x7f07019d, on the field below, is the highest value declared in the class.
     */
    public static final int tooltip_frame_dark                =0x7f07019c;
    public static final int tooltip_frame_light               =0x7f07019d;

    static {
        // This block runs once, when Drawables is first initialized, for example on the first read
        // of any blank final above. Assignments happen in textual order, and initialization
        // locking means other threads see these values only after the block has finished.
        abc_ab_share_pack_mtrl_alpha              =0x7f070044;
        abc_btn_borderless_material               =0x7f070046;
        abc_btn_check_material                    =0x7f070047;
        abc_btn_check_material_anim               =0x7f070048;
        abc_btn_colored_material                  =0x7f07004b;
        abc_btn_default_mtrl_shape                =0x7f07004c;
        abc_btn_radio_material                    =0x7f07004d;
        abc_btn_radio_material_anim               =0x7f07004e;
        abc_cab_background_internal_bg            =0x7f070053;
        abc_cab_background_top_material           =0x7f070054;
        abc_cab_background_top_mtrl_alpha         =0x7f070055;
        abc_dialog_material_background            =0x7f070057;
        abc_edit_text_material                    =0x7f070058;
        abc_ic_ab_back_material                   =0x7f070059;
        abc_ic_commit_search_api_mtrl_alpha       =0x7f07005c;
        abc_ic_menu_copy_mtrl_am_alpha            =0x7f07005e;
        abc_ic_menu_cut_mtrl_alpha                =0x7f07005f;
        abc_ic_menu_paste_mtrl_am_alpha           =0x7f070061;
        abc_ic_menu_selectall_mtrl_alpha          =0x7f070062;
        abc_ic_menu_share_mtrl_alpha              =0x7f070063;
        abc_list_divider_mtrl_alpha               =0x7f07006f;
        abc_menu_hardkey_panel_mtrl_mult          =0x7f07007a;
        abc_popup_background_mtrl_mult            =0x7f07007b;
        abc_ratingbar_indicator_material          =0x7f07007c;
        abc_ratingbar_material                    =0x7f07007d;
        abc_ratingbar_small_material              =0x7f07007e;
        abc_seekbar_thumb_material                =0x7f070084;
        abc_seekbar_tick_mark_material            =0x7f070085;
        abc_seekbar_track_material                =0x7f070086;
        abc_spinner_mtrl_am_alpha                 =0x7f070087;
        abc_spinner_textfield_background_material =0x7f070088;
        abc_switch_thumb_material                 =0x7f070089;
        abc_switch_track_mtrl_alpha               =0x7f07008a;
        abc_tab_indicator_material                =0x7f07008b;
        abc_text_cursor_material                  =0x7f07008d;
        abc_text_select_handle_left_mtrl_dark     =0x7f07008e;
        abc_text_select_handle_left_mtrl_light    =0x7f07008f;
        abc_text_select_handle_middle_mtrl_dark   =0x7f070090;
        abc_text_select_handle_middle_mtrl_light  =0x7f070091;
        abc_text_select_handle_right_mtrl_dark    =0x7f070092;
        abc_text_select_handle_right_mtrl_light   =0x7f070093;
        abc_textfield_activated_mtrl_alpha        =0x7f070094;
        abc_textfield_default_mtrl_alpha          =0x7f070095;
        abc_textfield_search_activated_mtrl_alpha =0x7f070096;
        abc_textfield_search_default_mtrl_alpha   =0x7f070097;
        abc_textfield_search_material             =0x7f070098;
    }
}
