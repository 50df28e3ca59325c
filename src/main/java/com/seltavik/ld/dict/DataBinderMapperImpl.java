/*
 * Looks up and builds the data binding objects for the 74 layouts of this module. The static
 * layoutIds table turns a layout resource id into a dense local id from 1 to 74. getDataBinder
 * uses that local id to pick one of two switch methods, and those methods read the view's tag to
 * choose between the default and the sw600dp binding class of a layout. getLayoutId goes the other
 * way, from a tag string to a resource id, through the LayoutNameLookup map. Both tables are
 * filled in static initializers and only read afterwards.
 */
package com.seltavik.ld.dict;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityBernoulliTheoremCalBindingImpl;
import databinding.ActivityBernoulliTheoremCalBindingSw600dpImpl;
import databinding.ActivityCableSizeCalBindingImpl;
import databinding.ActivityCableSizeCalBindingSw600dpImpl;
import databinding.ActivityCalculatorsListBindingImpl;
import databinding.ActivityCalculatorsListBindingSw600dpImpl;
import databinding.ActivityCatlistBindingImpl;
import databinding.ActivityCatlistIdiomsBindingImpl;
import databinding.ActivityContactUsOptionsBindingImpl;
import databinding.ActivityContributeBindingImpl;
import databinding.ActivityDifferentialPressureCalBindingImpl;
import databinding.ActivityDifferentialPressureCalBindingSw600dpImpl;
import databinding.ActivityEventsCommonBindingImpl;
import databinding.ActivityExperimentTopicsBindingImpl;
import databinding.ActivityFavoritesBindingImpl;
import databinding.ActivityFeatureDetailViewBindingImpl;
import databinding.ActivityFrequencyWavelengthCalBindingImpl;
import databinding.ActivityFrequencyWavelengthCalBindingSw600dpImpl;
import databinding.ActivityFullscreenViewBindingImpl;
import databinding.ActivityFullscreenViewNewBindingImpl;
import databinding.ActivityGetquillesBindingImpl;
import databinding.ActivityGetquillesBindingSw600dpImpl;
import databinding.ActivityHelpBindingImpl;
import databinding.ActivityHomeBindingImpl;
import databinding.ActivityHomeBindingSw600dpImpl;
import databinding.ActivityHomeLoginBindingImpl;
import databinding.ActivityHorsePowerCalBindingImpl;
import databinding.ActivityHorsePowerCalBindingSw600dpImpl;
import databinding.ActivityHorsePowerWattCalBindingImpl;
import databinding.ActivityHorsePowerWattCalBindingSw600dpImpl;
import databinding.ActivityListOfTermsBindingImpl;
import databinding.ActivityMarvelGridListBindingImpl;
import databinding.ActivityMarvelGridListCivilBindingImpl;
import databinding.ActivityMarvelGridListCivilBindingSw600dpImpl;
import databinding.ActivityMillingSpeedCalBindingImpl;
import databinding.ActivityMillingSpeedCalBindingSw600dpImpl;
import databinding.ActivityMoreGameBindingImpl;
import databinding.ActivityOhmLawCalBindingImpl;
import databinding.ActivityOhmLawCalBindingSw600dpImpl;
import databinding.ActivityPowerFactorCalBindingImpl;
import databinding.ActivityPowerFactorCalBindingSw600dpImpl;
import databinding.ActivityPremiumBindingImpl;
import databinding.ActivityPuzzleGameBindingImpl;
import databinding.ActivityPuzzleGameBindingSw600dpImpl;
import databinding.ActivityPuzzleImageListBindingImpl;
import databinding.ActivityQuickGuideViewBindingImpl;
import databinding.ActivityQuickGuideViewBindingSw600dpImpl;
import databinding.ActivityQuizBindingImpl;
import databinding.ActivityQuotesListBindingImpl;
import databinding.ActivityResistorColorCodeCalBindingImpl;
import databinding.ActivityResistorColorCodeCalBindingSw600dpImpl;
import databinding.ActivityScoreCardChangedBindingImpl;
import databinding.ActivitySearchBindingImpl;
import databinding.ActivitySelectCategoryForQuizBindingImpl;
import databinding.ActivitySelectCatlistBindingImpl;
import databinding.ActivitySelectQuizForBusinessBindingImpl;
import databinding.ActivitySelectQuizForBusinessBindingSw600dpImpl;
import databinding.ActivitySettingBindingImpl;
import databinding.ActivitySimpleCalculatorsBindingImpl;
import databinding.ActivitySimpleCalculatorsBindingSw600dpImpl;
import databinding.ActivitySplashBindingImpl;
import databinding.ActivitySpotMeQuizBindingImpl;
import databinding.ActivityTermsdetailBindingImpl;
import databinding.ActivityTermsdetailLargeImgViewBindingImpl;
import databinding.ActivityTorquePowerCalBindingImpl;
import databinding.ActivityTorquePowerCalBindingSw600dpImpl;
import databinding.ActivityVelocityOfSoundCalBindingImpl;
import databinding.ActivityVelocityOfSoundCalBindingSw600dpImpl;
import databinding.ActivityVoltageCurrentResistancePowerCalBindingImpl;
import databinding.ActivityVoltageCurrentResistancePowerCalBindingSw600dpImpl;
import databinding.ActivityYoungModulusCalBindingImpl;
import databinding.ActivityYoungModulusCalBindingSw600dpImpl;
import databinding.Bg1LayoutBindingImpl;
import databinding.Bg2LayoutBindingImpl;
import databinding.Bg3LayoutBindingImpl;
import databinding.CalcListItemBindingImpl;
import databinding.CardMoreGamesBindingImpl;
import databinding.DialogEditBindingImpl;
import databinding.DialogEeaConsentBindingImpl;
import databinding.EventRecyclerViewBindingImpl;
import databinding.FragmentFlyerBindingImpl;
import databinding.FullscreenLayoutBindingImpl;
import databinding.GriedviewlayoutListItemCivilBindingImpl;
import databinding.HistoricalCardlayoutBindingImpl;
import databinding.ListItemVmBindingImpl;
import databinding.ListOfTermItemsBindingImpl;
import databinding.NavigationLayoutBindingImpl;
import databinding.QuizListItemBindingImpl;
import databinding.SmallTermListItemBindingImpl;
import databinding.TechadLayoutBindingImpl;
import databinding.TermDetailChildViewBindingImpl;
import databinding.TermDetailGroupViewBindingImpl;
import databinding.TopicItemsBindingImpl;
import databinding.UspCommonFeaturesBindingImpl;
import databinding.UspFeatureItemBindingImpl;
import databinding.ZodiacListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

/**
 * Subclass of the androidx DataBinderMapper base class. The data binding runtime calls
 * getDataBinder to build bindings, getLayoutId to turn tags into resource ids, and
 * convertBrIdToString to name variable ids. Tags are written as "layout/<name>_0" or
 * "layout-sw600dp/<name>_0", and each method relies on those exact strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are resource ids from LayoutIds and values are local ids from 1 to 74. SparseIntArray.get
   * returns 0 for a missing key, so 0 means "not one of these layouts" and can never be used as a
   * local id. The capacity of 74 equals the number of puts below, so the array does not have to
   * grow while it is filled.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(74);

  static {
    // Local ids must stay consecutive and must match the case labels in createActivityBinding (1
    // to 50) and createMiscBinding (51 to 74). If an entry is renumbered here without moving its
    // case, that layout is sent to the wrong constructor or gets a null result.
    layoutIds.put(LayoutIds.ACTIVITY_BERNOULLI_THEOREM_CAL, 1);
    layoutIds.put(LayoutIds.ACTIVITY_CABLE_SIZE_CAL, 2);
    layoutIds.put(LayoutIds.ACTIVITY_CALCULATORS_LIST, 3);
    layoutIds.put(LayoutIds.ACTIVITY_CATLIST, 4);
    layoutIds.put(LayoutIds.ACTIVITY_CATLIST_IDIOMS, 5);
    layoutIds.put(LayoutIds.ACTIVITY_CONTACT_US_OPTIONS, 6);
    layoutIds.put(LayoutIds.ACTIVITY_CONTRIBUTE, 7);
    layoutIds.put(LayoutIds.ACTIVITY_DIFFERENTIAL_PRESSURE_CAL, 8);
    layoutIds.put(LayoutIds.ACTIVITY_EVENTS_COMMON, 9);
    layoutIds.put(LayoutIds.ACTIVITY_EXPERIMENT_TOPICS, 10);
    layoutIds.put(LayoutIds.ACTIVITY_FAVORITES, 11);
    layoutIds.put(LayoutIds.ACTIVITY_FEATURE_DETAIL_VIEW, 12);
    layoutIds.put(LayoutIds.ACTIVITY_FREQUENCY_WAVELENGTH_CAL, 13);
    layoutIds.put(LayoutIds.ACTIVITY_FULLSCREEN_VIEW, 14);
    layoutIds.put(LayoutIds.ACTIVITY_FULLSCREEN_VIEW_NEW, 15);
    layoutIds.put(LayoutIds.ACTIVITY_GETQUILLES, 16);
    layoutIds.put(LayoutIds.ACTIVITY_HELP, 17);
    layoutIds.put(LayoutIds.ACTIVITY_HOME, 18);
    layoutIds.put(LayoutIds.ACTIVITY_HOME_LOGIN, 19);
    layoutIds.put(LayoutIds.ACTIVITY_HORSE_POWER_CAL, 20);
    layoutIds.put(LayoutIds.ACTIVITY_HORSE_POWER_WATT_CAL, 21);
    layoutIds.put(LayoutIds.ACTIVITY_LIST_OF_TERMS, 22);
    layoutIds.put(LayoutIds.ACTIVITY_MARVEL_GRID_LIST, 23);
    layoutIds.put(LayoutIds.ACTIVITY_MARVEL_GRID_LIST_CIVIL, 24);
    layoutIds.put(LayoutIds.ACTIVITY_MILLING_SPEED_CAL, 25);
    layoutIds.put(LayoutIds.ACTIVITY_MORE_GAME, 26);
    layoutIds.put(LayoutIds.ACTIVITY_OHM_LAW_CAL, 27);
    layoutIds.put(LayoutIds.ACTIVITY_POWER_FACTOR_CAL, 28);
    layoutIds.put(LayoutIds.ACTIVITY_PREMIUM, 29);
    layoutIds.put(LayoutIds.ACTIVITY_PUZZLE_GAME, 30);
    layoutIds.put(LayoutIds.ACTIVITY_PUZZLE_IMAGE_LIST, 31);
    layoutIds.put(LayoutIds.ACTIVITY_QUICK_GUIDE_VIEW, 32);
    layoutIds.put(LayoutIds.ACTIVITY_QUIZ, 33);
    layoutIds.put(LayoutIds.ACTIVITY_QUOTES_LIST, 34);
    layoutIds.put(LayoutIds.ACTIVITY_RESISTOR_COLOR_CODE_CAL, 35);
    layoutIds.put(LayoutIds.ACTIVITY_SCORE_CARD_CHANGED, 36);
    layoutIds.put(LayoutIds.ACTIVITY_SEARCH, 37);
    layoutIds.put(LayoutIds.ACTIVITY_SELECT_CATEGORY_FOR_QUIZ, 38);
    layoutIds.put(LayoutIds.ACTIVITY_SELECT_CATLIST, 39);
    layoutIds.put(LayoutIds.ACTIVITY_SELECT_QUIZ_FOR_BUSINESS, 40);
    layoutIds.put(LayoutIds.ACTIVITY_SETTING, 41);
    layoutIds.put(LayoutIds.ACTIVITY_SIMPLE_CALCULATORS, 42);
    layoutIds.put(LayoutIds.ACTIVITY_SPLASH, 43);
    layoutIds.put(LayoutIds.ACTIVITY_SPOT_ME_QUIZ, 44);
    layoutIds.put(LayoutIds.ACTIVITY_TERMSDETAIL, 45);
    layoutIds.put(LayoutIds.ACTIVITY_TERMSDETAIL_LARGE_IMG_VIEW, 46);
    layoutIds.put(LayoutIds.ACTIVITY_TORQUE_POWER_CAL, 47);
    layoutIds.put(LayoutIds.ACTIVITY_VELOCITY_OF_SOUND_CAL, 48);
    layoutIds.put(LayoutIds.ACTIVITY_VOLTAGE_CURRENT_RESISTANCE_POWER_CAL, 49);
    // 50 is the last id that goes to createActivityBinding: (50 - 1) / 50 = 0.
    layoutIds.put(LayoutIds.ACTIVITY_YOUNG_MODULUS_CAL, 50);
    // 51 is the first id that goes to createMiscBinding: (51 - 1) / 50 = 1.
    layoutIds.put(LayoutIds.BG1_LAYOUT, 51);
    layoutIds.put(LayoutIds.BG2_LAYOUT, 52);
    layoutIds.put(LayoutIds.BG3_LAYOUT, 53);
    layoutIds.put(LayoutIds.CALC_LIST_ITEM, 54);
    layoutIds.put(LayoutIds.CARD_MORE_GAMES, 55);
    layoutIds.put(LayoutIds.DIALOG_EDIT, 56);
    layoutIds.put(LayoutIds.DIALOG_EEA_CONSENT, 57);
    layoutIds.put(LayoutIds.EVENT_RECYCLER_VIEW, 58);
    layoutIds.put(LayoutIds.FRAGMENT_FLYER, 59);
    layoutIds.put(LayoutIds.FULLSCREEN_LAYOUT, 60);
    layoutIds.put(LayoutIds.GRIEDVIEWLAYOUT_LIST_ITEM_CIVIL, 61);
    layoutIds.put(LayoutIds.HISTORICAL_CARDLAYOUT, 62);
    layoutIds.put(LayoutIds.LIST_ITEM_VM, 63);
    layoutIds.put(LayoutIds.LIST_OF_TERM_ITEMS, 64);
    layoutIds.put(LayoutIds.NAVIGATION_LAYOUT, 65);
    layoutIds.put(LayoutIds.QUIZ_LIST_ITEM, 66);
    layoutIds.put(LayoutIds.SMALL_TERM_LIST_ITEM, 67);
    layoutIds.put(LayoutIds.TECHAD_LAYOUT, 68);
    layoutIds.put(LayoutIds.TERM_DETAIL_CHILD_VIEW, 69);
    layoutIds.put(LayoutIds.TERM_DETAIL_GROUP_VIEW, 70);
    layoutIds.put(LayoutIds.TOPIC_ITEMS, 71);
    layoutIds.put(LayoutIds.USP_COMMON_FEATURES, 72);
    layoutIds.put(LayoutIds.USP_FEATURE_ITEM, 73);
    // 74 gives (74 - 1) / 50 = 1. An id of 101 or more would give 2, and getDataBinder's switch
    // has no case 2, so a layout numbered past 100 would also need a third branch there.
    layoutIds.put(LayoutIds.ZODIAC_LIST_ITEM, 74);
  }

  /**
   * Returns a new one-element list holding the mapper from the androidx data binding baseAdapters
   * library, which the runtime uses together with this mapper. The capacity of 1 matches the
   * single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so each caller gets its own list and its own
    // mapper object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local id, local id to
   * one of two methods, then tag to a concrete class. It returns null when layoutId is not one of
   * this module's layouts. It throws when the view of a known layout has no tag, or has a tag that
   * matches neither variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown resource id reads back as 0 from the SparseIntArray, so the test below fails and
    // the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A positive value means the layout is in the table. Local ids start at 1, so every registered
    // layout passes this test.
    if(localizedLayoutId > 0) {
      // The tag is needed because the layout id alone cannot tell the default layout from the
      // sw600dp one: LayoutNameLookup maps both variants to the same resource id.
      final Object tag = view.getTag();
      // A missing tag on a known layout is an error rather than a miss. Because of this, an
      // untagged view of a known layout throws instead of quietly getting a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1-50 and 51-74 are handled by separate methods.
      switch((localizedLayoutId - 1) / 50) {
        // Example: activity_home has local id 18, and (18 - 1) / 50 = 0, so its binding is built
        // by createActivityBinding.
        case 0: {
          return createActivityBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Example: zodiac_list_item has local id 74, and 73 / 50 = 1, so it goes to
        // createMiscBinding. The minus one keeps id 50 in case 0. Without it, 50 / 50 = 1 would
        // send activity_young_modulus_cal to createMiscBinding, which has no case 50 and would
        // return null.
        case 1: {
          return createMiscBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // This is the result for resource ids that are not in layoutIds, and for any quotient the
    // switch has no case for.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array gives null at once,
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The null test has to come before views.length, and the empty test before views[0]; otherwise
    // either access would throw instead of the method returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id lookup as in the single-view overload; 0 means the layout is
    // not in the table.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag. A known layout whose first view has no tag throws
      // here, while a tagged view falls through to the null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every input.
    return null;
  }

  /**
   * Does the opposite of the tag check in getDataBinder: it turns a tag string into the layout's
   * resource id, or 0 for a null or unknown tag. The default tag and the sw600dp tag of a layout
   * give the same id. For example, "layout-sw600dp/activity_home_0" and "layout/activity_home_0"
   * both give LayoutIds.ACTIVITY_HOME.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means LayoutNameLookup is not touched, so its class is not
    // initialized just to answer a null tag.
    if (tag == null) {
      // 0 is the "no layout" value, the same value layoutIds gives for an unknown resource id.
      return 0;
    }
    // The first access to layoutNameToId runs LayoutNameLookup's static initializer, so the
    // 96-entry map is built when a tag is first looked up, not when this class loads.
    Integer tmpVal = LayoutNameLookup.layoutNameToId.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names the variable ids the bindings notify. Id 39 is the quick guide's viewModel and, under
   * the same number, the terms screen's presenter. Ids the bindings never use give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only four ids have names. The switch has no default branch, so every other id falls through
    // to the null after it.
    switch (localId) {
      case 7: return "activity";
      case 19: return "searchText";
      case 23: return "model";
      case 39: return "viewModel";
    }
    // Null for every id other than 7, 19, 23 and 39, including 0 and negative ids.
    return null;
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with "layout/<name>_0"
   * and, for a layout with a tablet variant, also with "layout-sw600dp/<name>_0". It returns the
   * matching Impl or Sw600dpImpl class. Any other tag throws IllegalArgumentException naming the
   * layout and the tag received.
   */
  private ViewDataBinding createActivityBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // layoutId here is the local id, not the resource id, so the case labels are the numbers 1 to
    // 50 from the layoutIds table.
    switch(layoutId) {
      case 1: {
        // equals is called on the literal, so a tag that is not a String does not throw
        // ClassCastException. Such a tag simply fails to match and reaches the throw of its case.
        if ("layout/activity_bernoulli_theorem_cal_0".equals(tag)) {
          return new ActivityBernoulliTheoremCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_bernoulli_theorem_cal_0".equals(tag)) {
          return new ActivityBernoulliTheoremCalBindingSw600dpImpl(bindingComponent, view);
        }
        // A tag that belongs to a different layout also lands here. For example, a view tagged
        // "layout/activity_help_0" but passed with local id 1 throws rather than getting the wrong
        // binding class.
        throw new IllegalArgumentException("The tag for activity_bernoulli_theorem_cal is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_cable_size_cal_0".equals(tag)) {
          return new ActivityCableSizeCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_cable_size_cal_0".equals(tag)) {
          return new ActivityCableSizeCalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cable_size_cal is invalid. Received: " + tag);
      }
      case 3: {
        // In this case the sw600dp test comes first, unlike case 1. The order does not change the
        // result: the two strings differ, so at most one of them can match.
        if ("layout-sw600dp/activity_calculators_list_0".equals(tag)) {
          return new ActivityCalculatorsListBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_calculators_list_0".equals(tag)) {
          return new ActivityCalculatorsListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculators_list is invalid. Received: " + tag);
      }
      case 4: {
        // A layout with only one variant has only one test. A "layout-sw600dp/activity_catlist_0"
        // tag would therefore throw here, because this case has no sw600dp branch.
        if ("layout/activity_catlist_0".equals(tag)) {
          return new ActivityCatlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_catlist is invalid. Received: " + tag);
      }
      case 5: {
        // equals compares the whole string, so the activity_catlist tag of id 4 never matches
        // here, even though it is a prefix of this layout's name.
        if ("layout/activity_catlist_idioms_0".equals(tag)) {
          return new ActivityCatlistIdiomsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_catlist_idioms is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_contact_us_options_0".equals(tag)) {
          return new ActivityContactUsOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us_options is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_contribute_0".equals(tag)) {
          return new ActivityContributeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribute is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_differential_pressure_cal_0".equals(tag)) {
          return new ActivityDifferentialPressureCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_differential_pressure_cal_0".equals(tag)) {
          return new ActivityDifferentialPressureCalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_differential_pressure_cal is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_events_common_0".equals(tag)) {
          return new ActivityEventsCommonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_events_common is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_experiment_topics_0".equals(tag)) {
          return new ActivityExperimentTopicsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_experiment_topics is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_favorites_0".equals(tag)) {
          return new ActivityFavoritesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_feature_detail_view_0".equals(tag)) {
          return new ActivityFeatureDetailViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feature_detail_view is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_frequency_wavelength_cal_0".equals(tag)) {
          return new ActivityFrequencyWavelengthCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_frequency_wavelength_cal_0".equals(tag)) {
          return new ActivityFrequencyWavelengthCalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_frequency_wavelength_cal is invalid. Received: " + tag);
      }
      case 14: {
        // activity_fullscreen_view (14) and activity_fullscreen_view_new (15) differ only by a
        // suffix. Whole-string matching sends each tag only to its own class.
        if ("layout/activity_fullscreen_view_0".equals(tag)) {
          return new ActivityFullscreenViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_view is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_fullscreen_view_new_0".equals(tag)) {
          return new ActivityFullscreenViewNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_view_new is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_getquilles_0".equals(tag)) {
          return new ActivityGetquillesBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_getquilles_0".equals(tag)) {
          return new ActivityGetquillesBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_getquilles is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 18: {
        // For activity_home, a tablet tag gives ActivityHomeBindingSw600dpImpl and a default tag
        // gives ActivityHomeBindingImpl. Both variants share the resource id
        // LayoutIds.ACTIVITY_HOME.
        if ("layout-sw600dp/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_home_login_0".equals(tag)) {
          return new ActivityHomeLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_login is invalid. Received: " + tag);
      }
      case 20: {
        // Ids 20 and 21 both test the sw600dp tag first. A tag of one never matches the other,
        // because their names differ before the trailing _0.
        if ("layout-sw600dp/activity_horse_power_cal_0".equals(tag)) {
          return new ActivityHorsePowerCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_horse_power_cal_0".equals(tag)) {
          return new ActivityHorsePowerCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_horse_power_cal is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout-sw600dp/activity_horse_power_watt_cal_0".equals(tag)) {
          return new ActivityHorsePowerWattCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_horse_power_watt_cal_0".equals(tag)) {
          return new ActivityHorsePowerWattCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_horse_power_watt_cal is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_list_of_terms_0".equals(tag)) {
          return new ActivityListOfTermsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_of_terms is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_marvel_grid_list_0".equals(tag)) {
          return new ActivityMarvelGridListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_marvel_grid_list is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout-sw600dp/activity_marvel_grid_list_civil_0".equals(tag)) {
          return new ActivityMarvelGridListCivilBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_marvel_grid_list_civil_0".equals(tag)) {
          return new ActivityMarvelGridListCivilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_marvel_grid_list_civil is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout-sw600dp/activity_milling_speed_cal_0".equals(tag)) {
          return new ActivityMillingSpeedCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_milling_speed_cal_0".equals(tag)) {
          return new ActivityMillingSpeedCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_milling_speed_cal is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_more_game_0".equals(tag)) {
          return new ActivityMoreGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_game is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_ohm_law_cal_0".equals(tag)) {
          return new ActivityOhmLawCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_ohm_law_cal_0".equals(tag)) {
          return new ActivityOhmLawCalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ohm_law_cal is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout-sw600dp/activity_power_factor_cal_0".equals(tag)) {
          return new ActivityPowerFactorCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_power_factor_cal_0".equals(tag)) {
          return new ActivityPowerFactorCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_power_factor_cal is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_premium_0".equals(tag)) {
          return new ActivityPremiumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_puzzle_game_0".equals(tag)) {
          return new ActivityPuzzleGameBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_puzzle_game_0".equals(tag)) {
          return new ActivityPuzzleGameBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_game is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_puzzle_image_list_0".equals(tag)) {
          return new ActivityPuzzleImageListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_puzzle_image_list is invalid. Received: " + tag);
      }
      case 32: {
        // Local id 32 has both variants, and each variant has its own binding class. A tag naming
        // the correct layout with a different folder prefix does not match.
        if ("layout/activity_quick_guide_view_0".equals(tag)) {
          return new ActivityQuickGuideViewBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_quick_guide_view_0".equals(tag)) {
          return new ActivityQuickGuideViewBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quick_guide_view is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_quotes_list_0".equals(tag)) {
          return new ActivityQuotesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes_list is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_resistor_color_code_cal_0".equals(tag)) {
          return new ActivityResistorColorCodeCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_resistor_color_code_cal_0".equals(tag)) {
          return new ActivityResistorColorCodeCalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_resistor_color_code_cal is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_score_card_changed_0".equals(tag)) {
          return new ActivityScoreCardChangedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_card_changed is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_select_category_for_quiz_0".equals(tag)) {
          return new ActivitySelectCategoryForQuizBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category_for_quiz is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_select_catlist_0".equals(tag)) {
          return new ActivitySelectCatlistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_catlist is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_select_quiz_for_business_0".equals(tag)) {
          return new ActivitySelectQuizForBusinessBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_select_quiz_for_business_0".equals(tag)) {
          return new ActivitySelectQuizForBusinessBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_quiz_for_business is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout-sw600dp/activity_simple_calculators_0".equals(tag)) {
          return new ActivitySimpleCalculatorsBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_simple_calculators_0".equals(tag)) {
          return new ActivitySimpleCalculatorsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_calculators is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_spot_me_quiz_0".equals(tag)) {
          return new ActivitySpotMeQuizBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_spot_me_quiz is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_termsdetail_0".equals(tag)) {
          return new ActivityTermsdetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_termsdetail is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_termsdetail_large_img_view_0".equals(tag)) {
          return new ActivityTermsdetailLargeImgViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_termsdetail_large_img_view is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_torque_power_cal_0".equals(tag)) {
          return new ActivityTorquePowerCalBindingImpl(bindingComponent, view);
        }
        if ("layout-sw600dp/activity_torque_power_cal_0".equals(tag)) {
          return new ActivityTorquePowerCalBindingSw600dpImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_torque_power_cal is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout-sw600dp/activity_velocity_of_sound_cal_0".equals(tag)) {
          return new ActivityVelocityOfSoundCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_velocity_of_sound_cal_0".equals(tag)) {
          return new ActivityVelocityOfSoundCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_velocity_of_sound_cal is invalid. Received: " + tag);
      }
      case 49: {
        // The thrown message builds the received tag in by string concatenation, so a tag that is
        // not a String is printed through its toString.
        if ("layout-sw600dp/activity_voltage_current_resistance_power_cal_0".equals(tag)) {
          return new ActivityVoltageCurrentResistancePowerCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_voltage_current_resistance_power_cal_0".equals(tag)) {
          return new ActivityVoltageCurrentResistancePowerCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voltage_current_resistance_power_cal is invalid. Received: " + tag);
      }
      case 50: {
        // Id 50 is the last case of this method. It is routed here only because getDataBinder
        // subtracts one before dividing by 50.
        if ("layout-sw600dp/activity_young_modulus_cal_0".equals(tag)) {
          return new ActivityYoungModulusCalBindingSw600dpImpl(bindingComponent, view);
        }
        if ("layout/activity_young_modulus_cal_0".equals(tag)) {
          return new ActivityYoungModulusCalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_modulus_cal is invalid. Received: " + tag);
      }
    }
    // The result for an id that has no case. getDataBinder sends only ids 1 to 50 here, and each
    // of them has a case that either returns or throws.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 74. None of these layouts has a sw600dp branch, so each
   * case accepts only its "layout/<name>_0" tag and throws IllegalArgumentException for anything
   * else, including a sw600dp tag.
   */
  private ViewDataBinding createMiscBinding(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // The case labels continue the numbering of layoutIds from 51. Moving a layout between the two
    // methods therefore also means changing its local id and its position relative to the 50-id
    // boundary.
    switch(layoutId) {
      case 51: {
        // Example: local id 51 with the tag "layout/bg1_layout_0" gives a Bg1LayoutBindingImpl.
        // The same id with any other tag throws.
        if ("layout/bg1_layout_0".equals(tag)) {
          return new Bg1LayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg1_layout is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/bg2_layout_0".equals(tag)) {
          return new Bg2LayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg2_layout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/bg3_layout_0".equals(tag)) {
          return new Bg3LayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bg3_layout is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/calc_list_item_0".equals(tag)) {
          return new CalcListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for calc_list_item is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/card_more_games_0".equals(tag)) {
          return new CardMoreGamesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for card_more_games is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_eea_consent_0".equals(tag)) {
          return new DialogEeaConsentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eea_consent is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/event_recycler_view_0".equals(tag)) {
          return new EventRecyclerViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for event_recycler_view is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_flyer_0".equals(tag)) {
          return new FragmentFlyerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flyer is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fullscreen_layout_0".equals(tag)) {
          return new FullscreenLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fullscreen_layout is invalid. Received: " + tag);
      }
      case 61: {
        // The layout name is used exactly as spelled. This tag and the matching key in
        // LayoutNameLookup must keep the same spelling, or getLayoutId and getDataBinder disagree.
        if ("layout/griedviewlayout_list_item_civil_0".equals(tag)) {
          return new GriedviewlayoutListItemCivilBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for griedviewlayout_list_item_civil is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/historical_cardlayout_0".equals(tag)) {
          return new HistoricalCardlayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for historical_cardlayout is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/list_item_vm_0".equals(tag)) {
          return new ListItemVmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_vm is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/list_of_term_items_0".equals(tag)) {
          return new ListOfTermItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_of_term_items is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/navigation_layout_0".equals(tag)) {
          return new NavigationLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for navigation_layout is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/quiz_list_item_0".equals(tag)) {
          return new QuizListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for quiz_list_item is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/small_term_list_item_0".equals(tag)) {
          return new SmallTermListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for small_term_list_item is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/techad_layout_0".equals(tag)) {
          return new TechadLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for techad_layout is invalid. Received: " + tag);
      }
      case 69: {
        // The child view (69) and the group view (70) are separate layouts, each with its own id,
        // tag and binding class.
        if ("layout/term_detail_child_view_0".equals(tag)) {
          return new TermDetailChildViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for term_detail_child_view is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/term_detail_group_view_0".equals(tag)) {
          return new TermDetailGroupViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for term_detail_group_view is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/topic_items_0".equals(tag)) {
          return new TopicItemsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for topic_items is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/usp_common_features_0".equals(tag)) {
          return new UspCommonFeaturesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for usp_common_features is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/usp_feature_item_0".equals(tag)) {
          return new UspFeatureItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for usp_feature_item is invalid. Received: " + tag);
      }
      // 74 is the highest local id. A new layout would take 75 here and in layoutIds, plus a key
      // in LayoutNameLookup and an import.
      case 74: {
        if ("layout/zodiac_list_item_0".equals(tag)) {
          return new ZodiacListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zodiac_list_item is invalid. Received: " + tag);
      }
    }
    // The result for an id that has no case. getDataBinder sends only ids 51 to 74 here, and each
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Keeps the tag-to-resource-id map in its own class, so the JVM builds it on first use of
   * layoutNameToId rather than when DataBinderMapperImpl loads. The class is abstract and has no
   * subclass, so no instance of it is ever created.
   */
  private abstract static class LayoutNameLookup {
    /**
     * Keys are the exact tag strings that the create methods compare against. Values are LayoutIds
     * resource ids, not local ids, because getLayoutId returns resource ids.
     */
    static final HashMap<String, Integer> layoutNameToId;
    static {
      // 96 is the number of entries: 74 default tags plus 22 sw600dp tags. With the default load
      // factor of 0.75, the table gets 128 buckets and a resize threshold of 96, so all puts fit
      // without a rehash.
      layoutNameToId = new HashMap<>(96);
      // Each layout with a tablet variant gets two keys that map to the same id. Every key must
      // match the string in its create method character for character; otherwise getLayoutId
      // returns 0 for a tag that getDataBinder would accept.
      layoutNameToId.put("layout/activity_bernoulli_theorem_cal_0",LayoutIds.ACTIVITY_BERNOULLI_THEOREM_CAL);
      layoutNameToId.put("layout-sw600dp/activity_bernoulli_theorem_cal_0",LayoutIds.ACTIVITY_BERNOULLI_THEOREM_CAL);
      layoutNameToId.put("layout/activity_cable_size_cal_0",LayoutIds.ACTIVITY_CABLE_SIZE_CAL);
      layoutNameToId.put("layout-sw600dp/activity_cable_size_cal_0",LayoutIds.ACTIVITY_CABLE_SIZE_CAL);
      layoutNameToId.put("layout-sw600dp/activity_calculators_list_0",LayoutIds.ACTIVITY_CALCULATORS_LIST);
      layoutNameToId.put("layout/activity_calculators_list_0",LayoutIds.ACTIVITY_CALCULATORS_LIST);
      layoutNameToId.put("layout/activity_catlist_0",LayoutIds.ACTIVITY_CATLIST);
      layoutNameToId.put("layout/activity_catlist_idioms_0",LayoutIds.ACTIVITY_CATLIST_IDIOMS);
      layoutNameToId.put("layout/activity_contact_us_options_0",LayoutIds.ACTIVITY_CONTACT_US_OPTIONS);
      layoutNameToId.put("layout/activity_contribute_0",LayoutIds.ACTIVITY_CONTRIBUTE);
      layoutNameToId.put("layout/activity_differential_pressure_cal_0",LayoutIds.ACTIVITY_DIFFERENTIAL_PRESSURE_CAL);
      layoutNameToId.put("layout-sw600dp/activity_differential_pressure_cal_0",LayoutIds.ACTIVITY_DIFFERENTIAL_PRESSURE_CAL);
      layoutNameToId.put("layout/activity_events_common_0",LayoutIds.ACTIVITY_EVENTS_COMMON);
      layoutNameToId.put("layout/activity_experiment_topics_0",LayoutIds.ACTIVITY_EXPERIMENT_TOPICS);
      layoutNameToId.put("layout/activity_favorites_0",LayoutIds.ACTIVITY_FAVORITES);
      layoutNameToId.put("layout/activity_feature_detail_view_0",LayoutIds.ACTIVITY_FEATURE_DETAIL_VIEW);
      layoutNameToId.put("layout/activity_frequency_wavelength_cal_0",LayoutIds.ACTIVITY_FREQUENCY_WAVELENGTH_CAL);
      layoutNameToId.put("layout-sw600dp/activity_frequency_wavelength_cal_0",LayoutIds.ACTIVITY_FREQUENCY_WAVELENGTH_CAL);
      layoutNameToId.put("layout/activity_fullscreen_view_0",LayoutIds.ACTIVITY_FULLSCREEN_VIEW);
      layoutNameToId.put("layout/activity_fullscreen_view_new_0",LayoutIds.ACTIVITY_FULLSCREEN_VIEW_NEW);
      layoutNameToId.put("layout/activity_getquilles_0",LayoutIds.ACTIVITY_GETQUILLES);
      layoutNameToId.put("layout-sw600dp/activity_getquilles_0",LayoutIds.ACTIVITY_GETQUILLES);
      layoutNameToId.put("layout/activity_help_0",LayoutIds.ACTIVITY_HELP);
      layoutNameToId.put("layout-sw600dp/activity_home_0",LayoutIds.ACTIVITY_HOME);
      layoutNameToId.put("layout/activity_home_0",LayoutIds.ACTIVITY_HOME);
      layoutNameToId.put("layout/activity_home_login_0",LayoutIds.ACTIVITY_HOME_LOGIN);
      layoutNameToId.put("layout-sw600dp/activity_horse_power_cal_0",LayoutIds.ACTIVITY_HORSE_POWER_CAL);
      layoutNameToId.put("layout/activity_horse_power_cal_0",LayoutIds.ACTIVITY_HORSE_POWER_CAL);
      layoutNameToId.put("layout-sw600dp/activity_horse_power_watt_cal_0",LayoutIds.ACTIVITY_HORSE_POWER_WATT_CAL);
      layoutNameToId.put("layout/activity_horse_power_watt_cal_0",LayoutIds.ACTIVITY_HORSE_POWER_WATT_CAL);
      layoutNameToId.put("layout/activity_list_of_terms_0",LayoutIds.ACTIVITY_LIST_OF_TERMS);
      layoutNameToId.put("layout/activity_marvel_grid_list_0",LayoutIds.ACTIVITY_MARVEL_GRID_LIST);
      // For some layouts the sw600dp key is put first. Insertion order has no effect on a HashMap
      // lookup, so both keys resolve the same way.
      layoutNameToId.put("layout-sw600dp/activity_marvel_grid_list_civil_0",LayoutIds.ACTIVITY_MARVEL_GRID_LIST_CIVIL);
      layoutNameToId.put("layout/activity_marvel_grid_list_civil_0",LayoutIds.ACTIVITY_MARVEL_GRID_LIST_CIVIL);
      layoutNameToId.put("layout-sw600dp/activity_milling_speed_cal_0",LayoutIds.ACTIVITY_MILLING_SPEED_CAL);
      layoutNameToId.put("layout/activity_milling_speed_cal_0",LayoutIds.ACTIVITY_MILLING_SPEED_CAL);
      layoutNameToId.put("layout/activity_more_game_0",LayoutIds.ACTIVITY_MORE_GAME);
      layoutNameToId.put("layout/activity_ohm_law_cal_0",LayoutIds.ACTIVITY_OHM_LAW_CAL);
      layoutNameToId.put("layout-sw600dp/activity_ohm_law_cal_0",LayoutIds.ACTIVITY_OHM_LAW_CAL);
      layoutNameToId.put("layout-sw600dp/activity_power_factor_cal_0",LayoutIds.ACTIVITY_POWER_FACTOR_CAL);
      layoutNameToId.put("layout/activity_power_factor_cal_0",LayoutIds.ACTIVITY_POWER_FACTOR_CAL);
      layoutNameToId.put("layout/activity_premium_0",LayoutIds.ACTIVITY_PREMIUM);
      layoutNameToId.put("layout/activity_puzzle_game_0",LayoutIds.ACTIVITY_PUZZLE_GAME);
      layoutNameToId.put("layout-sw600dp/activity_puzzle_game_0",LayoutIds.ACTIVITY_PUZZLE_GAME);
      layoutNameToId.put("layout/activity_puzzle_image_list_0",LayoutIds.ACTIVITY_PUZZLE_IMAGE_LIST);
      layoutNameToId.put("layout/activity_quick_guide_view_0",LayoutIds.ACTIVITY_QUICK_GUIDE_VIEW);
      layoutNameToId.put("layout-sw600dp/activity_quick_guide_view_0",LayoutIds.ACTIVITY_QUICK_GUIDE_VIEW);
      layoutNameToId.put("layout/activity_quiz_0",LayoutIds.ACTIVITY_QUIZ);
      layoutNameToId.put("layout/activity_quotes_list_0",LayoutIds.ACTIVITY_QUOTES_LIST);
      layoutNameToId.put("layout/activity_resistor_color_code_cal_0",LayoutIds.ACTIVITY_RESISTOR_COLOR_CODE_CAL);
      layoutNameToId.put("layout-sw600dp/activity_resistor_color_code_cal_0",LayoutIds.ACTIVITY_RESISTOR_COLOR_CODE_CAL);
      layoutNameToId.put("layout/activity_score_card_changed_0",LayoutIds.ACTIVITY_SCORE_CARD_CHANGED);
      layoutNameToId.put("layout/activity_search_0",LayoutIds.ACTIVITY_SEARCH);
      layoutNameToId.put("layout/activity_select_category_for_quiz_0",LayoutIds.ACTIVITY_SELECT_CATEGORY_FOR_QUIZ);
      layoutNameToId.put("layout/activity_select_catlist_0",LayoutIds.ACTIVITY_SELECT_CATLIST);
      layoutNameToId.put("layout/activity_select_quiz_for_business_0",LayoutIds.ACTIVITY_SELECT_QUIZ_FOR_BUSINESS);
      layoutNameToId.put("layout-sw600dp/activity_select_quiz_for_business_0",LayoutIds.ACTIVITY_SELECT_QUIZ_FOR_BUSINESS);
      layoutNameToId.put("layout/activity_setting_0",LayoutIds.ACTIVITY_SETTING);
      layoutNameToId.put("layout-sw600dp/activity_simple_calculators_0",LayoutIds.ACTIVITY_SIMPLE_CALCULATORS);
      layoutNameToId.put("layout/activity_simple_calculators_0",LayoutIds.ACTIVITY_SIMPLE_CALCULATORS);
      layoutNameToId.put("layout/activity_splash_0",LayoutIds.ACTIVITY_SPLASH);
      layoutNameToId.put("layout/activity_spot_me_quiz_0",LayoutIds.ACTIVITY_SPOT_ME_QUIZ);
      layoutNameToId.put("layout/activity_termsdetail_0",LayoutIds.ACTIVITY_TERMSDETAIL);
      layoutNameToId.put("layout/activity_termsdetail_large_img_view_0",LayoutIds.ACTIVITY_TERMSDETAIL_LARGE_IMG_VIEW);
      layoutNameToId.put("layout/activity_torque_power_cal_0",LayoutIds.ACTIVITY_TORQUE_POWER_CAL);
      layoutNameToId.put("layout-sw600dp/activity_torque_power_cal_0",LayoutIds.ACTIVITY_TORQUE_POWER_CAL);
      layoutNameToId.put("layout-sw600dp/activity_velocity_of_sound_cal_0",LayoutIds.ACTIVITY_VELOCITY_OF_SOUND_CAL);
      layoutNameToId.put("layout/activity_velocity_of_sound_cal_0",LayoutIds.ACTIVITY_VELOCITY_OF_SOUND_CAL);
      layoutNameToId.put("layout-sw600dp/activity_voltage_current_resistance_power_cal_0",LayoutIds.ACTIVITY_VOLTAGE_CURRENT_RESISTANCE_POWER_CAL);
      layoutNameToId.put("layout/activity_voltage_current_resistance_power_cal_0",LayoutIds.ACTIVITY_VOLTAGE_CURRENT_RESISTANCE_POWER_CAL);
      layoutNameToId.put("layout-sw600dp/activity_young_modulus_cal_0",LayoutIds.ACTIVITY_YOUNG_MODULUS_CAL);
      layoutNameToId.put("layout/activity_young_modulus_cal_0",LayoutIds.ACTIVITY_YOUNG_MODULUS_CAL);
      // From here on each layout has only its default key, which matches the single tag tested by
      // each case of createMiscBinding.
      layoutNameToId.put("layout/bg1_layout_0",LayoutIds.BG1_LAYOUT);
      layoutNameToId.put("layout/bg2_layout_0",LayoutIds.BG2_LAYOUT);
      layoutNameToId.put("layout/bg3_layout_0",LayoutIds.BG3_LAYOUT);
      layoutNameToId.put("layout/calc_list_item_0",LayoutIds.CALC_LIST_ITEM);
      layoutNameToId.put("layout/card_more_games_0",LayoutIds.CARD_MORE_GAMES);
      layoutNameToId.put("layout/dialog_edit_0",LayoutIds.DIALOG_EDIT);
      layoutNameToId.put("layout/dialog_eea_consent_0",LayoutIds.DIALOG_EEA_CONSENT);
      layoutNameToId.put("layout/event_recycler_view_0",LayoutIds.EVENT_RECYCLER_VIEW);
      layoutNameToId.put("layout/fragment_flyer_0",LayoutIds.FRAGMENT_FLYER);
      layoutNameToId.put("layout/fullscreen_layout_0",LayoutIds.FULLSCREEN_LAYOUT);
      layoutNameToId.put("layout/griedviewlayout_list_item_civil_0",LayoutIds.GRIEDVIEWLAYOUT_LIST_ITEM_CIVIL);
      layoutNameToId.put("layout/historical_cardlayout_0",LayoutIds.HISTORICAL_CARDLAYOUT);
      layoutNameToId.put("layout/list_item_vm_0",LayoutIds.LIST_ITEM_VM);
      layoutNameToId.put("layout/list_of_term_items_0",LayoutIds.LIST_OF_TERM_ITEMS);
      layoutNameToId.put("layout/navigation_layout_0",LayoutIds.NAVIGATION_LAYOUT);
      layoutNameToId.put("layout/quiz_list_item_0",LayoutIds.QUIZ_LIST_ITEM);
      layoutNameToId.put("layout/small_term_list_item_0",LayoutIds.SMALL_TERM_LIST_ITEM);
      layoutNameToId.put("layout/techad_layout_0",LayoutIds.TECHAD_LAYOUT);
      layoutNameToId.put("layout/term_detail_child_view_0",LayoutIds.TERM_DETAIL_CHILD_VIEW);
      layoutNameToId.put("layout/term_detail_group_view_0",LayoutIds.TERM_DETAIL_GROUP_VIEW);
      layoutNameToId.put("layout/topic_items_0",LayoutIds.TOPIC_ITEMS);
      layoutNameToId.put("layout/usp_common_features_0",LayoutIds.USP_COMMON_FEATURES);
      layoutNameToId.put("layout/usp_feature_item_0",LayoutIds.USP_FEATURE_ITEM);
      // Last of the 96 puts. Adding a key without raising the capacity above 96 would make the map
      // resize once while it is filled. Lookups would stay correct.
      layoutNameToId.put("layout/zodiac_list_item_0",LayoutIds.ZODIAC_LIST_ITEM);
    }
  }
}
