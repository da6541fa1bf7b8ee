/*
 * Lists the saved user's dependents and opens DependentActivity to edit one or to add a new one.
 * updateDependents opens a fresh DependentTable and rebuilds one row per dependent. A row click,
 * the add button, back and home each close that table first. Returning from a launch made with
 * UPDATE_DEPENDENTS rebuilds the list and reopens the table, so edits and deletions show up.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.database.DependentTable;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.model.Dependent;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;

/**
 * Activité permettant à l'utilisateur de modifier la liste des personnes à charges et de leurs informations personnelles.
 */
public class DependentsActivity extends BaseActivity {

	/**
	 * Request code shared by the edit and add launches; onActivityResult reloads on it whatever
	 * the result code.
	 */
	public static final int UPDATE_DEPENDENTS = 9000;

	CredentialStorage credentialStorage;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	/**
	 * Recreated by each updateDependents call and closed before another activity is started or
	 * this one finishes.
	 */
	protected DependentTable table = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AndroidScope.get().inject(this);

		setContentView(R.layout.activity_dependents);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		final ActionBar actionBar = getSupportActionBar();

		if (null != actionBar) {
			actionBar.setTitle(getString(R.string.reclamation_modifier_pac));
		}

		updateDependents();
		setAddDependentButton();
	}

	/*
	 * Ferme la table et l'activité sur le bouton 'back'
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (null != table) {
				table.close();
			}
			finish();
		}

		// The key event still goes to the superclass after finish.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			if (null != table) {
				table.close();
			}
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	/*
	 * Met à jour l'affichage de la liste des dépendents.
	 */
	protected void updateDependents() {
		// A new table is opened on each rebuild, because launching DependentActivity closed the
		// previous one.
		table = new DependentTable(this);
		final LinearLayout dependentView = (LinearLayout) findViewById(R.id.account_dependents);

		dependentView.setVisibility(View.VISIBLE);
		// The list is emptied before the rows are added again, so a reload does not duplicate
		// entries.
		dependentView.removeAllViewsInLayout();

		final Dependent[] dependents = table.findAll(credentialStorage.getSavedUsername());
		final LinearLayout noDependentLayout = (LinearLayout) findViewById(R.id.account_no_dependent_item);

		// With no dependents the list is hidden and the empty-state layout is shown instead.
		if (0 == dependents.length) {
			dependentView.setVisibility(View.GONE);
			noDependentLayout.setVisibility(View.VISIBLE);
		}
		else {
			dependentView.setVisibility(View.VISIBLE);
			noDependentLayout.setVisibility(View.GONE);


			for (final Dependent dependent : dependents) {
				// id is captured per row so that each click listener opens its own dependent.
				final long id = dependent.getId();
				final LinearLayout itemView = (LinearLayout) getLayoutInflater().inflate(
						R.layout.account_dependent_item, null);

				((TextView) itemView.findViewById(R.id.account_dependent_item_title)).setText(dependent.getFirstname());

				// The first row added has its border hidden, since the child count is still 0 at
				// that point.
				if (0 == dependentView.getChildCount()) {
					itemView.findViewById(R.id.account_dependent_item_border).setVisibility(View.GONE);
				}

				// The label is the type name, replaced by the student label for students, then
				// followed by the birthdate in parentheses for non-spouses; a student child reads
				// as the student label followed by its birthdate.
				StringBuilder type = new StringBuilder();
				type.append(getString(Dependent.types.get(dependent.getType())));
				if (dependent.isStudent()) {
					type = new StringBuilder();
					type.append(getString(R.string.pac_etudiant));
				}
				// Type 2 is the spouse, shown without a birthdate
				if (2 != dependent.getType()) {
					type.append(" (");
					type.append(dependent.getBirthdate());
					type.append(')');
				}
				((TextView) itemView.findViewById(R.id.account_dependent_item_type)).setText(type.toString());

				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View view) {
						final Intent intent = new Intent(DependentsActivity.this, DependentActivity.class);
						final Bundle bundle = new Bundle();

						bundle.putLong(DependentActivity.EXTRAS_ID, id);
						intent.putExtras(bundle);

						// The table is closed before launching, and the reload after return
						// reopens it.
						if (null != table) {
							table.close();
						}
						startActivityForResult(intent, UPDATE_DEPENDENTS);
					}
				});

				dependentView.addView(itemView);
			}
		}
	}

	/*
	 * Permet d'ajouter un dépendent
	 */
	protected void setAddDependentButton() {
		final Button button = (Button) findViewById(R.id.account_add_dependent);

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				if (null != table) {
					table.close();
				}

				// No extras are passed, so DependentActivity starts a new entry.
				final Intent intent = new Intent(DependentsActivity.this, DependentActivity.class);

				startActivityForResult(intent, UPDATE_DEPENDENTS);
			}
		});
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only UPDATE_DEPENDENTS triggers a reload; resultCode and data are not read.
		switch (requestCode) {
		case UPDATE_DEPENDENTS:
			updateDependents();
			break;

		default:
			break;
		}
	}
}
