/*
 * Stand-in for the Jitsi Meet SDK, which no registry here serves: a plain conference options
 * holder with only what the app calls. It is not the SDK and holds no meeting logic.
 */
package org.jitsi.meet.sdk;

import java.io.Serializable;

public class JitsiMeetConferenceOptions implements Serializable {
    String room;
    String subject;

    public static class Builder {
        private final JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();

        public Builder setRoom(String room) {
            options.room = room;
            return this;
        }

        public Builder setSubject(String subject) {
            options.subject = subject;
            return this;
        }

        /**
         * build() returns the builder's own instance; the SDK's build() makes a new one.
         */
        public JitsiMeetConferenceOptions build() {
            return options;
        }
    }
}
