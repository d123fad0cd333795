/*
 * RecyclerView adapter that draws one card per achievement. The card's text, colour and visible
 * controls are chosen by the entity's status code: "0" pending, "1" approved, "2" rejected.
 * Delete, approve and reject taps are forwarded with the tapped entity and its position to the
 * ClickListener passed in the constructor. addData replaces the list wholesale and removeData
 * removes one entry.
 */
package com.dorrotia.perfecto.achivements;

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
import com.dorrotia.perfecto.databinding.OtherAchivementsRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class OtherAchivementsAdapter extends RecyclerView.Adapter<OtherAchivementsAdapter.MyViewHolder> {
    private Context context;
    private ClickListener listener;
    String date;
    List<AchivementsEntity> data;
    String user_type;
    String user_id;
    String ac_id;
    SharedPreferences preferences;
    String comingFrom;
    String ac_status;

    /**
     * Starts with an empty list, so getItemCount is 0 until addData is called.
     */
    public OtherAchivementsAdapter(Context context, OtherAchivementsAdapter.ClickListener listener) {
        this.context = context;
        this.listener = listener;

        data = new ArrayList<>();
        Log.d("data_achievements", "" + data);

        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Stores the given list reference itself rather than a copy, then redraws every row.
     */
    public void addData(List<AchivementsEntity> datum) {
        data = datum;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) matches by equals. The position must be the entity's current index, or
     * the animation will point at the wrong row.
     */
    public void removeData(AchivementsEntity entityy, int position) {
        data.remove(entityy);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OtherAchivementsRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.other_achivements_row, parent, false);
        MyViewHolder vh = new MyViewHolder(binding);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Log.d("testing", "" + data);
        AchivementsEntity current = data.get(position);
        Log.d("current", "" + current);
        // These preferences are re-read on every bind. The values are kept in fields and are not
        // used for the row's display.
        user_type = preferences.getString("user_type", user_type);
        user_id = preferences.getString("user_id", user_id);
        ac_id = current.getAcId();

        holder.binding.tvAchivementName.setText("Achivement: " + current.getAcName());
        holder.binding.tvAchiementAddedBy.setText("Added By: " + current.getAddedByName());
        date = Constants.changeDate(current.getAddedTime());
        holder.binding.tvAchievementAddedTime.setText("Added time:" + date);
        // The same defaults are set on every bind, because a recycled holder keeps the visibility
        // left by its previous row. The status branches below then override them.
        holder.binding.tvAchivementStatus.setVisibility(View.GONE);
        holder.binding.tvAchievementApprovedBy.setVisibility(View.VISIBLE);
        holder.binding.tvAchivementsApprovedTime.setVisibility(View.VISIBLE);


        // A pending row shows the approve/reject buttons, hides delete, and hides the approver
        // lines, since there is no approval yet.
        if (current.getAcStatus().equals("0")) {

            holder.binding.tvAchivementStatus.setText("Status: pending");
            holder.binding.tvAchievementApprovedBy.setVisibility(View.GONE);
            holder.binding.tvAchivementsApprovedTime.setVisibility(View.GONE);
            holder.binding.acivAchivementsDelete.setVisibility(View.GONE);
            holder.binding.llAchivementsApproval.setVisibility(View.VISIBLE);
            holder.binding.cvAchivementsNeed.setCardBackgroundColor(Color.parseColor("#FFECB3"));

        } else if (current.getAcStatus().equals("1")) {

            holder.binding.tvAchivementStatus.setText("Status: Approve");
            holder.binding.tvAchivementStatus.setVisibility(View.GONE);
            holder.binding.acivAchivementsDelete.setVisibility(View.GONE);
            holder.binding.llAchivementsApproval.setVisibility(View.GONE);
            // For an approved or rejected row, the approver name and approval time fill the two
            // lines shown by default above.
            date = Constants.changeDate(current.getApprovedTime());
            holder.binding.tvAchievementApprovedBy.setText("Approved by: " + current.getApprovedByName());
            holder.binding.tvAchivementsApprovedTime.setText("Approved date: " + date);
            holder.binding.cvAchivementsNeed.setCardBackgroundColor(Color.parseColor("#F0F4C3"));
        } else if (current.getAcStatus().equals("2")) {

            holder.binding.tvAchivementStatus.setText("Status: Rejected");
            holder.binding.tvAchivementStatus.setVisibility(View.GONE);
            holder.binding.acivAchivementsDelete.setVisibility(View.GONE);
            holder.binding.llAchivementsApproval.setVisibility(View.GONE);
            date = Constants.changeDate(current.getApprovedTime());
            holder.binding.tvAchivementsApprovedTime.setText("Rejected date: " + date);
            holder.binding.tvAchievementApprovedBy.setText("Rejected by: " + current.getApprovedByName());
            holder.binding.cvAchivementsNeed.setCardBackgroundColor(Color.parseColor("#FFCDD2"));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        OtherAchivementsRowBinding binding;

        public MyViewHolder(OtherAchivementsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.acivAchivementsDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // During a removal animation the holder has no adapter position. Returning
                    // here prevents data.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onDelete(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            binding.fabAchivementsApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onAccept(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            binding.fabAchivementsReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReject(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Implemented by the activity. Each call passes the entity taken from the current list and the
     * holder's current adapter position.
     */
    public interface ClickListener {
        void onDelete(AchivementsEntity entity, int position);

        void onAccept(AchivementsEntity entity, int position);

        void onReject(AchivementsEntity entity, int position);
    }
}
