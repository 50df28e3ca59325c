/*
 * Publishes int values as public static, non-final fields in two blocks. The first block holds
 * fixed numbers under letter names. The second copies values from the imported R class when the
 * class initializes, and it reads R.drawable, not R.string.
 */
package app.resources;

import com.seltavik.ld.dict.R;

public abstract class StringIds {
    /**
     * Capitals ascend unevenly from 2131231174 at string_A to 2131231291 at string_Z, all above
     * string_z at 2131231158.
     */
    public static int string_A = 2131231174;
    public static int string_B = 2131231175;
    public static int string_C = 2131231177;
    public static int string_D = 2131231179;
    public static int string_E = 2131231182;
    public static int string_F = 2131231183;
    public static int string_G = 2131231184;
    public static int string_H = 2131231185;
    public static int string_I = 2131231188;
    public static int string_J = 2131231193;
    public static int string_K = 2131231194;
    public static int string_L = 2131231209;
    public static int string_M = 2131231220;
    public static int string_N = 2131231221;
    public static int string_O = 2131231223;
    public static int string_P = 2131231228;
    public static int string_Q = 2131231229;
    public static int string_R = 2131231245;
    public static int string_S = 2131231250;
    public static int string_T = 2131231253;
    public static int string_U = 2131231263;
    public static int string_V = 2131231264;
    public static int string_W = 2131231269;
    public static int string_X = 2131231279;
    public static int string_Y = 2131231289;
    public static int string_Z = 2131231291;
    /**
     * Lower-case letters ascend from 2131230899 at string_a, and only a through k have a
     * 0-suffixed twin. string_a0, at 2131231292, is one above string_Z.
     */
    public static int string_a = 2131230899;
    public static int string_a0 = 2131231292;
    public static int string_b = 2131230901;
    public static int string_b0 = 2131231298;
    public static int string_c = 2131230906;
    public static int string_c0 = 2131231299;
    public static int string_d = 2131230907;
    public static int string_d0 = 2131231300;
    public static int string_e = 2131230908;
    public static int string_e0 = 2131231304;
    public static int string_f = 2131230909;
    public static int string_f0 = 2131231305;
    public static int string_g = 2131230910;
    public static int string_g0 = 2131231316;
    public static int string_h = 2131230911;
    public static int string_h0 = 2131231321;
    public static int string_i = 2131230912;
    public static int string_i0 = 2131231332;
    public static int string_j = 2131230913;
    public static int string_j0 = 2131231336;
    public static int string_k = 2131230914;
    public static int string_k0 = 2131231337;
    /**
     * From string_l to string_z there are no twins, and the gaps widen, such as 56 between
     * string_x and string_y.
     */
    public static int string_l = 2131230946;
    public static int string_m = 2131230976;
    public static int string_n = 2131230979;
    public static int string_o = 2131230998;
    public static int string_p = 2131230999;
    public static int string_q = 2131231006;
    public static int string_r = 2131231007;
    public static int string_s = 2131231036;
    public static int string_t = 2131231037;
    public static int string_u = 2131231059;
    public static int string_v = 2131231074;
    public static int string_w = 2131231075;
    public static int string_x = 2131231101;
    public static int string_y = 2131231157;
    public static int string_z = 2131231158;
    /**
     * These come in pairs such as checked and unchecked, enabled and disabled, or on and off.
     * Nothing here links the two members of a pair, so each caller picks one by its own condition.
     */
    public static int ic_select_all_checked = R.drawable.ic_select_all_checked;
    public static int ic_select_all_unchecked = R.drawable.ic_select_all_unchecked;
    /**
     * The three option drawables, default, correct and wrong, are separate fields, with no mapping
     * here from an answer result to one of them.
     */
    public static int optionDefault = R.drawable.option_default;
    public static int optionCorrect = R.drawable.option_correct;
    public static int optionWrong = R.drawable.option_wrong;
    public static int skipEnabled = R.drawable.skip_enabled;
    public static int skipDisabled = R.drawable.skip_disabled;
    public static int hintEnabled = R.drawable.hint_enabled;
    public static int hintDisabled = R.drawable.hint_disabled;
    public static int progressBackground = R.drawable.progress_background;
    public static int soundOn = R.drawable.sound_on;
    public static int soundOff = R.drawable.sound_off;
    public static int pauseBackground = R.drawable.pause_background;
    public static int resumeBackground = R.drawable.resume_background;
    /**
     * Each value is copied once at class initialization, so assigning a new int to searchIcon
     * later affects only readers of this field.
     */
    public static int searchIcon = R.drawable.search_icon;
    public static int imagePlaceholder = R.drawable.image_placeholder;
    public static int quickGuidePlaceholder = R.drawable.quick_guide_placeholder;
}
