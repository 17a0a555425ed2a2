/*
 * Renders each TaskInfo in the supplied list as one RecyclerView row, inflated from
 * task_info_item. Binding a row attaches a listener to the entry's feed ad object that only logs
 * its callbacks, calls uploadShow on that object, shows the task name, and sets a row click. The
 * row click calls the ad's doClick and then the optional CustomClickListener. The list is kept by
 * reference, so the row count and contents follow the caller's list at the moment RecyclerView
 * asks for them.
 */
package com.pelmebex.shortplay.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.utils.TaskInfo;
import com.lanmelor.main.info.MgAdInteractionListener;

import java.util.List;

public class TaskInfoAdapter extends RecyclerView.Adapter<TaskInfoAdapter.TaskInfoHolder> {
    private static final String TAG = "TaskInfoAdapter";
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it each time they run.
     */
    List<TaskInfo> taskInfoList;
    Context context;
    /**
     * Stays null until setOnCustomClickListener is called; the row click tests it, so without a
     * listener a click reaches only the ad.
     */
    CustomClickListener customClickListener;

    public TaskInfoAdapter(List<TaskInfo> taskInfoList, Context context) {
        super();
        this.taskInfoList = taskInfoList;
        this.context = context;
    }

    public void setOnCustomClickListener(CustomClickListener listener) {
        this.customClickListener = listener;
    }

    @Override
    public TaskInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.task_info_item, parent, false);
        return new TaskInfoHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskInfoHolder holder, int position) {
        // RecyclerView calls this again whenever a holder is rebound, so for the same entry the
        // interaction listener is set anew and uploadShow runs once per bind, not once per entry.
        TaskInfo taskInfo = taskInfoList.get(position);
        taskInfo.getLanmeLorFeedAd().setMgInteractionListener(new MgAdInteractionListener() {
            @Override
            public void onClicked() {
                Log.d(TAG, "onClicked: ");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onDislikeClicked() {
                Log.d(TAG, "onDislikeClicked: ");
            }

            @Override
            public void onDownloadTipsDialogShow() {
                Log.d(TAG, "onDownloadTipsDialogShow: ");
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
                Log.d(TAG, "onDownloadTipsDialogDismiss: ");
            }

            @Override
            public void onRenderSuccess() {
                Log.d(TAG, "onRenderSuccess: ");
            }

            @Override
            public void onRenderFail(String s) {
                Log.d(TAG, "onRenderFail: ");
            }
        });

        taskInfo.getLanmeLorFeedAd().uploadShow();
        holder.tv_task_info_name.setText(taskInfo.getTaskName());
        // The ad's doClick runs first, and only when the ad object is present; the custom listener
        // then gets the position passed to this bind and the entry's post id.
        holder.rl_task_info_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskInfo.getLanmeLorFeedAd() != null) {
                    taskInfo.getLanmeLorFeedAd().doClick();
                }
                if (customClickListener != null) {
                    customClickListener.onClick(v, position, taskInfo.getPostId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return taskInfoList.size();
    }

    /**
     * Looks up both child views once per holder, so later binds reuse them instead of searching
     * the row again.
     */
    static class TaskInfoHolder extends RecyclerView.ViewHolder {
        TextView tv_task_info_name;
        RelativeLayout rl_task_info_a;

        public TaskInfoHolder(View itemView) {
            super(itemView);
            tv_task_info_name = itemView.findViewById(R.id.tv_task_info_name);
            rl_task_info_a = itemView.findViewById(R.id.rl_task_info_a);
        }
    }

    /**
     * Receives the clicked row view, the position from the bind that set the click, and the
     * entry's post id.
     */
    public interface CustomClickListener {
        void onClick(View view, int pos, String postId);
    }
}
