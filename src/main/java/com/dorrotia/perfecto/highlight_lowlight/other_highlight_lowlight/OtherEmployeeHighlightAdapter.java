/*
 * Shows each highlight entry submitted by another employee as a card in a RecyclerView, and the
 * entry's status string decides how the card looks. onBindViewHolder fills the texts and switches
 * the views on or off. Each MyViewHolder wires its approve and reject buttons once, when it is
 * created, to the ClickListener passed to the constructor. The list is kept by reference, so
 * removeData changes the caller's list too and must be given the position that entry's row had.
 */
package com.dorrotia.perfecto.highlight_lowlight.other_highlight_lowlight;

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
import com.dorrotia.perfecto.databinding.OtherEmployeeHightlightRowBinding;
import com.dorrotia.perfecto.highlight_lowlight.HighLightEntity;
import com.dorrotia.perfecto.utils.Constants;

import java.util.List;

public class OtherEmployeeHighlightAdapter extends
        RecyclerView.Adapter<OtherEmployeeHighlightAdapter.MyViewHolder> {

    private Context context;
    /**
     * The same list object the constructor received, not a copy. Every adapter method indexes into
     * it, so any change made elsewhere needs a matching notify call.
     */
    List<HighLightEntity> data;
    SharedPreferences preferences;
    /**
     * Scratch fields that are rewritten on every bind. date holds the formatted added time first
     * and then, for approved or rejected rows, the approved time.
     */
    String user_id, date;


    private ClickListener clickListener;

    /**
     * Removes the first element equal to object, then animates away the row at position, so both
     * must name the same entry. For example, with three rows, removing index 1 with position 1
     * moves the old index 2 down to index 1 and its row slides up.
     */
    public void removeData(HighLightEntity object, int position) {
        data.remove(object);
        notifyItemRemoved(position);
    }


    public OtherEmployeeHighlightAdapter(Context context, List<HighLightEntity> data, ClickListener clickListener) {

        this.context = context;
        this.clickListener = clickListener;
        this.data = data;
    }


    @Override
    public OtherEmployeeHighlightAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself.
        OtherEmployeeHightlightRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.other_employee_hightlight_row, parent, false);
        return new OtherEmployeeHighlightAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OtherEmployeeHighlightAdapter.MyViewHolder holder, int position) {
        HighLightEntity highlightEntity = data.get(position);
        Log.d("highlightEntity",""+highlightEntity);


        // The default preferences are read on every bind. getString keeps the field's previous
        // value when the "user_id" key is absent.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        user_id = preferences.getString("user_id", user_id);

        // Views are recycled, so each branch below shows the views it needs and hides the others.
        holder.binding.tvOtherHighlightName.setText("HighLight: " + highlightEntity.getFkpiName());
        holder.binding.tvOtherHighlightAddedBy.setText("Added By: " + highlightEntity.getAddedByName());

        // The added-time text is set from date before the status branches below overwrite date
        // with the approved time.
        date = Constants.changeDate(highlightEntity.getAddedTime());

        holder.binding.tvOtherHighlightAddedTime.setText("Added time: " + date);
        holder.binding.tvOtherHighlightStatus.setVisibility(View.VISIBLE);
        // The status must be non-null. "0" means pending: the approval buttons show and the
        // approver, action plan and remark are hidden. A status other than "0", "1" or "2" updates
        // only the common texts, so the other views keep whatever this holder showed last.
        if (highlightEntity.getFkpiStatus().equals("0")) {
            holder.binding.tvOtherHighlightStatus.setText("Satus: Pending");
            holder.binding.cvOtherHighlight.setCardBackgroundColor(Color.parseColor("#FFECB3"));

            holder.binding.tvOtherHighlightApproedBy.setVisibility(View.GONE);
            holder.binding.tvOtherHighlightApprovedTime.setVisibility(View.GONE);
            holder.binding.llOtherHighlightApproval.setVisibility(View.VISIBLE);
            holder.binding.acivOtherHighlightDelete.setVisibility(View.GONE);
            holder.binding.tvHighlightRemark.setVisibility(View.GONE);
            holder.binding.tvHighlightActionPlan.setVisibility(View.GONE);


        } else if (highlightEntity.getFkpiStatus().equals("1")) {

            // "1" means approved: the approval buttons and status line are hidden, and the
            // approver name and approved time are shown.
            holder.binding.tvOtherHighlightStatus.setVisibility(View.GONE);
            holder.binding.llOtherHighlightApproval.setVisibility(View.GONE);
            holder.binding.acivOtherHighlightDelete.setVisibility(View.GONE);

            holder.binding.tvOtherHighlightApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvOtherHighlightApprovedTime.setVisibility(View.VISIBLE);

            date = Constants.changeDate(highlightEntity.getApprovedTime());
            holder.binding.tvOtherHighlightApprovedTime.setText("Approved time" + date);
            holder.binding.tvOtherHighlightApproedBy.setText("Approved By:" + highlightEntity.getApprovedByName());
            holder.binding.cvOtherHighlight.setCardBackgroundColor(Color.parseColor("#F0F4C3"));
            // The action plan is hidden when it is "NF" or empty. It must be non-null, because
            // equals is called on it before isEmpty.
            if(highlightEntity.getFkpiActionplan().equals("NF")||highlightEntity.getFkpiActionplan().isEmpty()){
                holder.binding.tvHighlightActionPlan.setVisibility(View.GONE);
            }
            else {
                holder.binding.tvHighlightActionPlan.setText("Action Plan: " + highlightEntity.getFkpiActionplan());
                holder.binding.tvHighlightActionPlan.setVisibility(View.VISIBLE);
            }
            if(highlightEntity.getFkpiRemark().equals("NF")||highlightEntity.getFkpiRemark().isEmpty()){
                holder.binding.tvHighlightRemark.setVisibility(View.GONE);
            }
            else{
                holder.binding.tvHighlightRemark.setText("Remark: "+highlightEntity.getFkpiRemark());
                holder.binding.tvHighlightRemark.setVisibility(View.VISIBLE);
            }
        }
        else if(highlightEntity.getFkpiStatus().equals("2")){

            // "2" means rejected: the same approver views are filled and both optional texts are
            // always shown.
            holder.binding.tvOtherHighlightStatus.setVisibility(View.GONE);
            holder.binding.cvOtherHighlight.setCardBackgroundColor(Color.parseColor("#ffcdd2"));
            holder.binding.llOtherHighlightApproval.setVisibility(View.GONE);
            holder.binding.acivOtherHighlightDelete.setVisibility(View.GONE);
            holder.binding.tvOtherHighlightApproedBy.setVisibility(View.VISIBLE);
            holder.binding.tvOtherHighlightApprovedTime.setVisibility(View.VISIBLE);
            holder.binding.tvHighlightActionPlan.setVisibility(View.VISIBLE);
            holder.binding.tvHighlightRemark.setVisibility(View.VISIBLE);
            // Rejected rows reuse the approver fields, and action plan and remark are shown even
            // when they are "NF".
            date = Constants.changeDate(highlightEntity.getApprovedTime());
            holder.binding.tvHighlightActionPlan.setText("Action Plan: " + highlightEntity.getFkpiActionplan());
            holder.binding.tvHighlightRemark.setText("Remark: "+highlightEntity.getFkpiRemark());
            holder.binding.tvOtherHighlightApproedBy.setText("Rejected By: "+highlightEntity.getApprovedByName());
            holder.binding.tvOtherHighlightApprovedTime.setText("Rejected time"+ date);
        }




    }




    @Override
    public int getItemCount() {
        // The count is the live size of data, so it drops by one after each removeData.
        return data.size();
    }

    /**
     * Holds the row binding. The listeners set here once serve every entity later bound to this
     * holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        OtherEmployeeHightlightRowBinding binding;
        public MyViewHolder(OtherEmployeeHightlightRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.fabOtherHighlightApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is looked up at click time rather than at bind time, so it
                    // follows rows shifted by earlier removals; a row being removed has none.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Passes the entity together with its current position, the same pair that
                    // removeData takes.
                    clickListener.onAccept(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            binding.fabOtherHighlightReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onReject(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }
    }

    /**
     * Receives approve and reject taps; position is the row's adapter position at the moment of
     * the tap.
     */
    public interface ClickListener {
        void onAccept(HighLightEntity object, int position);

        void onReject(HighLightEntity object, int position);
    }
}
