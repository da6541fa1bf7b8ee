/*
 * Edit text that formats input through one text watcher, built from either a mask or a pattern.
 * The constructors read an optional mask and placeholder character from XML. Each setter that
 * changes one of these rebuilds the watcher, and a mask wins over a pattern when both are set.
 * getStrippedText and isTextValid read the mask directly and do not use the watcher.
 */
package com.calberel.appservicesmobiles.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dralanor.coffeeshop.util.StringUtil;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.views.mask.MaskedWatcher;
import com.calberel.appservicesmobiles.android.views.pattern.PatternTextWatcher;

public class MaskedEditText extends AppCompatEditText {

  private String mask;
  private String pattern;
  private char charRepresentation;
  private TextWatcher textWatcher;

  public MaskedEditText(Context context) {
    super(context);
    init(null);
  }

  public MaskedEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  public void setMask(String mask) {
    this.mask = mask;
    this.setTextWatcher();
  }

  public String getMask() {
    return this.mask;
  }

  public void setPattern(String pattern) {
    // An unchanged pattern skips the rebuild, while setMask and setCharRepresentation always
    // replace the watcher.
    if (SCRATCHObjectUtils.nullSafeObjectEquals(this.pattern, pattern)) {
      return;
    }

    this.pattern = pattern;
    this.setTextWatcher();
  }

  public String getPattern() {
    return pattern;
  }

  public String getStrippedText() {
    if (mask == null) {
      return getText().toString();
    } else {
      // The mask's literal characters are found by deleting every placeholder: mask "##-##" with
      // '#' gives "-". That set is passed to StringUtil.removeAnyOf along with the current text.
      return StringUtil.removeAnyOf(mask.replace("" + charRepresentation, ""), getText().toString());
    }
  }

  public void setCharRepresentation(char charRepresentation) {
    this.charRepresentation = charRepresentation;
    this.setTextWatcher();
  }

  public char getCharRepresentation() {
    return this.charRepresentation;
  }

  private void init(AttributeSet attrs) {
    // Default
    charRepresentation = '#';

    if (attrs != null) {
      TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
      try {
        mask = a.getString(1);
        String charRepresentationString = a.getString(0);
        if (charRepresentationString != null) {
          charRepresentation = charRepresentationString.charAt(0);
        }
      } finally {
        a.recycle();
      }
    }

    setTextWatcher();
  }

  private void setTextWatcher() {
    // The old watcher is detached first; otherwise both watchers would keep reacting to the same
    // edits.
    if (textWatcher != null) {
      removeTextChangedListener(textWatcher);
      textWatcher = null;
    }

    // With neither mask nor pattern, no watcher is attached.
    if (mask == null && pattern == null) {
      return;
    }

    if (mask != null) {
      textWatcher = new MaskedWatcher(mask, charRepresentation);
    } else {
      textWatcher = new PatternTextWatcher(this, pattern);
    }
    addTextChangedListener(textWatcher);
  }

  public boolean isTextValid() {
    // Only lengths are compared, and the text is trimmed first. With mask "##-##" (5 chars), ""
    // and "12-34" pass, but "12-3" fails.
    return mask == null || mask.length() == 0 || getText().toString().isEmpty() || mask.length() == getText().toString().trim().length();
  }
}
