/*
 * Builds and shows a single-choice AlertDialog listing locales by display language, with the
 * caller's listeners attached. Setters return this so configuration can be chained, and show()
 * reads every field at the moment it runs. The selected index and the index passed to the click
 * listener both refer to positions in the locales list.
 */
package com.calberel.appservicesmobiles.android.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

import com.dralanor.go.util.StringUtils;
import com.calberel.appservicesmobiles.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocaleSelector {

	protected List<Locale>								locales = new ArrayList<Locale>();
	protected AlertDialog.Builder						builder = null;
	protected Activity									owner = null;
	
	protected OnCancelListener 					onCancelListener = null;
	protected OnClickListener 					onClickListener = null;
	protected OnDismissListener 				onDismissListener = null;
	protected String							title = "";
	
	protected boolean 							cancelable;
	
	protected int								selectedLocale = -1;
	
	protected static AlertDialog 				dialog = null;

	/**
	 * Starts with Locale.US as the only entry, so show() has an item even without setLocales.
	 */
	public LocaleSelector(Context context) {
		builder = new AlertDialog.Builder(context);
		locales.add(Locale.US);
	}
	
	/**
	 * Replaces the list by reference; pSelectedLocale is an index into it, and -1 leaves no item
	 * checked.
	 */
	public LocaleSelector setLocales(List<Locale> pLocales, int pSelectedLocale) {
		locales = pLocales;
		selectedLocale = pSelectedLocale;
		return this;
	}
	
	public LocaleSelector setSelectedLocale(int pSelectedLocale) {
		selectedLocale = pSelectedLocale;
		return this;
	}

	public LocaleSelector setOwner(Activity pOwner) {
		owner = pOwner;
		return this;
	}

	public List<Locale> getLocales() {
		return locales;
	}

	public LocaleSelector setTitle(String pTitle) {
		title = pTitle;
		return this;
	}
	
	public LocaleSelector setCancelable(boolean pCancelable) {
		cancelable = pCancelable;
		return this;
	}
	
	public LocaleSelector setOnCancelListener(OnCancelListener pOnCancelListener) {
		onCancelListener = pOnCancelListener;
		return this;
	}
	
	public LocaleSelector setOnClickListener(OnClickListener pOnClickListener) {
		onClickListener = pOnClickListener;
		return this;
	}
	
	public LocaleSelector setOnDismissListener(OnDismissListener pOnDismissListener) {
		onDismissListener = pOnDismissListener;
		return this;
	}
	
	public AlertDialog show() {
		builder.setTitle(title);
		builder.setCancelable(cancelable);
		builder.setOnCancelListener(onCancelListener);
		builder.setIcon(R.drawable.ic_dialog_menu_generic);

		// Back dismisses rather than cancels and consumes the key, so even a non-cancelable dialog
		// closes on Back; onDismissListener runs while onCancelListener does not.
		builder.setOnKeyListener(new OnKeyListener() {

			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				
				boolean state = false;
				
				if (android.view.KeyEvent.KEYCODE_BACK == keyCode) {
					dialog.dismiss();
					state = true;
				}
				
				return state;
			}

		});
		
		ArrayList<CharSequence> list_items = new ArrayList<CharSequence>();
		
		// Labels come from getDisplayLanguage in the device's default locale, e.g. Locale.FRENCH
		// shows as "French" on an English device; list order gives the item indices.
		for (Locale locale : locales) {
			list_items.add(StringUtils.ucfirst(locale.getDisplayLanguage()));
		}
		
		CharSequence [] items = new CharSequence[list_items.size()];
		items = list_items.toArray(items);
		
		builder.setSingleChoiceItems(items, selectedLocale, onClickListener);
		
		// A new dialog is created on each call from the reused builder, so repeated show() calls
		// reflect setters called in between.
		AlertDialog dialog = builder.create();
		dialog.setOnDismissListener(onDismissListener);
		if (owner != null) {
			dialog.setOwnerActivity(owner);
		}
		dialog.show();
		
		return dialog;
	}

}
