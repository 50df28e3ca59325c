package resources;

import com.seltavik.ld.dict.R;

/**
 * Integer resource ids under the names the code reads.
 */
public abstract class IntegerRes {
    public static int GRID_COLUMNS = R.integer.grid_columns;
}
