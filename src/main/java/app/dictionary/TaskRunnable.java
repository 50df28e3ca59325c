/*
 * Packages a handler, a Task, four ints and five lists into a Runnable, so that result handling by
 * AppUtils.TaskHandler.handleTaskResult can be posted and run later with exactly the captured
 * values. The WordListener parameter is accepted by the constructor, but run passes null in the
 * final listener position.
 */
package app.dictionary;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import listeners.WordListener;

public final class TaskRunnable implements Runnable {
    public final AppUtils.TaskHandler handler;
    public final Task task;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final ArrayList firstList;
    public final List list;
    public final ArrayList secondList;
    public final ArrayList thirdList;
    public final ArrayList fourthList;
    public final int fourthValue;

    public TaskRunnable(AppUtils.TaskHandler handler, Task task, int firstValue, int secondValue, int thirdValue,
            ArrayList firstList, List list, ArrayList secondList, ArrayList thirdList, ArrayList fourthList,
            int fourthValue, WordListener wordListener) {
        this.handler = handler;
        this.task = task;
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
    public final void run() {
        // Uses the task captured at construction, not one supplied at run time.
        AppUtils.TaskHandler.handleTaskResult(handler, task, firstValue, secondValue, thirdValue, firstList, list,
                secondList, thirdList, fourthList, fourthValue, null);
    }
}
