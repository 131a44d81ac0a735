/*
 * Holds the title and status_time text views of one row so the adapter can fill them without
 * looking them up again.
 */
package com.galdedor.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.galdedor.R;
import com.galdedor.adapter.holder.base.CSViewHolder;

public class ActivityViewHolder extends CSViewHolder {

    public TextView  title, statusTime;

    public ActivityViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.title);
        statusTime = itemView.findViewById(R.id.status_time);
    }


}
