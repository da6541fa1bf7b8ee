/*
 * Runs a claim wizard whose pages sit in a ViewFlipper: a first yes/no question, a beneficiary
 * choice, an other-insurance question, up to six photos with a note, an optional refund question,
 * then a summary with a send button. Progress is kept in one ClaimTable row per username, and each
 * stepN method creates or updates that row, binds its page's buttons, shows the page and records
 * it in step, which onKeyDown reads to go back. picturesList, thumbnailsList and mPictureOffset
 * move together, with each thumbnail at the same index as its photo URI. Sending runs the inner
 * Emitter, which pings the session, creates the claim on the server, uploads each photo, submits
 * it and then wipes local state.
 */
package com.calberel.appservicesmobiles.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.ClaimService;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.database.ClaimTable;
import com.calberel.appservicesmobiles.android.database.DependentTable;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.model.Claim;
import com.calberel.appservicesmobiles.android.model.Dependent;
import com.calberel.appservicesmobiles.android.util.PhotoUtils;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.controller.AuthenticationController;
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the interaction with the Claim wizard module.
 */
public class ClaimActivity extends BaseActivity {
    private static final String TAG = ClaimActivity.class.getName();

    /**
     * Number of photo slots on both the photo page and the summary page. configurePhotoBlock shows
     * an add button only while fewer thumbnails than this exist.
     */
    private static final int MAX_PHOTOS = 6;

    /**
     * The step field holds the page last shown: 1 after step1, 15 after step15, 2, 3 and 4 after
     * their methods, 45 after step45, and 5 (CLAIM_STEP_4_5) after step5. onKeyDown switches on
     * these values to pick the previous page, and CLAIM_STEP_1 (0) is the value before any page
     * was shown.
     */
    private static final int CLAIM_STEP_1 = 0;
    private static final int CLAIM_STEP_1_5 = 1;
    private static final int CLAIM_STEP_2 = 2;
    private static final int CLAIM_STEP_3 = 3;
    private static final int CLAIM_STEP_4 = 4;
    private static final int CLAIM_STEP_4_5 = 5;
    private static final int CLAIM_STEP_5 = 6;

    /**
     * Request code passed to checkAndAskPermission for the storage permission and matched again in
     * onRequestPermissionsResult to retry the media-store copy.
     */
    private static final int PERMISSIONS_REQUEST_CLAIM_WRITE_EXTERNAL_STORAGE = 0;

    /**
     * Bundle key under which step survives recreation. onCreate restores it before
     * configureContent, which skips the resume prompt when the value is CLAIM_STEP_4.
     */
    private static final String SAVED_CLAIM_STEP_KEY = "savedStepClaimKey";

    protected DependentTable mTable = null;
    /**
     * Reopened for each read or write of the claim row and closed right after it.
     */
    protected ClaimTable table = null;
    /**
     * The claim row being edited. It is null until a step creates it or configureContent loads it,
     * and it is set back to null to start over.
     */
    protected Claim mClaim = null;
    protected int step = CLAIM_STEP_1;
    /**
     * Index where the next photo URI is inserted. It equals picturesList.size() after loading and
     * grows by one after each successful camera capture or gallery pick.
     */
    protected int mPictureOffset = 0;

    /**
     * Wrapped as synchronized because Emitter reads it from doInBackground while the UI thread may
     * also touch it.
     */
    protected List<Uri> picturesList = Collections.synchronizedList(new ArrayList<Uri>());

    /**
     * One thumbnail view per photo, kept at the same index as its URI. configurePhotoBlock places
     * them into slots by that index.
     */
    protected List<ImageView> thumbnailsList = new ArrayList<ImageView>();

    /**
     * Selected beneficiary ids. -1 stands for the account holder and is saved in the claim as a
     * Dependent of type 1.
     */
    protected List<Long> beneficiaries = new ArrayList<Long>();

    /**
     * Total page count shown in the header, computed once in configureContent from the profile
     * flags.
     */
    private int nbSteps;

    /**
     * Upload task currently running, kept so that onPause can detach it from its progress dialog.
     */
    private Emitter emitter = null;

    @Inject
    protected AuthenticationController authenticationController;

    @Inject
    protected AuthenticationStorage authenticationStorage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restored before configureContent runs, so a recreation while the photo page was open
            // resumes there directly.
            step = savedInstanceState.getInt(SAVED_CLAIM_STEP_KEY, CLAIM_STEP_1);
        }
        setContentView(R.layout.claim);

        // Flipper animations and the header must be ready before configureContent, because it may
        // call a step method that flips pages and sets the title.
        configureFlipper();
        configureHeader();
        configureContent();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Only the page index goes into the bundle; the claim data itself is written to the
        // ClaimTable by onPause.
        savedInstanceState.putInt(SAVED_CLAIM_STEP_KEY, step);
    }

    @Override
    public void onPause() {
        // Persisting before super.onPause means photos, note and beneficiaries are stored even
        // when the user leaves in the middle of a page.
        saveClaimToDatabase();
        super.onPause();

        // On enlève la référence de la boite cliente car la boite est détruite et l'asynctask n'a plus à la
        // manipuler
        if (this.emitter != null) {
            emitter.dialog = null;
        }
    }

    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pImageReturnedIntent) {
        Uri galleryPicture;
        Uri tempCaptureUri;
        switch (pRequestCode) {
            // Return from DependentsActivity, which step2 starts with 9000. The dependent list may
            // have changed, so the checkboxes are rebuilt and selections that no longer exist are
            // dropped.
            case 9000:
                try {
                    updateDependents();
                } catch (Exception e) {
                    SSQLog.exec(TAG, e);
                }
                break;
            // Camera capture. proceedToCamera already inserted the target URI at mPictureOffset,
            // so success only needs a thumbnail and a save, while a cancel must remove that
            // reserved entry.
            case 10001:
                try {
                    if (pResultCode == Activity.RESULT_OK) {

                        // Adds the thumbnail, saves the list and advances mPictureOffset.
                        // storeCameraOutput depends on this by reading the photo at mPictureOffset
                        // - 1.
                        processCameraOutput();
                        // When the permission still has to be requested, the media-store copy
                        // happens later from onRequestPermissionsResult instead of here.
                        if (getSSQApplication().checkAndAskPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                PERMISSIONS_REQUEST_CLAIM_WRITE_EXTERNAL_STORAGE)) {
                            storeCameraOutput();
                        }

                    } else if (pResultCode == Activity.RESULT_CANCELED) {
                        // The camera was cancelled: drop the temporary file reserved for the capture
                        tempCaptureUri = picturesList.get(mPictureOffset);
                        // mPictureOffset was not advanced for a cancelled capture, so it still
                        // points at the reserved entry.
                        File tempCaptureFile = new File(tempCaptureUri.getPath());
                        tempCaptureFile.delete();
                        picturesList.remove(mPictureOffset);
                    }
                } catch (Exception e) {
                    SSQLog.exec(TAG, e);
                }
                break;
            // Gallery pick. The chosen image is copied into a new temp file, so the claim holds
            // its own file that wipeClaim and removePhoto later delete.
            case 10002:
                try {
                    if (pResultCode == Activity.RESULT_OK) {
                        galleryPicture = pImageReturnedIntent.getData();
                        File tempCaptureFile = getSSQApplication().createTempImageFile();

                        getSSQApplication().copyUriToFile(galleryPicture, tempCaptureFile);

                        picturesList.add(mPictureOffset, Uri.fromFile(tempCaptureFile));

                        // createThumbnail looks up this URI's index in picturesList, so the URI
                        // must be inserted before the call.
                        addThumbnail(createThumbnail(picturesList.get(mPictureOffset)));
                        // The updated photo list is written to the row right away, without waiting
                        // for onPause.
                        mClaim.setPhoto(getStringArrayFromUriList(picturesList));
                        table = new ClaimTable(this);
                        table.update(mClaim);
                        table.close();
                        mPictureOffset++;
                    }
                } catch (Exception e) {
                    SSQLog.exec(TAG, e);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
        boolean result = true;

        if (pKeyCode == KeyEvent.KEYCODE_BACK) {
            // Reverse animation for the previous page; the forward animations are restored once
            // the page has changed.
            switchToCloseAnimation();
            // Back arrow and back button actions
            switch (step) {
                case CLAIM_STEP_1:
                    // On the initial value, back is handled by the platform as usual.
                    return super.onKeyDown(pKeyCode, pKeyEvent);
                // Value 1 is the first question page shown by step1. Going back from it quits the
                // wizard after wiping the claim.
                case CLAIM_STEP_1_5:
                    step0();
                    break;
                // From the beneficiary page, back goes to the first question page when this
                // profile sees it, and otherwise quits.
                case CLAIM_STEP_2:
                    if (shouldAskCarQuestion()) {
                        step1();
                    } else {
                        step0();
                    }
                    break;
                // From the insurance page, back goes to the latest earlier page this profile sees,
                // checked from nearest to farthest.
                case CLAIM_STEP_3:
                    if (shouldAskDependentQuestion()) {
                        step2();
                    } else if (shouldAskCarQuestion()) {
                        step1();
                    } else {
                        step0();
                    }
                    break;
                case CLAIM_STEP_4:
                    step3();
                    break;
                // Value 5 is set by step5 (the summary). Back returns to the refund page only for
                // health account profiles, and otherwise to the photo page.
                case CLAIM_STEP_4_5:
                    if (authenticationStorage.getProfile().getHealthAccount()) {
                        step45();
                    } else {
                        step4();
                    }
                    break;
                // Value 15 is set by step15, the page shown after answering yes to the first
                // question.
                case 15:
                    if (shouldAskCarQuestion()) {
                        step1();
                    } else if (shouldAskDependentQuestion()) {
                        step2();
                    } else {
                        step3();
                    }
                    break;
                // Value 45 is set by step45, the refund page, which follows the photo page.
                case 45:
                    step4();
                    break;
                default:
                    break;
            }
            switchToOpenAnimation();
        } else {
            // Keys other than back get default handling.
            result = super.onKeyDown(pKeyCode, pKeyEvent);
        }

        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // storeCameraOutput checks the grant itself, so a denied request ends there without
        // copying anything.
        if (requestCode == PERMISSIONS_REQUEST_CLAIM_WRITE_EXTERNAL_STORAGE) {
            storeCameraOutput();
        }
    }

    /**
     * Shows the newly captured photo at mPictureOffset, saves the photo list and advances the
     * offset. If any step throws, the error is logged and the offset stays where it was.
     */
    private void processCameraOutput() {
        try {
            Uri tempCaptureUri = picturesList.get(mPictureOffset);

            addThumbnail(createThumbnail(tempCaptureUri));
            mClaim.setPhoto(getStringArrayFromUriList(picturesList));
            table = new ClaimTable(ClaimActivity.this);
            table.update(mClaim);
            table.close();
            mPictureOffset++;

        } catch (Exception e) {
            SSQLog.exec(TAG, e);
        }
    }

    private void storeCameraOutput() {

        // On API 23 and later the runtime grant is checked; older versions rely on the permission
        // granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            // The photo just captured sits one before the offset, because processCameraOutput
            // already incremented it. Example: the first photo goes in at 0, the offset becomes 1,
            // and index 0 is copied.
            Uri tempCaptureUri = picturesList.get(mPictureOffset - 1);
            try {
                // Copies the image into the device media store under its file name. A failure is
                // only logged and the claim keeps its own copy.
                MediaStore.Images.Media.insertImage(getContentResolver(), tempCaptureUri.getPath(),
                        tempCaptureUri.getLastPathSegment(), null);
            } catch (Exception e) {
                SSQLog.exec(TAG, e);
            }
        }
    }

    /**
     * Writes the photo list, the note text and the beneficiaries of mClaim to its row. It does
     * nothing while mClaim is null.
     */
    private void saveClaimToDatabase() {
        // Save the claim here so it is not reliant on a "next" button
        if (mClaim != null) {
            table = new ClaimTable(this);
            mClaim.setPhoto(getStringArrayFromUriList(picturesList));
            mClaim.setNote(((EditText) findViewById(R.id.claim_step_4_note)).getText().toString());
            // Each selected id becomes a Dependent. Id -1 gets type 1 so that configureContent and
            // step2 map it back to the account holder.
            Dependent[] deps = new Dependent[beneficiaries.size()];
            for (int i = 0; i < beneficiaries.size(); i++) {
                Dependent dep = new Dependent();
                SSQLog.d(TAG, "add id =========================>>>"+String.valueOf(beneficiaries.get(i)));
                dep.setId(beneficiaries.get(i));
                if (dep.getId() == -1) {
                    dep.setType(1);
                }
                deps[i] = dep;
            }
            // If the beneficiaries cannot be encoded, the row update is skipped, but the table is
            // still closed below.
            try {
                mClaim.setBeneficiaries(deps);
                table.update(mClaim);
            } catch (JSONException je) {
                SSQLog.d(ClaimActivity.class.getName(), "Error saving the claim data on pause");
            }
            table.close();
        }
    }

    protected void configureContent() {

        // One page is added for health accounts (refund question) and one when the dependent
        // question is asked. Example: both give 6, and neither gives 4.
        nbSteps = authenticationStorage.getProfile().getHealthAccount() ? (shouldAskDependentQuestion() ? 6 : 5)
                : (shouldAskDependentQuestion() ? 5 : 4);

        try {
            /*
             * On vérifie l'existence d'une réclamation en cours pour laquelle la personne veut la compléter. En base,
             * une réclamation n'est existante que si celle ci n'a pas été envoyée au serveur
             */
            final RelativeLayout continueButton = (RelativeLayout) findViewById(R.id.claim_continu);

            // Looks up the single in-progress row for this username. A database read error is
            // treated the same as having no saved claim.
            table = new ClaimTable(this);
            Claim entry;
            try {
                entry = table.getClaim(authenticationStorage.getProfile().getUsername());
            }catch (SQLiteException sqe){
                SSQLog.e(TAG, sqe.getMessage());
                table.close();
                entry = null;
            }

            if (entry != null) {
                /*
                 * Une réclamation existe, on affiche donc le block demandant à l'utilisateur de la recommencer ou
                 * repartir sur une nouvelle
                 */
                getViewFlipper().setVisibility(View.GONE);

                ((TextView) findViewById(R.id.claim_continu_content_text)).setText(MADException.get("mad00002"));
                // The loaded row becomes the claim being edited, whichever answer the user gives
                // to the prompt.
                mClaim = entry;

                // Rebuilds the in-memory selection from the saved beneficiaries, mapping type 1
                // back to -1 and skipping duplicates.
                Dependent[] dependents = entry.getBeneficiaries();

                for (Dependent dependent : dependents) {
                    SSQLog.d(TAG, "id =========================>>>"+dependent.getId());
                    if (dependent.getType().equals(new Integer(1))) {
                        if (!beneficiaries.contains(new Long(-1L))) {
                            beneficiaries.add(new Long(-1L));
                        }
                    } else {
                        if (!beneficiaries.contains(dependent.getId())) {
                            beneficiaries.add(dependent.getId());
                        }
                    }
                }

                // Photos are restored from the saved strings, each gets a thumbnail, and any whose
                // thumbnail cannot be built is removed from the list.
                picturesList = Collections.synchronizedList(getUriListFromStringArray(mClaim.getPhoto()));
                thumbnailsList = new ArrayList<ImageView>();
                List<Uri> toBeDeleted = new ArrayList<Uri>();
                for (int i = 0; i < picturesList.size(); i++) {
                    Uri uri = picturesList.get(i);
                    try {
                        ImageView thumb = createThumbnail(uri);
                        addThumbnail(thumb);
                    }catch (NumberFormatException nbe) {
                        toBeDeleted.add(uri);
                    }catch (IOException ioe){
                        SSQLog.e(TAG, ioe.getLocalizedMessage());
                        toBeDeleted.add(uri);
                    }
                }
                picturesList.removeAll(toBeDeleted);
                // Thumbnail clicks are bound to the positions left after the removal.
                for (int i = 0; i < thumbnailsList.size(); i++) {
                    final int o = i;
                    thumbnailsList.get(i).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getThumbnailDialog(o).show();
                        }
                    });
                }

                // New photos are placed after the restored ones.
                mPictureOffset = picturesList.size();

                // Resumes at the page stored with setStep in the claim row. The cases match the
                // values that step1, step2, step3, step4, step5 and step45 store.
                OnClickListener yesButtonClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continueButton.setVisibility(View.GONE);
                        getViewFlipper().setVisibility(View.VISIBLE);
                        switch (mClaim.getStep()) {
                            case 1:
                                step1();
                                break;
                            case 2:
                                step2();
                                break;
                            case 3:
                                step3();
                                break;
                            case 4:
                                step4();
                                break;
                            // Value 5 is stored by step5. The keyboard is hidden before the
                            // summary is shown, since it may still be open from the note field.
                            case 5:
                                // Cacher le clavier
                                View note = findViewById(R.id.claim_step_4_note);
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(note.getWindowToken(), 0);

                                step5();
                                break;
                            case 45:
                                step45();
                                break;
                            default:
                                break;
                        }
                    }
                };
                Button buttonYes = (Button) findViewById(R.id.claim_continu_btn_true);
                buttonYes.setOnClickListener(yesButtonClickListener);

                Button buttonNo = (Button) findViewById(R.id.claim_continu_btn_false);
                buttonNo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        continueButton.setVisibility(View.GONE);
                        getViewFlipper().setVisibility(View.VISIBLE);
                        // Starting over deletes the stored row and its photo files. With mClaim
                        // null, step1(), step2() or step3() creates a new row.
                        wipeClaim();
                        // Clearing mClaim makes the next step method create a fresh row instead of
                        // updating the deleted one.
                        mClaim = null;
                        if (shouldAskCarQuestion()) {
                            step1();
                        } else if (shouldAskDependentQuestion()) {
                            step2();
                        } else {
                            step3();
                        }
                    }
                });

                // When the restored step is 4, the prompt is skipped and the resume listener runs
                // at once, landing on the page stored in the claim row.
                if(step == CLAIM_STEP_4){
                    yesButtonClickListener.onClick(buttonYes);
                }else {
                    continueButton.setVisibility(View.VISIBLE);
                    ActionBar actionBar = this.getActionBar();
                    if (actionBar != null) {
                        actionBar.setTitle(R.string.activity_claim_continu_title);
                    }
                }
            } else {
                // Aucune réclamation existe, on va donc directement demarre sur la premiere etape
                table.close();
                if (shouldAskCarQuestion()) {
                    step1();
                } else if (shouldAskDependentQuestion()) {
                    step2();
                } else {
                    step3();
                }
            }
        } catch (Exception e) {
            SSQLog.exec(TAG, e);
        }
        // Also reached after an exception, so the table is closed on every path.
        table.close();
    }

    /**
     * Turns a page number into the "step X of Y" header, removing pages this profile skips.
     * Example: nbSteps 5, no first question, dependent question asked, page 3 gives step 2 of 4.
     */
    private String getHeaderForStep(int step) {

        int currentStep = step;
        int totalStep = nbSteps;
        // Page 1 is the first question page itself, so it is never shifted.
        if (step > 1) {
            if (!shouldAskCarQuestion()) {
                --currentStep;
                --totalStep;
            }
            // nbSteps already leaves out the dependent page when it is not asked, so only the
            // current position is lowered here, not the total.
            if (!shouldAskDependentQuestion()) {
                --currentStep;
            }
        }

        return (getString(R.string.activity_claim_step) + " " + currentStep + " "
                + getString(R.string.activity_claim_of) + " " + String.valueOf(totalStep));
    }

    /**
     * The first question page is skipped only when the profile's client matches that code and
     * isImpatOrExpat is true. Any exception while reading the profile leaves the default of
     * asking.
     */
    private boolean shouldAskCarQuestion() {

        boolean shouldAsk = true;

        try {
            AuthenticationProfile profile = authenticationStorage.getProfile();
            if ("SSQASS".equals(profile.getClient()) && profile.isImpatOrExpat()) {
                shouldAsk = false;
            }
        } catch (Exception e) {
            // nop: impossible
        }

        return shouldAsk;
    }

    /**
     * The beneficiary page is shown exactly when the profile's isImpatOrExpat is true.
     */
    private boolean shouldAskDependentQuestion() {
        return authenticationStorage.getProfile().isImpatOrExpat();
    }

    /**
     * Parses the stored photo strings back into URIs. Null input yields an empty list.
     */
    private List<Uri> getUriListFromStringArray(String[] pPhotos) {
        List<Uri> photosPath = new ArrayList<Uri>();
        if(pPhotos!=null) {
            for (int i = 0; i < pPhotos.length; i++) {
                photosPath.add(Uri.parse(pPhotos[i]));
            }
        }
        return photosPath;
    }

    /**
     * Deletes every photo file, removes the stored row for the username, and resets the selection,
     * the photo state and the note field. mClaim itself is left for the caller to clear.
     */
    protected void wipeClaim() {
        // Delete every photo used to carry out this claim
        for (int i = 0; i < picturesList.size(); i++) {
            File tempCaptureFile = new File(picturesList.get(i).getPath());
            tempCaptureFile.delete();
        }

        // Deleting by username removes the single in-progress row that configureContent would
        // otherwise offer to resume.
        table = new ClaimTable(this);
        table.delete(authenticationStorage.getProfile().getUsername());
        table.close();
        beneficiaries.clear();

        picturesList.clear();
        mPictureOffset = 0;

        // Thumbnail views are dropped, but the photo slots are not redrawn here.
        thumbnailsList.clear();
        ((EditText) findViewById(R.id.claim_step_4_note)).setText("");
    }

    private ViewFlipper getViewFlipper() {
        return ((ViewFlipper) findViewById(R.id.claim_wizard));
    }

    /**
     * The first page appears without animation; later page changes use the forward animations.
     */
    protected void configureFlipper() {
        getViewFlipper().setAnimateFirstView(false);
        switchToOpenAnimation();
    }

    protected void configureHeader() {
        setHeader("");
    }

    /**
     * Leaving the wizard forward or backward always discards the saved claim first.
     */
    protected void step0() {
        wipeClaim();
        finish();
    }

    /**
     * Creates the row when none exists and reads it back, so mClaim holds the values the table
     * stored; otherwise it just records page 1.
     */
    protected void step1() {
        try {
            table = new ClaimTable(this);
            if (mClaim == null) {
                mClaim = new Claim();
                mClaim.setUsername(authenticationStorage.getProfile().getUsername());
                mClaim.setStep(1);
                table.create(mClaim);
                mClaim = table.getClaim(authenticationStorage.getProfile().getUsername());
            } else {
                mClaim.setStep(1);
                table.update(mClaim);
            }
        } catch (JSONException json) {
            SSQLog.exec(TAG, json);
        } finally {
            table.close();
        }

        setHeader(getHeaderForStep(1));

        Button yes = (Button) findViewById(R.id.claim_step_1_btn_true);
        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                step15();
            }
        });

        ((TextView) findViewById(R.id.claim_step_1_content_text)).setText(MADException.get("mad00004"));
        Button no = (Button) findViewById(R.id.claim_step_1_btn_false);
        no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answering no skips the info page and goes to the next page this profile sees.
                if (shouldAskDependentQuestion()) {
                    step2();
                } else {
                    step3();
                }
            }
        });

        // The flip is requested only when another page is showing, since the first page may
        // already be displayed from onCreate.
        if (getViewFlipper().getDisplayedChild() != 0) {
            getViewFlipper().setDisplayedChild(0);
        }
        step = 1;
    }

    /**
     * Info page reached by answering yes to the first question. It keeps page 1 in the header, and
     * its button discards the claim and closes the wizard.
     */
    protected void step15() {
        setHeader(getHeaderForStep(1));

        ((TextView) findViewById(R.id.claim_step_1_5_text)).setText(MADException.get("mad00005"));
        Button button = (Button) findViewById(R.id.claim_step_1_5_btn);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wiping here, and again inside step0, deletes the files and the stored row before
                // the activity finishes.
                wipeClaim();
                mClaim = null;
                step0();
            }
        });

        getViewFlipper().setDisplayedChild(1);
        step = 15;
    }

    /**
     * Same create-or-update as step1, storing page 2, then merges the saved beneficiaries into the
     * selection.
     */
    protected void step2() {
        try {
            table = new ClaimTable(this);
            if (mClaim == null) {
                mClaim = new Claim();
                mClaim.setUsername(authenticationStorage.getProfile().getUsername());
                mClaim.setStep(CLAIM_STEP_2);
                table.create(mClaim);
                mClaim = table.getClaim(authenticationStorage.getProfile().getUsername());
            } else {
                table.close();
                table = new ClaimTable(this);
                mClaim.setStep(CLAIM_STEP_2);
                table.update(mClaim);
            }
            table.close();
            if (mClaim != null) {
                // Merges without duplicates, so a resumed claim shows its earlier choices checked.
                Dependent[] dependents = mClaim.getBeneficiaries();
                if (dependents.length > 0) {
                    for (Dependent dep : dependents) {
                        // On check si c'est soi-meme
                        SSQLog.d(TAG, "id =========================>>>"+dep.getId());
                        if (dep.getType().equals(new Integer(1))) {
                            if (!beneficiaries.contains(new Long(-1L))) {
                                beneficiaries.add(new Long(-1L));
                            }
                        } else {
                            if (!beneficiaries.contains(dep.getId())) {
                                beneficiaries.add(dep.getId());
                            }
                        }
                    }
                }
            }
        } catch (JSONException json) {
            SSQLog.exec(TAG, json);
            table.close();
        }

        setHeader(getHeaderForStep(CLAIM_STEP_2));

        Button button = (Button) findViewById(R.id.claim_step_2_btn);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beneficiaries.size() == 0) {
                    // Le jeune n'a pas de bénéficiaires sélectionnés
                    // Ne peut passer a l'étape suivante
                    getSSQApplication()
                            .getAlertDialogFromMessage(ClaimActivity.this, null, MADException.get("mad00033")).show();
                } else {
                    // On sauvegarde immédiatement les bénéficiaires sélectionnes
                    try {
                        table = new ClaimTable(ClaimActivity.this);

                        // Same id-to-Dependent mapping as saveClaimToDatabase, so -1 is stored as
                        // type 1.
                        Dependent[] deps = new Dependent[beneficiaries.size()];
                        for (int i = 0; i < beneficiaries.size(); i++) {
                            Dependent dep = new Dependent();
                            dep.setId(beneficiaries.get(i));
                            if (dep.getId() == -1) {
                                dep.setType(1);
                            }
                            deps[i] = dep;
                        }

                        mClaim.setBeneficiaries(deps);
                        table.update(mClaim);
                        table.close();
                    } catch (JSONException json) {
                        SSQLog.exec(TAG, json);
                        table.close();
                    }

                    step3();
                }
            }
        });

        Button modify = (Button) findViewById(R.id.activity_claim_step_2_btn_modify);
        modify.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started with 9000 so that onActivityResult rebuilds the list when the user comes
                // back.
                Intent intent = new Intent(ClaimActivity.this, DependentsActivity.class);
                startActivityForResult(intent, 9000);
                getSSQApplication().setComingFromBackground(false);

            }
        });

        // Draws the checkbox list and also drops selections that no longer match a dependent.
        updateDependents();

        getViewFlipper().setDisplayedChild(2);
        step = CLAIM_STEP_2;
    }

    /**
     * Rebuilds the two checkbox lists from the dependent table plus the account holder, removing
     * stale selections first. Each checkbox updates beneficiaries directly.
     */
    protected void updateDependents() {
        mTable = new DependentTable(this);
        LinearLayout listMySelf = (LinearLayout) findViewById(R.id.claim_step_2_dependent_myself_list);
        listMySelf.removeAllViewsInLayout();
        LinearLayout list = (LinearLayout) findViewById(R.id.claim_step_2_dependent_list);
        list.removeAllViewsInLayout();

        // Etends l'array pour mettre soi-meme dedans
        Dependent[] dependentsWithoutMySelf = mTable.findAll(authenticationStorage.getProfile().getUsername());
        // The account holder goes first, as a synthetic Dependent with id -1 and type 1.
        Dependent[] dependents = new Dependent[dependentsWithoutMySelf.length + 1];
        Dependent mySelf = new Dependent().setType(1).setFirstname(authenticationStorage.getProfile().getFirstName())
                .setId(-1L);
        dependents[0] = mySelf;
        System.arraycopy(dependentsWithoutMySelf, 0, dependents, 1, dependentsWithoutMySelf.length);

        // puis check que chaque id dans beneficiaries correspond à un depedant
        // sinon enlever l'id
        for (int i = 0; i < beneficiaries.size(); i++) {
            // Selected ids matching no dependent are removed, and i is decremented so the element
            // that shifted into place is still checked. Example: in [-1, 7, 9] with 7 gone, 7 is
            // removed and 9 is then checked at index 1.
            boolean doDelete = true;
            for (Dependent dep : dependents) {
                if (dep.getId() == beneficiaries.get(i)) {
                    doDelete = false;
                    break;
                }

                if ((dep.getType().intValue() == 1) && (beneficiaries.get(i) == -1)) {
                    doDelete = false;
                    break;
                }
            }

            if (doDelete) {
                beneficiaries.remove(i);
                i--;
            }
        }

        for (Dependent dep : dependents) {
            LinearLayout dependent = (LinearLayout) getLayoutInflater().inflate(R.layout.claim_dependent_item, null);

            ((TextView) dependent.findViewById(R.id.claim_dependent_item_title)).setText(dep.getFirstname());

            // The type label comes from the Dependent.types map. Students get a separate label,
            // and type 3 also shows the birthdate.
            StringBuilder depType = new StringBuilder().append(getString(Dependent.types.get(dep.getType()).intValue()));

            if (dep.isStudent())
                depType = new StringBuilder().append(getString(R.string.activity_dependent_type_s));

            if (3 == dep.getType().intValue()) {
                depType.append(" (").append(dep.getBirthdate()).append(')');
            }

            ((TextView) dependent.findViewById(R.id.claim_dependent_item_type)).setText(depType);

            CheckBox checkbox = (CheckBox) dependent.findViewById(R.id.claim_dependent_item_checkbox);
            boolean b = beneficiaries.contains(dep.getId());
            SSQLog.d(TAG, "contains ================================>>"+b);
            // The account holder's box is checked when -1 is selected, since that entry is matched
            // by type rather than by id.
            if (b || (beneficiaries.contains(new Long(-1L)) && (dep.getType().intValue() == 1))) {
                checkbox.setChecked(true);
            }
            // Tagged so the shared listener knows which dependent was toggled.
            checkbox.setTag(dep);

            checkbox.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v;
                    Dependent dep = (Dependent) cb.getTag();
                    if (cb.isChecked()) {
                        // Type 1 is stored as -1 and the others by id. Long.valueOf makes remove
                        // call List.remove(Object) rather than remove(int index).
                        beneficiaries.add(Long.valueOf(1 != dep.getType().intValue() ? dep.getId() : -1L));
                    } else {
                        beneficiaries.remove(Long.valueOf(1 != dep.getType().intValue() ? dep.getId() : -1L));
                    }
                }
            });

            // isMyself decides which of the two lists receives the row.
            if (dep.isMyself()) {
                listMySelf.addView(dependent);
            } else {
                list.addView(dependent);
            }
        }

        // The last row in each list hides its separator border.
        if (listMySelf.getChildCount() > 0) {
            LinearLayout layout = (LinearLayout) listMySelf.getChildAt(listMySelf.getChildCount() - 1);
            layout.findViewById(R.id.claim_dependent_item_border).setVisibility(View.GONE);
        }

        if (list.getChildCount() > 0) {
            LinearLayout layout = (LinearLayout) list.getChildAt(list.getChildCount() - 1);
            layout.findViewById(R.id.claim_dependent_item_border).setVisibility(View.GONE);
        }

        mTable.close();
    }

    /**
     * Same create-or-update as step1, storing page 3, then binds the other-insurance yes/no
     * answers.
     */
    protected void step3() {
        try {
            table = new ClaimTable(this);
            if (mClaim == null) {
                mClaim = new Claim();
                mClaim.setUsername(authenticationStorage.getProfile().getUsername());
                mClaim.setStep(CLAIM_STEP_3);
                table.create(mClaim);
                mClaim = table.getClaim(authenticationStorage.getProfile().getUsername());
            } else {
                mClaim.setStep(CLAIM_STEP_3);
                table.update(mClaim);
            }
        } catch (JSONException json) {
            SSQLog.exec(TAG, json);
        } finally {
            table.close();
        }

        setHeader(getHeaderForStep(CLAIM_STEP_3));

        ((TextView) findViewById(R.id.claim_step_3_content_text)).setText(MADException.get("mad00006"));
        Button yes = (Button) findViewById(R.id.claim_step_3_btn_true);
        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer is kept only in memory here; step4 writes it with its row update.
                mClaim.setIsOtherInsurance(true);
                getSSQApplication().getAlertDialogFromMessage(ClaimActivity.this, null, MADException.get("mad00023"))
                        .show();
                // The notice dialog stays on screen while the photo page opens behind it.
                step4();
            }
        });
        Button no = (Button) findViewById(R.id.claim_step_3_btn_false);
        no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClaim.setIsOtherInsurance(false);
                step4();
            }
        });

        getViewFlipper().setDisplayedChild(3);
        step = CLAIM_STEP_3;
    }

    /**
     * Records page 4 and shows the photo page. mClaim must be non-null, since only an update is
     * attempted.
     */
    protected void step4() {
        try {
            table = new ClaimTable(this);
            mClaim.setStep(CLAIM_STEP_4);
            table.update(mClaim);
        } catch (JSONException json) {
            SSQLog.exec(TAG, json);
        } finally {
            table.close();
        }

        setHeader(getHeaderForStep(CLAIM_STEP_4));
        getViewFlipper().setDisplayedChild(4);
        // Redraws the photo slots from thumbnailsList, which also sets how the continue button
        // behaves.
        configurePhotoBlock();

        ((EditText) findViewById(R.id.claim_step_4_note)).setText(mClaim.getNote());
        step = CLAIM_STEP_4;
    }

    protected void step45() {

        try {
            table = new ClaimTable(this);
            // Storing 45 lets the resume prompt return to this page.
            mClaim.setStep(45);
            table.update(mClaim);
        } catch (JSONException json) {
            SSQLog.exec(TAG, json);
        } finally {
            table.close();
        }

        // The refund page is counted as page 5 in the header.
        setHeader(getHeaderForStep(5));

        getViewFlipper().setDisplayedChild(5);
        ((TextView) findViewById(R.id.claim_step_45_content_text)).setText(MADException.get("mad00037"));
        Button yes = (Button) findViewById(R.id.claim_step_45_btn_true);
        yes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClaim.setHealthAccountRefund(true);
                step5();
            }
        });
        Button no = (Button) findViewById(R.id.claim_step_45_btn_false);
        no.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClaim.setHealthAccountRefund(false);
                step5();
            }
        });

        step = 45;
    }

    /**
     * Rebuilds the six slots: each thumbnail goes into the slot of its index, then an add button
     * goes into the next slot while under MAX_PHOTOS. With no photos, only slot 0 with the add
     * button is shown and continuing is blocked. Example: 2 thumbnails fill slots 0 and 1, and the
     * add button takes slot 2.
     */
    protected void configurePhotoBlock() {

        RelativeLayout[] slots = new RelativeLayout[] { (RelativeLayout) findViewById(R.id.claim_step_4_slot_0),
                (RelativeLayout) findViewById(R.id.claim_step_4_slot_1),
                (RelativeLayout) findViewById(R.id.claim_step_4_slot_2),
                (RelativeLayout) findViewById(R.id.claim_step_4_slot_3),
                (RelativeLayout) findViewById(R.id.claim_step_4_slot_4),
                (RelativeLayout) findViewById(R.id.claim_step_4_slot_5) };

        for (RelativeLayout slot : slots) {
            // Views are detached first, because a view that already has a parent cannot be added
            // to another slot.
            slot.removeAllViewsInLayout();
            slot.removeAllViews();
            slot.setVisibility(View.GONE);
        }

        // An empty list blocks continuing by binding the continue button to a message instead.
        boolean noThumbnail = (thumbnailsList.size() == 0);

        disableContinueButton(noThumbnail);

        if (noThumbnail) {
            slots[0].setVisibility(View.VISIBLE);
            slots[0].addView(getAddPhotoButton());
        } else {
            for (int i = 0; i < thumbnailsList.size(); i++) {
                ImageView thumbnail = thumbnailsList.get(i);
                if (thumbnail != null) {
                    slots[i].setVisibility(View.VISIBLE);
                    slots[i].addView(thumbnail);
                }
            }
            // At six photos no add button is shown, which also keeps the index inside the slots
            // array.
            if (thumbnailsList.size() < MAX_PHOTOS) {
                slots[thumbnailsList.size()].setVisibility(View.VISIBLE);
                slots[thumbnailsList.size()].addView(getAddPhotoButton());
            }
        }
    }

    /**
     * Records page 5, then fills the summary page from mClaim, the selection and the photos. The
     * send button opens the confirmation dialog.
     */
    protected void step5() {
        try {
            table = new ClaimTable(this);
            mClaim.setStep(5);
            table.update(mClaim);
        } catch (JSONException json) {
            SSQLog.exec(TAG, json);
        } finally {
            table.close();
        }

        // The dependent table stays open while beneficiary names are looked up, and is closed at
        // the end.
        mTable = new DependentTable(this);

        Button send = (Button) findViewById(R.id.claim_step_5_btn);
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthorizationDialog();
            }
        });

        // The local step shadows the field. Health accounts use CLAIM_STEP_5 (6) for the header
        // and others use 5, while the field below is set to CLAIM_STEP_4_5 in both cases.
        int step;
        if (authenticationStorage.getProfile().getHealthAccount()) {
            step = CLAIM_STEP_5;
        } else {
            step = CLAIM_STEP_4_5;
            // This profile has no refund page, so the refund flag is sent as false.
            mClaim.setHealthAccountRefund(false);
        }

        setHeader(getHeaderForStep(step));
        getViewFlipper().setDisplayedChild(6);
        this.step = CLAIM_STEP_4_5;
        ((TextView) findViewById(R.id.claim_step_5_title)).setText(MADException.get("mad00022"));

        if (shouldAskCarQuestion()) {
            ((TextView) findViewById(R.id.claim_step_5_summary_1_title)).setText(MADException.get("mad00004"));
            ((TextView) findViewById(R.id.claim_step_5_summary_1_value))
                    .setText(getString(R.string.activity_claim_step_5_negative_value));
            findViewById(R.id.claim_step_5_summary_block_1).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.claim_step_5_summary_block_1).setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.claim_step_5_summary_2_title))
                .setText(getString(R.string.activity_claim_step_2_title));
        StringBuilder beneficiariesText = new StringBuilder();
        for (int i = 0; i < beneficiaries.size(); i++) {
            // -1 shows the account-holder label; other ids are looked up by name in the dependent
            // table.
            long id = beneficiaries.get(i);
            beneficiariesText.append(-1 == id ? getString(R.string.activity_dependent_type_1) : mTable.getDependent(id)
                    .getFirstname());
            if (i != beneficiaries.size() - 1) {
                beneficiariesText.append("\n");
            }
        }
        ((TextView) findViewById(R.id.claim_step_5_summary_2_value)).setText(beneficiariesText);
        ((TextView) findViewById(R.id.claim_step_5_summary_3_title)).setText(MADException.get("mad00006"));
        ((TextView) findViewById(R.id.claim_step_5_summary_3_value)).setText(mClaim.getIsOtherInsurance() ? getString(R.string.activity_claim_step_5_positive_value)
                : getString(R.string.activity_claim_step_5_negative_value));

        ((TextView) findViewById(R.id.claim_step_5_summary_4_title)).setText(MADException.get("mad00037"));
        if (authenticationStorage.getProfile().getHealthAccount()) {
            ((TextView) findViewById(R.id.claim_step_5_summary_4_value)).setText(mClaim.getHealthAccountRefund() ? getString(R.string.activity_claim_step_5_positive_value)
                    : getString(R.string.activity_claim_step_5_negative_value));
            findViewById(R.id.claim_step_5_summary_block_4).setVisibility(View.VISIBLE);
            findViewById(R.id.claim_step_5_summary_4_title).setVisibility(View.VISIBLE);
            findViewById(R.id.claim_step_5_summary_4_value).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.claim_step_5_summary_block_4).setVisibility(View.GONE);
            findViewById(R.id.claim_step_5_summary_4_title).setVisibility(View.GONE);
            findViewById(R.id.claim_step_5_summary_4_value).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.claim_step_5_notes_content)).setText(mClaim.getNote());

        try {
            configureSummaryPhotoBlock();
        } catch (Exception er) {
            SSQLog.exec(TAG, er);
        }

        mTable.close();
    }

    /**
     * Summary previews are rebuilt from the URIs rather than reusing thumbnailsList, whose views
     * are attached to the photo page slots.
     */
    protected void configureSummaryPhotoBlock() throws Exception {

        RelativeLayout[] slots = new RelativeLayout[] { (RelativeLayout) findViewById(R.id.claim_step_5_slot_0),
                (RelativeLayout) findViewById(R.id.claim_step_5_slot_1),
                (RelativeLayout) findViewById(R.id.claim_step_5_slot_2),
                (RelativeLayout) findViewById(R.id.claim_step_5_slot_3),
                (RelativeLayout) findViewById(R.id.claim_step_5_slot_4),
                (RelativeLayout) findViewById(R.id.claim_step_5_slot_5) };

        for (RelativeLayout slot : slots) {
            slot.removeAllViewsInLayout();
            slot.removeAllViews();
            slot.setVisibility(View.GONE);
        }

        // The slot index follows the list index, so a null entry leaves its slot hidden.
        if (picturesList.size() > 0) {
            for (int i = 0; i < picturesList.size(); i++) {
                Uri uri = picturesList.get(i);
                if (uri != null) {
                    slots[i].setVisibility(View.VISIBLE);
                    slots[i].addView(createPreviewThumbnail(uri));
                }
            }
        }
    }

    /**
     * Builds a full-slot preview from the prepared photo bytes. It has no click listener, so
     * summary previews are display only.
     */
    protected ImageView createPreviewThumbnail(Uri uri) throws Exception {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        byte[] photo = PhotoUtils.preparePhoto(uri,
                getContentResolver());

        Bitmap thumbBitmap = PhotoUtils.getThumbnailBitmap(PhotoUtils.getBitmap(photo));

        ImageView thumb = (ImageView) getLayoutInflater().inflate(R.layout.claim_photo_thumb, null);
        thumb.setImageBitmap(thumbBitmap);
        thumb.setLayoutParams(params);
        thumb.setAdjustViewBounds(false);
        thumb.setScaleType(ScaleType.FIT_XY);

        return thumb;
    }

    /**
     * Does nothing when the activity has no action bar.
     */
    protected void setHeader(String pHeaderText) {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(pHeaderText);
        }
    }

    /**
     * No exit animation on the way back, so only the incoming page slides in.
     */
    protected void switchToCloseAnimation() {
        ViewFlipper flipper = getViewFlipper();
        flipper.setInAnimation(this, R.anim.swipe_close_enter);
        flipper.setOutAnimation(null);
    }

    /**
     * Forward direction, used for all page changes except those made from onKeyDown.
     */
    protected void switchToOpenAnimation() {
        ViewFlipper flipper = getViewFlipper();
        flipper.setInAnimation(this, R.anim.swipe_open_enter);
        flipper.setOutAnimation(this, R.anim.swipe_open_exit);
    }

    protected TextView getAddPhotoButton() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        TextView addButton = (TextView) getLayoutInflater().inflate(R.layout.claim_photo_add_btn, null);
        addButton.setLayoutParams(params);

        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View pArg0) {
                // Checked again at click time, so that no capture starts when six photos already
                // exist.
                if (thumbnailsList.size() < MAX_PHOTOS) {
                    getPhotoMethodDialog().show();
                }
            }
        });

        return addButton;
    }

    /**
     * Dialog offering gallery or camera as the photo source. A failure to start either one shows
     * the storage-problem message.
     */
    protected AlertDialog getPhotoMethodDialog() {
        final CharSequence[] PERMISSIONS = {
                getString(R.string.activity_claim_step_4_method_from_gallery),
                getString(R.string.activity_claim_step_4_method_from_camera) };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(null);
        builder.setItems(PERMISSIONS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface pDialog, int pItem) {
                // Item order matches the array: 0 is the gallery and 1 is the camera.
                switch (pItem) {
                    case 0:
                        if(!proceedToGallery()) {
                            showMediaStorageProblem();
                        }
                        break;
                    case 1:
                        if(!proceedToCamera()) {
                            showMediaStorageProblem();
                        }
                        break;
                }
            }
        });
        return builder.create();
    }

    private void showMediaStorageProblem() {
        String message = MADException.get("mad00036");
        getSSQApplication().getAlertDialogFromMessage(ClaimActivity.this, null, message).show();
    }

    /**
     * Starts the gallery picker under request code 10002 when PhotoUtils allows it. It returns
     * false without starting anything otherwise.
     */
    protected boolean proceedToGallery() {
        boolean success;
        if(PhotoUtils.canProceedToGallery()) {
            Intent pickPhoto = PhotoUtils.createChooseFromGalleryIntent(this);
            startActivityForResult(pickPhoto, 10002);
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Reserves a temp file URI in picturesList at mPictureOffset before launching the camera with
     * request code 10001. onActivityResult finds the file there on success and removes it on
     * cancel.
     */
    protected boolean proceedToCamera() {
        boolean success;
        try {
            Uri tempCaptureUri = getSSQApplication().createTempImageFileUri();
            picturesList.add(mPictureOffset, tempCaptureUri);

            Intent launchCameraIntent = PhotoUtils.createTakePictureIntent(tempCaptureUri);

            startActivityForResult(launchCameraIntent, 10001);
            success = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            success = false;
        }
        return success;
    }

    /**
     * Stores each Uri in its string form, which getUriListFromStringArray parses back. Null yields
     * an empty array.
     */
    private String[] getStringArrayFromUriList(List<Uri> photos) {
        String[] photosPath;
        if(photos != null) {
            photosPath = new String[photos.size()];
            for (int i = 0; i < photos.size(); i++) {
                Uri photoUri = photos.get(i);
                photosPath[i] = photoUri.toString();
            }
        } else {
            photosPath = new String[0];
        }
        return photosPath;
    }

    protected ImageView createThumbnail(Uri tempCaptureUri) throws Exception {
        // Position of the photo this thumbnail stands for
        final int offset = picturesList.indexOf(tempCaptureUri);

        byte[] photo = PhotoUtils.preparePhoto(tempCaptureUri,
                getContentResolver());

        Bitmap thumbBitmap = PhotoUtils.getThumbnailBitmap(PhotoUtils.getBitmap(photo));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        ImageView thumb = (ImageView) getLayoutInflater().inflate(R.layout.claim_photo_thumb, null);
        thumb.setImageBitmap(thumbBitmap);
        thumb.setLayoutParams(params);
        thumb.setAdjustViewBounds(false);
        thumb.setScaleType(ScaleType.FIT_XY);
        // offset is fixed when the view is built; it is -1 if the URI is not in picturesList.
        thumb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getThumbnailDialog(offset).show();
            }
        });

        return thumb;
    }

    /**
     * Appends the view and redraws the slots right away, so the list order becomes the slot order.
     */
    protected void addThumbnail(ImageView thumb) {
        thumbnailsList.add(thumb);
        configurePhotoBlock();
    }

    /**
     * Item 0 opens the photo in a viewer and item 1 removes it. Errors from either are logged, not
     * rethrown.
     */
    protected AlertDialog getThumbnailDialog(int offset) {

        final CharSequence[] PERMISSIONS = {
                getString(R.string.activity_claim_step_4_photo_show),
                getString(R.string.activity_claim_step_4_photo_remove) };
        final int o = offset;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(null);
        builder.setItems(PERMISSIONS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                try {
                    switch (item) {
                        case 0:
                            showPhoto(o);
                            break;
                        case 1:
                            removePhoto(o);
                            break;
                    }
                } catch (Exception e) {
                    SSQLog.exec(TAG, e);
                }
            }
        });

        return builder.create();
    }

    /**
     * Hands the URI to any app that can view images. offset must be a valid index in picturesList.
     */
    protected void showPhoto(int offset) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        intent.setDataAndType(picturesList.get(offset), "image/*");

        startActivity(intent);
    }

    /**
     * Rebuilds both lists without the entry at offset and binds each kept thumbnail to its new
     * index. Example: removing 1 from [a, b, c] gives [a, c], and c's click now uses index 1.
     */
    protected void removePhoto(int offset) throws Exception {

        List<Uri> mPhotos = new ArrayList<Uri>();
        List<ImageView> mThumbs = new ArrayList<ImageView>();

        int iThumb = 0;
        // The offset drops by one first. The copy loop runs only when photos remain after the
        // removal, so removing the last photo leaves both lists empty.
        --mPictureOffset;
        if (mPictureOffset > 0) {
            for (int indice = 0; indice < thumbnailsList.size(); indice++) {
                if (indice != offset) {
                    mPhotos.add(iThumb, picturesList.get(indice));
                    final int mIThumb = iThumb;
                    ImageView thumb = thumbnailsList.get(indice);
                    thumb.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getThumbnailDialog(mIThumb).show();
                        }
                    });
                    mThumbs.add(iThumb, thumb);
                    iThumb++;
                }
            }
        }

        // The file is deleted through the old list, which picturesList still refers to until the
        // swap below.
        File tempCaptureFile = new File(picturesList.get(offset).getPath());
        tempCaptureFile.delete();

        // Both lists are replaced together so that indexes keep matching.
        thumbnailsList = mThumbs;
        picturesList = Collections.synchronizedList(mPhotos);

        mClaim.setPhoto(getStringArrayFromUriList(picturesList));
        // Writes the new photo list, together with the note and beneficiaries, to the row.
        saveClaimToDatabase();
        configurePhotoBlock();
    }

    /**
     * The button always stays clickable. When blocked it only shows a message; otherwise it saves
     * the note and moves on.
     */
    protected void disableContinueButton(boolean shouldDisable) {
        Button continueButton = (Button) findViewById(R.id.claim_step_4_btn);
        if (!shouldDisable) {
            continueButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View pArg0) {
                    // Sauvegarder la note pendant qu'on y est
                    EditText notes = (EditText) findViewById(R.id.claim_step_4_note);
                    // The note is kept on mClaim; the next step's row update writes it.
                    mClaim.setNote(notes.getText().toString());

                    // Cacher le clavier
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(notes.getWindowToken(), 0);

                    // Health account profiles see the refund page before the summary.
                    if (authenticationStorage.getProfile().getHealthAccount()) {
                        step45();
                    } else {
                        step5();
                    }
                }
            });
        } else {
            continueButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View pArg0) {
                    getSSQApplication().getAlertDialogFromMessage(ClaimActivity.this, null,
                            MADException.get("mad00034")).show();
                }
            });
        }

        // Padding is reapplied each time the listener is rebound.
        continueButton.setPadding(40, 0, 40, 0);
    }

    /**
     * Confirmation before sending. Only the positive choice creates and starts a new Emitter. The
     * dialog is shown here and also returned to the caller.
     */
    protected AlertDialog getAuthorizationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.activity_claim_step_5_authorization_dialog_title));
        builder.setMessage(getString(R.string.activity_claim_step_5_authorization_dialog_content));

        builder.setPositiveButton(
                getString(R.string.activity_claim_step_5_authorization_dialog_positive_choice),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int index) {
                        dialogInterface.dismiss();

                        // lunch processing here
                        emitter = new Emitter(ClaimActivity.this);
                        emitter.execute();
                    }
                });
        builder.setNegativeButton(
                getString(R.string.activity_claim_step_5_authorization_dialog_negative_choice),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int index) {
                        dialogInterface.dismiss();
                    }
                });

        AlertDialog dialog = builder.create();
        dialog.show();

        return dialog;
    }

    /**
     * Mutable progress value passed through publishProgress. One instance is reused, so
     * onProgressUpdate reads whichever part was set last.
     */
    protected class EmitterDataHolder {

        private int part = 0;

        public void setPart(int part) {
            this.part = part;
        }

        public int getPart() {
            return part;
        }
    }

    /**
     * Sends the claim in order: doInBackground builds the JSON, then the ping callback runs
     * createClaim, pushPictures, submitClaim and completeClaim. Progress moves through parts 1 to
     * 5.
     */
    protected class Emitter extends AsyncTask<Void, EmitterDataHolder, Void> {

        private final EmitterDataHolder holder = new EmitterDataHolder();

        /**
         * Left public so onPause can set it to null; every use checks for null first.
         */
        public ProgressDialog dialog;
        private final ClaimActivity callingClaimActivity;

        /**
         * onProgressUpdate indexes this array by part number, so part 1 shows the second entry.
         */
        private final String[] titles = new String[] {
                getString(R.string.activity_claim_step_5_emitter_dialog_title_1),
                getString(R.string.activity_claim_step_5_emitter_dialog_title_2),
                getString(R.string.activity_claim_step_5_emitter_dialog_title_3),
                getString(R.string.activity_claim_step_5_emitter_dialog_title_4),
                getString(R.string.activity_claim_step_5_emitter_dialog_title_5),
                getString(R.string.activity_claim_step_5_emitter_dialog_title_6) };

        private String mClaimId = null;
        /**
         * Photos the server should still be expecting. Each upload must bring the server's count
         * below this value.
         */
        private int filesWaitingFor;
        /**
         * Incremented for each uploaded photo but not read anywhere.
         */
        private int filesReceived = 0;
        private JSONObject claimJSON;

        /**
         * Emitter constructor
         *
         * @param pParent
         *            the activity that started this emitter
         */
        public Emitter(ClaimActivity pParent) {
            callingClaimActivity = pParent;
            // Counted when the task is built, which happens at the moment the user confirms
            // sending.
            filesWaitingFor = picturesList.size();
            holder.setPart(1);
        }

        /**
         * Pre execution actions
         */
        @Override
        protected void onPreExecute() {
            // Built in onPreExecute, which runs on the UI thread before doInBackground.
            dialog = new ProgressDialog(ClaimActivity.this);
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMessage(getString(R.string.activity_claim_step_5_emitter_dialog_title_1));
            dialog.setCancelable(false);
            dialog.setIndeterminate(false);
            // A maximum of 5 matches the last part number, which completeClaim sets.
            dialog.setMax(5);
            dialog.show();
        }

        /**
         * Process the actions execution
         */
        @Override
        protected Void doInBackground(Void... pParams) {
            try {
                claimJSON = new JSONObject();

                // The quantity sent as nbPhotos is taken at send time.
                mClaim.setPictureQuantity(picturesList.size());

                // Every contract from the profile is attached to the claim.
                List<String> contractList = authenticationStorage.getProfile().getContracts();
                mClaim.setContracts(contractList.toArray(new String[contractList.size()]));

                mTable = new DependentTable(ClaimActivity.this);
                JSONArray beneficiariesJSON = new JSONArray();
                // -1 is sent as the account holder's full name with fixed fields; other ids are
                // read from the dependent table and serialized by the Dependent itself.
                for (Long id : beneficiaries) {
                    if (-1 == id.longValue()) {
                        JSONObject myselfJSON = new JSONObject();
                        myselfJSON.put("prenom", authenticationStorage.getProfile().getFirstName() + " " +
                                authenticationStorage.getProfile().getLastName());
                        myselfJSON.put("dtNaissance", JSONObject.NULL);
                        myselfJSON.put("etudiant", false);
                        myselfJSON.put("typePac", 1);
                        myselfJSON.put("etablissementScolaire", JSONObject.NULL);
                        myselfJSON.put("anneeScolaire", JSONObject.NULL);
                        beneficiariesJSON.put(myselfJSON);
                    } else {
                        Dependent current = mTable.getDependent(id.longValue());
                        beneficiariesJSON.put(current.getJSONObject(false));
                    }
                }
                // Closed before the network steps begin.
                mTable.close();

                JSONArray contractsJSON = new JSONArray();
                for (String contrat : mClaim.getContracts()) {
                    contractsJSON.put(contrat);
                }
                claimJSON.put("notes", mClaim.getNote());
                claimJSON.put("contrats", contractsJSON);
                claimJSON.put("beneficiaires", beneficiariesJSON);
                claimJSON.put("couvertAutreAssurance", mClaim.getIsOtherInsurance());
                claimJSON.put("nbPhotos", mClaim.getPictureQuantity());
                claimJSON.put("rembourserSante", mClaim.getHealthAccountRefund());

                /*
                 * Chaine d'actions asynchrone - Check session, si la personne connectée est encore connectée au serveur
                 * ou non, ping MAD pour vérifier la session, le reste de l'envoi se fait dans le retour du ping
                 */
                checkSession();
            } catch (Exception e) {
                e.printStackTrace();

                Log.e(getClass().getName(), e.getMessage());

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run () {

                        // On affiche un message d'erreur générique
                        Log.e(getClass().getName(), "mad00009");
                        getSSQApplication().getAlertDialogFromMessage(ClaimActivity.this, null,
                                MADException.get("mad00009")).show();
                    }
                });
            }

            // doInBackground returns once the ping has been requested; the remaining steps run
            // from the ping callback.
            return null;
        }

        /**
         * Runs the server steps in order, and each one throws on a server error. The catch blocks
         * close the progress dialog and show a message on the UI thread.
         */
        protected void onCheckSessionResult(Boolean isAlive) {
            try {
                if (isAlive) {
                    if (createClaim()) {
                        // ClaimService exposes its last response; after create it holds the new
                        // claim number.
                        JSONObject payload = ClaimService.getResponseAsJSONObject();

                        Log.e(getClass().getName(), "noReclamation (string) : " + payload.getString("noReclamation"));
                        Log.e(getClass().getName(), "noReclamation (long) : "
                                + Long.valueOf(payload.getLong("noReclamation")).toString());
                        // The claim number is read as a long and kept as a string for the photo
                        // and submit calls.
                        mClaimId = String.valueOf(payload.getLong("noReclamation"));

                        pushPictures();
                        submitClaim();
                        completeClaim();
                    } else {
                        Log.e(getClass().getName(), new MADException(ClaimService.getResponseAsJSONObject())
                                .getMessage());
                        // The server's error response becomes the message shown to the user.
                        throw new MADException(ClaimService.getResponseAsJSONObject());
                    }
                } else {
                    // A session that is no longer alive is reported through the generic message
                    // key.
                    throw new MADException("mad00009");
                }

            } catch (final MADException e) {

                SSQLog.exec(TAG, e);

                // The message is captured in a final local so the UI-thread Runnable can use it.
                final String error = e.getMessage();

                // Dernier recours, un MAD frais et dispo peut se produire
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        getSSQApplication().getAlertDialogFromMessage(ClaimActivity.this, null, error).show();
                    }
                });
            } catch (final ConnectException ce) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Timeout causes show the timeout message; any other connection failure shows the
                // connectivity dialog.
                if (ce.getCause().getClass().equals(SocketTimeoutException.class)) {
                    // Message d'erreur disant que le serveur n'a pas répondu à temps
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run () {
                            getSSQApplication()
                                    .getAlertDialogFromMessage(ClaimActivity.this, null, MADException.get("mad00015"))
                                    .show();
                        }
                    });
                } else if (ce.getCause().getClass().equals(ConnectTimeoutException.class)) {
                    // Message d'erreur disant que la connexion au serveur n'a pas pu être établie à temps
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run () {
                            getSSQApplication()
                                    .getAlertDialogFromMessage(ClaimActivity.this, null, MADException.get("mad00015"))
                                    .show();
                        }
                    });
                } else {
                    // Message d'erreur de connectivité réseau
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run () {
                            getSSQApplication().getConnectivityAlertDialog(ClaimActivity.this, null).show();
                        }
                    });
                }
            } catch (Exception e) {

                // Any other failure falls back to the generic message.
                SSQLog.exec(TAG, e);
                e.printStackTrace();

                Log.e(getClass().getName(), e.toString());

                // Dernier recours, une erreur reste imprévisible
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        // On affiche un message d'erreur générique
                        Log.e(getClass().getName(), "mad00009");
                        getSSQApplication().getAlertDialogFromMessage(ClaimActivity.this, null,
                                MADException.get("mad00009")).show();
                    }
                });
            }
        }

        @Override
        public void onProgressUpdate(EmitterDataHolder... holders) {
            // Each update carries the shared holder, so the progress value is the last part that
            // was set.
            int progress = holders[0].getPart();

            // dialog may be null after onPause detached it; the progress is then not shown.
            if (dialog != null) {
                dialog.setProgress(progress);
                dialog.setMessage(titles[progress]);
            }
        }

        @Override
        protected void onPostExecute(Void pReturn) {
        }

        /**
         * Publishes part 1 and asks the controller to ping. The callback receives whether the
         * session is alive and continues the chain.
         */
        protected void checkSession() {
            /*
             * Etape #1, check de la session
             */
            publishProgress(holder);
            Log.e(ClaimActivity.this.getClass().getName(), "Start check session");
            authenticationController.ping(new SCRATCHObservable.Callback<Boolean>() {
                @Override
                public void onEvent(SCRATCHObservable.Token subscriptionToken, Boolean eventData) {
                    Log.e(ClaimActivity.this.getClass().getName(), "session ok? : " + eventData.toString());
                    Log.e(ClaimActivity.this.getClass().getName(), "End check session");
                    // Quand le check de session est complété, on passe immédiatement à la prochaine étape
                    onCheckSessionResult(eventData);
                }
            });
        }

        /**
         * Posts the claim JSON with the session cookie. Success means the response has no msgid
         * field.
         */
        protected boolean createClaim() throws ConnectException, IOException, JSONException, MADException {
            /*
             * Etape #2, création de la réclamation
             */
            Log.e(getClass().getName(), "Start create claim");
            holder.setPart(2);
            publishProgress(holder);
            Log.e(getClass().getName(), "Start create claim network call");
            ClaimService.create(ClaimActivity.this, claimJSON.toString(), authenticationStorage.getSessionInfo()
                    .getCookieContent());
            // Vérification du retour de la création
            Log.e(getClass().getName(), "Create claim payload : "
                    + ClaimService.getResponseAsJSONObject().toString());
            Log.e(getClass().getName(), "End create claim");
            // The response is fetched again here; it is the same last response of the create call.
            return !ClaimService.getResponseAsJSONObject().has("msgid");
        }

        /**
         * Uploads photos one at a time. Each response must lack msgid and report filesWaitingFor
         * below the local count, otherwise the upload stops with a MADException. Example: with 3
         * photos, the first response must report at most 2.
         */
        protected void pushPictures() throws ConnectException, IOException, JSONException, MADException, Exception {
            /*
             * Étape #3, ajout des photos une par une sur le serveur
             */
            Log.e(getClass().getName(), "Start push claim pictures");
            holder.setPart(3);
            publishProgress(holder);
            for (int i = 0; i < picturesList.size(); i++) {

                byte[] photo = PhotoUtils.preparePhoto(picturesList.get(i), getContentResolver());

                // A photo that yields no bytes is skipped without changing the counters.
                if (photo != null) {
                    Log.e(getClass().getName(), "Start push claim picture # " + Integer.valueOf(i + 1).toString());
                    ClaimService.addFile(ClaimActivity.this, mClaimId, photo, authenticationStorage.getSessionInfo()
                            .getCookieContent());

                    JSONObject res = ClaimService.getResponseAsJSONObject();

                    if (res.has("msgid")) {
                        // Si le serveur retourne un mad lors de l'ajout des photos
                        throw new MADException(res);
                    } else if (res.getInt("filesWaitingFor") >= filesWaitingFor) {
                        // Si le serveur n'a pas décrémenté son compte de photos en attente
                        throw new MADException("mad00017");
                    }

                    Log.e(getClass().getName(), "Claim picture # " + Integer.valueOf(i + 1).toString() + " | payload : "
                            + res.toString());
                    Log.e(getClass().getName(), "End push claim picture # " + Integer.valueOf(i + 1).toString());

                    // Lowered only after the response passed both checks, so the next comparison
                    // uses the updated count.
                    filesWaitingFor--;
                    filesReceived++;
                }
            }
            Log.e(getClass().getName(), "End push claim pictures");
        }

        /**
         * Final server call with the claim number. Only a msgid in the response fails the
         * submission.
         */
        protected void submitClaim() throws ConnectException, IOException, MADException, JSONException {
            /*
             * Etape finale, soumission de la réclamation afin de terminer l'opération
             */
            Log.e(getClass().getName(), "Start submit claim");
            holder.setPart(4);
            publishProgress(holder);
            ClaimService.submit(ClaimActivity.this, mClaimId, authenticationStorage.getSessionInfo()
                    .getCookieContent());

            try {
                JSONObject payload = ClaimService.getResponseAsJSONObject();
                if (payload.has("msgid")) {
                    // Si le serveur retourne un mad lors de la soumission
                    throw new MADException(payload);
                } else {
                    Log.e(getClass().getName(), "Submit claim payload : " + payload.toString());
                }
            } catch (JSONException e) {
                // Une réponse sans contenu est considérée comme un succès
            }
            Log.e(getClass().getName(), "End submit claim");
        }

        /**
         * Publishes part 5, closes the progress dialog and shows the completion dialog. Confirming
         * it wipes the stored claim, resets the photo and selection state and closes the wizard.
         */
        protected void completeClaim() {
            holder.setPart(5);
            publishProgress(holder);
            // Closed before the completion dialog appears, so only one dialog is shown.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run () {
                    // lunch completion message
                    AlertDialog.Builder builder = new AlertDialog.Builder(ClaimActivity.this);

                    builder.setTitle(getString(R.string.activity_claim_step_5_complete_dialog_title));
                    builder.setMessage(MADException.get("mad00010"));

                    builder.setPositiveButton(R.string.application_alert_positive_button,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int index) {
                                    dialogInterface.dismiss();

                                    // Clean up everything, reset the activity to its initial state
                                    callingClaimActivity.wipeClaim();
                                    // The lists are replaced only after wipeClaim has used
                                    // picturesList to delete the files.
                                    picturesList = Collections.synchronizedList(new ArrayList<Uri>());
                                    thumbnailsList = new ArrayList<ImageView>();
                                    beneficiaries.clear();
                                    mPictureOffset = 0;
                                    callingClaimActivity.mClaim = null;
                                    ClaimActivity.this.step0();
                                }
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
        }
    }
}
