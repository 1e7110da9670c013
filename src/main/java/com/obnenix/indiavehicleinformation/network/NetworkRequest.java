/*
 * Abstract base that leaves both RequestListener callbacks for subclasses to implement.
 */
package com.obnenix.indiavehicleinformation.network;

import com.obnenix.indiavehicleinformation.interfaces.RequestListener;

public abstract class NetworkRequest implements RequestListener {

}
