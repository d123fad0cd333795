/*
 * Shows a list of trainings as cards in a RecyclerView, where each card's text, colour and visible
 * controls depend on the training's status code. A list handed to addData is kept and drawn, and
 * onBindViewHolder fills a card from it on demand. Button taps in a card go back through the
 * ClickListener with that card's training and position, and the caller can then call removeData to
 * take the row out.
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
import com.dorrotia.perfecto.databinding.OtherTrainingRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class OtherTrainingAdapter extends RecyclerView.Adapter<OtherTrainingAdapter.MyViewHolder> {
    private Context context;
    private List<Training> data;

    /**
     * Each bind overwrites this, so it only holds the last formatted time.
     */
    String date;

    SharedPreferences preferences;

    String t_id;
    String user_id;
    String t_status;
    String user_type;

    private ClickListener listener;

    public OtherTrainingAdapter(Context context, ClickListener listener) {

        this.context = context;
        this.listener = listener;
        data = new ArrayList<>();

        preferences = PreferenceManager.getDefaultSharedPreferences(context);

    }

    /**
     * Keeps the caller's list itself, not a copy, so removeData also changes that list; every row
     * is redrawn.
     */
    public void addData(List<Training> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Removes the item by equality, then animates only the given row out. The position should be
     * the index the item held, as the click callbacks pass it.
     */
    public void removeData(Training training, int position){
        data.remove(training);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToParent is false because the RecyclerView adds the row view itself.
        OtherTrainingRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.other_training_row, parent, false);
        return new MyViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Log.d("trainingList11", data + "");

        final Training current = data.get(position);
        Log.d("current", current + "");

        // The default is the field's earlier value. With no stored key, the first bind gets null
        // and later binds keep whatever an earlier bind read.
        user_type = preferences.getString("user_type",user_type);
        user_id = preferences.getString("user_id",user_id);
        Log.d("user_type", "" + user_type);

        t_id = current.getTId();

        holder.binding.tvTrainingName.setText("Name: " + current.getTName());
        holder.binding.tvTrainingType.setText("Type: " + current.getTmIdName());
        holder.binding.tvTrainingAddedBy.setText("Added By: " + current.getAddedByName());

        date = Constants.changeDate(current.getAddedTime());
        holder.binding.tvTrainingAddedTime.setText("Added time: " + date);

        // Made visible here, then hidden again in the "1" and "2" branches, so only pending rows
        // keep it.
        holder.binding.tvTrainingStatus.setVisibility(View.VISIBLE);


        // Views are recycled, so each branch sets the visibility of the status-dependent views. A
        // code other than "0", "1" or "2" leaves them, and the card colour, as the holder last had
        // them.
        if (current.getTStatus().equals("0")) {

            holder.binding.tvTrainingStatus.setText("Status: pending");
            holder.binding.cvTrainings.setCardBackgroundColor(Color.parseColor("#FFECB3"));

            holder.binding.tvTrainingApprovedTime.setVisibility(View.GONE);
            // Only pending rows show the approval area; the delete icon is hidden in all three
            // branches.
            holder.binding.llApproval.setVisibility(View.VISIBLE);
            holder.binding.tvTrainingApprovedBy.setVisibility(View.GONE);
            holder.binding.acivTrainingDelete.setVisibility(View.GONE);
        } else if (current.getTStatus().equals("1")) {


            holder.binding.llApproval.setVisibility(View.GONE);
            holder.binding.tvTrainingStatus.setVisibility(View.GONE);
            holder.binding.acivTrainingDelete.setVisibility(View.GONE);
            holder.binding.tvTrainingApprovedBy.setVisibility(View.VISIBLE);
            holder.binding.tvTrainingApprovedTime.setVisibility(View.VISIBLE);

            date = Constants.changeDate(current.getApprovedTime());
            holder.binding.tvTrainingApprovedBy.setText("Approved By: " + current.getApprovedByName());
            holder.binding.tvTrainingApprovedTime.setText("Approved Time: " + date);

            holder.binding.cvTrainings.setCardBackgroundColor(Color.parseColor("#F0F4C3"));

        } else if (current.getTStatus().equals("2")) {


            // Rejected rows reuse the approved-by and approved-time views and the approved time
            // value, with only the labels changed.
            holder.binding.llApproval.setVisibility(View.GONE);
            holder.binding.tvTrainingStatus.setVisibility(View.GONE);
            holder.binding.acivTrainingDelete.setVisibility(View.GONE);
            holder.binding.tvTrainingApprovedBy.setVisibility(View.VISIBLE);
            holder.binding.tvTrainingApprovedTime.setVisibility(View.VISIBLE);


            date = Constants.changeDate(current.getApprovedTime());
            holder.binding.tvTrainingApprovedBy.setText("Rejected By: " + current.getApprovedByName());
            holder.binding.tvTrainingApprovedTime.setText("Rejected Time: " + date);

            holder.binding.cvTrainings.setCardBackgroundColor(Color.parseColor("#ffcdd2"));

        }


    }

    /**
     * Each callback gets the tapped training and its current adapter position, which can be passed
     * straight to removeData.
     */
    public interface ClickListener {

        void onDelete(Training training, int position);

        void onAccept(Training training, int position);

        void onReject(Training training, int position);

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Zero before addData is first called, because the constructor starts with an empty list.
        return data.size();
    }

    /**
     * Attaches the click listeners once per holder rather than on each bind, so they look up the
     * row's position when it is tapped.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        OtherTrainingRowBinding binding;

        public MyViewHolder(final OtherTrainingRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            itemView.acivTrainingDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION is -1 while the row is being removed or not yet laid out.
                    // Returning here avoids data.get(-1) and a callback for a stale row.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onDelete(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            itemView.fabApprove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onAccept(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });

            itemView.fabReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onReject(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });


        }
    }
}
