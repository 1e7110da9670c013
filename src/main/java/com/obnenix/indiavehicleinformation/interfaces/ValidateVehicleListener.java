/*
 * Callback reporting one of three credential-check outcomes, or a request failure with a message.
 */
package com.obnenix.indiavehicleinformation.interfaces;

public interface ValidateVehicleListener {

    public void onUserNotExists();
    public void onWrongPwd();
    public void onRightPwd();
    public void onRequestFailure(String errorMsg);
}
