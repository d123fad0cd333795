/*
 * Shows feedback entries as cards from the other_feedback_row layout, with the same list contract
 * as FeedBackAdapter. addData keeps the caller's list object and redraws all rows, and removeData
 * removes one entry from it and animates that row. The bind step chooses colours and controls from
 * the status code. Here, though, pending entries ("0") show the approval row instead of the delete
 * control, and any unknown code also shows the approval row. Approve, reject and delete taps reach
 * the ClickListener with the entry and its position; there is no long-press callback.
 */
package com.dorrotia.perfecto.feedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.OtherFeedbackRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class OtherFeedBackAdapter extends RecyclerView.Adapter<OtherFeedBackAdapter.MyViewHolder> {

    /**
     * Starts as an empty list so getItemCount is 0 before addData is first called.
     */
    List<FeedBackEntity> data;

    String fb_id;
    String user_type,user_id;
    String date;
    String comingFrom;
    SharedPreferences preferences;
    String ac_status;
    private Context context;
    private OtherFeedBackAdapter.ClickListener listener;

    public OtherFeedBackAdapter(Context context,  ClickListener listener) {

        this.context = context;
        this.listener = listener;
        data = new ArrayList<>();
        Log.d("data_achievements",""+data);
        preferences= PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Keeps the caller's list rather than a copy; passing null makes getItemCount throw.
     */
    public void addData(List<FeedBackEntity> feedBackEntityList) {
        data = feedBackEntityList;
        notifyDataSetChanged();
    }
    /**
     * position must be the index the entry had before removal; remove(Object) takes out only the
     * first equal entry.
     */
    public void removeData(FeedBackEntity feedBackEntity, int position){
        data.remove(feedBackEntity);
        notifyItemRemoved(position);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached; RecyclerView adds the row to parent itself.
        OtherFeedbackRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.other_feedback_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Log.d("testing",""+data );
        FeedBackEntity feedBackEntity = data.get(position);

        Log.d("current",""+feedBackEntity);
        // A missing key keeps the field's previous value, which is null on the first bind.
        user_type = preferences.getString("user_type",user_type);
        user_id = preferences.getString("user_id",user_id);
        fb_id = feedBackEntity.getFbId();
        holder.binding.tvName.setText("Achivement: "+feedBackEntity.getFbName());
        holder.binding.tvAddedBy.setText("Added By: "+feedBackEntity.getAddedByName());
        date = Constants.changeDate(feedBackEntity.getAddedTime());
        holder.binding.tvAddedTime.setText("Added time:" +date);
        holder.binding.tvFeedbackStatus.setVisibility(View.GONE);

        // As in the other adapter, each branch resets the views it toggles because holders are
        // reused. Pending entries here get the approval row and no delete control, the reverse of
        // FeedBackAdapter.
        if (feedBackEntity.getFbStatus().equals("0")){

            holder.binding.tvFeedbackStatus.setText("Status: pending");
            holder.binding.tvApproedBy.setVisibility(View.GONE);
            holder.binding.tvApprovedTime.setVisibility(View.GONE);
            holder.binding.acivFeedbackDelete.setVisibility(View.GONE);
            holder.binding.llFeedbackApproval.setVisibility(View.VISIBLE);
            holder.binding.cvFeedBack.setCardBackgroundColor(Color.parseColor("#FFECB3"));
        }
        else  if (feedBackEntity.getFbStatus().equals("1")){
            holder.binding.tvFeedbackStatus.setText("Status: Approve");
            holder.binding.tvFeedbackStatus.setVisibility(View.GONE);
            holder.binding.acivFeedbackDelete.setVisibility(View.GONE);
            holder.binding.llFeedbackApproval.setVisibility(View.GONE);
            holder.binding.tvApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvApprovedTime.setVisibility(View.VISIBLE);
            holder.binding.acivFeedbackDelete.setVisibility(View.GONE);
           holder.binding.tvApproedBy.setText("Approved by: " +feedBackEntity.getApprovedByName());
            date = Constants.changeDate(feedBackEntity.getApprovedTime());
            holder.binding.tvApprovedTime.setText("Approved date: "+date);
            holder.binding.cvFeedBack.setCardBackgroundColor(Color.parseColor("#F0F4C3"));

        }
        else if (feedBackEntity.getFbStatus().equals("2")){
            holder.binding.tvFeedbackStatus.setText("Status: Rejected");
            holder.binding.tvFeedbackStatus.setVisibility(View.GONE);
            holder.binding.acivFeedbackDelete.setVisibility(View.GONE);
            holder.binding.llFeedbackApproval.setVisibility(View.GONE);
            holder.binding.tvApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvApprovedTime.setVisibility(View.VISIBLE);
            date = Constants.changeDate(feedBackEntity.getApprovedTime());
            holder.binding.tvApprovedTime.setText("Rejected date: "+date);
           holder.binding.tvApproedBy.setText("Rejected by: " +feedBackEntity.getApprovedByName());
            holder.binding.cvFeedBack.setCardBackgroundColor(Color.parseColor("#FFCDD2"));



        }
        else
        {
            holder.binding.llFeedbackApproval.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner class, so the handlers read the adapter's current data list and listener when tapped.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        OtherFeedbackRowBinding binding;




        public MyViewHolder(OtherFeedbackRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and read the position at click time. They still
            // act on the right entry after the holder is rebound to another row. A tap on a row that
            // has no position (being removed, or the list being refreshed) does nothing.
            binding.acivFeedbackDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onDelete(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.fabFeedbackApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onAccept(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
            binding.fabFeedbackReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReject(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });


        }
    }
    /**
     * Each callback gets the tapped entry and its adapter position, the pair removeData takes to
     * drop that row after the caller acts.
     */
    public interface ClickListener {

        void onDelete(FeedBackEntity feedBackEntity, int position);

        void onAccept(FeedBackEntity feedBackEntity, int position);

        void onReject(FeedBackEntity feedBackEntity, int position);

    }
}
