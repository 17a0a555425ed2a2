/*
 * Binds the recent-invite list from one MgInviteInfoBean into rows of mg_invite_detial_item.
 * getItemCount returns 0 when data or the list is null, so binding only runs when the list exists.
 * onBindViewHolder then reads each row from that same list by position, and avatars load through
 * Glide tied to the given context.
 */
package com.telredor.mgwallsdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.R;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.infos.RecentInvitesBean;

/** The recent invitees of the invite summary: avatar, nickname and the shown id (user id + 10000). */
public class MgShortInviteDetialAdapter extends RecyclerView.Adapter<MgShortInviteDetialAdapter.InviteHolder> {
    Context context;
    MgInviteInfoBean mgInviteInfoBean;

    public MgShortInviteDetialAdapter(Context context, MgInviteInfoBean mgInviteInfoBean) {
        this.context = context;
        this.mgInviteInfoBean = mgInviteInfoBean;
    }

    @NonNull
    @Override
    public InviteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        return new InviteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mg_invite_detial_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InviteHolder holder, int position) {
        RecentInvitesBean invite = mgInviteInfoBean.getData().getRecentInvites().get(position);
        holder.tv_invite_item_nice_name.setText(invite.getNickname());
        // The shown id adds 10000, e.g. user 7 shows ID:10007.
        holder.tv_invite_user_id_item.setText("ID:" + (invite.getUserId() + 10000));
        // Glide fetches the image asynchronously and sets it into this row's view.
        Glide.with(context).load(invite.getAvatarUrl()).into(holder.iv_invite_item_logo);
    }

    @Override
    public int getItemCount() {
        // A null data object or null list counts as 0 rows.
        return mgInviteInfoBean.getData() == null || mgInviteInfoBean.getData().getRecentInvites() == null
                ? 0 : mgInviteInfoBean.getData().getRecentInvites().size();
    }

    /**
     * Holds the row's three views, looked up once when the row is created.
     */
    static class InviteHolder extends RecyclerView.ViewHolder {
        ImageView iv_invite_item_logo;
        TextView tv_invite_item_nice_name;
        TextView tv_invite_user_id_item;

        InviteHolder(@NonNull View itemView) {
            super(itemView);
            iv_invite_item_logo = itemView.findViewById(R.id.iv_invite_item_logo);
            tv_invite_item_nice_name = itemView.findViewById(R.id.tv_invite_item_nice_name);
            tv_invite_user_id_item = itemView.findViewById(R.id.tv_invite_user_id_item);
        }
    }
}
