/*
 * Provides a search bar with two toggle buttons that switch one text field between phone-number
 * search and full-name search. The constructor inflates the layout, injects localizedStringSource,
 * sets the localized labels and starts in phone mode. The two private setters restyle both
 * buttons, clear the field and swap its hint, key listener and phone-formatting watcher.
 * currentSearchType is written to a SavedState parcel and read back on restore, where the matching
 * setter is re-run.
 */
package com.calberel.appservicesmobiles.android.views

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.servicesmobiles.core.LocalizedString

import kotlinx.android.synthetic.main.view_supplier_search_bar.view.*

@ItchInjectable
class SupplierSearchBarView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Assigned by AndroidScope.inject in init, and read right after that for the labels, so
    // injection must come before any lookup.
    lateinit var localizedStringSource: LocalizedStringSource

    // Assigning this directly does not restyle the buttons or reconfigure the field; only the two
    // private setters do both.
    var currentSearchType = SearchType.BY_PHONE

    // A single instance is kept so that the setters can remove the same watcher they added. On API
    // 21 and above, numbers are formatted for the "CA" region; older versions use the
    // default-locale constructor.
    private var phoneNumberFormattingTextWatcher: TextWatcher = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) PhoneNumberFormattingTextWatcher("CA") else PhoneNumberFormattingTextWatcher()
    // Lets the user type only digits, parentheses, hyphens and spaces, which covers the characters
    // the phone formatter inserts.
    private val digitsKeyListener = DigitsKeyListener.getInstance("0123456789()- ")

    enum class SearchType {
        BY_PHONE,
        BY_NAME
    }

    init {
        // Inflation must happen first, because the synthetic child references below resolve
        // against the inflated layout.
        inflate(context, R.layout.view_supplier_search_bar, this)
        AndroidScope.get().inject(this)

        phone_search_btn.text = localizedStringSource[LocalizedString.SEARCH_SUPPLIER_BY_PHONE_NUMBER]
        name_search_button.text = localizedStringSource[LocalizedString.SEARCH_SUPPLIER_BY_COMPLETE_NAME]
        search_entry.hint = localizedStringSource[LocalizedString.SEARCH_SUPPLIER_BY_PHONE_NUMBER_PLACEHOLDER]

        phone_search_btn.setOnClickListener {
            setSearchByPhoneNumber()
        }

        name_search_button.setOnClickListener {
            setSearchByName()
        }

        // This configures the field for the default BY_PHONE mode without calling
        // setSearchByPhoneNumber, so the button drawables stay as the layout defines them until a
        // click or a restore.
        search_entry.addTextChangedListener(phoneNumberFormattingTextWatcher)

        search_entry.keyListener = digitsKeyListener
    }

    fun searchEntry(): EditText {
        return search_entry
    }

    fun hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flags 0 asks for the soft keyboard to be hidden without any special condition. The
        // field's window token identifies the window that owns the input.
        inputManager.hideSoftInputFromWindow(search_entry.windowToken, 0)
    }

    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.searchType = currentSearchType
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable?) {

        // A state that is not a SavedState is handed to the superclass and nothing else happens,
        // so currentSearchType keeps its current value.
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
        } else {
            super.onRestoreInstanceState(state)
            return
        }

        currentSearchType = state.searchType

        // Re-running the setter restores the button styling and the field configuration as well as
        // the mode, and it also clears the entry.
        if (currentSearchType == SearchType.BY_PHONE) {
            setSearchByPhoneNumber()
        } else {
            setSearchByName()
        }
    }

    // In each mode, the selected button is drawn white with primary-coloured text and the other
    // button green with white text.
    private fun setSearchByPhoneNumber() {
        name_search_button.background = ContextCompat.getDrawable(context, R.drawable.btn_right_rounded_green)
        name_search_button.setTextColor(ContextCompat.getColor(context, R.color.white))

        phone_search_btn.background = ContextCompat.getDrawable(context, R.drawable.btn_left_rounded_white)
        phone_search_btn.setTextColor(ContextCompat.getColor(context, R.color.primary))

        currentSearchType = SupplierSearchBarView.SearchType.BY_PHONE

        search_entry.text.clear()
        search_entry.hint = localizedStringSource[LocalizedString.SEARCH_SUPPLIER_BY_PHONE_NUMBER_PLACEHOLDER]
        // Removing the watcher before adding it keeps it attached only once, even when phone mode
        // is selected while it is already active.
        search_entry.removeTextChangedListener(phoneNumberFormattingTextWatcher)
        search_entry.addTextChangedListener(phoneNumberFormattingTextWatcher)
        search_entry.keyListener = digitsKeyListener
    }

    private fun setSearchByName() {
        phone_search_btn.background = ContextCompat.getDrawable(context, R.drawable.btn_left_rounded_green)
        phone_search_btn.setTextColor(ContextCompat.getColor(context, R.color.white))

        name_search_button.background = ContextCompat.getDrawable(context, R.drawable.btn_right_rounded_white)
        name_search_button.setTextColor(ContextCompat.getColor(context, R.color.primary))

        currentSearchType = SupplierSearchBarView.SearchType.BY_NAME

        search_entry.text.clear()
        search_entry.hint = localizedStringSource[LocalizedString.SEARCH_SUPPLIER_BY_COMPLETE_NAME_PLACEHOLDER]
        // Removing the watcher stops names from being reformatted as phone numbers. The text key
        // listener replaces the digit-only filter.
        search_entry.inputType = InputType.TYPE_CLASS_TEXT
        search_entry.removeTextChangedListener(phoneNumberFormattingTextWatcher)
        search_entry.keyListener = TextKeyListener.getInstance()
    }

    class SavedState : View.BaseSavedState {
        var searchType = SearchType.BY_PHONE

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(source)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        constructor(parcel: Parcel) : super(parcel) {
            // A null string leaves the BY_PHONE default in place. valueOf throws for a name that
            // is not a SearchType constant.
            parcel.readString()?.let {
                searchType = SearchType.valueOf(it)
            }
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            // The mode name is written after the superclass data, which is the same order the
            // Parcel constructor reads it.
            parcel.writeString(searchType.name)
        }
    }
}
