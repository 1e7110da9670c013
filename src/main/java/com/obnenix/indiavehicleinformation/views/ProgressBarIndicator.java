/*
 * Modal spinner with no title bar that back and outside taps cannot close, so whoever shows it
 * must also dismiss it.
 */
package com.obnenix.indiavehicleinformation.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A dialog holding only a spinning progress bar, shown while a lookup runs. show and dismiss come
 * from Dialog.
 */
public class ProgressBarIndicator extends Dialog {

	public ProgressBarIndicator(Context context) {
		super(context);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(new ProgressBar(context));
		setCancelable(false);
	}

}
