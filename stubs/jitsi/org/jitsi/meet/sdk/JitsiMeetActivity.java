/*
 * Stand-in for the Jitsi Meet SDK's meeting activity, which no registry here serves: it is started
 * with the conference options and shows the room and subject as plain text. No meeting is held.
 */
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class JitsiMeetActivity extends Activity {
    private static final String OPTIONS = "options";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        context.startActivity(new Intent(context, JitsiMeetActivity.class).putExtra(OPTIONS, options));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JitsiMeetConferenceOptions options = (JitsiMeetConferenceOptions) getIntent().getSerializableExtra(OPTIONS);
        TextView text = new TextView(this);
        text.setText(options.room + "\n" + options.subject);
        setContentView(text);
    }
}
