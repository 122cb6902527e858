package com.galnotor.whatsapplock;

public final class R {

    public static final class anim {
        public static final int zoom_in = 2130968576;
        public static final int zoom_out = 2130968577;
    }

    public static final class array {
        public static final int lock_performance = 2131361793;
        public static final int lockout_Time = 2131361794;
        public static final int planets_array = 2131361792;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int animation = 2130771988;
        public static final int banner_type = 2130771987;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int canShowMR = 2130771990;
        public static final int mapType = 2130771971;
        public static final int placementType = 2130771989;
        public static final int refresh_time = 2130771985;
        public static final int test_mode = 2130771986;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class color {
        public static final int bgcolor = 2131034122;
        public static final int common_action_bar_splitter = 2131034121;
        public static final int common_signin_btn_dark_text_default = 2131034112;
        public static final int common_signin_btn_dark_text_disabled = 2131034114;
        public static final int common_signin_btn_dark_text_focused = 2131034115;
        public static final int common_signin_btn_dark_text_pressed = 2131034113;
        public static final int common_signin_btn_default_background = 2131034120;
        public static final int common_signin_btn_light_text_default = 2131034116;
        public static final int common_signin_btn_light_text_disabled = 2131034118;
        public static final int common_signin_btn_light_text_focused = 2131034119;
        public static final int common_signin_btn_light_text_pressed = 2131034117;
        public static final int common_signin_btn_text_dark = 2131034123;
        public static final int common_signin_btn_text_light = 2131034124;
    }

    public static final class dimen {
        public static final int alp_lockpatternview_max_size = 2131296256;
    }

    public static final class drawable {
        public static final int alp_btn_code_lock_default_holo = 2130837504;
        public static final int alp_btn_code_lock_touched_holo = 2130837505;
        public static final int alp_indicator_code_lock_drag_direction_green_up = 2130837506;
        public static final int alp_indicator_code_lock_drag_direction_red_up = 2130837507;
        public static final int alp_indicator_code_lock_point_area_default_holo = 2130837508;
        public static final int alp_indicator_code_lock_point_area_green_holo = 2130837509;
        public static final int alp_indicator_code_lock_point_area_red_holo = 2130837510;
        public static final int background = 2130837511;
        public static final int btn_off = 2130837512;
        public static final int btn_on = 2130837513;
        public static final int common_signin_btn_icon_dark = 2130837514;
        public static final int common_signin_btn_icon_disabled_dark = 2130837515;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837516;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837517;
        public static final int common_signin_btn_icon_disabled_light = 2130837518;
        public static final int common_signin_btn_icon_focus_dark = 2130837519;
        public static final int common_signin_btn_icon_focus_light = 2130837520;
        public static final int common_signin_btn_icon_light = 2130837521;
        public static final int common_signin_btn_icon_normal_dark = 2130837522;
        public static final int common_signin_btn_icon_normal_light = 2130837523;
        public static final int common_signin_btn_icon_pressed_dark = 2130837524;
        public static final int common_signin_btn_icon_pressed_light = 2130837525;
        public static final int common_signin_btn_text_dark = 2130837526;
        public static final int common_signin_btn_text_disabled_dark = 2130837527;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837528;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837529;
        public static final int common_signin_btn_text_disabled_light = 2130837530;
        public static final int common_signin_btn_text_focus_dark = 2130837531;
        public static final int common_signin_btn_text_focus_light = 2130837532;
        public static final int common_signin_btn_text_light = 2130837533;
        public static final int common_signin_btn_text_normal_dark = 2130837534;
        public static final int common_signin_btn_text_normal_light = 2130837535;
        public static final int common_signin_btn_text_pressed_dark = 2130837536;
        public static final int common_signin_btn_text_pressed_light = 2130837537;
        public static final int header = 2130837538;
        public static final int ic_action_search = 2130837539;
        public static final int ic_launcher = 2130837540;
        public static final int ic_plusone_medium_off_client = 2130837541;
        public static final int ic_plusone_small_off_client = 2130837542;
        public static final int ic_plusone_standard_off_client = 2130837543;
        public static final int ic_plusone_tall_off_client = 2130837544;
        public static final int icon_1 = 2130837545;
        public static final int icon_2 = 2130837546;
        public static final int icon_3 = 2130837547;
        public static final int icon_4 = 2130837548;
        public static final int icon_love_calculator = 2130837549;
        public static final int icon_stylish_text = 2130837550;
        public static final int lock_icon = 2130837551;
        public static final int pencil_sketch_ad = 2130837552;
        public static final int repeatbg = 2130837553;
        public static final int repeattitle = 2130837554;
        public static final int setting_icon = 2130837555;
    }

    public static final class id {
        public static final int adHolder = 2131099653;
        public static final int alp_lpa_button_cancel = 2131099677;
        public static final int alp_lpa_button_confirm = 2131099678;
        public static final int alp_lpa_layout_footer = 2131099676;
        public static final int alp_lpa_lockPattern = 2131099673;
        public static final int alp_lpa_text_info = 2131099672;
        public static final int btnCancel = 2131099686;
        public static final int btnLoveCalculator = 2131099675;
        public static final int btnSave = 2131099690;
        public static final int btnStylishText = 2131099674;
        public static final int btnUnlock = 2131099685;
        public static final int buttonCancel = 2131099663;
        public static final int buttonExit = 2131099662;
        public static final int buttonGetNow = 2131099681;
        public static final int buttonGetProVersion = 2131099671;
        public static final int buttonLater = 2131099682;
        public static final int confirmPasswordText = 2131099688;
        public static final int editTextConfirmPassword = 2131099689;
        public static final int editTextPassword = 2131099684;
        public static final int enableButton = 2131099664;
        public static final int enterPasswordText = 2131099687;
        public static final int hybrid = 2131099652;
        public static final int imageViewAdImage = 2131099679;
        public static final int imageViewExitBg = 2131099656;
        public static final int ivOne = 2131099658;
        public static final int ivThree = 2131099660;
        public static final int ivTwo = 2131099659;
        public static final int ivZero = 2131099657;
        public static final int mainLayout = 2131099683;
        public static final int menu_settings = 2131099691;
        public static final int none = 2131099648;
        public static final int normal = 2131099649;
        public static final int radioButtonNumLock = 2131099667;
        public static final int radioButtonPatternLock = 2131099666;
        public static final int satellite = 2131099650;
        public static final int scrollView1 = 2131099655;
        public static final int setPasswordText = 2131099668;
        public static final int setPatternButton = 2131099669;
        public static final int spinner = 2131099670;
        public static final int terrain = 2131099651;
        public static final int textDescription = 2131099680;
        public static final int textLockStyle = 2131099665;
        public static final int textView1 = 2131099654;
        public static final int textView2 = 2131099661;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131230720;
    }

    public static final class layout {
        public static final int activity_call_confirm_dialog_activiy = 2130903040;
        public static final int activity_exit = 2130903041;
        public static final int activity_lock_setting = 2130903042;
        public static final int alp_lock_pattern_activity = 2130903043;
        public static final int app_ads = 2130903044;
        public static final int lock_list_layout = 2130903045;
        public static final int main = 2130903046;
        public static final int number_lock_layout = 2130903047;
        public static final int save_number_pass_layout = 2130903048;
        public static final int tab_main = 2130903049;
    }

    public static final class menu {
        public static final int activity_lock_setting = 2131492864;
        public static final int activity_main = 2131492865;
        public static final int fd = 2131492866;
    }

    public static final class string {
        public static final int advertisingApp = 2131165252;
        public static final int advertisingAppDescription = 2131165253;
        public static final int alp_cmd_confirm = 2131165217;
        public static final int alp_cmd_continue = 2131165219;
        public static final int alp_cmd_retry = 2131165220;
        public static final int alp_lockscreen_access_pattern_cell_added = 2131165221;
        public static final int alp_lockscreen_access_pattern_cleared = 2131165222;
        public static final int alp_lockscreen_access_pattern_detected = 2131165223;
        public static final int alp_lockscreen_access_pattern_start = 2131165224;
        public static final int alp_msg_connect_4dots = 2131165225;
        public static final int alp_msg_draw_an_unlock_pattern = 2131165226;
        public static final int alp_msg_draw_pattern_to_unlock = 2131165227;
        public static final int alp_msg_pattern_recorded = 2131165228;
        public static final int alp_msg_redraw_pattern_to_confirm = 2131165229;
        public static final int alp_msg_release_finger_when_done = 2131165230;
        public static final int alp_msg_try_again = 2131165231;
        public static final int alp_msg_your_new_unlock_pattern = 2131165232;
        public static final int app_locked = 2131165212;
        public static final int app_name = 2131165211;
        public static final int app_unlocked = 2131165213;
        public static final int auth_client_needs_enabling_title = 2131165205;
        public static final int auth_client_needs_installation_title = 2131165206;
        public static final int auth_client_needs_update_title = 2131165207;
        public static final int auth_client_play_services_err_notification_msg = 2131165208;
        public static final int auth_client_requested_by_msg = 2131165209;
        public static final int auth_client_using_bad_version_title = 2131165204;
        public static final int btnEnableText = 2131165215;
        public static final int cancel = 2131165259;
        public static final int common_google_play_services_enable_button = 2131165190;
        public static final int common_google_play_services_enable_text = 2131165189;
        public static final int common_google_play_services_enable_title = 2131165188;
        public static final int common_google_play_services_install_button = 2131165187;
        public static final int common_google_play_services_install_text_phone = 2131165185;
        public static final int common_google_play_services_install_text_tablet = 2131165186;
        public static final int common_google_play_services_install_title = 2131165184;
        public static final int common_google_play_services_invalid_account_text = 2131165196;
        public static final int common_google_play_services_invalid_account_title = 2131165195;
        public static final int common_google_play_services_network_error_text = 2131165194;
        public static final int common_google_play_services_network_error_title = 2131165193;
        public static final int common_google_play_services_unknown_issue = 2131165197;
        public static final int common_google_play_services_unsupported_date_text = 2131165200;
        public static final int common_google_play_services_unsupported_text = 2131165199;
        public static final int common_google_play_services_unsupported_title = 2131165198;
        public static final int common_google_play_services_update_button = 2131165201;
        public static final int common_google_play_services_update_text = 2131165192;
        public static final int common_google_play_services_update_title = 2131165191;
        public static final int common_signin_button_text = 2131165202;
        public static final int common_signin_button_text_long = 2131165203;
        public static final int confirm_exit = 2131165263;
        public static final int confirm_password = 2131165218;
        public static final int enter_password = 2131165241;
        public static final int getProVersion = 2131165260;
        public static final int location_client_powered_by_google = 2131165210;
        public static final int lock_style = 2131165236;
        public static final int manage_locking_app = 2131165234;
        public static final int max_try_reached = 2131165233;
        public static final int menu_settings = 2131165214;
        public static final int number_lock = 2131165238;
        public static final int ok = 2131165258;
        public static final int pattern_lock = 2131165237;
        public static final int rate = 2131165248;
        public static final int ratingText1 = 2131165246;
        public static final int ratingText2 = 2131165247;
        public static final int remindMeLater = 2131165249;
        public static final int save = 2131165261;
        public static final int seconds = 2131165250;
        public static final int setPattern = 2131165216;
        public static final int set_num_lock = 2131165239;
        public static final int set_password_btn_text = 2131165240;
        public static final int strLockPerformance = 2131165242;
        public static final int strLockTimeout = 2131165243;
        public static final int textAlertDialog = 2131165257;
        public static final int textGetNow = 2131165244;
        public static final int textLater = 2131165245;
        public static final int textMaxLimitReached = 2131165251;
        public static final int textPasswordMismatch = 2131165254;
        public static final int textPasswordSmall = 2131165255;
        public static final int textWrongPassword = 2131165256;
        public static final int title_activity_num_lock = 2131165235;
        public static final int try_other_apps = 2131165262;
    }

    public static final class style {
        public static final int AppTheme = 2131427328;
    }

    public static final class styleable {
        public static final int AdView_animation = 3;
        public static final int AdView_banner_type = 2;
        public static final int AdView_canShowMR = 5;
        public static final int AdView_placementType = 4;
        public static final int AdView_refresh_time = 0;
        public static final int AdView_test_mode = 1;
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
        public static final int[] AdView = {R.attr.refresh_time, R.attr.test_mode, R.attr.banner_type, R.attr.animation, R.attr.placementType, R.attr.canShowMR};
    }
}
