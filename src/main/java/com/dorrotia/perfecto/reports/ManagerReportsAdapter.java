/*
 * Renders a list of UserEntity rows in a RecyclerView through the manager_department_reports_row
 * binding, showing each user's name beside a round coloured badge. The list starts empty, and
 * setData replaces it and redraws everything, so the owner must call setData once its data
 * arrives.
 */
package com.dorrotia.perfecto.reports;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.ManagerDepartmentReportsRowBinding;
import com.dorrotia.perfecto.teamHome.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class ManagerReportsAdapter  extends RecyclerView.Adapter<ManagerReportsAdapter.ViewHolder> {

    private Context context;
    private ClickListener clickListener;

    List<UserEntity> userEntityList;

    /**
     * Starting with an empty ArrayList makes getItemCount return 0 before setData is called.
     */
    public ManagerReportsAdapter(Context context,ClickListener clickListener){

        this.context = context;
        this.userEntityList = new ArrayList<>();
        this.clickListener = clickListener;

    }

    /**
     * Keeps the caller's list reference rather than copying it, and notifyDataSetChanged rebinds
     * every visible row.
     */
    public void setData(List<UserEntity>userEntityList1){

        this.userEntityList = userEntityList1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passes false for attachToParent because RecyclerView adds the row itself; the parent is
        // still passed so the row's layout params resolve.
        ManagerDepartmentReportsRowBinding managerDepartmentReportsRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.manager_department_reports_row,
                parent,
                false);
        return new ViewHolder(managerDepartmentReportsRowBinding);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UserEntity managerReportsEntity = userEntityList.get(position);
        holder.binding.tvUserName.setText(managerReportsEntity.getUserName());


        // A new random colour is drawn on every bind, so a row's badge colour can change each time
        // it is rebound, for example after scrolling or setData.
        ColorGenerator generator = ColorGenerator.MATERIAL; // or use DEFAULT
        int color2 = generator.getRandomColor();

        // Empty text produces a plain coloured circle with no letter.
        TextDrawable drawable2 = TextDrawable.builder().buildRound(""
                , color2);
        holder.binding.ivDeptName.setImageDrawable(drawable2);


    }

    @Override
    public int getItemCount() {

        return userEntityList.size();
    }

    public interface  ClickListener{

    }
    /**
     * Keeps the row binding so onBindViewHolder can reach tvUserName and ivDeptName directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ManagerDepartmentReportsRowBinding binding;

        public ViewHolder(ManagerDepartmentReportsRowBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
