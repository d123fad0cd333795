/*
 * Binds a list of highlight records to card rows in a RecyclerView and reports taps on a row's
 * delete icon to a caller-supplied listener. onBindViewHolder picks the card color, labels and
 * visible views from the record's status string: "0" pending, "1" approved, "2" rejected. Rows are
 * recycled, so the branches set visibility for the views that vary rather than relying on layout
 * defaults. The caller can swap the whole list with addData, or drop one row with removeData using
 * the entity and position the listener received.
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
import com.dorrotia.perfecto.databinding.EmployeeHightlightRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

public class EmployeeHighLightAdapter extends RecyclerView.Adapter<EmployeeHighLightAdapter.MyViewHolder> {

    private Context context;
    ClickListener clickListener;
    /**
     * The list object passed in is kept as is, not copied, so removeData changes the caller's list
     * too.
     */
    List<HighLightEntity> data;
    SharedPreferences preferences;
    /**
     * Read again on every bind, falling back to the value from the previous bind when the
     * preference is missing.
     */
    String user_id;
    /**
     * Scratch holder for the time text of the row being bound.
     */
    String date;

    /**
     * Replaces the whole list and redraws every row, since no per-item change is known.
     */
    public void addData(List<HighLightEntity> data) {
        this.data = data;
        notifyDataSetChanged();
        Log.d("toast", data + "");
    }

    /**
     * remove uses equals, which HighLightEntity does not override, so it matches only the same
     * instance. position must be that object's index before removal, or the wrong row animates
     * out.
     */
    public void removeData(HighLightEntity highLightEntity, int position) {
        data.remove(highLightEntity);
        notifyItemRemoved(position);
    }

    public EmployeeHighLightAdapter(Context context, List<HighLightEntity> data, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.data = data;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EmployeeHightlightRowBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(context), R.layout.employee_hightlight_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Status must be non-null, and approved records also need a non-null action plan and
        // remark, because equals is called on them directly.
        final HighLightEntity highlightEntity = data.get(position);
        Log.d("highlightEntity", highlightEntity + "");
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        user_id = preferences.getString("user_id", user_id);
        holder.binding.tvHighlightName.setText("HighLight: " + highlightEntity.getFkpiName());
        holder.binding.tvHighlightAddedBy.setText("Added By: " + highlightEntity.getAddedByName());
        date = Constants.changeDate(highlightEntity.getAddedTime());
        holder.binding.tvHighlightAddedTime.setText("Added time: " + date);
        // Made visible before the branches; only the pending branch keeps it, while approved and
        // rejected hide it again.
        holder.binding.tvHighlightStatus.setVisibility(View.VISIBLE);
        // Pending is the only state that shows the delete icon, so only pending records can be
        // removed through the listener.
        if (highlightEntity.getFkpiStatus().equals("0")) {
            holder.binding.tvHighlightStatus.setText("Satus: Pending");
            // Cleared because a recycled row may still show an approved or rejected time.
            holder.binding.tvHighlightApprovedTime.setText("");
            holder.binding.cvHighlight.setCardBackgroundColor(Color.parseColor("#FFECB3"));
            holder.binding.tvHighlightApproedBy.setVisibility(View.GONE);
            holder.binding.llHighlightApproval.setVisibility(View.GONE);
            holder.binding.tvHighlightApproedBy.setVisibility(View.GONE);
            holder.binding.tvHighlightRemark.setVisibility(View.GONE);
            holder.binding.tvHighlightActionPlan.setVisibility(View.GONE);
            holder.binding.acivHighlightDelete.setVisibility(View.VISIBLE);

        } else if (highlightEntity.getFkpiStatus().equals("1")) {
            holder.binding.tvHighlightStatus.setVisibility(View.GONE);
            holder.binding.llHighlightApproval.setVisibility(View.GONE);
            holder.binding.acivHighlightDelete.setVisibility(View.GONE);
            holder.binding.tvHighlightApproedBy.setVisibility(View.VISIBLE);
            date = Constants.changeDate(highlightEntity.getApprovedTime());
            holder.binding.tvHighlightApprovedTime.setText("Approved time" + date);
            holder.binding.tvHighlightApproedBy.setText("Approved By:" + highlightEntity.getApprovedByName());
            holder.binding.cvHighlight.setCardBackgroundColor(Color.parseColor("#F0F4C3"));
            // NF and the empty string both count as no value and hide the line, e.g. an action
            // plan of "NF" shows nothing.
            if (highlightEntity.getFkpiActionplan().equals("NF") || highlightEntity.getFkpiActionplan().isEmpty()) {
                holder.binding.tvHighlightActionPlan.setVisibility(View.GONE);
            } else {
                holder.binding.tvHighlightActionPlan.setVisibility(View.VISIBLE);
                holder.binding.tvHighlightActionPlan.setText("Action Plan: " + highlightEntity.getFkpiActionplan());
            }

            if (highlightEntity.getFkpiRemark().equals("NF") || highlightEntity.getFkpiRemark().isEmpty()) {

                holder.binding.tvHighlightRemark.setVisibility(View.GONE);
            } else {

                holder.binding.tvHighlightRemark.setVisibility(View.VISIBLE);
                holder.binding.tvHighlightRemark.setText("Remark: " + highlightEntity.getFkpiRemark());
            }
        } else if (highlightEntity.getFkpiStatus().equals("2")) {
            // Rejected: remark and action plan are shown even when NF or empty, unlike the
            // approved branch.
            holder.binding.tvHighlightStatus.setVisibility(View.GONE);
            holder.binding.cvHighlight.setCardBackgroundColor(Color.parseColor("#ffcdd2"));
            holder.binding.llHighlightApproval.setVisibility(View.GONE);
            holder.binding.acivHighlightDelete.setVisibility(View.GONE);
            holder.binding.tvHighlightApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvHighlightRemark.setVisibility(View.VISIBLE);
            holder.binding.tvHighlightActionPlan.setVisibility(View.VISIBLE);
            // Rejected records reuse the approved-time and approved-by fields for the rejection.
            date = Constants.changeDate(highlightEntity.getApprovedTime());
            holder.binding.tvHighlightActionPlan.setText("Action Plan: " + highlightEntity.getFkpiActionplan());
            holder.binding.tvHighlightRemark.setText("Remark: " + highlightEntity.getFkpiRemark());
            holder.binding.tvHighlightApproedBy.setText("Rejected By: " + highlightEntity.getApprovedByName());
            holder.binding.tvHighlightApprovedTime.setText("Rejected time" + date);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Holds the data-bound row; the delete listener is attached once here and reused across every
     * bind of this holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        EmployeeHightlightRowBinding binding;

        public MyViewHolder(EmployeeHightlightRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.acivHighlightDelete.setOnClickListener(new View.OnClickListener() {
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
     * Receives the record whose delete icon was tapped and its current adapter position, the pair
     * removeData takes.
     */
    public interface ClickListener {
        void onRowClick(HighLightEntity employeeEntity, int position);
    }
}
