/*
 * Stores one video or audio record's URLs, record time, kind, size and an int type, and orders
 * records by record time. compareTo parses the record time with a per-instance yyyy-MM-dd
 * SimpleDateFormat, so only the day part counts and any trailing time of day is ignored.
 */
package com.health.gw.healthhandbook.bean;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class Videodate implements  Comparable<Object>, Serializable {
    /**
     * Each instance builds its own formatter, and because the class is Serializable the formatter
     * is written out along with the other fields.
     */
    SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");

    String VideoAudioURL;

    public String getVideoAudioURL() {
        return VideoAudioURL;
    }

    public void setVideoAudioURL(String videoAudioURL) {
        VideoAudioURL = videoAudioURL;
    }

    public void setVideoAudioMinURL(String videoAudioMinURL) {
        VideoAudioMinURL = videoAudioMinURL;
    }

    public void setVideoAudioRecordTime(String videoAudioRecordTime) {
        VideoAudioRecordTime = videoAudioRecordTime;
    }

    public void setVideoAudioKind(String videoAudioKind) {
        VideoAudioKind = videoAudioKind;
    }

    public void setVideoAudioSize(String videoAudioSize) {
        VideoAudioSize = videoAudioSize;
    }

    public void setType(int type) {
        this.type = type;
    }

    String VideoAudioMinURL;
    String VideoAudioRecordTime;
    String VideoAudioKind;
    String VideoAudioSize;
    int type;

    public String getVideoAudioMinURL() {
        return VideoAudioMinURL;
    }

    public String getVideoAudioRecordTime() {
        return VideoAudioRecordTime;
    }

    public String getVideoAudioKind() {
        return VideoAudioKind;
    }

    public String getVideoAudioSize() {
        return VideoAudioSize;
    }

    public int getType() {
        return type;
    }

    // Newer record times sort first
    @Override
    public int compareTo(@NonNull Object o) {
        int result;
        Videodate other;
        if(this==o){
            return 0;
        }
        // A null or non-Videodate argument returns -1, placing this ahead of it.
        if (o==null||!(o instanceof Videodate)){
            return -1;
        }
        other=(Videodate) o;
        try {
            // If the other's day parses earlier than this one's, this goes first: with this at
            // 2000 ms and the other at 1000 ms the result is -1.
            if (sdf.parse(other.getVideoAudioRecordTime()).getTime()<sdf.parse(this.getVideoAudioRecordTime()).getTime()){
                result=-1;
            }else {
                if (sdf.parse(other.getVideoAudioRecordTime()).getTime()==sdf.parse(this.getVideoAudioRecordTime()).getTime()) {
                    result = 0;
                }else {
                    result=+1;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            result=0;
        }
        return result;
    }

}
