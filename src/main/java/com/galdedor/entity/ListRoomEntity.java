/*
 * Gson model for a response whose data key holds an array of RoomEntity rows.
 */
package com.galdedor.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.galdedor.entity.base.CSObject;

import java.util.ArrayList;

public class ListRoomEntity extends CSObject {
    @SerializedName("data")
    @Expose
    private ArrayList<RoomEntity> data  = new ArrayList<>();

    public ArrayList<RoomEntity> getData() {
        return data;
    }

    public void setData(ArrayList<RoomEntity> data) {
        this.data = data;
    }



}
