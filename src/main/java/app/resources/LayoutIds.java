/*
 * Publishes layout-related int values as public static, non-final fields, so any class can read
 * them, and also overwrite them, without an instance. The first block holds fixed numbers under
 * one- or two-character names. The second block copies R.layout entries when the class is first
 * initialized. Because no field is final, none is a compile-time constant, so none can serve as a
 * switch case label, and each read fetches the field's current value. The class declares nothing
 * but these fields and acts purely as a holder for them.
 */
package app.resources;

import com.seltavik.ld.dict.R;

public abstract class LayoutIds {
    /**
     * Fields are declared in name order, pairing each letter with its 0-suffixed twin, but their
     * values do not follow that order: layout_A is 2131492921 while layout_A0 is 2131493038, 117
     * higher.
     */
    public static int layout_A = 2131492921;
    public static int layout_A0 = 2131493038;
    /**
     * The plain upper-case series A through Z is consecutive: layout_B is layout_A plus one, and
     * layout_Z at 2131492946 is layout_A plus 25.
     */
    public static int layout_B = 2131492922;
    public static int layout_B0 = 2131493039;
    public static int layout_C = 2131492923;
    public static int layout_C0 = 2131493043;
    /**
     * The 0-suffixed values ascend with gaps, for example layout_C0 at 2131493043 and then
     * layout_D0 at 2131493045, so neighbouring names cannot be assumed to be one apart.
     */
    public static int layout_D = 2131492924;
    public static int layout_D0 = 2131493045;
    public static int layout_E = 2131492925;
    public static int layout_E0 = 2131493046;
    public static int layout_F = 2131492926;
    public static int layout_F0 = 2131493101;
    public static int layout_G = 2131492927;
    public static int layout_G0 = 2131493120;
    public static int layout_H = 2131492928;
    public static int layout_H0 = 2131493121;
    public static int layout_I = 2131492929;
    public static int layout_I0 = 2131493122;
    public static int layout_J = 2131492930;
    public static int layout_J0 = 2131493123;
    public static int layout_K = 2131492931;
    public static int layout_K0 = 2131493129;
    public static int layout_L = 2131492932;
    public static int layout_L0 = 2131493130;
    public static int layout_M = 2131492933;
    public static int layout_M0 = 2131493133;
    public static int layout_N = 2131492934;
    public static int layout_N0 = 2131493135;
    public static int layout_O = 2131492935;
    public static int layout_O0 = 2131493136;
    public static int layout_P = 2131492936;
    public static int layout_P0 = 2131493141;
    public static int layout_Q = 2131492937;
    public static int layout_Q0 = 2131493142;
    public static int layout_R = 2131492938;
    public static int layout_R0 = 2131493143;
    public static int layout_S = 2131492939;
    public static int layout_S0 = 2131493145;
    /**
     * From T onward the capital letters have no 0-suffixed twin, so the capitals' twin series
     * stops at layout_S0, 2131493145, the largest fixed value in this class.
     */
    public static int layout_T = 2131492940;
    public static int layout_U = 2131492941;
    public static int layout_V = 2131492942;
    public static int layout_W = 2131492943;
    public static int layout_X = 2131492944;
    public static int layout_Y = 2131492945;
    public static int layout_Z = 2131492946;
    /**
     * Lower-case values sit below the capitals: layout_a is 2131492894 and layout_z is 2131492920,
     * exactly one below layout_A.
     */
    public static int layout_a = 2131492894;
    /**
     * The lower-case 0-suffixed series starts one above layout_Z, at 2131492947. It continues
     * upward through layout_z0 at 2131493037, which is one below layout_A0.
     */
    public static int layout_a0 = 2131492947;
    public static int layout_b = 2131492895;
    public static int layout_b0 = 2131492948;
    public static int layout_c = 2131492896;
    public static int layout_c0 = 2131492949;
    public static int layout_d = 2131492897;
    public static int layout_d0 = 2131492951;
    public static int layout_e = 2131492898;
    public static int layout_e0 = 2131492952;
    /**
     * The lower-case run skips one number between layout_e at 2131492898 and layout_f at
     * 2131492900, then runs consecutively again from f to z.
     */
    public static int layout_f = 2131492900;
    public static int layout_f0 = 2131492953;
    public static int layout_g = 2131492901;
    public static int layout_g0 = 2131492956;
    public static int layout_h = 2131492902;
    public static int layout_h0 = 2131492957;
    public static int layout_i = 2131492903;
    public static int layout_i0 = 2131492960;
    public static int layout_j = 2131492904;
    public static int layout_j0 = 2131492961;
    public static int layout_k = 2131492905;
    public static int layout_k0 = 2131492962;
    public static int layout_l = 2131492906;
    public static int layout_l0 = 2131492985;
    public static int layout_m = 2131492907;
    public static int layout_m0 = 2131492988;
    public static int layout_n = 2131492908;
    public static int layout_n0 = 2131492990;
    public static int layout_o = 2131492909;
    public static int layout_o0 = 2131492991;
    public static int layout_p = 2131492910;
    public static int layout_p0 = 2131492992;
    public static int layout_q = 2131492911;
    public static int layout_q0 = 2131492993;
    public static int layout_r = 2131492912;
    public static int layout_r0 = 2131492994;
    public static int layout_s = 2131492913;
    public static int layout_s0 = 2131492997;
    public static int layout_t = 2131492914;
    public static int layout_t0 = 2131492998;
    public static int layout_u = 2131492915;
    public static int layout_u0 = 2131493001;
    public static int layout_v = 2131492916;
    public static int layout_v0 = 2131493002;
    public static int layout_w = 2131492917;
    public static int layout_w0 = 2131493006;
    public static int layout_x = 2131492918;
    public static int layout_x0 = 2131493034;
    public static int layout_y = 2131492919;
    public static int layout_y0 = 2131493036;
    public static int layout_z = 2131492920;
    /**
     * Taken together, the fixed values ascend in four runs: a to z, then A to Z, then a0 to z0,
     * then A0 to S0. No two fields share a value.
     */
    public static int layout_z0 = 2131493037;
    /**
     * From here on, each field copies an R.layout value during class initialization. Each field
     * name echoes its R name in some casing, such as suddenDeathQuiz for sudden_death_quiz.
     * Renaming a layout resource renames its R field, so the matching line here stops compiling
     * until it is updated.
     */
    public static int activity_select_categories = R.layout.activity_select_categories;
    public static int suddenDeathQuiz = R.layout.sudden_death_quiz;
    public static int timeAttackQuiz = R.layout.time_attack_quiz;
    /**
     * activityScoreCard and ACTIVITY_SCORE_CARD_CHANGED read two different R entries,
     * activity_score_card and activity_score_card_changed.
     */
    public static int activityScoreCard = R.layout.activity_score_card;
    public static int molecular_weight_calculator = R.layout.molecular_weight_calculator;
    public static int image_activity = R.layout.image_activity;
    public static int quickGuidePage = R.layout.quick_guide_page;
    public static int activity_web_view = R.layout.activity_web_view;
    /**
     * Every upper-case name from here to the end is its R name upper-cased, so ACTIVITY_HOME reads
     * R.layout.activity_home.
     */
    public static int ACTIVITY_BERNOULLI_THEOREM_CAL = R.layout.activity_bernoulli_theorem_cal;
    public static int ACTIVITY_CABLE_SIZE_CAL = R.layout.activity_cable_size_cal;
    public static int ACTIVITY_CALCULATORS_LIST = R.layout.activity_calculators_list;
    public static int ACTIVITY_CATLIST = R.layout.activity_catlist;
    public static int ACTIVITY_CATLIST_IDIOMS = R.layout.activity_catlist_idioms;
    public static int ACTIVITY_CONTACT_US_OPTIONS = R.layout.activity_contact_us_options;
    public static int ACTIVITY_CONTRIBUTE = R.layout.activity_contribute;
    public static int ACTIVITY_DIFFERENTIAL_PRESSURE_CAL = R.layout.activity_differential_pressure_cal;
    public static int ACTIVITY_EVENTS_COMMON = R.layout.activity_events_common;
    public static int ACTIVITY_EXPERIMENT_TOPICS = R.layout.activity_experiment_topics;
    public static int ACTIVITY_FAVORITES = R.layout.activity_favorites;
    public static int ACTIVITY_FEATURE_DETAIL_VIEW = R.layout.activity_feature_detail_view;
    public static int ACTIVITY_FREQUENCY_WAVELENGTH_CAL = R.layout.activity_frequency_wavelength_cal;
    /**
     * ACTIVITY_FULLSCREEN_VIEW and ACTIVITY_FULLSCREEN_VIEW_NEW point at two separate R entries,
     * so switching between them means choosing the field by name.
     */
    public static int ACTIVITY_FULLSCREEN_VIEW = R.layout.activity_fullscreen_view;
    public static int ACTIVITY_FULLSCREEN_VIEW_NEW = R.layout.activity_fullscreen_view_new;
    public static int ACTIVITY_GETQUILLES = R.layout.activity_getquilles;
    public static int ACTIVITY_HELP = R.layout.activity_help;
    public static int ACTIVITY_HOME = R.layout.activity_home;
    public static int ACTIVITY_HOME_LOGIN = R.layout.activity_home_login;
    public static int ACTIVITY_HORSE_POWER_CAL = R.layout.activity_horse_power_cal;
    public static int ACTIVITY_HORSE_POWER_WATT_CAL = R.layout.activity_horse_power_watt_cal;
    public static int ACTIVITY_LIST_OF_TERMS = R.layout.activity_list_of_terms;
    public static int ACTIVITY_MARVEL_GRID_LIST = R.layout.activity_marvel_grid_list;
    public static int ACTIVITY_MARVEL_GRID_LIST_CIVIL = R.layout.activity_marvel_grid_list_civil;
    public static int ACTIVITY_MILLING_SPEED_CAL = R.layout.activity_milling_speed_cal;
    public static int ACTIVITY_MORE_GAME = R.layout.activity_more_game;
    public static int ACTIVITY_OHM_LAW_CAL = R.layout.activity_ohm_law_cal;
    public static int ACTIVITY_POWER_FACTOR_CAL = R.layout.activity_power_factor_cal;
    public static int ACTIVITY_PREMIUM = R.layout.activity_premium;
    public static int ACTIVITY_PUZZLE_GAME = R.layout.activity_puzzle_game;
    public static int ACTIVITY_PUZZLE_IMAGE_LIST = R.layout.activity_puzzle_image_list;
    public static int ACTIVITY_QUICK_GUIDE_VIEW = R.layout.activity_quick_guide_view;
    public static int ACTIVITY_QUIZ = R.layout.activity_quiz;
    public static int ACTIVITY_QUOTES_LIST = R.layout.activity_quotes_list;
    public static int ACTIVITY_RESISTOR_COLOR_CODE_CAL = R.layout.activity_resistor_color_code_cal;
    public static int ACTIVITY_SCORE_CARD_CHANGED = R.layout.activity_score_card_changed;
    public static int ACTIVITY_SEARCH = R.layout.activity_search;
    public static int ACTIVITY_SELECT_CATEGORY_FOR_QUIZ = R.layout.activity_select_category_for_quiz;
    public static int ACTIVITY_SELECT_CATLIST = R.layout.activity_select_catlist;
    public static int ACTIVITY_SELECT_QUIZ_FOR_BUSINESS = R.layout.activity_select_quiz_for_business;
    public static int ACTIVITY_SETTING = R.layout.activity_setting;
    public static int ACTIVITY_SIMPLE_CALCULATORS = R.layout.activity_simple_calculators;
    public static int ACTIVITY_SPLASH = R.layout.activity_splash;
    public static int ACTIVITY_SPOT_ME_QUIZ = R.layout.activity_spot_me_quiz;
    public static int ACTIVITY_TERMSDETAIL = R.layout.activity_termsdetail;
    public static int ACTIVITY_TERMSDETAIL_LARGE_IMG_VIEW = R.layout.activity_termsdetail_large_img_view;
    public static int ACTIVITY_TORQUE_POWER_CAL = R.layout.activity_torque_power_cal;
    public static int ACTIVITY_VELOCITY_OF_SOUND_CAL = R.layout.activity_velocity_of_sound_cal;
    public static int ACTIVITY_VOLTAGE_CURRENT_RESISTANCE_POWER_CAL = R.layout.activity_voltage_current_resistance_power_cal;
    public static int ACTIVITY_YOUNG_MODULUS_CAL = R.layout.activity_young_modulus_cal;
    /**
     * No array or lookup groups bg1_layout to bg3_layout, so each of the three must be referenced
     * by its own field.
     */
    public static int BG1_LAYOUT = R.layout.bg1_layout;
    public static int BG2_LAYOUT = R.layout.bg2_layout;
    public static int BG3_LAYOUT = R.layout.bg3_layout;
    /**
     * Every field here is a plain int, like those in the other holder classes. Passing a color or
     * string value where a layout is expected still compiles, and the type system cannot catch the
     * mix-up.
     */
    public static int CALC_LIST_ITEM = R.layout.calc_list_item;
    public static int CARD_MORE_GAMES = R.layout.card_more_games;
    public static int DIALOG_EDIT = R.layout.dialog_edit;
    public static int DIALOG_EEA_CONSENT = R.layout.dialog_eea_consent;
    public static int EVENT_RECYCLER_VIEW = R.layout.event_recycler_view;
    public static int FRAGMENT_FLYER = R.layout.fragment_flyer;
    public static int FULLSCREEN_LAYOUT = R.layout.fullscreen_layout;
    public static int GRIEDVIEWLAYOUT_LIST_ITEM_CIVIL = R.layout.griedviewlayout_list_item_civil;
    public static int HISTORICAL_CARDLAYOUT = R.layout.historical_cardlayout;
    public static int LIST_ITEM_VM = R.layout.list_item_vm;
    public static int LIST_OF_TERM_ITEMS = R.layout.list_of_term_items;
    public static int NAVIGATION_LAYOUT = R.layout.navigation_layout;
    public static int QUIZ_LIST_ITEM = R.layout.quiz_list_item;
    public static int SMALL_TERM_LIST_ITEM = R.layout.small_term_list_item;
    public static int TECHAD_LAYOUT = R.layout.techad_layout;
    public static int TERM_DETAIL_CHILD_VIEW = R.layout.term_detail_child_view;
    public static int TERM_DETAIL_GROUP_VIEW = R.layout.term_detail_group_view;
    public static int TOPIC_ITEMS = R.layout.topic_items;
    public static int USP_COMMON_FEATURES = R.layout.usp_common_features;
    public static int USP_FEATURE_ITEM = R.layout.usp_feature_item;
    public static int ZODIAC_LIST_ITEM = R.layout.zodiac_list_item;
}
