/*
 * Binds team members to RecyclerView rows, each showing the member's name and a round badge with
 * the row's 1-based number. setData swaps the list reference and redraws every row. Rows read the
 * adapter's current list at bind and click time, so clicks follow the latest filtered list.
 */
package com.dorrotia.perfecto.teamHome;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.dorrotia.perfecto.R;
import com.dorrotia.perfecto.databinding.RowTeamMemberBinding;

import java.util.List;

public class TeamMemberAdapter extends RecyclerView.Adapter<TeamMemberAdapter.MyViewHolder> {

    Context context;
    List<UserEntity> userEntityList;
    private Clicklistener clicklistener;

    public TeamMemberAdapter(Context context, List<UserEntity> teamEntityList,Clicklistener clicklistener) {
        this.context = context;
        this.userEntityList = teamEntityList;
        this.clicklistener = clicklistener;
    }

    /**
     * Keeps the caller's list object rather than a copy, then refreshes all rows.
     */
    public void setData(List<UserEntity> teamEntityList) {
        this.userEntityList = teamEntityList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowTeamMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.row_team_member,parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        UserEntity entity = userEntityList.get(position);
        holder.binding.tvEmpName.setText(entity.getUserName());

        ColorGenerator generator = ColorGenerator.MATERIAL;
        // The number comes from the row position, so position 0 shows "1" and the number follows
        // the visible list, not the member. The colour is picked afresh on each bind, so it can
        // change when a row is rebound.
        TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(position + 1),generator.getRandomColor());
        holder.binding.imageView.setImageDrawable(drawable);

    }

    @Override
    public int getItemCount() {
        return userEntityList.size();
    }

    /**
     * As an inner class, its click handler reads the adapter's userEntityList and clicklistener at
     * the moment of the tap.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RowTeamMemberBinding binding;

        public MyViewHolder(RowTeamMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.cvEmpTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current place in the list, which may
                    // differ from the position it was bound at.
                    clicklistener.onClick(userEntityList.get(getAdapterPosition()),getAdapterPosition());
                }
            });
        }
    }

    public interface Clicklistener {
        void onClick(UserEntity entity, int position);
    }
}
