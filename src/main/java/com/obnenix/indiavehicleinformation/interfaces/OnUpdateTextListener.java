/*
 * Callback fired when edited text reaches a set length, as GenericTextWatcher does.
 */
package com.obnenix.indiavehicleinformation.interfaces;

public interface OnUpdateTextListener
{
    public void reachedTextLimit();
}
