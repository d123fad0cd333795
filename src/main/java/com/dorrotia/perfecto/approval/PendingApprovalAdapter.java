/*
 * Shows PendingApproval items in a RecyclerView, one PendingApprovalRowBinding row each, and
 * passes Approve and Reject taps to the ClickListener given at construction. The list starts
 * empty, and addData swaps in the caller's list and redraws every row. onBindViewHolder fills the
 * text and uses appType to pick the type label and whether the k name line is visible. Each
 * holder's buttons read the item at their current position from the same list.
 */
package com.dorrotia.perfecto.approval;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.PendingApprovalRowBinding;
import com.dorrotia.perfecto.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class PendingApprovalAdapter extends RecyclerView.Adapter<PendingApprovalAdapter.MyViewHolder> {
    Context context;
    /**
     * Holds the list passed to addData itself, not a copy, so later changes to it need a notify
     * call before the rows show them. It must not be null, since getItemCount calls size on it.
     */
    List<PendingApproval> data;
    /**
     * Shared by all rows and overwritten on each bind. It only carries the formatted timestamp
     * from changeDate to the label just below.
     */
    String date;
    private ClickListener clickListener;

    public PendingApprovalAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        data=new ArrayList<>();
        Log.d("listData",""+data);

    }
    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound even
     * when only one item changed.
     */
    public void addData(List<PendingApproval> list)
    {
        this.data=list;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PendingApprovalRowBinding mBinding;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pending_approval_row, parent, false);
        MyViewHolder mViewHolder = new MyViewHolder(mBinding);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PendingApproval pendingApproval=data.get(position);
        Log.d("String",""+pendingApproval);
        holder.binding.tvApprovalTitle.setText("Title: "+pendingApproval.getAppName());
        holder.binding.tvApprovalAddedBy.setText("Added By: "+pendingApproval.getAppForUserName());
        date=Constants.changeDate(pendingApproval.getTimestamp());
        holder.binding.tvApprovalAddedDate.setText("Date: "+date);

        // "1", "2" and "5" hide tvKraType, while "3", "4" and "6" show it with kName. Any other
        // code sets neither view, so a recycled holder keeps the type label and k name visibility
        // from the item it showed before. appType must be non-null, because equals is called on
        // it.
        if (pendingApproval.getAppType().equals("1"))
        {
            holder.binding.tvKraType.setVisibility(View.GONE);
            holder.binding.tvApprovalType.setText("Type: Achievement");
        }
        else if (pendingApproval.getAppType().equals("2")) {
            holder.binding.tvKraType.setVisibility(View.GONE);
            holder.binding.tvApprovalType.setText("Type: Training");
        }
        else if (pendingApproval.getAppType().equals("3")) {
            holder.binding.tvKraType.setVisibility(View.VISIBLE);
            holder.binding.tvKraType.setText("k name: "+pendingApproval.getKName());
            holder.binding.tvApprovalType.setText("Type: HighLight");
        }
        else if (pendingApproval.getAppType().equals("4")) {
            holder.binding.tvKraType.setVisibility(View.VISIBLE);
            holder.binding.tvKraType.setText("k name: "+pendingApproval.getKName());
            holder.binding.tvApprovalType.setText("Type: KPI");
        }

        else if (pendingApproval.getAppType().equals("5")) {
            holder.binding.tvKraType.setVisibility(View.GONE);
            holder.binding.tvApprovalType.setText("Type: FeedBack");
        }
        else if (pendingApproval.getAppType().equals("6")) {
            holder.binding.tvKraType.setVisibility(View.VISIBLE);
            holder.binding.tvKraType.setText("k name: "+pendingApproval.getKName());
            holder.binding.tvApprovalType.setText("Type: LowLight");
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        PendingApprovalRowBinding binding;

        public MyViewHolder(PendingApprovalRowBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
            // Listeners are attached once per holder. They look up the row through
            // getAdapterPosition when tapped, so they follow the item the holder is currently
            // bound to. A tap on a row that has no position (being removed, or the list being
        // refreshed) does nothing.
            binding.btnApprove.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onAccept(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });

            binding.btnReject.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    clickListener.onReject(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });

        }
    }

    /**
     * Receives the tapped item with its adapter position at tap time. That position matches the
     * index in the adapter's list as long as the list has not changed since the last notify.
     */
    public interface ClickListener{
        void onAccept(PendingApproval pendingApproval,int pos);
        void onReject(PendingApproval pendingApproval,int pos);
    }
}
