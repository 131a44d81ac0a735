/*
 * Fills the base's hooks for list screens: init sets a vertical LinearLayoutManager, installs the
 * adapter from getTileAdaptor and sets the empty text, and setOnData calls loadFetch, so every new
 * view starts a load. The subclass makes the request and shows its rows; a failed request ends in
 * onFail here.
 */
package com.galdedor.fragment.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdedor.R;
import com.galdedor.adapter.base.CSTileAdapter;
import com.galdedor.entity.base.CSObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen with a header, a vertical list of tiles and an empty view. It loads the list when the
 * screen is made; a failed load shows the empty view.
 */
public abstract class CSListFragment extends CSHeaderFragmentFragment {
    protected List<CSObject> list = new ArrayList<>();
    protected CSTileAdapter csTileAdapter;
    protected TextView emptyView;

    public abstract int getEmptyMessage();

    public abstract CSTileAdapter getTileAdaptor();

    public abstract void loadFetch();

    @Override
    public int layoutResource() {
        return R.layout.fragment_list;
    }

    @Override
    public void init() {
        RecyclerView recyclerView = fragmentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Called once per view creation, so each new view gets a fresh adapter from the subclass.
        csTileAdapter = getTileAdaptor();
        recyclerView.setAdapter(csTileAdapter);
        emptyView = fragmentView.findViewById(R.id.empty_view);
        emptyView.setText(getEmptyMessage());
    }

    @Override
    public void setOnData() {
        loadFetch();
    }

    @Override
    public void onFail(int requestCode) {
        // Nothing in this class hides the empty view again, so a later successful load must hide
        // it itself.
        emptyView.setVisibility(View.VISIBLE);
    }
}
