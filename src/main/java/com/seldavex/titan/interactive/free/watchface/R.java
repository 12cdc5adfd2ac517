package com.seldavex.titan.interactive.free.watchface;

public final class R {
    public R() {
    }

    public static final class anim {
        public static final int generic_confirmation_generic_confirmation_animation = 2130968576;
        public static final int generic_confirmation_icon_animation = 2130968577;
        public static final int open_on_phone_arrow_animation = 2130968578;
        public static final int open_on_phone_path_1_animation = 2130968579;
        public static final int open_on_phone_path_2_animation = 2130968580;

        public anim() {
        }
    }

    public static final class animator {
        public static final int circular_image_button_anim = 2131034112;

        public animator() {
        }
    }

    public static final class array {
        public static final int color_array = 2131296256;
        public static final int progress_spinner_sequence = 2131296257;

        public array() {
        }
    }

    public static final class attr {
        public static final int buttonRippleColor = 2130771993;
        public static final int cardBackgroundColor = 2130771971;
        public static final int cardCornerRadius = 2130771972;
        public static final int cardElevation = 2130771973;
        public static final int cardMaxElevation = 2130771974;
        public static final int cardPreventCornerOverlap = 2130771976;
        public static final int cardUseCompatPadding = 2130771975;
        public static final int circleCrop = 2130772011;
        public static final int circle_border_color = 2130771986;
        public static final int circle_border_width = 2130771985;
        public static final int circle_color = 2130771982;
        public static final int circle_padding = 2130771987;
        public static final int circle_radius = 2130771983;
        public static final int circle_radius_pressed = 2130771984;
        public static final int circular_layout_gravity = 2130772023;
        public static final int circular_text_size = 2130772024;
        public static final int color_sequence = 2130772012;
        public static final int contentPadding = 2130771977;
        public static final int contentPaddingBottom = 2130771981;
        public static final int contentPaddingLeft = 2130771978;
        public static final int contentPaddingRight = 2130771979;
        public static final int contentPaddingTop = 2130771980;
        public static final int dotColor = 2130771999;
        public static final int dotColorSelected = 2130772000;
        public static final int dotFadeInDuration = 2130772004;
        public static final int dotFadeOutDelay = 2130772002;
        public static final int dotFadeOutDuration = 2130772003;
        public static final int dotFadeWhenIdle = 2130772001;
        public static final int dotRadius = 2130771997;
        public static final int dotRadiusSelected = 2130771998;
        public static final int dotShadowColor = 2130772005;
        public static final int dotShadowDx = 2130772007;
        public static final int dotShadowDy = 2130772008;
        public static final int dotShadowRadius = 2130772006;
        public static final int dotSpacing = 2130771996;
        public static final int imageAspectRatio = 2130772010;
        public static final int imageAspectRatioAdjust = 2130772009;
        public static final int imageScaleMode = 2130771992;
        public static final int image_circle_percentage = 2130771989;
        public static final int image_horizontal_offcenter_percentage = 2130771990;
        public static final int image_tint = 2130771991;
        public static final int layout_box = 2130771970;
        public static final int layout_gravityRound = 2130772015;
        public static final int layout_heightRound = 2130772017;
        public static final int layout_marginBottomRound = 2130772022;
        public static final int layout_marginLeftRound = 2130772019;
        public static final int layout_marginRightRound = 2130772021;
        public static final int layout_marginRound = 2130772018;
        public static final int layout_marginTopRound = 2130772020;
        public static final int layout_widthRound = 2130772016;
        public static final int maxTextSize = 2130771969;
        public static final int minTextSize = 2130771968;
        public static final int pressedButtonTranslationZ = 2130771994;
        public static final int rectLayout = 2130772013;
        public static final int roundLayout = 2130772014;
        public static final int shadow_width = 2130771988;
        public static final int update_interval = 2130771995;

        public attr() {
        }
    }

    public static final class color {
        public static final int action_button_background = 2131361792;
        public static final int black = 2131361793;
        public static final int black_54p = 2131361794;
        public static final int black_86p = 2131361795;
        public static final int blue = 2131361796;
        public static final int card_default_background = 2131361797;
        public static final int cardview_dark_background = 2131361798;
        public static final int cardview_light_background = 2131361799;
        public static final int cardview_shadow_end_color = 2131361800;
        public static final int cardview_shadow_start_color = 2131361801;
        public static final int circular_button = 2131361867;
        public static final int circular_button_disabled = 2131361802;
        public static final int circular_button_normal = 2131361803;
        public static final int circular_button_pressed = 2131361804;
        public static final int col_1 = 2131361805;
        public static final int col_10 = 2131361806;
        public static final int col_11 = 2131361807;
        public static final int col_12 = 2131361808;
        public static final int col_13 = 2131361809;
        public static final int col_14 = 2131361810;
        public static final int col_15 = 2131361811;
        public static final int col_16 = 2131361812;
        public static final int col_17 = 2131361813;
        public static final int col_18 = 2131361814;
        public static final int col_19 = 2131361815;
        public static final int col_2 = 2131361816;
        public static final int col_20 = 2131361817;
        public static final int col_21 = 2131361818;
        public static final int col_22 = 2131361819;
        public static final int col_23 = 2131361820;
        public static final int col_3 = 2131361821;
        public static final int col_4 = 2131361822;
        public static final int col_5 = 2131361823;
        public static final int col_6 = 2131361824;
        public static final int col_7 = 2131361825;
        public static final int col_8 = 2131361826;
        public static final int col_9 = 2131361827;
        public static final int color_accent = 2131361828;
        public static final int color_item_circle_border_color = 2131361829;
        public static final int color_item_label_color = 2131361830;
        public static final int color_primary = 2131361831;
        public static final int color_primary_dark = 2131361832;
        public static final int common_action_bar_splitter = 2131361833;
        public static final int common_signin_btn_dark_text_default = 2131361834;
        public static final int common_signin_btn_dark_text_disabled = 2131361835;
        public static final int common_signin_btn_dark_text_focused = 2131361836;
        public static final int common_signin_btn_dark_text_pressed = 2131361837;
        public static final int common_signin_btn_default_background = 2131361838;
        public static final int common_signin_btn_light_text_default = 2131361839;
        public static final int common_signin_btn_light_text_disabled = 2131361840;
        public static final int common_signin_btn_light_text_focused = 2131361841;
        public static final int common_signin_btn_light_text_pressed = 2131361842;
        public static final int common_signin_btn_text_dark = 2131361868;
        public static final int common_signin_btn_text_light = 2131361869;
        public static final int config_activity_background = 2131361843;
        public static final int config_activity_header_text_color = 2131361844;
        public static final int dark_blue = 2131361845;
        public static final int dark_gray = 2131361846;
        public static final int dark_grey = 2131361847;
        public static final int dark_red = 2131361848;
        public static final int dialog_background = 2131361849;
        public static final int dialog_shade_background = 2131361850;
        public static final int digital_background = 2131361851;
        public static final int digital_text = 2131361852;
        public static final int disabled_text_light = 2131361853;
        public static final int dismiss_close = 2131361854;
        public static final int dismiss_close_pressed = 2131361855;
        public static final int dismiss_overlay_bg = 2131361856;
        public static final int green = 2131361857;
        public static final int grey = 2131361858;
        public static final int light_grey = 2131361859;
        public static final int orange = 2131361860;
        public static final int primary_text_dark = 2131361861;
        public static final int primary_text_light = 2131361862;
        public static final int red = 2131361863;
        public static final int secondary_text_light = 2131361864;
        public static final int semitransparent_grey = 2131361865;
        public static final int white = 2131361866;

        public color() {
        }
    }

    public static final class dimen {
        public static final int card_content_padding_rect_top = 2131427328;
        public static final int cardview_compat_inset_shadow = 2131427329;
        public static final int cardview_default_elevation = 2131427330;
        public static final int cardview_default_radius = 2131427331;
        public static final int circular_button_elevation = 2131427332;
        public static final int circular_button_elevation_pressed = 2131427333;
        public static final int close_button_diameter = 2131427334;
        public static final int diag_button_bottom_padding = 2131427335;
        public static final int diag_button_bottom_padding_round = 2131427336;
        public static final int diag_button_side_padding_right_round = 2131427337;
        public static final int diag_content_bottom_padding = 2131427338;
        public static final int diag_content_side_padding = 2131427339;
        public static final int diag_content_side_padding_round = 2131427340;
        public static final int diag_content_top_padding = 2131427341;
        public static final int diag_content_top_padding_round = 2131427342;
        public static final int diag_floating_height = 2131427343;
        public static final int diag_shade_height_rect = 2131427344;
        public static final int diag_shade_height_round = 2131427345;
        public static final int dismiss_padding = 2131427346;
        public static final int horizontal_page_margin = 2131427347;
        public static final int margin_huge = 2131427348;
        public static final int margin_large = 2131427349;
        public static final int margin_medium = 2131427350;
        public static final int margin_small = 2131427351;
        public static final int margin_tiny = 2131427352;
        public static final int vertical_page_margin = 2131427353;

        public dimen() {
        }
    }

    public static final class drawable {
        public static final int button_bg = 2130837504;
        public static final int button_bg_accent = 2130837505;
        public static final int card_background = 2130837506;
        public static final int card_frame = 2130837507;
        public static final int card_frame_pressed = 2130837508;
        public static final int close_button = 2130837509;
        public static final int common_full_open_on_phone = 2130837510;
        public static final int common_ic_googleplayservices = 2130837511;
        public static final int common_signin_btn_icon_dark = 2130837512;
        public static final int common_signin_btn_icon_disabled_dark = 2130837513;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837514;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837515;
        public static final int common_signin_btn_icon_disabled_light = 2130837516;
        public static final int common_signin_btn_icon_focus_dark = 2130837517;
        public static final int common_signin_btn_icon_focus_light = 2130837518;
        public static final int common_signin_btn_icon_light = 2130837519;
        public static final int common_signin_btn_icon_normal_dark = 2130837520;
        public static final int common_signin_btn_icon_normal_light = 2130837521;
        public static final int common_signin_btn_icon_pressed_dark = 2130837522;
        public static final int common_signin_btn_icon_pressed_light = 2130837523;
        public static final int common_signin_btn_text_dark = 2130837524;
        public static final int common_signin_btn_text_disabled_dark = 2130837525;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837526;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837527;
        public static final int common_signin_btn_text_disabled_light = 2130837528;
        public static final int common_signin_btn_text_focus_dark = 2130837529;
        public static final int common_signin_btn_text_focus_light = 2130837530;
        public static final int common_signin_btn_text_light = 2130837531;
        public static final int common_signin_btn_text_normal_dark = 2130837532;
        public static final int common_signin_btn_text_normal_light = 2130837533;
        public static final int common_signin_btn_text_pressed_dark = 2130837534;
        public static final int common_signin_btn_text_pressed_light = 2130837535;
        public static final int generic_confirmation = 2130837536;
        public static final int generic_confirmation_animation = 2130837537;
        public static final int header = 2130837538;
        public static final int ic_full_cancel = 2130837539;
        public static final int ic_full_sad = 2130837540;
        public static final int ic_launcher = 2130837541;
        public static final int icon_blue = 2130837542;
        public static final int icon_green = 2130837543;
        public static final int icon_lime = 2130837544;
        public static final int icon_magenta = 2130837545;
        public static final int icon_mustard = 2130837546;
        public static final int icon_navi = 2130837547;
        public static final int icon_orange = 2130837548;
        public static final int icon_pink = 2130837549;
        public static final int icon_purple = 2130837550;
        public static final int icon_red = 2130837551;
        public static final int icon_yellow = 2130837552;
        public static final int open_on_phone = 2130837553;
        public static final int open_on_phone_animation = 2130837554;
        public static final int select_buton = 2130837555;

        public drawable() {
        }
    }

    public static final class id {
        public static final int Intrativeswitch = 2131689498;
        public static final int Nameset = 2131689555;
        public static final int Radiogroup = 2131689586;
        public static final int Warninglie = 2131689550;
        public static final int adjust_height = 2131689479;
        public static final int adjust_width = 2131689480;
        public static final int alertTitle = 2131689493;
        public static final int all = 2131689472;
        public static final int animatedWrapperContainer = 2131689492;
        public static final int bartansparentcheckbox = 2131689571;
        public static final int boldtextfontcheckbox = 2131689548;
        public static final int bottom = 2131689473;
        public static final int bottomContainer = 2131689578;
        public static final int button = 2131689552;
        public static final int buttonPanel = 2131689494;
        public static final int center = 2131689477;
        public static final int center_horizontal = 2131689482;
        public static final int center_vertical = 2131689483;
        public static final int citysetbutton = 2131689566;
        public static final int clip_horizontal = 2131689484;
        public static final int clip_vertical = 2131689485;
        public static final int clockswitch = 2131689499;
        public static final int country_name = 2131689495;
        public static final int currentcitytextview = 2131689562;
        public static final int digitalswitch = 2131689541;
        public static final int dismiss_overlay_button = 2131689582;
        public static final int dismiss_overlay_explain = 2131689581;
        public static final int end = 2131689486;
        public static final int entercityTextview = 2131689564;
        public static final int entercityedittext = 2131689565;
        public static final int feturelayout = 2131689536;
        public static final int fill = 2131689487;
        public static final int fill_horizontal = 2131689488;
        public static final int fill_vertical = 2131689489;
        public static final int fit = 2131689478;
        public static final int flag = 2131689496;
        public static final int fullcolorambientcheckbox = 2131689549;
        public static final int group_name = 2131689584;
        public static final int hiddenampmcheckbox = 2131689546;
        public static final int hiddenpeekcardinambientcheckbox = 2131689569;
        public static final int imageButton0 = 2131689515;
        public static final int imageButton0Back = 2131689514;
        public static final int imageButton0a = 2131689502;
        public static final int imageButton1 = 2131689517;
        public static final int imageButton1Back = 2131689516;
        public static final int imageButton1a = 2131689503;
        public static final int imageButton2 = 2131689519;
        public static final int imageButton2Back = 2131689518;
        public static final int imageButton2a = 2131689504;
        public static final int imageButton3 = 2131689521;
        public static final int imageButton3Back = 2131689520;
        public static final int imageButton3a = 2131689505;
        public static final int imageButton4 = 2131689523;
        public static final int imageButton4Back = 2131689522;
        public static final int imageButton4a = 2131689506;
        public static final int imageButton5 = 2131689527;
        public static final int imageButton5Back = 2131689525;
        public static final int imageButton5a = 2131689507;
        public static final int imageButton6 = 2131689526;
        public static final int imageButton6Back = 2131689528;
        public static final int imageButton6a = 2131689508;
        public static final int imageButton7 = 2131689529;
        public static final int imageButton7Back = 2131689530;
        public static final int imageButton7a = 2131689509;
        public static final int imageButton8 = 2131689531;
        public static final int imageButton8Back = 2131689532;
        public static final int imageButton8a = 2131689510;
        public static final int imageButton9 = 2131689533;
        public static final int imageButton9Back = 2131689534;
        public static final int imageButton9a = 2131689511;
        public static final int imageView = 2131689497;
        public static final int leadingzerocheckbox = 2131689547;
        public static final int left = 2131689474;
        public static final int maintitle = 2131689585;
        public static final int manualcitycheckbox = 2131689563;
        public static final int message = 2131689583;
        public static final int nameedit = 2131689554;
        public static final int none = 2131689481;
        public static final int parentPanel = 2131689491;
        public static final int rad = 2131689558;
        public static final int radioButton = 2131689587;
        public static final int radioButton2 = 2131689588;
        public static final int radiocelsius = 2131689559;
        public static final int radiofag = 2131689561;
        public static final int radiofah = 2131689560;
        public static final int rateButton = 2131689580;
        public static final int right = 2131689475;
        public static final int secondhandspinner = 2131689540;
        public static final int seeOtherApps = 2131689579;
        public static final int shortpeekcardcheckbox = 2131689568;
        public static final int showphonebatterycheckbox = 2131689545;
        public static final int showphonebatterycheckboxtext = 2131689544;
        public static final int showwatchbatterycheckbox = 2131689543;
        public static final int showwatchbatterycheckboxtext = 2131689542;
        public static final int spinner = 2131689538;
        public static final int spinner2 = 2131689573;
        public static final int spinner3 = 2131689575;
        public static final int start = 2131689490;
        public static final int steprest = 2131689577;
        public static final int stepswitch = 2131689576;
        public static final int stopwatchmillisecondcheckbox = 2131689567;
        public static final int text = 2131689590;
        public static final int textView = 2131689556;
        public static final int textView1a = 2131689501;
        public static final int textView2 = 2131689557;
        public static final int textView3 = 2131689539;
        public static final int textViewname = 2131689553;
        public static final int textViewspin = 2131689537;
        public static final int textViewspin2 = 2131689572;
        public static final int textViewspin33 = 2131689574;
        public static final int textViewssssss = 2131689551;
        public static final int themeiconlayout = 2131689500;
        public static final int themelayout1 = 2131689513;
        public static final int themelayout2 = 2131689524;
        public static final int title = 2131689589;
        public static final int top = 2131689476;
        public static final int transparentpeekcardcheckbox = 2131689570;
        public static final int viewline1 = 2131689512;
        public static final int viewlineicons = 2131689535;

        public id() {
        }
    }

    public static final class integer {
        public static final int google_play_services_version = 2131492864;

        public integer() {
        }
    }

    public static final class interpolator {
        public static final int generic_confirmation_animation_interpolator_0 = 2131099648;
        public static final int generic_confirmation_animation_interpolator_1 = 2131099649;
        public static final int generic_confirmation_animation_interpolator_2 = 2131099650;
        public static final int generic_confirmation_animation_interpolator_3 = 2131099651;
        public static final int open_on_phone_animation_interpolator_0 = 2131099652;
        public static final int open_on_phone_animation_interpolator_1 = 2131099653;

        public interpolator() {
        }
    }

    public static final class layout {
        public static final int alert_dialog_wearable = 2130903040;
        public static final int child_item = 2130903041;
        public static final int config2 = 2130903042;
        public static final int dismiss_overlay = 2130903043;
        public static final int error_layout = 2130903044;
        public static final int group_item = 2130903045;
        public static final int seconds = 2130903046;
        public static final int watch_card_content = 2130903047;
        public static final int weather = 2130903048;

        public layout() {
        }
    }

    public static final class raw {
        public static final int android_wear_micro_apk = 2131230720;

        public raw() {
        }
    }

    public static final class string {
        public static final int analog_config_text = 2131558400;
        public static final int app_name = 2131558401;
        public static final int auth_google_play_services_client_facebook_display_name = 2131558402;
        public static final int auth_google_play_services_client_google_display_name = 2131558403;
        public static final int color_black = 2131558404;
        public static final int color_blue = 2131558405;
        public static final int color_gray = 2131558406;
        public static final int color_green = 2131558407;
        public static final int color_navy = 2131558408;
        public static final int color_red = 2131558409;
        public static final int color_white = 2131558410;
        public static final int common_android_wear_notification_needs_update_text = 2131558411;
        public static final int common_android_wear_update_text = 2131558412;
        public static final int common_android_wear_update_title = 2131558413;
        public static final int common_google_play_services_api_unavailable_text = 2131558414;
        public static final int common_google_play_services_enable_button = 2131558415;
        public static final int common_google_play_services_enable_text = 2131558416;
        public static final int common_google_play_services_enable_title = 2131558417;
        public static final int common_google_play_services_error_notification_requested_by_msg = 2131558418;
        public static final int common_google_play_services_install_button = 2131558419;
        public static final int common_google_play_services_install_text_phone = 2131558420;
        public static final int common_google_play_services_install_text_tablet = 2131558421;
        public static final int common_google_play_services_install_title = 2131558422;
        public static final int common_google_play_services_invalid_account_text = 2131558423;
        public static final int common_google_play_services_invalid_account_title = 2131558424;
        public static final int common_google_play_services_needs_enabling_title = 2131558425;
        public static final int common_google_play_services_network_error_text = 2131558426;
        public static final int common_google_play_services_network_error_title = 2131558427;
        public static final int common_google_play_services_notification_needs_update_title = 2131558428;
        public static final int common_google_play_services_notification_ticker = 2131558429;
        public static final int common_google_play_services_sign_in_failed_text = 2131558430;
        public static final int common_google_play_services_sign_in_failed_title = 2131558431;
        public static final int common_google_play_services_unknown_issue = 2131558432;
        public static final int common_google_play_services_unsupported_text = 2131558433;
        public static final int common_google_play_services_unsupported_title = 2131558434;
        public static final int common_google_play_services_update_button = 2131558435;
        public static final int common_google_play_services_update_text = 2131558436;
        public static final int common_google_play_services_update_title = 2131558437;
        public static final int common_google_play_services_updating_text = 2131558438;
        public static final int common_google_play_services_updating_title = 2131558439;
        public static final int common_open_on_phone = 2131558440;
        public static final int common_signin_button_text = 2131558441;
        public static final int common_signin_button_text_long = 2131558442;
        public static final int company_url = 2131558443;
        public static final int digital_config_background = 2131558444;
        public static final int digital_config_hours = 2131558445;
        public static final int digital_config_minutes = 2131558446;
        public static final int digital_config_seconds = 2131558447;
        public static final int digital_config_text = 2131558448;
        public static final int dismiss_overlay_button_label = 2131558449;
        public static final int intro_message = 2131558450;
        public static final int ok_no_device_connected = 2131558451;
        public static final int rate_this_app = 2131558452;
        public static final int see_other_apps = 2131558453;
        public static final int tilt_config_text = 2131558454;
        public static final int title_no_device_connected = 2131558455;

        public string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131623936;
        public static final int CardText = 2131623946;
        public static final int CardTitle = 2131623947;
        public static final int CardView = 2131623937;
        public static final int CardView_Dark = 2131623938;
        public static final int CardView_Light = 2131623939;
        public static final int DismissOverlayText = 2131623948;
        public static final int DotsPageIndicatorStyle = 2131623949;
        public static final int HorizontalLine = 2131623945;
        public static final int TextAppearance_WearDiag = 2131623961;
        public static final int TextAppearance_WearDiag_Button = 2131623962;
        public static final int TextAppearance_WearDiag_Message = 2131623963;
        public static final int TextAppearance_WearDiag_Title = 2131623964;
        public static final int TextAppearance_Wearable_Large = 2131623950;
        public static final int TextAppearance_Wearable_Medium = 2131623951;
        public static final int TextAppearance_Wearable_Small = 2131623952;
        public static final int TextView_Large = 2131623953;
        public static final int TextView_Large_Light = 2131623954;
        public static final int TextView_Medium = 2131623955;
        public static final int TextView_Medium_Light = 2131623956;
        public static final int TextView_Small = 2131623957;
        public static final int TextView_Small_Light = 2131623958;
        public static final int Theme_Base = 2131623940;
        public static final int Theme_Sample = 2131623941;
        public static final int Theme_WearDiag = 2131623965;
        public static final int Theme_Wearable = 2131623959;
        public static final int Theme_Wearable_Modal = 2131623960;
        public static final int Widget = 2131623942;
        public static final int Widget_ActionPage = 2131623966;
        public static final int Widget_SampleMessage = 2131623943;
        public static final int Widget_SampleMessageTile = 2131623944;
        public static final int Widget_WearDiag_Button = 2131623967;
        public static final int Widget_WearDiag_TextView = 2131623968;
        public static final int Widget_WearDiag_TextView_Message = 2131623969;
        public static final int Widget_WearDiag_TextView_Title = 2131623970;

        public style() {
        }
    }

    public static final class styleable {
        public static final int ActionLabel_android_fontFamily = 8;
        public static final int ActionLabel_android_gravity = 3;
        public static final int ActionLabel_android_lineSpacingExtra = 6;
        public static final int ActionLabel_android_lineSpacingMultiplier = 7;
        public static final int ActionLabel_android_maxLines = 5;
        public static final int ActionLabel_android_text = 4;
        public static final int ActionLabel_android_textColor = 2;
        public static final int ActionLabel_android_textStyle = 1;
        public static final int ActionLabel_android_typeface = 0;
        public static final int ActionLabel_maxTextSize = 10;
        public static final int ActionLabel_minTextSize = 9;
        public static final int ActionPage_android_color = 7;
        public static final int ActionPage_android_elevation = 11;
        public static final int ActionPage_android_fontFamily = 10;
        public static final int ActionPage_android_gravity = 3;
        public static final int ActionPage_android_lineSpacingExtra = 8;
        public static final int ActionPage_android_lineSpacingMultiplier = 9;
        public static final int ActionPage_android_maxLines = 6;
        public static final int ActionPage_android_src = 4;
        public static final int ActionPage_android_stateListAnimator = 12;
        public static final int ActionPage_android_text = 5;
        public static final int ActionPage_android_textColor = 2;
        public static final int ActionPage_android_textStyle = 1;
        public static final int ActionPage_android_typeface = 0;
        public static final int ActionPage_buttonRippleColor = 16;
        public static final int ActionPage_imageScaleMode = 15;
        public static final int ActionPage_maxTextSize = 14;
        public static final int ActionPage_minTextSize = 13;
        public static final int ActionPage_pressedButtonTranslationZ = 17;
        public static final int BoxInsetLayout_Layout_layout_box = 0;
        public static final int CardView_cardBackgroundColor = 0;
        public static final int CardView_cardCornerRadius = 1;
        public static final int CardView_cardElevation = 2;
        public static final int CardView_cardMaxElevation = 3;
        public static final int CardView_cardPreventCornerOverlap = 5;
        public static final int CardView_cardUseCompatPadding = 4;
        public static final int CardView_contentPadding = 6;
        public static final int CardView_contentPaddingBottom = 10;
        public static final int CardView_contentPaddingLeft = 7;
        public static final int CardView_contentPaddingRight = 8;
        public static final int CardView_contentPaddingTop = 9;
        public static final int CircledImageView_android_src = 0;
        public static final int CircledImageView_circle_border_color = 5;
        public static final int CircledImageView_circle_border_width = 4;
        public static final int CircledImageView_circle_color = 1;
        public static final int CircledImageView_circle_padding = 6;
        public static final int CircledImageView_circle_radius = 2;
        public static final int CircledImageView_circle_radius_pressed = 3;
        public static final int CircledImageView_image_circle_percentage = 8;
        public static final int CircledImageView_image_horizontal_offcenter_percentage = 9;
        public static final int CircledImageView_image_tint = 10;
        public static final int CircledImageView_shadow_width = 7;
        public static final int CircularButton_android_color = 1;
        public static final int CircularButton_android_elevation = 2;
        public static final int CircularButton_android_src = 0;
        public static final int CircularButton_android_stateListAnimator = 3;
        public static final int CircularButton_buttonRippleColor = 5;
        public static final int CircularButton_imageScaleMode = 4;
        public static final int CircularButton_pressedButtonTranslationZ = 6;
        public static final int DelayedConfirmationView_update_interval = 0;
        public static final int DotsPageIndicator_dotColor = 3;
        public static final int DotsPageIndicator_dotColorSelected = 4;
        public static final int DotsPageIndicator_dotFadeInDuration = 8;
        public static final int DotsPageIndicator_dotFadeOutDelay = 6;
        public static final int DotsPageIndicator_dotFadeOutDuration = 7;
        public static final int DotsPageIndicator_dotFadeWhenIdle = 5;
        public static final int DotsPageIndicator_dotRadius = 1;
        public static final int DotsPageIndicator_dotRadiusSelected = 2;
        public static final int DotsPageIndicator_dotShadowColor = 9;
        public static final int DotsPageIndicator_dotShadowDx = 11;
        public static final int DotsPageIndicator_dotShadowDy = 12;
        public static final int DotsPageIndicator_dotShadowRadius = 10;
        public static final int DotsPageIndicator_dotSpacing = 0;
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int ProgressSpinner_color_sequence = 0;
        public static final int WatchViewStub_rectLayout = 0;
        public static final int WatchViewStub_roundLayout = 1;
        public static final int WearableFrameLayout_android_foreground = 0;
        public static final int WearableFrameLayout_android_foregroundGravity = 2;
        public static final int WearableFrameLayout_android_foregroundTint = 3;
        public static final int WearableFrameLayout_android_measureAllChildren = 1;
        public static final int WearableFrameLayout_layout_gravityRound = 4;
        public static final int WearableFrameLayout_layout_heightRound = 6;
        public static final int WearableFrameLayout_layout_marginBottomRound = 11;
        public static final int WearableFrameLayout_layout_marginLeftRound = 8;
        public static final int WearableFrameLayout_layout_marginRightRound = 10;
        public static final int WearableFrameLayout_layout_marginRound = 7;
        public static final int WearableFrameLayout_layout_marginTopRound = 9;
        public static final int WearableFrameLayout_layout_widthRound = 5;
        public static final int WearableHeaderTextView_circular_layout_gravity = 0;
        public static final int WearableHeaderTextView_circular_text_size = 1;
        public static final int[] ActionLabel = new int[]{16842902, 16842903, 16842904, 16842927, 16843087, 16843091, 16843287, 16843288, 16843692, 2130771968, 2130771969};
        public static final int[] ActionPage = new int[]{16842902, 16842903, 16842904, 16842927, 16843033, 16843087, 16843091, 16843173, 16843287, 16843288, 16843692, 16843840, 16843848, 2130771968, 2130771969, 2130771992, 2130771993, 2130771994};
        public static final int[] BoxInsetLayout_Layout = new int[]{2130771970};
        public static final int[] CardView = new int[]{2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
        public static final int[] CircledImageView = new int[]{16843033, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991};
        public static final int[] CircularButton = new int[]{16843033, 16843173, 16843840, 16843848, 2130771992, 2130771993, 2130771994};
        public static final int[] DelayedConfirmationView = new int[]{2130771995};
        public static final int[] DotsPageIndicator = new int[]{2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008};
        public static final int[] LoadingImageView = new int[]{2130772009, 2130772010, 2130772011};
        public static final int[] ProgressSpinner = new int[]{2130772012};
        public static final int[] WatchViewStub = new int[]{2130772013, 2130772014};
        public static final int[] WearableFrameLayout = new int[]{16843017, 16843018, 16843264, 16843885, 2130772015, 2130772016, 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022};
        public static final int[] WearableHeaderTextView = new int[]{2130772023, 2130772024};

        public styleable() {
        }
    }

    public static final class xml {
        public static final int android_wear_micro_apk = 2131165184;

        public xml() {
        }
    }
}
