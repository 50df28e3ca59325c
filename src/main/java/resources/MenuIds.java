package resources;

import com.seltavik.ld.dict.R;

/**
 * Menu resource ids under the names the code reads.
 */
public abstract class MenuIds {
    public static int menu_home = R.menu.menu_home;
}
