/*
 * Date picker dialog that uses a light Material theme on API 21 and later and a light Holo theme
 * before that, then leaves everything else to DatePickerDialog.
 */
package com.calberel.appservicesmobiles.android.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;

public class SSQDatePickerDialog extends DatePickerDialog {

    private static int theme() {
    	if (Build.VERSION.SDK_INT >= 21 /*Build.VERSION_CODES.LOLLIPOP*/) {
	      	return android.R.style.Theme_Material_Light_Dialog;
    	} else {
	      	return android.R.style.Theme_Holo_Light_Dialog;
	    }
    }

    public SSQDatePickerDialog(Context context, OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme(), listener, year, monthOfYear, dayOfMonth);
    }
}
