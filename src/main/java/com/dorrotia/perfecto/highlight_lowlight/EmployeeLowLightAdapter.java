/*
 * Shows lowlight records as colored cards in a RecyclerView, the same way the highlight adapter
 * does, with the status string "0", "1" or "2" choosing pending, approved or rejected. Taps on a
 * pending row's delete icon go to the ClickListener with the record and its current position,
 * which the caller can hand back to removeData. addData swaps in a whole new list. Unlike the
 * highlight rows, the added time is hidden while a record is pending.
 */
package com.dorrotia.perfecto.highlight_lowlight;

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
import com.dorrotia.perfecto.databinding.EmployeeLowlightRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

public class EmployeeLowLightAdapter extends RecyclerView.Adapter<EmployeeLowLightAdapter.MyViewHolder> {
    private Context context;
    private ClickListener clickListener;
    /**
     * The caller's own list object, not a copy; removeData removes from it in place.
     */
    List<LowLightEntity> data;
    SharedPreferences preferences;
    /**
     * Read on each bind, with the previous value as fallback when the preference is missing.
     */
    String user_id;
    /**
     * Scratch holder for the time text of the row being bound.
     */
    String date;

    /**
     * Preferences are not loaded here; the first bind loads them.
     */
    public EmployeeLowLightAdapter(Context context, List<LowLightEntity> data, ClickListener clickListener) {
        this.clickListener = clickListener;
        this.data = data;
        this.context = context;
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void addData(List<LowLightEntity> data) {
        this.data = data;
        notifyDataSetChanged();
        Log.d("toast", data + "");
    }

    /**
     * List.remove matches by equals; position must be the entity's index before removal so the
     * right row animates out.
     */
    public void removeData(LowLightEntity employeeEntity, int position) {
        data.remove(employeeEntity);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        EmployeeLowlightRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.employee_lowlight_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Status must be non-null, and approved records also need a non-null action plan and
        // remark, because equals is called on them.
        final LowLightEntity lowLightEntity = data.get(position);
        Log.d("highlightEntity", lowLightEntity + "");
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        user_id = preferences.getString("user_id", user_id);
        holder.binding.tvLowlightName.setText("LowLight: " + lowLightEntity.getFkpiName());
        holder.binding.tvLowlightAddedBy.setText("Added By: " + lowLightEntity.getAddedByName());
        date = Constants.changeDate(lowLightEntity.getAddedTime());
        holder.binding.tvLowlightAddedTime.setText("Added time: " + date);
        // Shown before the status branches. The pending branch hides it, and the approved branch
        // hides it when it is NF or empty.
        holder.binding.tvLowlightActionPlan.setVisibility(View.VISIBLE);
        // Pending: only this state shows the status label and delete icon. It hides the added time
        // and clears the approved time left by a recycled row.
        if (lowLightEntity.getFkpiStatus().equals("0")) {
            holder.binding.tvLowlightStatus.setVisibility(View.VISIBLE);
            holder.binding.tvLowlightStatus.setText("Satus: Pending");
            holder.binding.tvLowlightApprovedTime.setText("");
            holder.binding.cvLowlight.setCardBackgroundColor(Color.parseColor("#FFECB3"));
            holder.binding.tvLowlightApproedBy.setVisibility(View.GONE);
            holder.binding.llLowlightApproval.setVisibility(View.GONE);
            holder.binding.tvLowlightAddedTime.setVisibility(View.GONE);
            holder.binding.tvLowlightRemark.setVisibility(View.GONE);
            holder.binding.tvLowlightActionPlan.setVisibility(View.GONE);
            holder.binding.acivLowlightDelete.setVisibility(View.VISIBLE);

        } else if (lowLightEntity.getFkpiStatus().equals("1")) {
            holder.binding.tvLowlightStatus.setVisibility(View.GONE);
            holder.binding.llLowlightApproval.setVisibility(View.GONE);
            holder.binding.acivLowlightDelete.setVisibility(View.GONE);
            holder.binding.tvLowlightApproedBy.setVisibility(View.VISIBLE);
            // Shown again because a recycled pending row may have hidden the added time.
            holder.binding.tvLowlightAddedTime.setVisibility(View.VISIBLE);
            date = Constants.changeDate(lowLightEntity.getApprovedTime());
            holder.binding.tvLowlightApprovedTime.setText("Approved time" + date);
            holder.binding.tvLowlightApproedBy.setText("Approved By:" + lowLightEntity.getApprovedByName());
            holder.binding.cvLowlight.setCardBackgroundColor(Color.parseColor("#F0F4C3"));
            // NF or empty hides the action plan; otherwise it stays visible from before the
            // branches and only gets its text.
            if (lowLightEntity.getFkpiActionplan().equals("NF") || lowLightEntity.getFkpiActionplan().isEmpty()) {
                holder.binding.tvLowlightActionPlan.setVisibility(View.GONE);
            } else {
                holder.binding.tvLowlightActionPlan.setText("Action Plan: " + lowLightEntity.getFkpiActionplan());
            }
            // The remark sets its visibility in both cases, since a recycled row may have hidden
            // it.
            if (lowLightEntity.getFkpiRemark().equals("NF") || lowLightEntity.getFkpiRemark().isEmpty()) {
                holder.binding.tvLowlightRemark.setVisibility(View.GONE);
            } else {
                holder.binding.tvLowlightRemark.setVisibility(View.VISIBLE);
                holder.binding.tvLowlightRemark.setText("Remark: " + lowLightEntity.getFkpiRemark());
            }
        } else if (lowLightEntity.getFkpiStatus().equals("2")) {
            // Rejected: remark and action plan are shown whatever they hold, e.g. "Remark: NF";
            // the action plan stays visible from before the branches.
            holder.binding.tvLowlightStatus.setVisibility(View.GONE);
            holder.binding.cvLowlight.setCardBackgroundColor(Color.parseColor("#ffcdd2"));
            holder.binding.llLowlightApproval.setVisibility(View.GONE);
            holder.binding.acivLowlightDelete.setVisibility(View.GONE);
            holder.binding.tvLowlightApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvLowlightAddedTime.setVisibility(View.VISIBLE);
            holder.binding.tvLowlightRemark.setVisibility(View.VISIBLE);
            // Rejection time and rejecter name come from the approved-time and approved-by fields.
            date = Constants.changeDate(lowLightEntity.getApprovedTime());
            holder.binding.tvLowlightRemark.setText("Remark: " + lowLightEntity.getFkpiRemark());
            holder.binding.tvLowlightActionPlan.setText("Action plan: " + lowLightEntity.getFkpiActionplan());
            holder.binding.tvLowlightApproedBy.setText("Rejected By: " + lowLightEntity.getApprovedByName());
            holder.binding.tvLowlightApprovedTime.setText("Rejected time" + date);
        }

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Attaches the delete listener once, when the holder is created, not on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        EmployeeLowlightRowBinding binding;
        public MyViewHolder(EmployeeLowlightRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.acivLowlightDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it reflects removals made since the
                    // bind. A row already removed has no position and is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    clickListener.onRowClick(data.get(position), position);
                }
            });
        }
    }

    /**
     * Called with a record and its position, the pair removeData takes.
     */
    public interface ClickListener {
        void onRowClick(LowLightEntity employeeEntity, int position);
    }
}
