/*
 * Holds one public string constant used as a daily-task number key.
 */
package com.health.gw.healthhandbook.permission.util;

public class Constants_LM {
    //每日任务--获取数字
    public static final String OBTAIN_NUMBER = "daytask_obtain_number";
}
