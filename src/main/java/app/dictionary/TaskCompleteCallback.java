/*
 * Captures a handler, four ints and five lists so that, when a Task completes, the same values and
 * the finished task are passed to AppUtils.TaskHandler.onTaskComplete. The WordListener parameter
 * is accepted by the constructor, but onComplete passes null in the listener position of the
 * forwarded call.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import listeners.WordListener;

public final class TaskCompleteCallback implements OnCompleteListener {
    public final AppUtils.TaskHandler handler;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final ArrayList firstList;
    public final List list;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayList fourthList;
    public final int fourthValue;

    public TaskCompleteCallback(AppUtils.TaskHandler handler, int firstValue, int secondValue, int thirdValue,
            ArrayList firstList, List list, ArrayList secondList, ArrayList thirdList, ArrayList fourthList,
            int fourthValue, WordListener wordListener) {
        this.handler = handler;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstList = firstList;
        this.list = list;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void onComplete(Task task) {
        // The captured values are passed in constructor order, followed by null and then the
        // completed task.
        AppUtils.TaskHandler.onTaskComplete(handler, firstValue, secondValue, thirdValue, firstList, list, secondList,
                thirdList, fourthList, fourthValue, null, task);
    }
}
