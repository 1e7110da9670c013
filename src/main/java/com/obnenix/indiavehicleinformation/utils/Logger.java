/*
 * Thin wrapper over android.util.Log with a switch per level; the three private flags start true
 * and nothing in this class changes them, so debug, error and warning messages all reach Log.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.util.Log;

public class Logger
{
    private static boolean DEBUG_ENABLE = true;
    private static boolean ERROR_ENABLE = true;
    private static boolean WARNING_ENABLE = true;

    public static void debug(String tag, String msg)
    {
        if(DEBUG_ENABLE)
        {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg)
    {
        if(ERROR_ENABLE)
        {
            Log.e(tag, msg);
        }
    }

    public static void warning(String tag, String msg)
    {
        if(WARNING_ENABLE)
        {
            Log.w(tag, msg);
        }
    }
}
