package app.resources;

import com.seltavik.ld.dict.R;

/**
 * Static, non-final int fields: read at run time, unusable as switch case labels, and open to
 * reassignment from any code. The values rise in the order a..z, A..Z, a0..z0, A0..S0, which
 * differs from the declaration order.
 */
public abstract class LayoutIds {
    /**
     * layout_A 2131492921 directly follows layout_z 2131492920.
     */
    public static int layout_A = 2131492921;
    public static int layout_A0 = 2131493038;
    public static int layout_B = 2131492922;
    public static int layout_B0 = 2131493039;
    public static int layout_C = 2131492923;
    /**
     * layout_S0 2131493145 is the largest value here. There are no layout_T0 to layout_Z0.
     */
    public static int layout_C0 = 2131493043;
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
     * layout_T through layout_Z have no suffix-0 counterparts.
     */
    public static int layout_T = 2131492940;
    public static int layout_U = 2131492941;
    public static int layout_V = 2131492942;
    public static int layout_W = 2131492943;
    public static int layout_X = 2131492944;
    public static int layout_Y = 2131492945;
    public static int layout_Z = 2131492946;
    /**
     * layout_a 2131492894 is the smallest value. Most neighbors differ by one, but layout_e
     * 2131492898 to layout_f 2131492900 skips a value, so adjacency cannot be assumed.
     */
    public static int layout_a = 2131492894;
    /**
     * layout_a0 2131492947 directly follows layout_Z 2131492946. Past layout_c0 the gaps widen,
     * for example layout_k0 2131492962 to layout_l0 2131492985.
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
    /**
     * The gap from layout_w0 2131493006 to layout_x0 2131493034 is 28.
     */
    public static int layout_x0 = 2131493034;
    public static int layout_y = 2131492919;
    public static int layout_y0 = 2131493036;
    public static int layout_z = 2131492920;
    public static int layout_z0 = 2131493037;
    public static int image_activity = R.layout.image_activity;
    public static int quickGuidePage = R.layout.quick_guide_page;
}
