/*
 * Callback pair reporting that a request succeeded, or failed with a message.
 */
package com.obnenix.indiavehicleinformation.interfaces;

public interface RequestListener {

    public void onRequestSuccess();
    public void onRequestFailure(String errorMsg);
}
