/*
 * Shows feedback entries as cards in a RecyclerView, each inflated from the feedback_row layout
 * through data binding. The caller sets the whole list with addData, which keeps the given list
 * object itself and redraws every row. removeData takes one entry out of that same object and
 * animates only its row. onBindViewHolder picks texts, colours and which controls show from the
 * entry's status code: "0" pending, "1" approved, "2" rejected. Taps on the delete, approve and
 * reject controls, and a long press on the card, go to the ClickListener with the entry and its
 * current position.
 */
package com.dorrotia.perfecto.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.FeedbackRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.MyViewHolder> {

    private Context context;
    private ClickListener listener;
    /**
     * Holds the list addData last passed in, or an empty list before the first call.
     */
    private List<FeedBackEntity> feedBackEntityList;
    private SharedPreferences preferences;
    String fb_id;
    String user_type,user_id;
    String date;
    String fb_status;
    public FeedBackAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        feedBackEntityList = new ArrayList<>();
        preferences= PreferenceManager.getDefaultSharedPreferences(context);


    }
    /**
     * Keeps the caller's reference rather than a copy, so later edits the caller makes to that
     * list reach the screen only after another notify call. Passing null makes getItemCount throw.
     */
    public void addData(List<FeedBackEntity> feedBackEntities) {
        feedBackEntityList = feedBackEntities;
        notifyDataSetChanged();
    }
    /**
     * List.remove(Object) drops the first entry equal to the argument, and position must be that
     * entry's index. If they disagree, the animated row and the data fall out of step.
     */
    public void removeData(FeedBackEntity feedBackEntity, int position){
        feedBackEntityList.remove(feedBackEntity);
        notifyItemRemoved(position);
    }
    /**
     * Returns the default of 0 for every row, so all rows share one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself; parent is
     * still passed so the layout params resolve against it.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeedbackRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.feedback_row, parent, false);
        return new MyViewHolder(binding);


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        FeedBackEntity feedBackEntity = feedBackEntityList.get(position);

        fb_id =feedBackEntity.getFbId();
        preferences= PreferenceManager.getDefaultSharedPreferences(context);

        // getString falls back to the field's previous value when the key is absent, so the field
        // stays null until that key is stored.
        user_type = preferences.getString("user_type",user_type);
        user_id = preferences.getString("user_id",user_id);
        holder.binding.tvName.setText("FeedBack: "+feedBackEntity.getFbName());
        holder.binding.tvAddedBy.setText("Added by: "+feedBackEntity.getAddedByName());
        date = Constants.changeDate(feedBackEntity.getAddedTime());
        holder.binding.tvAddedTime.setText("Added time: "+date);
        holder.binding.tvFeedbackStatus.setVisibility(View.VISIBLE);


        // Each branch sets every view it toggles because holders are recycled. Without this, a
        // card last bound to an approved entry would keep its approver line when rebound to a
        // pending one. A null status throws here. A code other than "0", "1" or "2" leaves the
        // colour and those views as the previous binding left them.
        if (feedBackEntity.getFbStatus().equals("0")) {
            holder.binding.tvFeedbackStatus.setText("Status: pending");
            holder.binding.cvFeedBack.setCardBackgroundColor(Color.parseColor("#FFECB3"));

            holder.binding.tvApprovedTime.setVisibility(View.GONE);
            holder.binding.llFeedbackApproval.setVisibility(View.GONE);
            holder.binding.tvApproedBy.setVisibility(View.GONE);

            // Only pending entries show the delete control; the approval row is hidden for all
            // three codes in this adapter.
            holder.binding.acivFeedbackDelete.setVisibility(View.VISIBLE);
        }

        else if (feedBackEntity.getFbStatus().equals("1")) {
            holder.binding.tvFeedbackStatus.setVisibility(View.GONE);
            holder.binding.llFeedbackApproval.setVisibility(View.GONE);
            holder.binding.acivFeedbackDelete.setVisibility(View.GONE);
            holder.binding.tvApprovedTime.setVisibility(View.VISIBLE);
            holder.binding.tvApproedBy.setVisibility(View.VISIBLE);

            date = Constants.changeDate(feedBackEntity.getApprovedTime());
            holder.binding.tvApprovedTime.setText("Approved time" +date);
            holder.binding.tvApproedBy.setText("Approved By:" +feedBackEntity.getApprovedByName());
            holder.binding.cvFeedBack.setCardBackgroundColor(Color.parseColor("#F0F4C3"));

        }
        else if (feedBackEntity.getFbStatus().equals("2")) {
            holder.binding.tvFeedbackStatus.setVisibility(View.GONE);
            holder.binding.cvFeedBack.setCardBackgroundColor(Color.parseColor("#ffcdd2"));
            holder.binding.llFeedbackApproval.setVisibility(View.GONE);
            holder.binding.acivFeedbackDelete.setVisibility(View.GONE);
            holder.binding.tvApprovedTime.setVisibility(View.VISIBLE);
            holder.binding.tvApproedBy.setVisibility(View.VISIBLE);

            // Rejections have no fields of their own: the rejecting user and time come from the
            // same approved-by name and approved time fields.
            date = Constants.changeDate(feedBackEntity.getApprovedTime());
           holder.binding.tvApproedBy.setText("Rejected By: "+feedBackEntity.getApprovedByName());
            holder.binding.tvApprovedTime.setText("Rejected time" +date);

        }


    }

    @Override
    public int getItemCount() {
        return feedBackEntityList.size();
    }


    /**
     * Inner rather than static, so the click handlers below read the adapter's current list and
     * listener at tap time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        FeedbackRowBinding binding;

        public MyViewHolder(FeedbackRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Listeners are set once per holder and read the position at click time. They still
            // act on the right entry after the holder is rebound to another row. A tap on a row that
            // has no position (being removed, or the list being refreshed) does nothing.
            binding.acivFeedbackDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onDelete(feedBackEntityList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.fabFeedbackApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onAccept(feedBackEntityList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.fabFeedbackReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReject(feedBackEntityList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.cvFeedBack.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true marks the long press as handled, even when the row has no
                    // position, so a normal click on the card does not follow it.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
                    listener.onLongClick(feedBackEntityList.get(getAdapterPosition()),getAdapterPosition());
                    return true;
                }
            });

        }


    }


    /**
     * The position passed is the adapter position at tap time, the index removeData expects
     * alongside the same entry.
     */
    public interface ClickListener {

        void onDelete(FeedBackEntity feedBackEntity, int position);

        void onAccept(FeedBackEntity feedBackEntity, int position);

        void onReject(FeedBackEntity feedBackEntity, int position);

        void onLongClick(FeedBackEntity feedBackEntity, int positon);

    }
}
