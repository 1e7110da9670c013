/*
 * Abstract base that leaves every ValidateVehicleListener callback for subclasses to implement.
 */
package com.obnenix.indiavehicleinformation.network;

import com.obnenix.indiavehicleinformation.interfaces.ValidateVehicleListener;

public abstract class LoginNetworkRequest implements ValidateVehicleListener{


}
