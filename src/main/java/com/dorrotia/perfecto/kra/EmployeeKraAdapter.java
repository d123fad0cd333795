/*
 * Binds a list of KRA entries to card rows. Each row shows the entry's name, a round badge with
 * its 1-based position and its weightage, and a tapped card is reported through ClickListener. The
 * list starts empty and is replaced as a whole by addData, which redraws every row.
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
import com.dorrotia.perfecto.databinding.EmployeeKraRowBinding;

import java.util.ArrayList;
import java.util.List;

public class EmployeeKraAdapter extends RecyclerView.Adapter<EmployeeKraAdapter.MyViewHolder> {

    Context context;
    List<KraEntity> data;
    private EmployeeKraAdapter.ClickListener listener;

    public EmployeeKraAdapter(Context context, ClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.data = new ArrayList<>();

    }

    public void addData(List<KraEntity> data) {
        // Stores the caller's list itself, not a copy.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        EmployeeKraRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.employee_kra_row, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        KraEntity entity = data.get(position);
        holder.binding.tvKraText.setText(entity.getKName());
        ColorGenerator generator = ColorGenerator.MATERIAL;
        // The badge number is position + 1, so the first row shows 1. Its color is picked at
        // random on every bind, so a row's color can change when it scrolls back into view.
        TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(position + 1), generator.getRandomColor());
        holder.binding.imageView.setImageDrawable(drawable);
        holder.binding.tvWeightage.setText("Weightage: " + entity.getAkWeightage());
        // A second random draw, so the weightage text color does not depend on the badge color.
        holder.binding.tvWeightage.setTextColor(generator.getRandomColor());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ClickListener {
        void onClick(KraEntity entity, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        EmployeeKraRowBinding binding;

        public MyViewHolder(EmployeeKraRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The click looks up the entity at the holder's adapter position at tap time, so it
            // follows the row even after the list has shifted.
            binding.cvMyKra.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listener.onClick(data.get(getAdapterPosition()), getAdapterPosition());

                }
            });

        }


    }
}
