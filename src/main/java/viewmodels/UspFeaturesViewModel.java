/*
 * Each FEATURES row holds a display name, the simple name of the screen's class, and then
 * alternating extra keys and values. init publishes only the names. openFeature indexes FEATURES
 * by the tapped position, so the adapter's items must keep FEATURES' order. openFeature needs init
 * to have set the activity.
 */
package viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import adapters.GridAdapter;
import app.resources.LayoutIds;

/**
 * The feature hub's list: each feature's name, the screen it opens (its class in package
 * com.seltavik.ld.dict.activity) and the extras that screen reads. isItemClicked keeps a second
 * tap from opening a second screen until the hub resumes.
 */
public class UspFeaturesViewModel extends ViewModel {
    /**
     * Rows with only two entries, such as Timeline, start their screen without extras. Both
     * series/parallel rows open the same class, told apart only by their title extra.
     */
    private static final Object[][] FEATURES = {
            {"Ohm's Law Calculator", "OhmLawCalActivity", "title", "Ohm's Law Calculator"},
            {"Power Factor Calculator", "PowerFactorCal", "title", "Power Factor Calculator"},
            {"Horsepower to Watt Converter", "HorsePowerWattCal", "title", "Horsepower to Watt Converter"},
            {"Horsepower Calculator", "HorsepowerCalActivity", "title", "Horsepower Calculator"},
            {"Molecular Weight Calculator", "MolecularWeightCalculator"},
            {"Milling Speed Calculator", "MillingSpeedCalActivity", "title", "Milling Speed Calculator"},
            {"Resistor Colour Code", "ResistanceColorCodeCalActivity", "title", "Resistor Colour Code"},
            {"Resistors in Series and Parallel", "SimpleCalculationCalculators", "title", "Resistors in Series and Parallel"},
            {"Capacitors in Series and Parallel", "SimpleCalculationCalculators", "title", "Capacitors in Series and Parallel"},
            {"Torque to Power Calculator", "TorquePowerCalActivity", "title", "Torque to Power Calculator"},
            {"Velocity of Sound Calculator", "VelocityOfSoundCalActivity", "title", "Velocity of Sound Calculator"},
            {"People", "PeopleGridActivity", "topics_list_title", "People", "data_set_name_usp_list", "People"},
            {"Nobel Laureates", "ScientistListActivity", "topics_list_title", "Nobel Laureates", "data_set_name_usp_list", "Scientists"},
            {"Quotes", "QuotesListActivity", "catname", "Science", "subcatname", "Curiosity"},
            {"Topics", "TopicsListActivity", "topics_list_title", "Topics"},
            {"Timeline", "ImageActivity"}};

    /**
     * Set to true by the first tap and never cleared in this class. Until other code clears it,
     * every later tap is ignored.
     */
    public boolean isItemClicked;
    private final MutableLiveData<ArrayList> featuresList = new MutableLiveData<>();
    private GridAdapter adapter;
    private Activity activity;

    public void init(Activity activity) {
        this.activity = activity;
        adapter = new GridAdapter(LayoutIds.USP_FEATURE_ITEM, new ArrayList(), this::openFeature);
        // Entry 0 of each row, in FEATURES order.
        ArrayList names = new ArrayList();
        for (Object[] feature : FEATURES) {
            names.add(feature[0]);
        }
        featuresList.setValue(names);
    }

    public LiveData<ArrayList> getFeaturesList() {
        return featuresList;
    }

    public GridAdapter getAdapter() {
        return adapter;
    }

    public void setFeatures(ArrayList features) {
        adapter.setItems(features);
        adapter.notifyDataSetChanged();
    }

    private void openFeature(View view, int position) {
        if (isItemClicked) {
            return;
        }
        isItemClicked = true;
        Object[] feature = FEATURES[position];
        // The full class name is the package prefix plus entry 1. For example, "Topics" gives
        // com.seltavik.ld.dict.activity.TopicsListActivity.
        Intent intent = new Intent().setClassName(activity, "com.seltavik.ld.dict.activity." + feature[1]);
        // Reads key/value pairs from index 2 on. The Quotes row yields catname=Science and
        // subcatname=Curiosity. The People row yields topics_list_title=People and
        // data_set_name_usp_list=People.
        for (int i = 2; i < feature.length; i += 2) {
            intent.putExtra((String) feature[i], (String) feature[i + 1]);
        }
        activity.startActivity(intent);
    }
}
