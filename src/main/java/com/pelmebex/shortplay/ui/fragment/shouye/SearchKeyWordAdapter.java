/*
 * Shows keyword strings as tappable text rows and passes the tapped keyword to the
 * RequestObjCallBack given to the constructor, through its onSuccess method.
 */
package com.pelmebex.shortplay.ui.fragment.shouye;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmebex.shortplay.R;
import com.telredor.interfaces.RequestObjCallBack;

import java.util.List;

public class SearchKeyWordAdapter extends RecyclerView.Adapter<SearchKeyWordAdapter.ItemViewHolder> {
    /**
     * Kept by reference and read both at bind time and at tap time.
     */
    private List<String> titles;
    RequestObjCallBack requestObjCallBack;

    public SearchKeyWordAdapter(List<String> titles, RequestObjCallBack requestObjCallBack) {
        this.titles = titles;
        this.requestObjCallBack = requestObjCallBack;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_word_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.tv_key_word_item.setText(titles.get(position));
        // Replaced on every bind, so a recycled row reports only its current keyword.
        holder.tv_key_word_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind and calls the callback without a null check,
                // so the list must not shrink before rebinding and the callback must be non-null.
                requestObjCallBack.onSuccess(titles.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_key_word_item;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_key_word_item = itemView.findViewById(R.id.tv_key_word_item);
        }
    }
}
