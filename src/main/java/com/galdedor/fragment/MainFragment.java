/*
 * Home screen listing the user's meetings. loadFetch asks CSNetworkUtil for the list of the stored
 * user name. onGetResponse replaces the shared list with the response data and refreshes
 * RoomListAdaptor, which holds the same list. The empty view shows when no rows arrive or the
 * response is unusable. Logout clears the logged-in flag and opens the login screen.
 */
package com.galdedor.fragment;

import android.view.View;

import com.galdedor.R;
import com.galdedor.adapter.RoomListAdaptor;
import com.galdedor.adapter.base.CSTileAdapter;
import com.galdedor.constant.Constant;
import com.galdedor.entity.ListRoomEntity;
import com.galdedor.fragment.base.CSListFragment;
import com.galdedor.util.CSAppUtil;
import com.galdedor.util.CSNetworkUtil;
import com.galdedor.util.CSShearedPrefence;

public class MainFragment extends CSListFragment {


    @Override
    public void performLogout() {
        CSAppUtil.showToast(R.string.logout_success);
        CSShearedPrefence.setIsLoggedIn(false);
        CSAppUtil.openLogin();

    }

    @Override
    public int getEmptyMessage() {
        return R.string.no_data;
    }

    @Override
    public int headerViewTitle() {
        return R.string.home;
    }


    @Override
    public CSTileAdapter getTileAdaptor() {
        // The adapter gets the same list object that onGetResponse clears and refills.
        return new RoomListAdaptor(getContext(), list, this);
    }

    @Override
    public void loadFetch() {
        CSNetworkUtil.loadList(csActivity, this, CSShearedPrefence.getUserName());
    }

    @Override
    public int logoutButtonVisibility() {
        return View.VISIBLE;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onGetResponse(Object response, int requestCode) {
        // A loadList response replaces the whole list rather than appending to it.
        if (requestCode == Constant.loadList && response != null) {
            list.clear();
            ListRoomEntity listRoomEntity = (ListRoomEntity) response;
            list.addAll(listRoomEntity.getData());
            csTileAdapter.notifyDataSetChanged(list);
            // The empty view tracks the list after refilling: a data array with no items shows the
            // no_data message.
            emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // A null response or another request code leaves the list as it was and only shows the
            // empty view.
            emptyView.setVisibility(View.VISIBLE);
        }
    }

}
