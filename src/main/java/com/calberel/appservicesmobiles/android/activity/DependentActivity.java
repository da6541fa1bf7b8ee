/*
 * Edits one dependent record, either loaded by the id in the launching intent or started blank,
 * and writes it back to the dependent table. onCreate loads the entry, narrows the type choices,
 * then wires each input. Every input change runs check(false), which both validates the form and
 * copies the current field values into entry, and its result enables or disables the save button.
 * Choosing a type hides or shows the birthdate and schooling blocks and clears the birthdate and
 * student state. Saving creates or updates the row, refuses a second spouse, and closes the table
 * before finishing.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.database.DependentTable;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.model.Dependent;
import com.calberel.appservicesmobiles.android.views.DropDown;
import com.calberel.appservicesmobiles.android.views.SSQDatePickerDialog;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * Activité permettant d'éditer les informations d'un enfant ou d'un conjoint
 */
public class DependentActivity extends BaseActivity {

	/**
	 * Intent extra key holding the row id of the dependent to edit; when the intent carries no
	 * extras the activity edits a new entry.
	 */
	public static final String EXTRAS_ID = "id";

	/**
	 * Filled by the injection in onCreate; supplies the saved username that scopes dependent
	 * lookups and owns new rows.
	 */
	CredentialStorage credentialStorage;
	/**
	 * Working copy of the dependent; field values reach it only through check() and the listeners,
	 * and save writes it as it stands.
	 */
	protected Dependent entry;
	protected DependentTable table;
	/**
	 * Maps type id to string resource id in the order of Dependent.types minus the principal; it
	 * drives the type dialog and its index lookups.
	 */
	protected LinkedHashMap<Integer, Integer> types;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must run before anything reads credentialStorage, which checkIfSpouse and the
		// save button use.
		AndroidScope.get().inject(this);

		setContentView(R.layout.activity_dependent);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		table = new DependentTable(this);
		entry = new Dependent();

		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			final long id = extras.getLong(EXTRAS_ID);

			// With extras present the entry is replaced by the stored row and flagged as existing,
			// which later selects update over create and shows the delete button.
			entry = table.getDependent(id);
			entry.setIsNewEntry(false);
		}

		// Type 1 (principal) cannot be chosen for a dependent
		types = new LinkedHashMap<Integer, Integer>(Dependent.types);
		types.remove(Integer.valueOf(1));

		setFirstnameInput();
		setTypeInput();
		setBirthdateInput();
		setStudentToggle();
		setSchoolNameInput();
		setYearOfStudyButton();
		setDeleteButton();
		setSaveButton();

		// Sets the initial save state; a new entry has an empty first name, so the button starts
		// disabled.
		disableSaveButton(!check(false));
	}

	protected void setFirstnameInput() {
		final EditText field = (EditText) findViewById(R.id.dependent_firstname);

		field.setFilters(new InputFilter[] { new FirstnameFilter() });
		field.addTextChangedListener(new EditTextWatcher());

		// Only an existing entry prefills the field; setting the text fires the watcher, which
		// re-runs check.
		if (!entry.isNewEntry()) {
			field.setText(entry.getFirstname());
		}
	}

	protected void setTypeInput() {
		final DropDown button = (DropDown) findViewById(R.id.dependent_type);
		final CheckBox studentField = (CheckBox) findViewById(R.id.dependent_student_toggle);
		final DropDown birthdateButton = (DropDown) findViewById(R.id.dependent_birthdate);

		if (!entry.isNewEntry()) {
			button.setTitle(getString(types.get(entry.getType())));
		}
		else {
			// A new entry defaults to type 2, so the birthdate and schooling blocks start hidden.
			button.setTitle(getString(types.get(2)));
			entry.setType(2);
		}

		// Type 2 is the spouse: no birthdate or schooling
		if (2 == entry.getType()) {
			setChildPartVisible(false);
		}

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

				final AlertDialog.Builder builder = new AlertDialog.Builder(DependentActivity.this);
				builder.setTitle(getString(R.string.pac_selectionner_type));
				// Items follow the map's insertion order, so a dialog index matches the position
				// that getIndexForCurrentType computes.
				final CharSequence[] items = new CharSequence[types.size()];

				int i = 0;
				for (final Integer id : types.keySet()) {
					items[i++] = getString(types.get(id));
				}
				builder.setSingleChoiceItems(items, getIndexForCurrentType(), new OnItemClickListener(items));

				builder.show();
			}

			// Maps a displayed label back to its type id by comparing it with each resolved
			// string; returns 0 when no label matches.
			public Integer getTypeIdFromString(final String typeString) {

				for (final Integer id : types.keySet()) {
					if (typeString.equals(getString(types.get(id)))) {
						return id;
					}
				}

				return 0;
			}

			class OnItemClickListener implements DialogInterface.OnClickListener {
				protected CharSequence[] items;

				public OnItemClickListener(final CharSequence[] items) {
					this.items = items;
				}

				@Override
				public void onClick(final DialogInterface currentDialog, final int i) {
					final String name = items[i].toString();

					// Changing type resets the child-only data: schooling is hidden and unchecked,
					// the birthdate title goes back to the placeholder and the stored date is
					// zeroed, so checkBirthdate fails until a new date is picked.
					button.setTitle(name);

					final Integer type = getTypeIdFromString(name);

					entry.setType(type);
					setChildPartVisible(2 != type);
					setSchoolingPartVisible(false);
					studentField.setChecked(false);
					birthdateButton.setTitle(getString(R.string.dependent_birthdate_date_placeholder));
					entry.setBirthdayYear(0).setBirthdayMonth(0).setBirthdayDay(0);

					disableSaveButton(!check(false));

					// Dismissal is posted to run after this click callback returns rather than
					// inside it.
					new Handler().post(new Runnable() {
						@Override
						public void run() {
							currentDialog.dismiss();
						}
					});
				}
			}
		});
	}

	/**
	 * Returns the position of the current type among the map keys; if the type is absent the loop
	 * runs to the end and the result equals types.size(). With keys 2 and 3 in that order and
	 * current type 3, the result is 1.
	 */
	protected int getIndexForCurrentType() {
		final int currentType = entry.getType();

		int i = 0;
		for (final Integer id : types.keySet()) {
			if (currentType == id) {
				break;
			}

			i++;
		}

		return i;
	}

	protected void setBirthdateInput() {
		final DropDown button = (DropDown) findViewById(R.id.dependent_birthdate);

		button.setTitle(getString(R.string.dependent_birthdate_date_placeholder));
		// The stored date is shown only for an existing type-3 entry; every other case keeps the
		// placeholder.
		if (!entry.isNewEntry() && 3 == entry.getType()) {
			button.setTitle(getFormatedDate(entry.getBirthdayYear(), entry.getBirthdayMonth(), entry.getBirthdayDay()));
		}

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// current is captured when the picker opens and serves both as the default date
				// and as the upper bound checked in onDateSet.
				final Calendar current = Calendar.getInstance();

				final DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(final DatePicker view, int year, int month, int day) {
						final Calendar cal = Calendar.getInstance();

						cal.set(year, month, day);
						// A date in the future is brought back to today
						if (cal.after(current)) {
							year = current.get(Calendar.YEAR);
							month = current.get(Calendar.MONTH);
							day = current.get(Calendar.DATE);
							// Moving the picker to the clamped date keeps it in line with what is
							// stored.
							view.updateDate(year, month, day);
						}
						// The picker's month is 0-based, the stored one is 1-based
						entry.setBirthdayYear(year).setBirthdayMonth(++month).setBirthdayDay(day);
						// month is already 1-based here, so picking 14 March 2015 (picker month 2)
						// stores month 3 and shows it as 03.
						button.setTitle(getFormatedDate(year, month, day));
						disableSaveButton(!check(false));
					}
				};

				// A zero component means no date is stored; each component falls back to today on
				// its own, and the stored 1-based month is shifted back to the picker's 0-based
				// month.
				int year = entry.getBirthdayYear() == 0 ? current.get(Calendar.YEAR) : entry.getBirthdayYear();
				int month = entry.getBirthdayMonth() == 0 ? current.get(Calendar.MONTH)
				: entry.getBirthdayMonth() - 1;
				int day = entry.getBirthdayDay() == 0 ? current.get(Calendar.DATE) : entry.getBirthdayDay();

				final DatePickerDialog picker = new SSQDatePickerDialog(DependentActivity.this, listener, year, month,
						day);
				picker.show();
			}
		});
	}

	protected void setStudentToggle() {
		final CheckBox field = (CheckBox) findViewById(R.id.dependent_student_toggle);

		if (!entry.isNewEntry()) {
			// An existing entry restores the checkbox and, when it is a student, fills the school
			// name and year of study from the stored values.
			field.setChecked(entry.isStudent());
			setSchoolingPartVisible(field.isChecked());

			if (field.isChecked()) {
				((EditText) findViewById(R.id.dependent_student_school_name)).setText(entry.getSchoolName());
				((EditText) findViewById(R.id.dependent_student_year_of_study)).setText(entry.getYearOfStudy());
			}
		}

		field.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// Each toggle clears the school name and mirrors the checked state into entry and
				// into the schooling block's visibility.
				getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				((TextView) findViewById(R.id.dependent_student_school_name)).setText((String) null);

				final CheckBox student = (CheckBox) view;
				setSchoolingPartVisible(student.isChecked());
				entry.setIsStudent(student.isChecked());
			}
		});
	}

	/**
	 * Runs first name, then schooling, then either returns early for a spouse or requires a
	 * birthdate; the true flag adds the duplicate-spouse lookup, but each call in this class
	 * passes false. The checks also copy values into entry, so a false result can leave entry
	 * partly updated.
	 */
	protected boolean check(final boolean isChangingToSpouse) {
		if (!checkFirstname()) {
			return false;
		}

		if (!checkSchooling()) {
			return false;
		}

		if (isChangingToSpouse && 2 == entry.getType()) {
			return checkIfSpouse();
		}
		else if (2 == entry.getType()) {
			return true;
		}

		// Types other than 2 need a birthdate, which checkBirthdate tests through the day alone.
		if (!checkBirthdate()) {
			return false;
		}

		return checkSchooling();
	}

	/**
	 * An empty first name fails; otherwise the text is copied into entry as a side effect.
	 */
	protected boolean checkFirstname() {
		final EditText field = (EditText) findViewById(R.id.dependent_firstname);

		if (field.getText().toString().length() <= 0) {
			return false;
		}

		entry.setFirstname(field.getText().toString());

		return true;
	}

	protected boolean checkBirthdate() {
		// Day 0 marks an unset date, which is what the type change handler writes.
		return entry.getBirthdayDay() != 0;
	}

	/**
	 * Scans all dependents of the saved user; another row of type 2 with a different id shows the
	 * mad00020 message and fails, so re-saving the existing spouse itself passes.
	 */
	protected boolean checkIfSpouse() {
		for (final Dependent dependent : table.findAll(credentialStorage.getSavedUsername())) {
			if (2 == dependent.getType()
					&& dependent.getId() != entry.getId()) {
				getSSQApplication().getAlertDialogFromMessage(this, null, MADException.get(this, "mad00020")).show();
				return false;
			}
		}

		return true;
	}

	/**
	 * Types other than 3 are forced to non-student and pass; for type 3 with the box unchecked,
	 * the school values already in entry are not touched.
	 */
	protected boolean checkSchooling() {
		if (3 != entry.getType()) {
			entry.setIsStudent(false);
			return true;
		}

		final CheckBox field = (CheckBox) findViewById(R.id.dependent_student_toggle);
		if (!field.isChecked()) {
			return true;
		}

		final EditText schoolField = (EditText) findViewById(R.id.dependent_student_school_name);
		final EditText yearOfStudyField = (EditText) findViewById(R.id.dependent_student_year_of_study);

		if (schoolField.getText().toString().length() <= 0) {
			return false;
		}
		if (yearOfStudyField.getText().toString().length() <= 0) {
			return false;
		}
		// Year of study must be two four-digit years joined by a hyphen, such as 2023-2024;
		// YearOfStudyFilter steers typing toward that shape.
		if (!yearOfStudyField.getText().toString().matches("^[0-9]{4}-[0-9]{4}$")) {
			return false;
		}

		// Schooling is copied into entry only once every schooling check has passed.
		entry.setIsStudent(true);
		entry.setSchoolName(schoolField.getText().toString());
		entry.setYearOfStudy(yearOfStudyField.getText().toString());

		return true;
	}

	protected void setSaveButton() {
		final Button button = (Button) findViewById(R.id.dependent_save_btn);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// The spouse rule is checked again at save time because check(false) skips it.
				if (2 == entry.getType() && !checkIfSpouse()) {
					return;
				}

				// A new row gets the saved username as its owner before insertion; an existing row
				// is updated instead.
				if (entry.isNewEntry()) {
					entry.setUsername(credentialStorage.getSavedUsername());
					table.create(entry);
				}
				else {
					table.update(entry);
				}

				if (table != null) {
					table.close();
				}

				finish();
			}
		});
	}

	protected void setDeleteButton() {
		final Button button = (Button) findViewById(R.id.dependent_delete_btn);

		// A new entry has nothing to delete, so the button is hidden and gets no listener.
		if (entry.isNewEntry()) {
			button.setVisibility(View.GONE);
		}
		else {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View view) {
					new AlertDialog.Builder(DependentActivity.this)
							.setTitle(null)
							.setMessage(MADException.get(DependentActivity.this, "mad00035"))
							.setPositiveButton(getString(R.string.bouton_oui), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int whichButton) {
									// Deletion runs only after the user confirms; the table is
									// then closed and the activity finishes.
									table.delete(entry, true);
									table.close();

									finish();
								}
							})
							.setNegativeButton(getString(R.string.bouton_non), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(final DialogInterface dialog, final int whichButton) {
									dialog.dismiss();
								}
							})
							.create()
							.show();
				}
			});
		}
	}

	protected void setYearOfStudyButton() {
		final EditText field = (EditText) findViewById(R.id.dependent_student_year_of_study);

		field.setFilters(new InputFilter[] { new YearOfStudyFilter() });
		field.addTextChangedListener(new EditTextWatcher());
	}

	protected void setSchoolNameInput() {
		final EditText field = (EditText) findViewById(R.id.dependent_student_school_name);

		field.addTextChangedListener(new EditTextWatcher());
	}

	/**
	 * Fills the :year, :month and :day placeholders of the localized format; month and day below
	 * 10 are zero-padded, so 2015, 3, 7 give 2015, 03 and 07.
	 */
	protected String getFormatedDate(final int year, final int month, final int day) {
		String format = getString(R.string.dependent_birthdate_date_format);

		format = format.replace(":year", year + "");
		format = format.replace(":month", (month > 9 ? "" : "0") + month);
		format = format.replace(":day", (day > 9 ? "" : "0") + day);

		return format;
	}

	/**
	 * Hides or shows the whole child-only section, birthdate plus schooling;
	 * setSchoolingPartVisible touches only the school name and year rows inside it.
	 */
	protected void setChildPartVisible(final boolean isVisible) {
		final int visibility = isVisible ? View.VISIBLE : View.GONE;

		findViewById(R.id.dependent_birthdate_label).setVisibility(visibility);
		findViewById(R.id.dependent_birthdate).setVisibility(visibility);
		findViewById(R.id.dependent_student_toggle_block).setVisibility(visibility);
		findViewById(R.id.dependent_student_school_name_label).setVisibility(visibility);
		findViewById(R.id.dependent_student_school_name).setVisibility(visibility);
		findViewById(R.id.dependent_student_year_of_study_label).setVisibility(visibility);
		findViewById(R.id.dependent_student_year_of_study).setVisibility(visibility);
	}

	protected void setSchoolingPartVisible(final boolean isVisible) {
		final int visibility = isVisible ? View.VISIBLE : View.GONE;

		findViewById(R.id.dependent_student_school_name_label).setVisibility(visibility);
		findViewById(R.id.dependent_student_school_name).setVisibility(visibility);
		findViewById(R.id.dependent_student_year_of_study_label).setVisibility(visibility);
		findViewById(R.id.dependent_student_year_of_study).setVisibility(visibility);
	}

	protected void disableSaveButton(final boolean disable) {
		final Button saveButton = (Button) findViewById(R.id.dependent_save_btn);

		// Padding of 30 px on the left and right is reapplied on every call.
		saveButton.setPadding(30, 0, 30, 0);
		saveButton.setEnabled(!disable);
	}

	/**
	 * Re-validates on every text change, keeping the save button and entry in step with the
	 * fields.
	 */
	protected class EditTextWatcher implements TextWatcher {
		@Override
		public void afterTextChanged(final Editable s) {
			return;
		}

		@Override
		public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
			return;
		}

		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			disableSaveButton(!check(false));
		}
	}

	/**
	 * Drops the whole inserted chunk if any character is not a letter, digit, hyphen, period or
	 * space; returning null keeps the input as typed. A paste of "Anne-Marie!" is therefore
	 * dropped entirely.
	 */
	public class FirstnameFilter implements InputFilter {
		@Override
		public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest,
									final int dstart, final int dend) {
			for (int i = start; i < end; i++) {
				final char charac = source.charAt(i);

				if ('-' != charac
						&& '.' != charac
						&& ' ' != charac
						&& !Character.isLetterOrDigit(charac)) {
					return "";
				}
			}

			return null;
		}
	}

	/**
	 * Keeps the year of study close to the YYYY-YYYY shape; every decision uses only the current
	 * text length, not the insertion point.
	 */
	public class YearOfStudyFilter implements InputFilter {
		@Override
		public CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest,
									final int dstart, final int dend) {

			// Nine characters is the length of a complete value such as 2023-2024, so no further
			// input is accepted.
			if (9 <= dest.toString().length()) {
				return "";
			}
			else if (source.toString().length() > 0) {
				if (source.toString().length() > 1) {
					// For a multi-character insertion, index points at the source character that
					// would land at position 3 (the fourth) of the text, and a hyphen there is
					// rejected. With empty text and a paste of "202-", index is 3 and the paste is
					// dropped.
					Integer index = 4 - Integer.valueOf(dest.toString().length()) - 1;
					if (index >= 0 && index < source.toString().length()
							&& String.valueOf(source.toString().charAt(index)).equals("-")) {
						return ("");
					}
				}
				else {
					// Insert the separator after the first year
					if (dest.toString().length() == 4
							&& !String.valueOf(source.toString().charAt(0)).equals("-")) {
						// Typing 5 after "2023" yields "2023-5", while a typed hyphen passes
						// unchanged.
						return "-" + source.toString();
					}
				}
			}

			return null;
		}
	}
}
