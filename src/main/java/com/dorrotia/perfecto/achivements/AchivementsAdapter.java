/*
 * Binds achievement entities to row views in a RecyclerView, colouring each card and showing or
 * hiding fields by its status string. The activity replaces the whole list with addData after each
 * server fetch, and calls removeData to drop a row at once on delete. Row buttons report the
 * entity and its current adapter position through ClickListener. Confirmation and network calls
 * are left to the listener.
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
import com.dorrotia.perfecto.databinding.AchivementsRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class AchivementsAdapter extends RecyclerView.Adapter<AchivementsAdapter.MyViewHolder> {

    private Context context;
    private List<AchivementsEntity> data;
    private ClickListener listener;
    private SharedPreferences preferences;
    /**
     * These fields are rewritten on every bind from preferences and the bound entity. They hold
     * the values of the last row bound, not of any particular row.
     */
    String user_id,comingFrom,ac_status;
    String ac_id,date,user_type;

    public interface ClickListener {
        void onDelete(AchivementsEntity achivementsEntity, int fromWhichPosition);
        void onAccept(AchivementsEntity achivementsEntity, int fromWhichPosition);
        void onReject(AchivementsEntity achivementsEntity, int fromWhichPosition);
    }

    /**
     * Starts with an empty list, so getItemCount returns 0 until the first addData.
     */
    public AchivementsAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        data = new ArrayList<>();
        Log.d("data_achievements",""+data);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Keeps the given list object itself and redraws every row. Later changes to that list by the
     * caller show up here.
     */
    public void addData(List<AchivementsEntity> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Removes by equals on the entity, not by index. The position is used only to tell the
     * RecyclerView which row to animate out.
     */
    public void removeData(AchivementsEntity achivementsEntity, int position) {
        data.remove(achivementsEntity);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        AchivementsRowBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.achivements_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AchivementsAdapter.MyViewHolder holder, int position) {

        Log.d("testing",""+data);
        AchivementsEntity achivementsEntity = data.get(position);

        Log.d("current",""+achivementsEntity);

        // Each preference read falls back to the field's previous value when the key is absent.
        user_type = preferences.getString("user_type", user_type);
        user_id = preferences.getString("user_id", user_id);
        ac_id = achivementsEntity.getAcId();

            holder.binding.tvAchivementName.setText("Achivement: "+achivementsEntity.getAcName());
            holder.binding.tvAchiementAddedBy.setText("Added By: "+achivementsEntity.getAddedByName());
            date = Constants.changeDate(achivementsEntity.getAddedTime());
            holder.binding.tvAchievementAddedTime.setText("Added time:" + date);
            // Holders are recycled, so the three lines are made visible again before the status
            // branches hide some of them.
            holder.binding.tvAchivementStatus.setVisibility(View.VISIBLE);
            holder.binding.tvAchievementApprovedBy.setVisibility(View.VISIBLE);
            holder.binding.tvAchivementsApprovedTime.setVisibility(View.VISIBLE);

            // The status strings are "0" for pending, "1" for approved and "2" for rejected. Any
            // other value matches no branch, so only the settings above apply.
            if (achivementsEntity.getAcStatus().equals("0")) {

                holder.binding.tvAchivementStatus.setText("Status: pending");
                holder.binding.tvAchievementApprovedBy.setVisibility(View.GONE);
                holder.binding.tvAchivementsApprovedTime.setVisibility(View.GONE);
                holder.binding.acivAchivementsDelete.setVisibility(View.VISIBLE);
                holder.binding.cvAchivementsNeed.setCardBackgroundColor(Color.parseColor("#FFECB3"));
            } else if (achivementsEntity.getAcStatus().equals("1")) {
                holder.binding.tvAchivementStatus.setText("Status: Approve");
                holder.binding.tvAchivementStatus.setVisibility(View.GONE);
                holder.binding.acivAchivementsDelete.setVisibility(View.GONE);
                // date is reused here and now holds the approval time in place of the added time
                // already shown.
                date = Constants.changeDate(achivementsEntity.getApprovedTime());
                holder.binding.tvAchievementApprovedBy.setText("Approved by: "+achivementsEntity.getApprovedByName());
                holder.binding.tvAchivementsApprovedTime.setText("Approved date: " + date);
                holder.binding.cvAchivementsNeed.setCardBackgroundColor(Color.parseColor("#F0F4C3"));
            } else if (achivementsEntity.getAcStatus().equals("2")) {
                holder.binding.tvAchivementStatus.setText("Status: Rejected");
                holder.binding.tvAchivementStatus.setVisibility(View.GONE);
                holder.binding.acivAchivementsDelete.setVisibility(View.GONE);
                date = Constants.changeDate(achivementsEntity.getApprovedTime());
                holder.binding.tvAchivementsApprovedTime.setText("Rejected date: " + date);
                holder.binding.tvAchievementApprovedBy.setText("Rejected by: "+achivementsEntity.getApprovedByName());
                holder.binding.cvAchivementsNeed.setCardBackgroundColor(Color.parseColor("#FFCDD2"));
            }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        AchivementsRowBinding binding;

        public MyViewHolder(final AchivementsRowBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            itemView.acivAchivementsDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can arrive while the row is being removed or before it is laid out.
                    // NO_POSITION then means there is no entity to report.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onDelete(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });

            itemView.fabAchivementsApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onAccept(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });

            itemView.fabAchivementsReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReject(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }

    }


}
