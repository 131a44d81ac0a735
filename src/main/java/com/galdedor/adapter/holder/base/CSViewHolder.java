/*
 * Plain RecyclerView holder that ActivityViewHolder extends; it adds nothing to the item view.
 */
package com.galdedor.adapter.holder.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CSViewHolder extends RecyclerView.ViewHolder{

    public CSViewHolder(View itemView) {
        super(itemView);
    }
}
