/*
 * Declares a fixed table of named int constants, all in the 0x7f06xxxx range, for other code to
 * read by name. Most fields get their value where they are declared, which makes them compile-time
 * constants. Twelve are blank finals instead, and they receive their values in the static block at
 * the end, which the JVM runs once when the class is first initialized. Callers see the two kinds
 * differently: initialized fields are copied into the code that reads them, while the blank finals
 * are read from Dimens at run time.
 */
package app.res;

/**
 * Every member is static and final, so nothing depends on an instance. Once class initialization
 * completes no value can change. A lookup costs either one static field read or, for inlined
 * constants, nothing at run time.
 */
public final class Dimens {
    /**
     * A field written as name = literal is a constant variable. javac copies its value into every
     * class that reads it, so changing a number here has no effect on callers that are already
     * compiled until they are rebuilt. Reading such a field from another class also does not
     * trigger initialization of Dimens.
     */
    public static final int abc_action_bar_content_inset_material                 =0x7f060003;
    public static final int abc_action_bar_content_inset_with_nav                 =0x7f060004;
    public static final int abc_action_bar_default_height_material                =0x7f060005;
    public static final int abc_action_bar_default_padding_end_material           =0x7f060006;
    public static final int abc_action_bar_default_padding_start_material         =0x7f060007;
    public static final int abc_action_bar_elevation_material                     =0x7f060008;
    public static final int abc_action_bar_icon_vertical_padding_material         =0x7f060009;
    public static final int abc_action_bar_overflow_padding_end_material          =0x7f06000a;
    public static final int abc_action_bar_overflow_padding_start_material        =0x7f06000b;
    /**
     * This field has no initializer, so it is a blank final set in the static block. It is not a
     * constant expression, so it cannot serve as a switch case label or an annotation element
     * value. Each read goes through Dimens at run time and initializes the class on first use.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    /**
     * Values rise with the alphabetical order of the names. No field here uses 0x7f06000c, so the
     * sequence goes from 0x7f06000b above to the static block's 0x7f06000d and 0x7f06000e, then to
     * 0x7f06000f on this field.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material        =0x7f06000f;
    public static final int abc_action_bar_subtitle_top_margin_material           =0x7f060010;
    public static final int abc_action_button_min_height_material                 =0x7f060011;
    public static final int abc_action_button_min_width_material                  =0x7f060012;
    public static final int abc_action_button_min_width_overflow_material         =0x7f060013;
    public static final int abc_alert_dialog_button_bar_height                    =0x7f060014;
    public static final int abc_alert_dialog_button_dimen                         =0x7f060015;
    public static final int abc_button_inset_horizontal_material                  =0x7f060016;
    public static final int abc_button_inset_vertical_material                    =0x7f060017;
    public static final int abc_button_padding_horizontal_material                =0x7f060018;
    public static final int abc_button_padding_vertical_material                  =0x7f060019;
    /**
     * The static block gives these two blank finals 0x7f06001a and 0x7f06001b. Those values fill
     * the step from 0x7f060019 above to 0x7f06001c below, so this stretch has no gaps even though
     * the assignments are written elsewhere.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material                           =0x7f06001c;
    public static final int abc_control_inset_material                            =0x7f06001d;
    public static final int abc_control_padding_material                          =0x7f06001e;
    public static final int abc_dialog_corner_radius_material                     =0x7f06001f;
    public static final int abc_dialog_fixed_height_major                         =0x7f060020;
    public static final int abc_dialog_fixed_height_minor                         =0x7f060021;
    public static final int abc_dialog_fixed_width_major                           =0x7f060022;
    public static final int abc_dialog_fixed_width_minor                           =0x7f060023;
    public static final int abc_dialog_list_padding_bottom_no_buttons             =0x7f060024;
    public static final int abc_dialog_list_padding_top_no_title                  =0x7f060025;
    public static final int abc_dialog_min_width_major                             =0x7f060026;
    public static final int abc_dialog_min_width_minor                             =0x7f060027;
    public static final int abc_dialog_padding_material                            =0x7f060028;
    public static final int abc_dialog_padding_top_material                        =0x7f060029;
    public static final int abc_dialog_title_divider_material                      =0x7f06002a;
    public static final int abc_disabled_alpha_material_dark                       =0x7f06002b;
    public static final int abc_disabled_alpha_material_light                      =0x7f06002c;
    /**
     * These blank finals take 0x7f06002d and 0x7f06002e, between the literal 0x7f06002c above and
     * 0x7f06002f below. Anyone searching for a value by its hex must check both the declarations
     * and the static block.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right                    =0x7f06002f;
    public static final int abc_edit_text_inset_bottom_material                    =0x7f060030;
    public static final int abc_edit_text_inset_horizontal_material                =0x7f060031;
    public static final int abc_edit_text_inset_top_material                      =0x7f060032;
    public static final int abc_floating_window_z                                  =0x7f060033;
    public static final int abc_list_item_height_large_material                    =0x7f060034;
    public static final int abc_list_item_height_material                          =0x7f060035;
    public static final int abc_list_item_height_small_material                    =0x7f060036;
    public static final int abc_list_item_padding_horizontal_material              =0x7f060037;
    public static final int abc_panel_menu_list_width                              =0x7f060038;
    public static final int abc_progress_bar_height_material                       =0x7f060039;
    /**
     * The same split applies here: the static block supplies 0x7f06003a and 0x7f06003b, following
     * on from 0x7f060039.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material           =0x7f06003c;
    public static final int abc_seekbar_track_progress_height_material             =0x7f06003d;
    public static final int abc_select_dialog_padding_start_material               =0x7f06003e;
    public static final int abc_switch_padding                                     =0x7f06003f;
    /**
     * The text_size run from 0x7f060040 to 0x7f060051 is unbroken. Nothing in the class rejects a
     * duplicate, so a new literal field placed here must use a value that no other field already
     * holds.
     */
    public static final int abc_text_size_body_1_material                          =0x7f060040;
    public static final int abc_text_size_body_2_material                          =0x7f060041;
    public static final int abc_text_size_button_material                          =0x7f060042;
    public static final int abc_text_size_caption_material                         =0x7f060043;
    public static final int abc_text_size_display_1_material                       =0x7f060044;
    public static final int abc_text_size_display_2_material                       =0x7f060045;
    public static final int abc_text_size_display_3_material                       =0x7f060046;
    public static final int abc_text_size_display_4_material                       =0x7f060047;
    public static final int abc_text_size_headline_material                        =0x7f060048;
    public static final int abc_text_size_large_material                           =0x7f060049;
    public static final int abc_text_size_medium_material                          =0x7f06004a;
    public static final int abc_text_size_menu_header_material                     =0x7f06004b;
    public static final int abc_text_size_menu_material                            =0x7f06004c;
    public static final int abc_text_size_small_material                           =0x7f06004d;
    public static final int abc_text_size_subhead_material                         =0x7f06004e;
    public static final int abc_text_size_subtitle_material_toolbar                =0x7f06004f;
    public static final int abc_text_size_title_material                           =0x7f060050;
    public static final int abc_text_size_title_material_toolbar                   =0x7f060051;
    /**
     * From here the values jump from 0x7f060051 to 0x7f06005b, and later to 0x7f06009c, 0x7f0600c8
     * and 0x7f060193. No field in this class uses the numbers in between, so the values still
     * ascend but are not dense.
     */
    public static final int compat_button_inset_horizontal_material                =0x7f06005b;
    public static final int compat_button_inset_vertical_material                  =0x7f06005c;
    public static final int compat_button_padding_horizontal_material              =0x7f06005d;
    public static final int compat_button_padding_vertical_material                =0x7f06005e;
    public static final int compat_control_corner_material                         =0x7f06005f;
    public static final int compat_notification_large_icon_max_height              =0x7f060060;
    public static final int compat_notification_large_icon_max_width               =0x7f060061;
    public static final int disabled_alpha_material_dark                           =0x7f06009c;
    public static final int disabled_alpha_material_light                          =0x7f06009d;
    /**
     * These three highlight values, 0x7f0600c8 to 0x7f0600ca, continue straight into the hint
     * group at 0x7f0600cb, with no static-block entries in this span.
     */
    public static final int highlight_alpha_material_colored                       =0x7f0600c8;
    public static final int highlight_alpha_material_dark                          =0x7f0600c9;
    public static final int highlight_alpha_material_light                         =0x7f0600ca;
    public static final int hint_alpha_material_dark                               =0x7f0600cb;
    public static final int hint_alpha_material_light                              =0x7f0600cc;
    public static final int hint_pressed_alpha_material_dark                       =0x7f0600cd;
    public static final int hint_pressed_alpha_material_light                      =0x7f0600ce;
    /**
     * The notification group uses 0x7f060193 to 0x7f0601a1 without a break, and every field in it
     * is an inlined literal.
     */
    public static final int notification_action_icon_size                          =0x7f060193;
    public static final int notification_action_text_size                          =0x7f060194;
    public static final int notification_big_circle_margin                         =0x7f060195;
    public static final int notification_content_margin_start                      =0x7f060196;
    public static final int notification_large_icon_height                         =0x7f060197;
    public static final int notification_large_icon_width                          =0x7f060198;
    public static final int notification_main_column_padding_top                   =0x7f060199;
    public static final int notification_media_narrow_margin                       =0x7f06019a;
    public static final int notification_right_icon_size                           =0x7f06019b;
    public static final int notification_right_side_padding_top                    =0x7f06019c;
    public static final int notification_small_icon_background_padding             =0x7f06019d;
    public static final int notification_small_icon_size_as_large                  =0x7f06019e;
    public static final int notification_subtext_size                              =0x7f06019f;
    public static final int notification_top_pad                                   =0x7f0601a0;
    public static final int notification_top_pad_large_text                        =0x7f0601a1;
    /**
     * The tooltip group mixes both forms. Corner radius, padding, margin and vertical padding are
     * inlined constants, while the offset and threshold fields are blank finals. Reading one of
     * the blank finals initializes Dimens, and reading an inlined constant does not.
     */
    public static final int tooltip_corner_radius                                  =0x7f0601af;
    public static final int tooltip_horizontal_padding                             =0x7f0601b0;
    public static final int tooltip_margin                                         =0x7f0601b1;
    /**
     * The static block gives these two 0x7f0601b2 and 0x7f0601b3, which fit between the literal
     * 0x7f0601b1 above and 0x7f0601b4 below.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding                               =0x7f0601b4;
    /**
     * 0x7f0601b5 and 0x7f0601b6 are the highest values in the class, and both are assigned in the
     * static block.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // This block runs once during class initialization. Each blank final above must be
        // assigned exactly once here: deleting a line, or assigning a field that already has an
        // initializer, fails to compile. Initialization locking means other threads see these
        // values only after the block has finished.
        abc_action_bar_stacked_max_height      =0x7f06000d;
        abc_action_bar_stacked_tab_max_width   =0x7f06000e;
        abc_cascading_menus_min_smallest_width =0x7f06001a;
        abc_config_prefDialogWidth             =0x7f06001b;
        abc_dropdownitem_icon_width            =0x7f06002d;
        abc_dropdownitem_text_padding_left     =0x7f06002e;
        abc_search_view_preferred_height       =0x7f06003a;
        abc_search_view_preferred_width        =0x7f06003b;
        tooltip_precise_anchor_extra_offset    =0x7f0601b2;
        tooltip_precise_anchor_threshold       =0x7f0601b3;
        tooltip_y_offset_non_touch             =0x7f0601b5;
        tooltip_y_offset_touch                 =0x7f0601b6;
    }
}
