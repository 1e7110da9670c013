/*
 * Text watcher for an EditText that resets the field to its normal background and hides its error
 * label before each edit, and tells a listener after each edit when the length hits a set limit.
 * The two-argument constructor leaves the listener null, so only the reset runs.
 */
package com.obnenix.indiavehicleinformation.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnenix.indiavehicleinformation.R;
import com.obnenix.indiavehicleinformation.interfaces.OnUpdateTextListener;

public class GenericTextWatcher implements TextWatcher
{
	EditText view;
	TextView txtInvalid;
	OnUpdateTextListener onUpdateTextListener;
	int textLimit;

	public GenericTextWatcher(EditText view, TextView txtInvalid) {
		this.view = view;
		this.txtInvalid = txtInvalid;
	}

	public GenericTextWatcher(EditText view, TextView txtInvalid, OnUpdateTextListener onUpdateTextListener, int textLimit)
	{
		this.textLimit = textLimit;
		this.view = view;
		this.txtInvalid = txtInvalid;
		this.onUpdateTextListener = onUpdateTextListener;
	}

	public void afterTextChanged(Editable editable) {
	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count,
			int after) {
		if(view != null) {
			view.setBackgroundResource(R.drawable.signup_ids_btn_bg);
			txtInvalid.setVisibility(View.GONE);
		}
	}

	public void onTextChanged(CharSequence charSequence, int start, int before, int count)
	{
		if(onUpdateTextListener != null)
		{
			// Equality, not at-least: with limit 10 the keystroke from 9 to 10 characters fires,
			// pasting from 9 to 12 does not, and deleting from 11 back to 10 fires again.
			if(charSequence.length() == textLimit)
			{
				onUpdateTextListener.reachedTextLimit();
			}
		}
	}

	/**
	 * Sets the hint to the red error colour, or back to the default hint colour.
	 */
	private void changeHintTextColor(EditText edtTxtId, boolean isErrorMode)
	{
		if (isErrorMode)
		{
			edtTxtId.setHintTextColor(edtTxtId.getResources().getColor(
					R.color.bg_border_red));
		}else
		{
			edtTxtId.setHintTextColor(edtTxtId.getResources().getColor(
					R.color.bg_android_default_hint_color));
		}
	}

}
