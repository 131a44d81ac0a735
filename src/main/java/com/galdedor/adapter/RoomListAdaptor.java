/*
 * Shows each RoomEntity in homeList as a row with its name and time, and turns a tap into a Jitsi
 * meeting launch. getHolder and layoutResource give CSTileAdapter the ActivityViewHolder type and
 * the row layout. initViewHolder fills the row and sets its click listener. A click disables the
 * row for five seconds and then calls onButtonClick, which builds the conference options from the
 * entity.
 */
package com.galdedor.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.galdedor.R;
import com.galdedor.adapter.base.CSTileAdapter;
import com.galdedor.adapter.holder.ActivityViewHolder;
import com.galdedor.adapter.holder.base.CSViewHolder;
import com.galdedor.entity.RoomEntity;
import com.galdedor.entity.base.CSObject;
import com.galdedor.fragment.base.CSHeaderFragmentFragment;

import java.util.List;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions;

public class RoomListAdaptor extends CSTileAdapter {


    public RoomListAdaptor(Context context, List<CSObject> homeTileList, CSHeaderFragmentFragment csFragment) {
        super(context, homeTileList, csFragment);
    }

    @Override
    public CSViewHolder getHolder(View view) {
        return new ActivityViewHolder(view);
    }

    @Override
    public void initViewHolder(CSViewHolder holder, int position) {
        // The cast holds because getHolder in this class only creates ActivityViewHolder
        // instances.
        initViewHolder((ActivityViewHolder) holder, position);
    }

    private void initViewHolder(ActivityViewHolder activityViewHolder, int position) {

        // Every item at a bound position must be a RoomEntity; any other CSObject subclass in the
        // list throws ClassCastException here.
        RoomEntity roomEntity = (RoomEntity) homeList.get(position);
        activityViewHolder.title.setText(roomEntity.getConfName());
        activityViewHolder.statusTime.setText(roomEntity.getTimeString());

        // The lambda captures this row's roomEntity at bind time; rebinding a recycled holder sets
        // a new listener with the new row's entity.
        activityViewHolder.itemView.setOnClickListener((view) -> {
            // Disable the item for a few seconds to avoid launching the same meeting twice
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    activityViewHolder.itemView.setClickable(true);
                    activityViewHolder.itemView.setEnabled(true);
                }
            }, 5000);
            activityViewHolder.itemView.setClickable(false);
            activityViewHolder.itemView.setEnabled(false);
            synchronized (roomEntity){
                onButtonClick(roomEntity);
            }
        });

    }

    /**
     * A null entity launches nothing; otherwise ConfUrl becomes the Jitsi room and ConfName the
     * subject, and the meeting opens from the adapter's context.
     */
    private synchronized void onButtonClick(RoomEntity roomEntity) {
        if (roomEntity != null) {
            JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions.Builder()
                    .setRoom(roomEntity.getConfUrl())
                    .setSubject(roomEntity.getConfName())
                    .build();
            JitsiMeetActivity.launch(context, options);
        }
    }

    @Override
    public int layoutResource() {
        return R.layout.recycler_my_activity_item;
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared homeList, so it changes as soon as that list is
        // refilled.
        return homeList.size();
    }

}
