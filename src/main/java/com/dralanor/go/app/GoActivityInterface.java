/*
 * Contract shared by the list and tab activities: the input method service, the current intent and
 * that intent's extras.
 */
package com.dralanor.go.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

public interface GoActivityInterface {

    public InputMethodManager getInputMethodManager();

    public Intent getCurrentIntent();

    public Bundle getExtras();

}
