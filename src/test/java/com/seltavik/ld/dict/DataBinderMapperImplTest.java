/*
 * Checks the data binding mapper from both sides. Inflating a layout gives its generated binding
 * class, the tag on a root view chooses between layout variants, and getLayoutId turns a tag into
 * a layout id. A layout without a binding gives null from inflate. An untagged view, or a tag that
 * names another layout, makes getDataBinder throw.
 */
package com.seltavik.ld.dict;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.MainScreenBinding;
import app.databinding.NavigationLayoutBinding;
import app.databinding.OhmLawBinding;
import app.resources.LayoutIds;
import databinding.ActivityBernoulliTheoremCalBindingSw600dpImpl;
import databinding.Bg1LayoutBindingImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void layoutsInflateToTheirBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // setContentView inflates the activity's content and binds it in one step, returning the
        // ohm law binding.
        ViewDataBinding screen = DataBindingUtil.setContentView(activity, LayoutIds.ACTIVITY_OHM_LAW_CAL);
        assertTrue(screen instanceof OhmLawBinding);
        LayoutInflater inflater = LayoutInflater.from(activity);
        assertTrue(DataBindingUtil.inflate(inflater, LayoutIds.ACTIVITY_HOME, null, false) instanceof MainScreenBinding);
        assertTrue(DataBindingUtil.inflate(inflater, LayoutIds.NAVIGATION_LAYOUT, null, false) instanceof NavigationLayoutBinding);
        assertTrue(DataBindingUtil.inflate(inflater, LayoutIds.BG1_LAYOUT, null, false) instanceof Bg1LayoutBindingImpl);
        // A platform layout has no generated binding, so inflate returns null.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));
    }

    @Test
    public void tagSelectsTheBindingOrFails() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The tag is required, so an untagged view fails with this message even though the layout
        // id is valid.
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, LayoutIds.BG1_LAYOUT));
        assertEquals("view must have a tag", untagged.getMessage());
        // The tag names the sw600dp variant, so the mapper returns the sw600dp implementation of
        // that layout's binding.
        view.setTag("layout-sw600dp/activity_bernoulli_theorem_cal_0");
        assertTrue(mapper.getDataBinder(null, view, LayoutIds.ACTIVITY_BERNOULLI_THEOREM_CAL) instanceof ActivityBernoulliTheoremCalBindingSw600dpImpl);
        // The tag and the layout id must agree; a tag for another layout is rejected.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, LayoutIds.BG1_LAYOUT));
    }

    @Test
    public void tagGivesItsLayoutId() {
        // A layout tag and a layout-sw600dp tag map to the same kind of layout id, and an unknown
        // tag maps to 0.
        assertEquals(LayoutIds.ACTIVITY_OHM_LAW_CAL, mapper.getLayoutId("layout-sw600dp/activity_ohm_law_cal_0"));
        assertEquals(LayoutIds.ZODIAC_LIST_ITEM, mapper.getLayoutId("layout/zodiac_list_item_0"));
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
