/*
 * Builds each screen's view in a fixed order: the shared header layout, the subclass layout inside
 * it, then the title, the header and button visibility and the button actions from overridable
 * hooks, then init(), setClickOnListener() and setOnData(). The defaults give the app name as
 * title, a shown header and hidden back and logout buttons, so a subclass overrides only what
 * differs. The request callbacks from CSResponseListener do nothing until a screen overrides them.
 */
package com.galdedor.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.galdedor.R;
import com.galdedor.listener.CSResponseListener;

import org.json.JSONObject;

/**
 * Base of every screen: a header (title, back and logout buttons) above the screen's own layout.
 * The screen looks its views up in init(), sets its listeners in setClickOnListener() and fills
 * them in setOnData().
 */
public abstract class CSHeaderFragmentFragment extends Fragment implements View.OnClickListener, CSResponseListener {
    protected View fragmentView;
    /**
     * Set again on each onCreateView; the back button calls its onBackPressed, which pops the
     * fragment back stack or else leaves the activity.
     */
    protected AppCompatActivity csActivity;

    public abstract int layoutResource();

    public abstract void init();

    public void setClickOnListener() {
    }

    public void setOnData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        csActivity = (AppCompatActivity) getActivity();
        fragmentView = inflater.inflate(R.layout.header, container, false);
        // Passing the root attaches the screen's layout inside the header layout, whose root must
        // therefore be a ViewGroup; fragmentView then finds header views and screen views alike.
        inflater.inflate(layoutResource(), (ViewGroup) fragmentView);
        fragmentView.findViewById(R.id.header).setVisibility(headerViewVisibility());
        ((TextView) fragmentView.findViewById(R.id.header_title)).setText(headerViewTitle());
        View back = fragmentView.findViewById(R.id.back);
        back.setVisibility(backButtonVisibility());
        back.setOnClickListener(view -> csActivity.onBackPressed());
        View logout = fragmentView.findViewById(R.id.logout);
        logout.setVisibility(logoutButtonVisibility());
        logout.setOnClickListener(view -> performLogout());
        // init() comes first because the listener and data steps use the views it looks up; the
        // header is already set up by then.
        init();
        setClickOnListener();
        setOnData();
        return fragmentView;
    }

    /**
     * Makes this screen the click listener of each view.
     */
    public void setClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
    }

    public int headerViewTitle() {
        return R.string.app_name;
    }

    public int headerViewVisibility() {
        return View.VISIBLE;
    }

    public int backButtonVisibility() {
        return View.GONE;
    }

    public int logoutButtonVisibility() {
        return View.GONE;
    }

    public void performLogout() {
    }

    @Override
    public void onGetResponse(Object response, int requestCode) {
    }

    @Override
    public void onGetResponse(JSONObject response, int requestCode) {
    }

    @Override
    public void onFail(int requestCode) {
    }
}
