/*
 * Bridges a list of CSObject to RecyclerView: onCreateViewHolder inflates the subclass's row
 * layout and wraps it through getHolder, and onBindViewHolder passes each position to
 * initViewHolder, which reads homeList. Subclasses must also supply getItemCount(), which
 * RecyclerView.Adapter leaves abstract.
 */
package com.galdedor.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galdedor.adapter.holder.base.CSViewHolder;
import com.galdedor.entity.base.CSObject;
import com.galdedor.fragment.base.CSHeaderFragmentFragment;

import java.util.List;

/**
 * Shows a list of CSObjects as tiles: rows from layoutResource(), holders from getHolder(), bound
 * by initViewHolder().
 */
public abstract class CSTileAdapter extends RecyclerView.Adapter<CSViewHolder> {
    protected Context context;
    /**
     * Held by reference, not copied, so later edits to the caller's list show once a notify call
     * runs.
     */
    protected List<CSObject> homeList;

    public CSTileAdapter(Context context, List<CSObject> homeList, CSHeaderFragmentFragment csFragment) {
        this.context = context;
        this.homeList = homeList;
    }

    public abstract int layoutResource();

    public abstract CSViewHolder getHolder(View view);

    public abstract void initViewHolder(CSViewHolder holder, int position);

    @Override
    public CSViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params, and
        // RecyclerView attaches the view itself.
        return getHolder(LayoutInflater.from(context).inflate(layoutResource(), parent, false));
    }

    @Override
    public void onBindViewHolder(CSViewHolder holder, int position) {
        initViewHolder(holder, position);
    }

    /**
     * Shows the given rows.
     */
    public void notifyDataSetChanged(List<CSObject> list) {
        homeList = list;
        notifyDataSetChanged();
    }
}
