package app.data;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.dictionary.AdManager;
import models.GridItem;

/** Grid items of a data set as LiveData. The value is set before it is returned. */
public class DataRepository {
    private static DataRepository instance;

    public static synchronized DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    public MutableLiveData<List<GridItem>> getByDataSet(String dataSet) {
        return searchItems(dataSet, null);
    }

    public MutableLiveData<List<GridItem>> searchItems(String dataSet, String query) {
        return new MutableLiveData<>(AdManager.getInstance().getGridItems(dataSet, query));
    }
}
