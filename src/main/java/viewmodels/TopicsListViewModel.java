/*
 * init builds the adapter and loads the categories into topicsList. A tap reads its topic from
 * topicsList's current value at the tapped position, so the items given to setTopics must be in
 * that list's order. getAdapter returns null until init has run.
 */
package viewmodels;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.seltavik.ld.dict.activity.PeopleGridActivity;

import java.util.ArrayList;

import adapters.GridAdapter;
import app.dictionary.AdManager;
import app.resources.LayoutIds;

/** The topics: the data's categories. A topic opens the grid of its items under its name. */
public class TopicsListViewModel extends ViewModel {
    private final MutableLiveData<ArrayList> topicsList = new MutableLiveData<>();
    private GridAdapter adapter;

    public void init(Activity activity, Intent intent) {
        adapter = new GridAdapter(LayoutIds.TOPIC_ITEMS, new ArrayList(), (view, position) -> {
            // The topic name is used both as the grid's title and as the name of its data set.
            String topic = (String) topicsList.getValue().get(position);
            activity.startActivity(new Intent(activity, PeopleGridActivity.class)
                    .putExtra("topics_list_title", topic).putExtra("data_set_name_usp_list", topic));
        });
        // The categories come from the shared AdManager instance.
        topicsList.setValue(AdManager.getInstance().getAllCategories());
    }

    public LiveData<ArrayList> getTopicsList() {
        return topicsList;
    }

    public GridAdapter getAdapter() {
        return adapter;
    }

    public void setTopics(ArrayList topics) {
        adapter.setItems(topics);
        adapter.notifyDataSetChanged();
    }
}
