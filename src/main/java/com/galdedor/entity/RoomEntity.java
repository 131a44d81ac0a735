/*
 * One meeting row as Gson reads it, mapping the ConfName, TimeString and ConfUrl keys.
 * RoomListAdaptor shows the name and time and passes the URL to Jitsi as the room.
 */
package com.galdedor.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galdedor.entity.base.CSObject;

public class RoomEntity extends CSObject {

    @SerializedName("ConfName")
    @Expose
    private String confName;

    @SerializedName("TimeString")
    @Expose
    private String timeString;

    @SerializedName("ConfUrl")
    @Expose
    private String confUrl;

    public String getConfName() {
        return confName;
    }

    public void setConfName(String confName) {
        this.confName = confName;
    }



    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getConfUrl() {
        return confUrl;
    }

    public void setConfUrl(String confUrl) {
        this.confUrl = confUrl;
    }
}
