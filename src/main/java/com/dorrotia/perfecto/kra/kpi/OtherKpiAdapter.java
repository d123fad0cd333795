/*
 * Renders KpiEntity rows in two layouts, chosen by each entity's kpType. Type 1 shows the name and
 * a numbered badge. Type 2 also shows target and achieved counts, plus a target input and an add
 * button. The owning screen supplies a ClickListener at construction and swaps the list through
 * addData. Click handlers in both holders look up the entity at getAdapterPosition() in the
 * current list and forward it to the listener.
 */
package com.dorrotia.perfecto.kra.kpi;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.OtherEmployeeKpiRowTypeBinding;
import com.dorrotia.perfecto.databinding.OtherEmployeeKpiRowTypeSalesBinding;

import java.util.ArrayList;
import java.util.List;

public class OtherKpiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ClickListener clickListener;
    /**
     * Starts empty so getItemCount returns 0 before addData is called.
     */
    List<KpiEntity> data;

    public OtherKpiAdapter(Context context, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        data = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference instead of copying it, then redraws every row.
     */
    public void addData(List<KpiEntity> kpiEntityList) {
        data = kpiEntityList;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the parsed kpType from getItemViewType. Only the values 1 and 2 have a
        // layout here.
        if (viewType == 1) {
            OtherEmployeeKpiRowTypeSalesBinding binding = DataBindingUtil.inflate( LayoutInflater.from(context), R.layout.other_employee_kpi_row_type_sales, parent, false);
            return new TypeSalesViewHolder(binding);

        } else if (viewType == 2) {
            OtherEmployeeKpiRowTypeBinding binding = DataBindingUtil.inflate( LayoutInflater.from(context), R.layout.other_employee_kpi_row_type, parent, false);
            return new TypeMyViewHolder(binding);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // kpType is a numeric string, e.g. "2" parses to 2 and selects the target row layout.
        return Integer.parseInt(data.get(position).getKpType());

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KpiEntity kpiEntity = data.get(position);

        // The holder's own type decides which cast and which binding fields apply.
        switch (holder.getItemViewType()) {
            case 1:
                TypeSalesViewHolder typeSalesViewHolder = (TypeSalesViewHolder) holder;
                typeSalesViewHolder.typeSalesBinding.tvOtherKpiName.setText(kpiEntity.getKpName());
                ColorGenerator generator1 = ColorGenerator.MATERIAL;
                // The badge shows the 1-based position, e.g. position 0 shows "1". Its colour is
                // picked at random on each bind, so a row can change colour when it is rebound.
                TextDrawable salesBadge = TextDrawable.builder().buildRound(String.valueOf(position + 1), generator1.getRandomColor());
                typeSalesViewHolder.typeSalesBinding.imageView.setImageDrawable(salesBadge);
                break;

            case 2:
                TypeMyViewHolder typeMyViewHolder = (TypeMyViewHolder) holder;
                typeMyViewHolder.binding.tvOtherKpi.setText(kpiEntity.getKpName());
                // A null target is shown as zero, e.g. "Target: 0".
                if(kpiEntity.getKpdTarget() != null){
                    typeMyViewHolder.binding.tvOtherTargetCount.setText("Target: " + kpiEntity.getKpdTarget());
                }else {
                    typeMyViewHolder.binding.tvOtherTargetCount.setText("Target: " + "0");
                }

                // A null achieved value is likewise shown as "Achieved: 0".
                if(kpiEntity.getKpacAchieved() != null){
                    typeMyViewHolder.binding.tvOtherAchievedCount.setText("Achieved: " + kpiEntity.getKpacAchieved());
                }else {
                    typeMyViewHolder.binding.tvOtherAchievedCount.setText("Achieved: " + "0");
                }
                ColorGenerator generator2 = ColorGenerator.MATERIAL;
                TextDrawable targetBadge = TextDrawable.builder().buildRound(String.valueOf(position + 1), generator2.getRandomColor());
                typeMyViewHolder.binding.imageView.setImageDrawable(targetBadge);
                break;

        }

    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    /**
     * Holder for type-2 rows. Its listeners are attached once here and reused across rebinds.
     */
    class TypeMyViewHolder extends RecyclerView.ViewHolder {
      OtherEmployeeKpiRowTypeBinding binding;

        TypeMyViewHolder(final OtherEmployeeKpiRowTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.fabOtherAddTargets.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Trimmed before forwarding, so "  5 " arrives as "5" and blank input arrives
                    // as "".
                    String target = binding.edOtherTarget.getText().toString().trim();
                    // The position is read at click time, so it names the row currently shown even
                    // after the holder has been rebound.
                    clickListener.onSelected(target,data.get(getAdapterPosition()));
                }
            });

            binding.cvOtherHighlightLowlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicked(data.get(getAdapterPosition()),getAdapterPosition());

                }
            });


        }

    }

    /**
     * Type-1 rows have no target input; only the highlight card responds to taps.
     */
    class TypeSalesViewHolder extends RecyclerView.ViewHolder {

      OtherEmployeeKpiRowTypeSalesBinding typeSalesBinding;

        TypeSalesViewHolder(OtherEmployeeKpiRowTypeSalesBinding typeSalesBinding) {
            super(typeSalesBinding.getRoot());
            this.typeSalesBinding = typeSalesBinding;

            typeSalesBinding.cvOtherHighlightLowlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onClicked(data.get(getAdapterPosition()),getAdapterPosition());

                }
            });
        }
    }

    /**
     * onClicked reports card taps along with the row position, and onSelected carries the typed
     * target text with its entity.
     */
    public interface ClickListener {
        void onClicked(KpiEntity kpiEntity, int position);
        void onSelected(String target, KpiEntity kpiEntity);
    }

}
