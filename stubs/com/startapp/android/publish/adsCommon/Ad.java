/*
 * Stand-in for the StartApp SDK's Ad (com.startapp.android.publish.adsCommon): the ad that a
 * display listener is told about.
 */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
