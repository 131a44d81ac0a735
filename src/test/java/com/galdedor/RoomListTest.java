/*
 * Checks the room list after a real sign-in against the backend: tile text, a tile opening a
 * meeting and re-enabling, the empty message on a refused load, and logout.
 */
package com.galdedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galdedor.activity.MainActivity;
import com.galdedor.fragment.LoginFragment;
import com.galdedor.util.CSShearedPrefence;

import java.time.Duration;

import org.jitsi.meet.sdk.JitsiMeetActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RoomListTest extends AppTestBase {

    private static RecyclerView rooms(MainActivity activity) throws InterruptedException {
        RecyclerView recyclerView = screen(activity).requireView().findViewById(R.id.recycler_view);
        // Waits until both rooms the tests expect for this user are laid out.
        await(() -> recyclerView.getChildCount() == 2);
        return recyclerView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachRoomsNameAndTime() throws Exception {
        RecyclerView recyclerView = rooms(start(signIn("anna@example.com", "secret123")));
        assertEquals("Weekly planning", text(recyclerView.getChildAt(0), R.id.title));
        assertEquals("Mon 09:00", text(recyclerView.getChildAt(0), R.id.status_time));
        assertEquals("Design review", text(recyclerView.getChildAt(1), R.id.title));
        assertEquals("Wed 14:30", text(recyclerView.getChildAt(1), R.id.status_time));
    }

    @Test
    public void tileOpensMeetingAndStaysDisabledForFiveSeconds() throws Exception {
        MainActivity activity = start(signIn("anna@example.com", "secret123"));
        View tile = rooms(activity).getChildAt(1);
        tile.performClick();
        assertFalse(tile.isEnabled());

        // The click started the meeting from this activity; building JitsiMeetActivity from that
        // intent shows the room and subject it carried.
        Intent meeting = shadowOf(activity).getNextStartedActivity();
        assertEquals(JitsiMeetActivity.class.getName(), meeting.getComponent().getClassName());
        JitsiMeetActivity jitsi = Robolectric.buildActivity(JitsiMeetActivity.class, meeting).setup().get();
        ViewGroup content = jitsi.findViewById(android.R.id.content);
        assertEquals("anna-design-review\nDesign review", ((TextView) content.getChildAt(0)).getText().toString());

        // Advances the main looper's clock by 5 s so the delayed re-enable runs with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(tile.isEnabled());
    }

    @Test
    public void refusedListShowsEmptyMessage() throws Exception {
        Intent next = signIn("anna@example.com", "secret123");
        // Overwriting the stored token after sign-in makes the backend refuse the room request
        // with 401, since the token must match the one it issued, so the list fails and the empty
        // view shows.
        CSShearedPrefence.authToken("stale-token");
        TextView emptyView = screen(start(next)).requireView().findViewById(R.id.empty_view);
        // isShown needs the view and all its parents to be visible, so this waits for onFail.
        await(emptyView::isShown);
        assertEquals("No rooms found.", emptyView.getText().toString());
    }

    @Test
    public void logoutClearsLoginAndShowsSignIn() throws Exception {
        MainActivity activity = start(signIn("anna@example.com", "secret123"));
        click(activity, R.id.logout);
        assertEquals("You have been logged out.", ShadowToast.getTextOfLatestToast());
        assertFalse(CSShearedPrefence.isLoggedIn());
        // Logout leaves an empty token, not null.
        assertEquals("", CSShearedPrefence.getAuthToken());
        // Logout starts a new MainActivity; with the login cleared, that one shows LoginFragment.
        assertTrue(screen(start(shadowOf(activity).getNextStartedActivity())) instanceof LoginFragment);
    }
}
