/*
 * Fills a fixed ten-row list with hard-coded reward tiers. onCreateViewHolder inflates the item
 * layout and wraps it in ItemViewHolder, which looks up the three text views once.
 * onBindViewHolder then picks the title, description and reward text from the row position alone.
 * There is no backing data list or shared state, so the row count of 10 and the position branches
 * in onBindViewHolder must be kept in step.
 */
package com.pelmebex.shortplay.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;

public class InviteInfoNewUserAdapter extends RecyclerView.Adapter<InviteInfoNewUserAdapter.ItemViewHolder> {

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the
        // parent's layout params are still applied to the inflated view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.invite_info_new_user_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
        // Each branch sets all three views because holders are recycled. A position with no
        // branch, such as 10 if only getItemCount were raised, would keep the texts of whatever
        // row last used that holder.
        if (i == 0) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现1元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝首次提现1元，您得1元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+1");
        } else if (i == 1) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现3元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现3元，您得1元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+1");
        } else if (i == 2) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现10元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现10元，您得1元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+1");
        }else if (i == 3) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现20元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现20元，您得1元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+1");
        }else if (i == 4) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现50元");
            // Positions 0 to 3 all show "+1". From position 4 on, the reward grows, so position 4
            // shows "+2" and position 9 shows "+20".
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现50元，您得2元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+2");
        }else if (i == 5) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现80元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现80元，您得4元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+4");
        }else if (i == 6) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现150元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现150元，您得5元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+5");
        }else if (i == 7) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现300元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现300元，您得6元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+6");
        }else if (i == 8) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现500元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现500元，您得10元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+10");
        }else if (i == 9) {
            itemViewHolder.tv_invite_new_user_title.setText("粉丝提现900元");
            itemViewHolder.tv_invite_new_user_desc.setText("粉丝累计提现900元，您得20元");
            itemViewHolder.tv_invite_new_user_money_count.setText("+20");
        }
    }


    @Override
    public int getItemCount() {
        // Must match the highest branch in onBindViewHolder plus one; positions 0 through 9 are
        // the only ones with texts.
        return 10;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_invite_new_user_title;

        TextView tv_invite_new_user_desc;

        TextView tv_invite_new_user_money_count;

        /**
         * The lookups happen once per holder, so each bind only sets text on views already found.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_invite_new_user_title = itemView.findViewById(R.id.tv_invite_new_user_title);
            tv_invite_new_user_desc = itemView.findViewById(R.id.tv_invite_new_user_desc);
            tv_invite_new_user_money_count = itemView.findViewById(R.id.tv_invite_new_user_money_count);
        }
    }
}
