/*
 * Binds KpiEntity rows into one of two layouts chosen by each entity's kp_type. Type 1 is a sales
 * row with a name and a numbered badge. Type 2 also shows the target and achieved counts and has
 * an input field with an add button. The adapter acts on no taps itself: both holder types forward
 * taps on cvHighlightLowlights to ClickListener.onRowClick, and the type-2 add button passes the
 * trimmed input to onSelected.
 */
package com.dorrotia.perfecto.kra.kpi;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.EmployeeKpiRowTypeBinding;
import com.dorrotia.perfecto.databinding.EmployeeKpiRowTypeSalesBinding;

import java.util.ArrayList;
import java.util.List;

public class EmployeeKpiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 until addData is called.
     */
    private List<KpiEntity> data;
    private Context context;
    private ClickListener clickListener;
    String date;

    public EmployeeKpiAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        data = new ArrayList<>();
    }

    public void addData(List<KpiEntity> data1) {
        this.data = data1;
        // The whole list is replaced, so every row has to be rebound
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the parsed kp_type from getItemViewType: 1 inflates the sales row and 2 the
        // target row.
        if (viewType == 1) {
            EmployeeKpiRowTypeSalesBinding typeSalesBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.employee_kpi_row_type_sales, parent, false);
            return new TypeSalesViewHolder(typeSalesBinding);
        } else if (viewType == 2) {
            EmployeeKpiRowTypeBinding typeBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.employee_kpi_row_type, parent, false);
            return new TypeMyViewHolder(typeBinding);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // kp_type must be a numeric string, since Integer.parseInt throws NumberFormatException
        // otherwise; for example "2" gives 2, which maps to TypeMyViewHolder.
        return Integer.parseInt(data.get(position).getKpType());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KpiEntity kpiEntity = data.get(position);
        Log.d("target", "" + kpiEntity);
        // The holder's view type is the one it was created with, so each cast below matches the
        // holder's class.
        switch (holder.getItemViewType()) {
            case 1:
                TypeSalesViewHolder holder1 = (TypeSalesViewHolder) holder;
                holder1.typeSalesBinding.tvKpiName.setText(kpiEntity.getKpName());

                // A fresh random colour is picked on every bind, so a row's badge colour can
                // change when it is rebound. The badge text is the 1-based position: position 0
                // shows "1".
                int color1 = 0;
                ColorGenerator generator = ColorGenerator.MATERIAL;
                color1 = generator.getRandomColor();
                TextDrawable drawable = TextDrawable.builder()
                        .buildRound(String.valueOf(position + 1), color1);
                holder1.typeSalesBinding.imageView.setImageDrawable(drawable);

                break;
            case 2:
                TypeMyViewHolder holder3 = (TypeMyViewHolder) holder;
                holder3.binding.tvKpi.setText(kpiEntity.getKpName());
                // Null target or achieved values are displayed as 0; the entity itself is left
                // unchanged.
                if (kpiEntity.getKpdTarget() == null) {
                    holder3.binding.tvTargetCount.setText("Target: 0");
                } else {
                    holder3.binding.tvTargetCount.setText("Target: " + kpiEntity.getKpdTarget());
                }
                if (kpiEntity.getKpacAchieved() == null) {
                    holder3.binding.tvAchievedCount.setText("Achieved: 0");
                } else {
                    holder3.binding.tvAchievedCount.setText("Achieved: " + kpiEntity.getKpacAchieved());
                }

                int color = 0;
                ColorGenerator generator1 = ColorGenerator.MATERIAL;
                color = generator1.getRandomColor();
                TextDrawable drawable1 = TextDrawable.builder()
                        .buildRound(String.valueOf(position + 1), color);
                holder3.binding.imageView.setImageDrawable(drawable1);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class TypeMyViewHolder extends RecyclerView.ViewHolder {
        EmployeeKpiRowTypeBinding binding;

        TypeMyViewHolder(EmployeeKpiRowTypeBinding binding1) {
            super(binding1.getRoot());
            binding = binding1;
            // Listeners are set once per holder, and getAdapterPosition is read at click time, so
            // a recycled holder reports the row it currently shows.
            binding.cvHighlightLowlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onRowClick(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });
            binding.fabAddTargets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimming turns whitespace-only input into "", which the listener's
                    // empty-target check then catches.
                    String target = binding.edTarget.getText().toString().trim();
                    clickListener.onSelected(target, data.get(getAdapterPosition()));
                    // The field is cleared as soon as onSelected returns, before any network reply
                    // arrives.
                    binding.edTarget.getText().clear();
                }
            });
        }
    }

    class TypeSalesViewHolder extends RecyclerView.ViewHolder {
        EmployeeKpiRowTypeSalesBinding typeSalesBinding;

        TypeSalesViewHolder(EmployeeKpiRowTypeSalesBinding binding) {
            super(binding.getRoot());
            typeSalesBinding = binding;
            typeSalesBinding.cvHighlightLowlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onRowClick(data.get(getAdapterPosition()), getAdapterPosition());
                }
            });

        }
    }

    /**
     * Implemented by the hosting screen, which decides what each tap or submission does.
     */
    public interface ClickListener {
        void onRowClick(KpiEntity kpi, int position);

        void onSelected(String target, KpiEntity entity);
    }
}
