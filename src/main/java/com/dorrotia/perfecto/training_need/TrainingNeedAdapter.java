/*
 * Shows training needs in a RecyclerView, one data-bound card per Training, and passes delete,
 * approve and reject taps to a ClickListener supplied by the caller. The list starts empty:
 * addData swaps in a whole new list and redraws every row, while removeData drops one item and
 * animates its slot away. onBindViewHolder styles each card by its status string, with "0" for
 * pending, "1" for approved and "2" for rejected. Click handlers are set once per holder and look
 * up the row's current position when tapped, so they stay correct after recycling.
 */
package com.dorrotia.perfecto.training_need;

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
import com.dorrotia.perfecto.databinding.TrainingNeedsRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class TrainingNeedAdapter extends RecyclerView.Adapter<TrainingNeedAdapter.MyViewHolder> {

    private Context context;
    private List<Training> data;
    private ClickListener listener;
    SharedPreferences preferences;
    String user_type,user_id,t_id,t_status,date;

    public TrainingNeedAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        data = new ArrayList<>();
        // Default shared preferences, read again on each bind for the user type and id.
        preferences = PreferenceManager.getDefaultSharedPreferences(context);

    }

    /**
     * Keeps the caller's list object itself rather than a copy, so the caller and the adapter
     * share one list.
     */
    public void addData(List<Training> data) {
        this.data = data;
        notifyDataSetChanged();


        Log.d("toast",""+this.data);
    }

    /**
     * Removes the first element equal to the given item, then notifies only that slot, so position
     * must be where the item sat: removing the third card passes 2.
     */
    public void removeData(Training data, int position) {
        this.data.remove(data);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrainingNeedsRowBinding trainingNeedsRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.training_needs_row, parent, false);
        return new MyViewHolder(trainingNeedsRowBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Log.d("trainingList11",""+data);


        Training trainingNeeds = data.get(position);
        Log.d("current",""+ trainingNeeds);

        user_type = preferences.getString("user_type", user_type);
        user_id=preferences.getString("user_id",user_id);
        Log.d("user_type",""+ user_type);
        t_id=trainingNeeds.getTId();

        holder.binding.tvTrainingName.setText(trainingNeeds.getTName());
        holder.binding.tvTrainingType.setText("Type: "+trainingNeeds.getTmIdName());
        holder.binding.tvTrainingAddedBy.setText("Added By: "+trainingNeeds.getAddedByName());
        // date is a field that is reused below for the approval or rejection time.
        date= Constants.changeDate(trainingNeeds.getAddedTime());
        holder.binding.tvTrainingAddedTime.setText("Added time: "+date);
        // Holders are recycled, so views an earlier row may have hidden are shown again first, and
        // each status branch then hides what does not apply.
        holder.binding.tvTrainingStatus.setVisibility(View.VISIBLE);
        holder.binding.tvTrainingApprovedBy.setVisibility(View.VISIBLE);
        holder.binding.tvTrainingApprovedTime.setVisibility(View.VISIBLE);

       // Pending: the approval row and the approver lines are hidden, and the delete icon is
       // shown.
       if (trainingNeeds.getTStatus().equals("0")) {
            holder.binding.tvTrainingStatus.setText("Status: pending");
            holder.binding.cvTrainings.setCardBackgroundColor(Color.parseColor("#FFECB3"));
            holder.binding.tvTrainingApprovedTime.setVisibility(View.GONE);
            holder.binding.llApproval.setVisibility(View.GONE);
            holder.binding.tvTrainingApprovedBy.setVisibility(View.GONE);
            holder.binding.acivTrainingDelete.setVisibility(View.VISIBLE);

        } else if (trainingNeeds.getTStatus().equals("1")) {

            // Approved: the approver views get approval wording, and the status label and delete
            // icon are hidden, so this card offers no delete.
            holder.binding.llApproval.setVisibility(View.GONE);
            holder.binding.tvTrainingStatus.setVisibility(View.GONE);
            holder.binding.acivTrainingDelete.setVisibility(View.GONE);
            date= Constants.changeDate(trainingNeeds.getApprovedTime());
            holder.binding.tvTrainingApprovedBy.setText("Approved By: "+trainingNeeds.getApprovedByName());
            holder.binding.tvTrainingApprovedTime.setText("Approved Time: "+date);
            holder.binding.cvTrainings.setCardBackgroundColor(Color.parseColor("#F0F4C3"));


        } else if (trainingNeeds.getTStatus().equals("2")) {
            // Rejected: the same layout as approved, labelled as a rejection, with the same
            // approver name and time getters and a different card color.
            holder.binding.llApproval.setVisibility(View.GONE);
            holder.binding.tvTrainingStatus.setVisibility(View.GONE);
            holder.binding.acivTrainingDelete.setVisibility(View.GONE);
            holder.binding.tvTrainingApprovedBy.setText("Rejected By: "+trainingNeeds.getApprovedByName());
            date= Constants.changeDate(trainingNeeds.getApprovedTime());
            holder.binding.tvTrainingApprovedTime.setText("Rejected Time: "+date);
            holder.binding.cvTrainings.setCardBackgroundColor(Color.parseColor("#ffcdd2"));

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TrainingNeedsRowBinding binding;

        public MyViewHolder(TrainingNeedsRowBinding trainingNeedsRowBinding) {
            super(trainingNeedsRowBinding.getRoot());
            this.binding = trainingNeedsRowBinding;

            // Listeners are attached once here, not on each bind, and they resolve the item at tap
            // time from data and the holder's live adapter position.
            trainingNeedsRowBinding.acivTrainingDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the holder is no longer tied to a row, for example just
                    // after its item was removed and before layout settles, so the tap is ignored
                    // instead of indexing data with -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onDelete(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            // Approve and reject use the same guard and pass the tapped item and its position.
            trainingNeedsRowBinding.fabApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onAccept(data.get(getAdapterPosition()), getAdapterPosition());

                }
            });

            trainingNeedsRowBinding.fabReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReject(data.get(getAdapterPosition()), getAdapterPosition());


                }
            });



        }


    }


    //Interface Listener
    public interface ClickListener {
        /**
         * Each callback gets the tapped Training and its adapter position, which the caller can
         * hand back to removeData.
         */
        public void onDelete(Training trainingNeeds, int position);

        public void onAccept(Training trainingNeeds, int position);

        public void onReject(Training trainingNeeds, int position);


    }
}
