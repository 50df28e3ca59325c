/*
 * Publishes color-related int values as non-final static fields: twenty-three fixed numbers, then
 * five copied from the imported R class when the class initializes.
 */
package app.resources;

import com.seltavik.ld.dict.R;

public abstract class ColorIds {
    /**
     * Values rise with the letter but not evenly: color_c, color_d and color_e are consecutive,
     * while color_o to color_p jumps by 678.
     */
    public static int color_a = 2131099692;
    public static int color_b = 2131099722;
    public static int color_c = 2131099723;
    public static int color_d = 2131099724;
    public static int color_e = 2131099725;
    public static int color_f = 2131099741;
    public static int color_g = 2131099792;
    public static int color_h = 2131099793;
    public static int color_i = 2131099811;
    public static int color_j = 2131099813;
    public static int color_k = 2131099814;
    public static int color_l = 2131099817;
    public static int color_m = 2131099818;
    public static int color_n = 2131099824;
    public static int color_o = 2131099841;
    public static int color_p = 2131100519;
    public static int color_q = 2131100532;
    public static int color_r = 2131100574;
    public static int color_s = 2131100575;
    public static int color_t = 2131100576;
    public static int color_u = 2131100577;
    public static int color_v = 2131100584;
    public static int color_w = 2131100585;
    /**
     * These five copy R.color entries when the class loads, so reassigning one changes only this
     * field and never R itself.
     */
    public static int dialogTitleBackground = R.color.dialog_title_background;
    public static int optionHighlight = R.color.option_highlight;
    public static int optionText = R.color.option_text;
    public static int header_text = R.color.header_text;
    public static int white_color = R.color.white_color;
}
