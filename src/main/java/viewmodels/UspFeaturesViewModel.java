package viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seltavik.ld.dict.activity.HorsePowerWattCal;
import com.seltavik.ld.dict.activity.HorsepowerCalActivity;
import com.seltavik.ld.dict.activity.ImageActivity;
import com.seltavik.ld.dict.activity.MillingSpeedCalActivity;
import com.seltavik.ld.dict.activity.MolecularWeightCalculator;
import com.seltavik.ld.dict.activity.OhmLawCalActivity;
import com.seltavik.ld.dict.activity.PeopleGridActivity;
import com.seltavik.ld.dict.activity.PowerFactorCal;
import com.seltavik.ld.dict.activity.QuotesListActivity;
import com.seltavik.ld.dict.activity.ResistanceColorCodeCalActivity;
import com.seltavik.ld.dict.activity.ScientistListActivity;
import com.seltavik.ld.dict.activity.SimpleCalculationCalculators;
import com.seltavik.ld.dict.activity.TopicsListActivity;
import com.seltavik.ld.dict.activity.TorquePowerCalActivity;
import com.seltavik.ld.dict.activity.VelocityOfSoundCalActivity;

import java.util.ArrayList;

import adapters.GridAdapter;
import app.resources.LayoutIds;

/**
 * The feature hub's list: each feature's name, the screen it opens and the extras that screen
 * reads. isItemClicked keeps a second tap from opening a second screen until the hub resumes.
 */
public class UspFeaturesViewModel extends ViewModel {
    private static final Object[][] FEATURES = {
            {"Ohm's Law Calculator", OhmLawCalActivity.class, "title", "Ohm's Law Calculator"},
            {"Power Factor Calculator", PowerFactorCal.class, "title", "Power Factor Calculator"},
            {"Horsepower to Watt Converter", HorsePowerWattCal.class, "title", "Horsepower to Watt Converter"},
            {"Horsepower Calculator", HorsepowerCalActivity.class, "title", "Horsepower Calculator"},
            {"Molecular Weight Calculator", MolecularWeightCalculator.class},
            {"Milling Speed Calculator", MillingSpeedCalActivity.class, "title", "Milling Speed Calculator"},
            {"Resistor Colour Code", ResistanceColorCodeCalActivity.class, "title", "Resistor Colour Code"},
            {"Resistors in Series and Parallel", SimpleCalculationCalculators.class, "title", "Resistors in Series and Parallel"},
            {"Capacitors in Series and Parallel", SimpleCalculationCalculators.class, "title", "Capacitors in Series and Parallel"},
            {"Torque to Power Calculator", TorquePowerCalActivity.class, "title", "Torque to Power Calculator"},
            {"Velocity of Sound Calculator", VelocityOfSoundCalActivity.class, "title", "Velocity of Sound Calculator"},
            {"People", PeopleGridActivity.class, "topics_list_title", "People", "data_set_name_usp_list", "People"},
            {"Nobel Laureates", ScientistListActivity.class, "topics_list_title", "Nobel Laureates", "data_set_name_usp_list", "Scientists"},
            {"Quotes", QuotesListActivity.class, "catname", "Science", "subcatname", "Curiosity"},
            {"Topics", TopicsListActivity.class, "topics_list_title", "Topics"},
            {"Timeline", ImageActivity.class}};

    public boolean isItemClicked;
    private final MutableLiveData<ArrayList> featuresList = new MutableLiveData<>();
    private GridAdapter adapter;
    private Activity activity;

    public void init(Activity activity) {
        this.activity = activity;
        adapter = new GridAdapter(LayoutIds.USP_FEATURE_ITEM, new ArrayList(), this::openFeature);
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
        Intent intent = new Intent(activity, (Class) feature[1]);
        for (int i = 2; i < feature.length; i += 2) {
            intent.putExtra((String) feature[i], (String) feature[i + 1]);
        }
        activity.startActivity(intent);
    }
}
