/*
 * Lists lowlight entries submitted by other employees as cards in a RecyclerView, styled by the
 * entry's status string. It works like the highlight adapter: the constructor stores the caller's
 * list and listener, onBindViewHolder chooses the visible views per status, and each holder
 * forwards taps on approve and reject with the row's current position. removeData removes from the
 * shared list and must be called with that entry's row position so the animation matches the data.
 */
package com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.OtherEmployeeLowlightRowBinding;
import com.dorrotia.perfecto.highlight_lowlight.LowLightEntity;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

public class OtherEmployeeLowLightAdapter extends RecyclerView.Adapter<OtherEmployeeLowLightAdapter.MyViewHolder> {
 private Context context;
 /**
  * This is the caller's list itself, not a copy, so removeData and any outside change act on one
  * list and need a notify call afterwards.
  */
 List<LowLightEntity> data;
 private ClickListener clickListener;
 SharedPreferences preferences;
 /**
  * preferences and user_id are not set anywhere in this adapter. date is reused on each bind,
  * first for the added time and then for the approved time.
  */
 String user_id, date;

    /**
     * Removes the first element equal to object and then notifies removal at position. For
     * example, when the entry at index 0 of two is removed, the remaining entry becomes index 0.
     */
    public void removeData(LowLightEntity object, int position) {
        data.remove(object);
        notifyItemRemoved(position);
    }

    public OtherEmployeeLowLightAdapter(Context context, List<LowLightEntity> data, ClickListener clickListener) {
        this.clickListener = clickListener;
        this.data = data;
        this.context = context;

    }
    @Override
    public OtherEmployeeLowLightAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView adds the row to the list
        // itself.
        OtherEmployeeLowlightRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.other_employee_lowlight_row, parent, false);
        return new OtherEmployeeLowLightAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OtherEmployeeLowLightAdapter.MyViewHolder holder, int position) {
        // Recycled holders keep any view state a branch below leaves unset, so each branch shows
        // the views it needs.
        LowLightEntity lowLightEntity = data.get(position);
        holder.binding.tvOtherLowlightName.setText("Achivement: "+lowLightEntity.getFkpiName());
        holder.binding.tvOtherLowlightAddedBy.setText("Added By: "+lowLightEntity.getAddedByName());

        //date change is here--
        date = Constants.changeDate(lowLightEntity.getAddedTime());
        // The added-time text is written before any branch below reuses date for the approved or
        // rejected time.
        holder.binding.tvOtherLowlightAddedTime.setText("Added time:"+date);
        // Every branch below leaves this status line hidden and only changes its text.
        holder.binding.tvOtherLowlightStatus.setVisibility(View.GONE);
        // The status must be non-null. "0" means pending: only the approval buttons show among the
        // optional views. A status outside "0", "1" and "2" sets only the common texts, and the
        // rest keep their recycled state.
        if (lowLightEntity.getFkpiStatus().equals("0")) {
            holder.binding.tvOtherLowlightStatus.setText("Status: pending");
            holder.binding.tvOtherLowlightApproedBy.setVisibility(View.GONE);
            holder.binding.tvOtherLowlightApprovedTime.setVisibility(View.GONE);
            holder.binding.acivOtherLowlightDelete.setVisibility(View.GONE);
            holder.binding.llOtherLowlightApproval.setVisibility(View.VISIBLE);
            holder.binding.tvLowlightActionPlan.setVisibility(View.GONE);
            holder.binding.tvLowlightRemark.setVisibility(View.GONE);
            holder.binding.cvOtherLowlight.setCardBackgroundColor(Color.parseColor("#FFECB3"));

        } else if (lowLightEntity.getFkpiStatus().equals("1")) {
            // "1" means approved: the approver name and date show, while the action plan and
            // remark depend on their values.
            holder.binding.tvOtherLowlightStatus.setText("Status: Approve");
            holder.binding.tvOtherLowlightStatus.setVisibility(View.GONE);
            holder.binding.acivOtherLowlightDelete.setVisibility(View.GONE);
            holder.binding.llOtherLowlightApproval.setVisibility(View.GONE);
            holder.binding.tvOtherLowlightApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvOtherLowlightApprovedTime.setVisibility(View.VISIBLE);
            holder.binding.tvOtherLowlightApproedBy.setText("Approved by: "+lowLightEntity.getApprovedByName());
            date = Constants.changeDate(lowLightEntity.getApprovedTime());
            holder.binding.tvOtherLowlightApprovedTime.setText("Approved date: "+date);
            holder.binding.cvOtherLowlight.setCardBackgroundColor(Color.parseColor("#F0F4C3"));

            // "NF" or an empty action plan hides the line. The value must be non-null for equals
            // to run.
            if(lowLightEntity.getFkpiActionplan().equals("NF")||lowLightEntity.getFkpiActionplan().isEmpty()){
                holder.binding.tvLowlightActionPlan.setVisibility(View.GONE);
            }
            else {
                holder.binding.tvLowlightActionPlan.setText("Action Plan: " + lowLightEntity.getFkpiActionplan());
                holder.binding.tvLowlightActionPlan.setVisibility(View.VISIBLE);
            }
            if(lowLightEntity.getFkpiRemark().equals("NF")||lowLightEntity.getFkpiRemark().isEmpty()){
                holder.binding.tvLowlightRemark.setVisibility(View.GONE);
            }
            else{
                holder.binding.tvLowlightRemark.setText("Remark: "+lowLightEntity.getFkpiRemark());
                holder.binding.tvLowlightRemark.setVisibility(View.VISIBLE);
            }

        }
        else if (lowLightEntity.getFkpiStatus().equals("2")) {
            holder.binding.tvOtherLowlightStatus.setText("Status: Rejected");
            holder.binding.tvOtherLowlightStatus.setVisibility(View.GONE);
            holder.binding.acivOtherLowlightDelete.setVisibility(View.GONE);
            holder.binding.llOtherLowlightApproval.setVisibility(View.GONE);
            holder.binding.tvOtherLowlightApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvOtherLowlightApprovedTime.setVisibility(View.VISIBLE);
            holder.binding.tvLowlightRemark.setVisibility(View.VISIBLE);
            holder.binding.tvLowlightActionPlan.setVisibility(View.VISIBLE);
            date = Constants.changeDate(lowLightEntity.getApprovedTime());
            holder.binding.tvLowlightRemark.setText("Remark: "+lowLightEntity.getFkpiRemark());
            holder.binding.tvLowlightActionPlan.setText("Action plan: "+lowLightEntity.getFkpiActionplan());
            holder.binding.tvOtherLowlightApprovedTime.setText("Rejected date: "+date);
            holder.binding.tvOtherLowlightApproedBy.setText("Rejected by: "+lowLightEntity.getApprovedByName());
            holder.binding.cvOtherLowlight.setCardBackgroundColor(Color.parseColor("#FFCDD2"));
        }


    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so each removeData lowers it by one.
        return data.size();
    }

   /**
    * Keeps the row binding so that onBindViewHolder can reach the views without lookups.
    */
   public class MyViewHolder extends RecyclerView.ViewHolder {

       OtherEmployeeLowlightRowBinding binding;
       public MyViewHolder(OtherEmployeeLowlightRowBinding binding) {
           super(binding.getRoot());

           this.binding = binding;
           binding.fabOtherLowlightApprove.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The position is resolved when clicked, so it stays correct after earlier rows
                   // are removed; a row being removed has none.
                   if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                   // Reports the entity together with the position it has now, the same pair that
                   // removeData takes.
                   clickListener.onAccept(data.get(getAdapterPosition()), getAdapterPosition());
               }
           });
           binding.fabOtherLowlightReject.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                   clickListener.onReject(data.get(getAdapterPosition()), getAdapterPosition());
               }
           });

       }

   }

    /**
     * Callbacks for the approve and reject buttons, each given the tapped entity and its current
     * adapter position.
     */
    public interface ClickListener {
        void onAccept(LowLightEntity object, int position);

        void onReject(LowLightEntity object, int position);
    }
}
