/*
 * Binds a list of KRA entries into cards, each showing the entry name, a round badge with its
 * 1-based position and its weightage. Clicks are reported through the ClickListener passed in by
 * the owning activity, together with the entry and its adapter position.
 */
package com.dorrotia.perfecto.kra;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.OtherEmployeeKraRowBinding;

import java.util.List;

public class OtherKraAdapter extends RecyclerView.Adapter<OtherKraAdapter.MyViewHolder> {

    private Context context;
    /**
     * The adapter holds the caller's list reference directly, so the caller and the adapter share
     * one list.
     */
    List<KraEntity> data;

    ClickListener clickListener;
    public interface ClickListener {
        void onRowClicked(KraEntity entity, int pos);
    }
    public OtherKraAdapter(Context context, ClickListener clickListener,List<KraEntity> data) {
        this.context=context;
        this.data=data;
        this.clickListener =clickListener;
    }
    /**
     * Replaces the list reference and triggers a full rebind with no item-level animations.
     */
    public void addData(List<KraEntity> data){
        this.data=data;
        notifyDataSetChanged();
    }

    @Override
    public OtherKraAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OtherEmployeeKraRowBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.other_employee_kra_row,parent,false);
        return new OtherKraAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OtherKraAdapter.MyViewHolder holder, int position) {
        KraEntity entity=data.get(position);
        holder.binding.tvOtherKraText.setText(entity.getKName());
        // generate random color
        ColorGenerator generator = ColorGenerator.MATERIAL;
        TextDrawable drawable = TextDrawable.builder()
                .buildRound(String.valueOf(position+1), generator.getRandomColor());
        holder.binding.imageView.setImageDrawable(drawable);
        holder.binding.tvOtherWeightage.setText("Weightage: "+entity.getAkWeightage());
        // The weightage text takes a second random color that is independent of the badge color.
        holder.binding.tvOtherWeightage.setTextColor(generator.getRandomColor());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holder is a non-static inner class so its click handler can read the adapter's current
     * data and clickListener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        OtherEmployeeKraRowBinding binding;
        public MyViewHolder(OtherEmployeeKraRowBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            binding.cvMyKra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the entity matches the row's
                    // current position even after the list has been replaced.
                    clickListener.onRowClicked(data.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }
    }
}
