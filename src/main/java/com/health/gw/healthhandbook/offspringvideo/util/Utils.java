/*
 * Static helpers for the video module. One extracts a thumbnail from a video path through
 * MediaMetadataRetriever, looked up by reflection. The others format the current date or pull day,
 * hour and minute numbers out of date and time strings, and none of them keeps state between
 * calls.
 */
package com.health.gw.healthhandbook.offspringvideo.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Utils {

    //获取视频缩略图
    @SuppressLint("NewApi")
    public static Bitmap createVideoThumbnail(String url) {

        Class<?> clazz = null;
        Object instance = null;

        // The retriever is loaded and called reflectively, so a missing class or method lands in
        // the catch blocks and the method returns null instead of throwing.
        try {
            clazz = Class.forName("android.media.MediaMetadataRetriever");
            instance = clazz.newInstance();
            Method method = clazz.getMethod("setDataSource", String.class);
            method.invoke(instance, url);
            if (Build.VERSION.SDK_INT <= 9) {
                return (Bitmap) clazz.getMethod("captureFrame").invoke(instance);
            } else {
                byte[] data = (byte[]) clazz.getMethod("getEmbeddedPicture").invoke(instance);
                if (data != null) {
                    Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (b != null)
                        return b;
                }
            }
            return (Bitmap) clazz.getMethod("getFrameAtTime").invoke(instance);
        } catch (IllegalArgumentException ex) {
        } catch (RuntimeException ex) {
        } catch (InstantiationException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (InvocationTargetException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (ClassNotFoundException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (NoSuchMethodException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } catch (IllegalAccessException e) {
            Log.e("TAG", "createVideoThumbnail", e);
        } finally {
            // Releases the retriever on every path once it was created, including after a
            // successful return.
            try {
                if (instance != null)
                    clazz.getMethod("release").invoke(instance);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    //获取当前时间
    public static String getDate() {
        // Produces dot-separated dates, for example 2017.05.09.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        String nowDate = sdf.format(date);
        return nowDate;
    }

    //获取时间 day hour minute
    public static int comparisonDay() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-MM");
        Date date = new Date();
        int day = Integer.parseInt(sdf.format(date).split("-")[2]);
        return day;
    }

    public static int comparisonHour() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-MM");
        Date date = new Date();
        int hours = Integer.parseInt(sdf.format(date).split("-")[3]);
        return hours;
    }

    public static int comparisonMinute() {
        // Read from a Calendar in the default time zone, so the value is 0 to 59.
        Calendar rightNow = Calendar.getInstance();
        int minute = rightNow.get(Calendar.MINUTE);
        return minute;
    }

    //拆分时间 yyyy-mm-dd hh:mm
    public static String splitDate(String date1, int type) {
        // Relies on the fixed layout yyyy-MM-dd HH:mm. Type 1 takes characters 0 to 10, so
        // "2017-05-09 12:30" gives "2017-05-09", and type 2 takes characters 11 to 16, giving
        // "12:30". Any other type returns null, and a string shorter than the range throws
        // StringIndexOutOfBoundsException.
        StringBuffer date = new StringBuffer(date1);
        String days = null;
        if (type == 1) {
            days = date.substring(0, "2017-05-09".length());
        }
        if (type == 2) {
            days = date.substring("2017-05-09".length() + 1, "2017-05-09 12:30".length());
        }

        return days;
    }

    public static int splitDay(String Date) {
        // Parses the third dash-separated field, so "2017-05-09" gives 9. With fewer than three
        // fields the result stays 0, and a non-numeric third field throws NumberFormatException.
        int day_c = 0;
        String[] str1 = Date.split("-");
        for (int i = 0; i < str1.length; i++) {
            if (i == 2) {
                day_c = Integer.parseInt(str1[i]);
            }
        }
        return day_c;
    }

    public static int splitHour(String hh) {
        // Takes the field before the first colon, so "12:30" gives 12.
        int hour = 0;
        String[] str1 = hh.split(":");
        for (int i = 0; i < str1.length; i++) {
            if (i == 0) {
                hour = Integer.parseInt(str1[i]);
            }
        }
        return hour;
    }

    public static int splitMinute(String mm) {
        // Takes the second colon field, so "12:30" gives 30; a string without a colon returns 0.
        int minute = 0;
        String[] str1 = mm.split(":");
        for (int i = 0; i < str1.length; i++) {
            if (i == 1) {
                minute = Integer.parseInt(str1[i]);
            }
        }
        return minute;
    }

}
