/*
 * Drives a multi-screen claim wizard inside one fragment, where a ViewFlipper shows one screen at
 * a time. Each stepN method saves the current Claim through ClaimTable with its step number, sets
 * the action-bar header and wires that screen's buttons to the next step. The claim is stored
 * under the saved username, so reopening the fragment offers to resume it or start over. Photos
 * are kept in picturesList, with a parallel thumbnailsList and the pictureOffset counter, and are
 * filled from camera or gallery results. Beneficiaries are kept as dependent ids, with -1 for the
 * user. The Emitter task submits the claim: create on the server, push each photo, submit, then
 * wipe the local copy.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.activity.DependentsActivity;
import com.calberel.appservicesmobiles.android.api.ClaimService;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.database.ClaimTable;
import com.calberel.appservicesmobiles.android.database.DependentTable;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.model.Claim;
import com.calberel.appservicesmobiles.android.model.Dependent;
import com.calberel.appservicesmobiles.android.util.PhotoUtils;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.authentication.entity.SessionInfo;
import com.calberel.servicesmobiles.core.controller.CredentialStorage;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.service.entity.ClaimCertificate;
import com.calberel.servicesmobiles.core.service.entity.PersonalInfo;
import com.calberel.servicesmobiles.core.service.entity.PersonalInfoImpl;
import com.calberel.servicesmobiles.core.session.SessionManager;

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
 * Lifecycle hooks build the wizard once the view exists. Besides newInstance, handleBack is the
 * other outside entry point: it maps the current screen to the previous one.
 */
public class ClaimFragment extends BaseFragment {
    public static final String TAG = ClaimFragment.class.getName();

    /**
     * Request code passed to checkAndAskPermission. onRequestPermissionsResult matches on it to
     * retry storing the camera photo in the media store.
     */
    private static final int PERMISSIONS_REQUEST_CLAIM_WRITE_EXTERNAL_STORAGE = 0;

    /**
     * Indexes of the claim wizard steps in the view flipper
     **/
    private static final int CLAIM_STEP_1 = 0;
    private static final int CLAIM_STEP_1_5 = 1;
    /**
     * CLAIM_STEP_2 to CLAIM_STEP_4 equal 2, 3 and 4, so step2 to step4 use them both as the
     * flipper index and as the step number stored in the claim and in the step field. The other
     * screens store 1, 45 or 5 in the claim and 1, 15 or 45 in the step field, and these differ
     * from their flipper indexes.
     */
    private static final int CLAIM_STEP_2 = 2;
    private static final int CLAIM_STEP_3 = 3;
    private static final int CLAIM_STEP_4 = 4;
    private static final int CLAIM_STEP_4_5 = 5;
    /**
     * Flipper index 6 is the summary screen shown by step5.
     */
    private static final int CLAIM_STEP_5 = 6;

    /**
     * Maximum number of photo selectable to join to the claim
     */
    private static final int MAX_PHOTOS = 6;

    /**
     * Key used to save the step in the state bundle
     */
    private static final String SAVED_CLAIM_STEP_KEY = "savedStepClaimKey";

    /**
     * Argument key under which newInstance stores the certificate; onCreateView reads it back.
     */
    private static final String CLAIM_CERTIFICATE_EXTRA = "claimCertificateExtra";
    
    /**
     * Supplies userXad, which keys the profile and session lookups and is passed to each
     * ClaimService call.
     */
    private ClaimCertificate claimCertificate;
    
    /**
     * Total step count shown in the header. configureContent sets it from the health-account and
     * specialized-insurance flags, and getHeaderForStep reads it.
     */
    private int nbSteps;

    /**
     * Filled by AndroidScope.get().inject in onCreate, so these stay null until that call.
     */
    @Inject
    CredentialStorage credentialStorage;
    @Inject
    MenusService menusService;
    @Inject
    SessionManager sessionManager;

    /**
     * Opened and closed around each use in updateDependents, step5 and the Emitter.
     */
    protected DependentTable dependentTable = null;
    /**
     * Reassigned to a fresh ClaimTable before each read or write and closed afterwards, rather
     * than kept open between calls.
     */
    protected ClaimTable table = null;
    /**
     * The claim being edited. It is null until a step creates it or configureContent loads it, and
     * it is set back to null by restart, by step 1.5's close button and by completion.
     */
    protected Claim currentClaim = null;
    /**
     * Current screen number as used by handleBack. It is saved in the instance state, and
     * configureContent acts on it only when it equals 4.
     */
    protected int step = CLAIM_STEP_1;
    /**
     * Count of processed photos, which is also the index where the next photo goes. A camera photo
     * is inserted at this index before the camera opens, and the counter only advances once the
     * result is processed; that is why storeCameraOutput reads index pictureOffset - 1.
     */
    protected int pictureOffset = 0;
    /**
     * Photo file Uris in display order. The list is synchronized because the Emitter also reads it
     * during its background work.
     */
    protected List<Uri> picturesList = Collections.synchronizedList(new ArrayList<>());
    /**
     * One thumbnail per processed photo, in the same order as picturesList; configurePhotoBlock
     * places them in the slots.
     */
    protected List<ImageView> thumbnailsList = new ArrayList<>();
    /**
     * Selected dependent ids, with -1 standing for the user. Loading a stored claim skips
     * duplicate ids.
     */
    protected List<Long> beneficiaries = new ArrayList<>();

    /**
     * Last submission task started. onDestroyView clears its dialog reference so that later
     * progress updates skip the destroyed dialog.
     */
    private Emitter claimEmitter = null;

    /**
     * Passing the certificate through fragment arguments lets it be recovered in onCreateView
     * after the fragment is recreated.
     */
    public static ClaimFragment newInstance(ClaimCertificate claimCertificate) {
        ClaimFragment fragment = new ClaimFragment();
        Bundle args = new Bundle();
        args.putSerializable(CLAIM_CERTIFICATE_EXTRA, claimCertificate);
        fragment.setArguments(args);
        return fragment;
    }

    // region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must happen here, before onCreateView and onViewCreated use menusService,
        // sessionManager and credentialStorage.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_claim, null);
        ButterKnife.bind(this, view);

        // Must be read before configureContent runs from onViewCreated, because every profile
        // lookup needs userXad.
        this.claimCertificate = (ClaimCertificate) getArguments().getSerializable(CLAIM_CERTIFICATE_EXTRA);

        // Only the step number is restored here; the claim itself comes back from ClaimTable in
        // configureContent.
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt(SAVED_CLAIM_STEP_KEY, CLAIM_STEP_1);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Read back in onCreateView; a value of 4 makes configureContent skip the resume prompt.
        outState.putInt(SAVED_CLAIM_STEP_KEY, step);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the flipper animations are set first and the header is cleared next. Then
        // configureContent picks and shows the first screen, which sets its own header.
        configureFlipper();
        configureHeader();
        configureContent();
    }

    @Override
    public void onDestroyView() {
        // Saves photos, note and beneficiaries while the view still exists, because
        // saveClaimToDatabase reads the note field from getView().
        saveClaimToDatabase();
        if (this.claimEmitter != null) {
            // The task keeps running. With dialog null, onProgressUpdate and the dismiss checks in
            // the Emitter skip the destroyed dialog.
            this.claimEmitter.dialog = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch catches its own exceptions and only logs them, so a failed photo or a failed
        // refresh leaves the wizard as it was.
        switch (requestCode) {
            // Camera result
            case PhotoUtils.ACTION_TAKE_PICTURE:
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // Builds the thumbnail and advances pictureOffset first; storeCameraOutput
                        // relies on that increment to find the new photo at pictureOffset - 1.
                        processCameraOutput();

                        // storeCameraOutput runs now only if checkAndAskPermission returns true.
                        // Otherwise onRequestPermissionsResult, matched on the same request code,
                        // calls it.
                        if (getSSQApplication().checkAndAskPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CLAIM_WRITE_EXTERNAL_STORAGE)) {
                            storeCameraOutput();
                        }
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        // Removes the file that could not be saved.
                        File file = new File(this.picturesList.get(pictureOffset).getPath());
                        // The Uri that proceedToCamera reserved at pictureOffset is dropped
                        // together with its file, so picturesList stays in step with
                        // thumbnailsList and the counter does not move.
                        file.delete();

                        this.picturesList.remove(pictureOffset);
                    }
                } catch (Exception e) {
                    SSQLog.exec(TAG, e);
                }
                break;

            // Gallery result
            case PhotoUtils.ACTION_CHOOSE_FROM_GALLERY:
                // The picked image is copied into an app temp file, so the claim keeps its own
                // copy; the file Uri is stored, not the shared one.
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Recovers the Uri from the data field
                        Uri sharedImage = data.getData();

                        // Creates a new local file to store the image
                        File newLocalFile = getSSQApplication().createTempImageFile();

                        // Copy the image from the shared location to local shared location, then get a shareable Uri
                        getSSQApplication().copyUriToFile(sharedImage, newLocalFile);

                        // Add the picture Uri to the pictures list then add a thumbnail
                        picturesList.add(pictureOffset, Uri.fromFile(newLocalFile));
                        // The Uri must already be in picturesList here, because createThumbnail
                        // records its index with indexOf for the tap handler.
                        addThumbnail(createThumbnail(picturesList.get(pictureOffset)));

                        // Updates the claim picture reference and saves to database
                        currentClaim.setPhoto(getStringArrayFromUriList(picturesList));
                        // The photo list is written at once, so the new picture survives even if
                        // the view is destroyed before the next save.
                        table = new ClaimTable(getContext());
                        table.update(currentClaim);
                        table.close();

                        // Increments the pictures offset pointer
                        pictureOffset++;
                    } catch (Exception e) {
                        SSQLog.exec(TAG, e);
                    }
                }
                break;

            // Dependents list result
            case 9000:
                try {
                    // Request code 9000 is the one used by step2's modify button to open
                    // DependentsActivity. Rebuilding the list here also prunes selections that no
                    // longer exist.
                    updateDependents();
                } catch (Exception e) {
                    SSQLog.exec(TAG, e);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSIONS_REQUEST_CLAIM_WRITE_EXTERNAL_STORAGE:
                // Runs whatever grantResults holds. storeCameraOutput checks the permission again
                // on API 23 and up, so a denial stores nothing.
                storeCameraOutput();
                break;
        }
    }
    // endregion


    // region Camera logic
    private void processCameraOutput() {
        // Called after the camera has written to the Uri reserved at pictureOffset. On any failure
        // the counter is not advanced and the Uri stays in the list.
        try {
            addThumbnail(createThumbnail(picturesList.get(pictureOffset)));
            currentClaim.setPhoto(getStringArrayFromUriList(picturesList));

            table = new ClaimTable(getContext());
            table.update(this.currentClaim);
            table.close();

            pictureOffset++;
        } catch (Exception e) {
            SSQLog.exec(TAG, e);
        }
    }

    private void storeCameraOutput() {
        // Below API 23 the code proceeds without a run-time check; from API 23 on, the permission
        // must already be granted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // This is the photo just processed, because processCameraOutput has already
            // incremented pictureOffset.
            Uri uri = picturesList.get(pictureOffset - 1);

            try {
                // Copies the file into the system media store under its last path segment as
                // title; failures are only logged.
                MediaStore.Images.Media.insertImage(getContext().getContentResolver(), uri.getPath(), uri.getLastPathSegment(), null);
            } catch (Exception e) {
                SSQLog.exec(TAG, e);
            }
        }
    }
    // endregion


    /**
     * Saves the current claim data to database
     */
    private void saveClaimToDatabase() {
        // Skipped when no claim exists, for example after completion has cleared currentClaim.
        if (currentClaim != null) {
            table = new ClaimTable(getContext());
            currentClaim.setPhoto(getStringArrayFromUriList(picturesList));
            // Needs the view, which is why onDestroyView calls this before super.onDestroyView and
            // removePhoto calls it while the screen is shown.
            EditText e = (getView().findViewById(R.id.claim_step_4_note));
            currentClaim.setNote(e.getText().toString());

            Dependent tmpdep;

            // Beneficiaries are stored as Dependents rebuilt from their ids. Id -1 becomes a
            // Dependent typed MYSELF, and other ids carry only their id. Example: [-1, 7] gives
            // two Dependents, and only the first is typed MYSELF.
            Dependent[] deps = new Dependent[beneficiaries.size()];

            for (int i = 0; i < beneficiaries.size(); i++) {
                tmpdep = new Dependent();
                SSQLog.d(TAG, "add id =========================>>>" + beneficiaries.get(i));
                tmpdep.setId(beneficiaries.get(i).longValue());
                if( tmpdep.getId() == -1 ){
                    tmpdep.setType(Dependent.MYSELF);
                }
                deps[i] = tmpdep;
            }

            // A JSONException from setBeneficiaries skips the update, so none of this save reaches
            // the table; the in-memory claim keeps the new photos and note.
            try {
                currentClaim.setBeneficiaries(deps);
                table.update(currentClaim);
            } catch (JSONException e1) {
                SSQLog.d(ClaimFragment.class.getName(), "Error saving the claim data on pause");
            }
            table.close();
        }
    }

    /**
     * Fill the content of the activity with the corresponding data using the current context
     */
    protected void configureContent() {
        // The profile decides whether the health-account steps count toward nbSteps.
        AuthenticationProfile info = getAuthenticationProfile();
        
        /*
         * Total number of steps:
         * - Health account: 6 with a specialized group insurance, 5 otherwise
         * - No health account: 5 with a specialized group insurance, 4 otherwise
         */
        if(info.healthAccount()) {
            nbSteps = menusService.hasSpecializedGroupInsurance() ?
                    6 :
                    5;
        } else {
            nbSteps = !menusService.hasSpecializedGroupInsurance() ?
                    4 :
                    5;
        }

        // All of the setup below sits inside one catch that only logs, so a failure leaves
        // whatever screen had been reached.
        try {
            final RelativeLayout continueButton = getView().findViewById(R.id.claim_continu);
            table = new ClaimTable(getContext());

            Claim claim = null;
            try{
                // The stored claim is looked up by the username it is saved under. A database error
                // leaves claim null and starts a fresh wizard.
                claim = table.getClaim(credentialStorage.getSavedUsername());
            } catch (SQLiteException sqle){
                SSQLog.e(TAG, sqle.getMessage());
                table.close();
            }
            // No stored claim: the first screen follows the same rules as handleBack. The car
            // question comes first when it applies, then beneficiaries when specialized insurance
            // applies, otherwise the other-insurance question. The chosen step creates the claim
            // because currentClaim is null.
            if (claim == null) {
                table.close();
                if (shouldAskCarQuestion()) {
                    step1();
                } else {
                    if (menusService.hasSpecializedGroupInsurance()) {
                        step2();
                    } else {
                        step3();
                    }
                }
            } else {
                // A stored claim exists, so the wizard stays hidden behind the resume prompt until
                // the user picks continue or restart.
                getViewFlipper().setVisibility(View.GONE);
                ((TextView) getView().findViewById(R.id.claim_continu_content_text)).setText(MADException.get(getContext(), "mad00002"));

                currentClaim = claim;

                // Beneficiaries are rebuilt as ids, mapping type 1 to -1 for the user and skipping
                // ids already present.
                for (Dependent d : currentClaim.getBeneficiaries()) {
                    SSQLog.d(TAG, "id =========================>>>" + d.getId());
                    if( d.getType().equals(new Integer(1)) ){
                        if( ! beneficiaries.contains(new Long(-1l)) ){
                            beneficiaries.add(new Long(-1l));
                        }
                    } else {
                        if (!beneficiaries.contains(d.getId())) {
                            beneficiaries.add(d.getId());
                        }
                    }
                }

                // Generates the pictures list from the JSON array
                picturesList = Collections.synchronizedList(getUriListFromStringArray(currentClaim.getPhoto()));

                // Thumbnails are rebuilt from the stored Uris, and each addThumbnail call lays out
                // the photo block again.
                thumbnailsList = new ArrayList<>();

                for (int i = 0; i < picturesList.size(); i++) {
                    Uri uri = picturesList.get(i);

                    // A photo whose thumbnail cannot be built is removed at once, so later
                    // thumbnails get their final index, and the loop index steps back so it does
                    // not skip entries.
                    try {
                        addThumbnail(createThumbnail(uri));
                    } catch (NumberFormatException e) {
                        picturesList.remove(i--);
                    } catch (IOException e) {
                        SSQLog.e(TAG, e.getLocalizedMessage());
                        picturesList.remove(i--);
                    }
                }

                // Failed entries have already been dropped, so the next photo is inserted after
                // the surviving ones.
                pictureOffset = picturesList.size();

                View.OnClickListener ocl = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        continueButton.setVisibility(View.GONE);
                        getViewFlipper().setVisibility(View.VISIBLE);

                        // Resumes on the stored step number: 1, 2, 3, 4, 5 or 45. Any other value
                        // leaves the flipper on the child it already shows.
                        int s = currentClaim.getStep();

                        switch (s) {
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

                            case 5:
                                // Hides soft keyboard
                                View v = getView().findViewById(R.id.claim_step_4_note);
                                // The note field belongs to step 4; its soft keyboard is hidden
                                // before the summary is shown.
                                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                                step5();
                                break;

                            case 45:
                                step45();
                                break;
                        }
                    }
                };

                Button trueButton = getView().findViewById(R.id.claim_continu_btn_true);
                trueButton.setOnClickListener(ocl);
                Button falseButton = getView().findViewById(R.id.claim_continu_btn_false);
                falseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        continueButton.setVisibility(View.GONE);
                        getViewFlipper().setVisibility(View.VISIBLE);
                        // Restart deletes the stored claim and its photo files first. The first
                        // step then creates a new claim because currentClaim is null.
                        wipeClaim();
                        currentClaim = null;
                        if (shouldAskCarQuestion()) {
                            step1();
                        } else if (menusService.hasSpecializedGroupInsurance()) {
                            step2();
                        } else {
                            step3();
                        }
                    }
                });

                // A step field of 4, whether restored from state or kept by this instance, skips
                // the prompt and resumes step 4 directly.
                if (step == CLAIM_STEP_4) {
                    // If the claim is on step 4, then ignore the recovery and continue on the step 4
                    ocl.onClick(trueButton);
                } else {
                    continueButton.setVisibility(View.VISIBLE);

                    // While the prompt is shown, the resume title replaces the step header.
                    ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
                    if (ab != null) {
                        ab.setTitle(R.string.claim_continu_title);
                    }
                }
            }
        } catch (Exception e) {
            SSQLog.exec(TAG, e);
        }

        // The path where a claim is found does not close the table above, so it is closed here.
        table.close();
    }

    /**
     * Turns a full-flow step number into the number shown to the user. Example: with no health
     * account, no specialized insurance and no car question, nbSteps is 4. Step 3 becomes 3-1-1 =
     * 1 and the total becomes 3, so the header reads step 1 of 3; step5's header value 5 becomes 3
     * of 3.
     */
    private String getHeaderForStep(int step){
        int nSteps = nbSteps;
        int actualStep = step;

        if(actualStep > 1){
            /*
             * If actual step is above 1 :
             *  - No car question -> -1 steps
             *  - No specialized group insurance -> - 1 step.
             */
            if(!shouldAskCarQuestion()){
                actualStep--;
                nSteps--;
            }

            if(!menusService.hasSpecializedGroupInsurance()){
                actualStep--;
            }
        }

        return getString(R.string.claim_step) +" "+ actualStep + " "+getString(R.string.claim_of)+" "+String.valueOf(nSteps);
    }

    private boolean shouldAskCarQuestion() {
        // The profile decides, given whether specialized group insurance applies; the
        // first-screen, header, back and summary logic all use this.
        return getAuthenticationProfile().shouldAskCarQuestion(menusService.hasSpecializedGroupInsurance());
    }

    private AuthenticationProfile getAuthenticationProfile(){
        return sessionManager.getAuthenticationProfile(claimCertificate.userXad());
    }
    
    private SessionInfo getSessionInfo(){
        return sessionManager.getSessionInfo(claimCertificate.userXad());
    }
    
    /**
     * Converts an array of string (uri) into a list of uri
     */
    private List<Uri> getUriListFromStringArray(String[] pPhotos) {
        // A null array gives an empty list.
        List<Uri> list = new ArrayList<>();

        if (pPhotos != null) {
            for (int i = 0; i < pPhotos.length; i++) {
                list.add(Uri.parse(pPhotos[i]));
            }
        }

        return list;
    }

    /**
     * Empties the current claim data to nothing
     */
    protected void wipeClaim() {
        // Deletes the photo files listed at call time, the stored claim of the user, and the
        // in-memory selections. Needs the view for the note field.
        for (int i = 0; i < picturesList.size(); i++) {
            File f = new File(picturesList.get(i).getPath());
            f.delete();
        }

        table = new ClaimTable(getContext());
        // The stored claim is keyed by the saved username, the same key used by getClaim and set
        // on each newly created claim.
        table.delete(credentialStorage.getSavedUsername());
        table.close();

        beneficiaries.clear();
        picturesList.clear();

        // Resetting the counter puts the next photo at index 0 of the emptied list.
        pictureOffset = 0;

        thumbnailsList.clear();
        EditText claimNote = (getView().findViewById(R.id.claim_step_4_note));
        claimNote.setText("");
    }

    // region Flipper related methods
    private ViewFlipper getViewFlipper() {
        return getView().findViewById(R.id.claim_wizard);
    }

    /**
     * Initializes the flipper with the appropriate view
     */
    protected void configureFlipper() {
        // The first child appears without animation; later setDisplayedChild calls use the open
        // animation unless handleBack has switched it.
        getViewFlipper().setAnimateFirstView(false);
        switchToOpenAnimation();
    }
    // endregion


    // region Wizard steps
    /**
     * Configures the header of the claim wizard
     */
    protected void configureHeader() {
        // Cleared until a step sets its own numbered header.
        setHeader("");
    }

    /**
     * Step 0 : Discards the claim and leaves the wizard
     */
    protected void step0() {
        // Leaving deletes the stored claim and its photos, then pops this fragment from the
        // activity's back stack.
        wipeClaim();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Step 1 : Asks the car question
     */
    protected void step1() {
        try {
            // On first entry the claim is created with step 1 and read back by username; otherwise
            // only its step is updated.
            table = new ClaimTable(getContext());

            if (currentClaim == null) {
                currentClaim = new Claim();
                currentClaim.setUsername(credentialStorage.getSavedUsername());
                currentClaim.setStep(1);
                table.create(currentClaim);

                currentClaim = table.getClaim(credentialStorage.getSavedUsername());
            } else {
                currentClaim.setStep(1);
                table.update(currentClaim);
            }
        } catch (JSONException e) {
            SSQLog.exec(TAG, e);
        } finally {
            table.close();
        }

        // Header value 1 is shown as is, because getHeaderForStep only adjusts values above 1.
        setHeader(getHeaderForStep(1));

        Button trueButton = getView().findViewById(R.id.claim_step_1_btn_true);
        trueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                step15();
            }
        });

        ((TextView) getView().findViewById(R.id.claim_step_1_content_text)).setText(MADException.get(getContext(), "mad00004"));

        Button falseButton = getView().findViewById(R.id.claim_step_1_btn_false);
        falseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(menusService.hasSpecializedGroupInsurance()){
                    // go to next step
                    step2();
                } else {
                    step3();
                }
            }
        });

        if (getViewFlipper().getDisplayedChild() != CLAIM_STEP_1) {
            getViewFlipper().setDisplayedChild(CLAIM_STEP_1);
        }

        // Value 1 is what handleBack answers with step0, leaving the wizard.
        step = 1;
    }

    /**
     * Intermediate step following step 1
     */
    protected void step15() {
        // Uses step 1's header, because this screen only follows a yes to the car question.
        setHeader(getHeaderForStep(1));

        ((TextView) getView().findViewById(R.id.claim_step_1_5_text)).setText(MADException.get(getContext(), "mad00005"));
        Button close = getView().findViewById(R.id.claim_step_1_5_btn);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Its single button discards the claim and leaves the wizard.
                wipeClaim();
                currentClaim = null;
                step0();
            }
        });

        getViewFlipper().setDisplayedChild(CLAIM_STEP_1_5);

        step = 15;
    }

    /**
     * Step 2 : Declare the insured name(s)
     */
    protected void step2() {
        try {
            table = new ClaimTable(getContext());

            if (currentClaim == null) {
                currentClaim = new Claim();
                currentClaim.setUsername(credentialStorage.getSavedUsername());
                currentClaim.setStep(CLAIM_STEP_2);
                table.create(currentClaim);

                currentClaim = table.getClaim(credentialStorage.getSavedUsername());
            } else {
                // The table opened above is closed and reopened before the update; both branches
                // end with the close below.
                table.close();
                table = new ClaimTable(getContext());
                currentClaim.setStep(CLAIM_STEP_2);
                table.update(currentClaim);
            }
            table.close();

            // Beneficiaries already stored on the claim are merged into the list, mapping type 1
            // to -1 and skipping duplicates.
            if (currentClaim != null) {
                Dependent[] deps = currentClaim.getBeneficiaries();
                if (deps.length > 0) {
                    for (Dependent d : deps){
                        SSQLog.d(TAG, "id =========================>>>" + d.getId());
                        if( d.getType().equals(new Integer(1)) ){
                            if( ! beneficiaries.contains(new Long(-1l)) ){
                                beneficiaries.add(new Long(-1l));
                            }
                        } else {
                            if( ! beneficiaries.contains(d.getId()) ){
                                beneficiaries.add(d.getId());
                            }
                        }
                    }
                }
            }
            
        } catch (JSONException e) {
            SSQLog.exec(TAG, e);
            table.close();
        }

        setHeader(getHeaderForStep(2));

        Button button = getView().findViewById(R.id.claim_step_2_btn);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one beneficiary is required to continue
                if (beneficiaries.size() == 0) {
                    getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00033")).show();
                } else {
                    try {
                        table = new ClaimTable(getContext());

                        Dependent tmpdep;

                        // The selection is stored as Dependents built from ids, as in
                        // saveClaimToDatabase, before moving on to step 3.
                        Dependent[] deps = new Dependent[beneficiaries.size()];

                        for (int i = 0; i < beneficiaries.size(); i++) {
                            tmpdep = new Dependent();
                            tmpdep.setId(beneficiaries.get(i).longValue());
                            if( tmpdep.getId() == -1 ){
                                tmpdep.setType(Dependent.MYSELF);
                            }
                            deps[i] = tmpdep;
                        }

                        currentClaim.setBeneficiaries(deps);

                        table.update(currentClaim);
                        table.close();
                    } catch (JSONException e) {
                        SSQLog.exec(TAG, e);
                        table.close();
                    }

                    // step3 runs even if the save failed; the in-memory selection is kept.
                    step3();
                }
            }
        });

        Button buttonModify = getView().findViewById(R.id.activity_claim_step_2_btn_modify);
        buttonModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launched from the activity with request code 9000, which onActivityResult
                // answers by calling updateDependents.
                getActivity().startActivityForResult(new Intent(getContext(), DependentsActivity.class), 9000);
            }
        });

        // Runs each time the screen opens, so the checkboxes match the current beneficiaries.
        updateDependents();

        getViewFlipper().setDisplayedChild(CLAIM_STEP_2);

        step = CLAIM_STEP_2;
    }

    /**
     * Updates the dependents list
     */
    protected void updateDependents() {
        // Rebuilds both lists from the dependent table each time, after removing the rows drawn
        // before.
        dependentTable = new DependentTable(getContext());

        LinearLayout myself = getView().findViewById(R.id.claim_step_2_dependent_myself_list);
        myself.removeAllViewsInLayout();
        LinearLayout dependents = getView().findViewById(R.id.claim_step_2_dependent_list);
        dependents.removeAllViewsInLayout();

        LinearLayout holder;

        // Gets the list of dependents stored in the database
        Dependent[] deps = dependentTable.findAll(credentialStorage.getSavedUsername());

        // When personal info is missing, an empty PersonalInfoImpl supplies the user's first name.
        PersonalInfo personalInfo = (menusService.getPersonalInfo() == null ? new PersonalInfoImpl() : menusService.getPersonalInfo());

        // Erzatz-member: Prefix yourself in the dependents list
        Dependent[] total = new Dependent[deps.length + 1];

        // The user is represented by a MYSELF entry with id -1, matching the -1 stored in
        // beneficiaries.
        Dependent self = new Dependent().setType(Dependent.MYSELF).setFirstname(SCRATCHStringUtils.defaultString(personalInfo.firstName())).setId(-1l);

        total[0] = self;
        System.arraycopy(deps, 0, total, 1, deps.length);

        int i = 0;

        // Prunes selections that no longer match any entry. Example: beneficiaries [-1, 42] with
        // no dependent 42 left becomes [-1]. The index steps back after each removal so the next
        // id is not skipped.
        for (i = 0; i < beneficiaries.size(); ++i) {
            boolean found = false;
            for (int j = 0; j < total.length; ++j) {
                // Checks whether the beneficiary still matches a dependent by id, or is the user
                Dependent dependent = total[j];

                if ((dependent.getId() == beneficiaries.get(i).longValue()) || (dependent.getType().intValue() == Dependent.MYSELF && beneficiaries.get(i).longValue() == -1l)) {
                    found = true;
                    break;
                }
            }

            // Dependant no longer belongs to user, remove.
            if (!found) {
                beneficiaries.remove(i);
                i--;
            }
        }

        for (i = 0; i < total.length; ++i) {
            Dependent dependent = total[i];

            String typeString = "";

            holder = (LinearLayout) getLayoutInflater().inflate(R.layout.claim_dependent_item, null);
            ((TextView) holder.findViewById(R.id.claim_dependent_item_title)).setText(dependent.getFirstname());

            // The label comes from Dependent.types. Students get the student label instead, and
            // children also show their birth date in brackets.
            typeString = getString(Dependent.types.get(dependent.getType()).intValue());

            if (dependent.isStudent()) {
                typeString = getString(R.string.pac_etudiant);
            }

            if (Dependent.CHILD == dependent.getType().intValue()) {
                typeString += " (" + dependent.getBirthdate() + ')';
            }

            ((TextView) holder.findViewById(R.id.claim_dependent_item_type)).setText(typeString);

            CheckBox cb = holder.findViewById(R.id.claim_dependent_item_checkbox);

            SSQLog.d(TAG, "contains ================================>>" + beneficiaries.contains(dependent.getId()));
            // The box is pre-checked when its id is selected, or when -1 is selected and this row
            // is the user.
            if (beneficiaries.contains(dependent.getId()) || (beneficiaries.contains(new Long(-1l)) && dependent.getType().intValue() == Dependent.MYSELF)) {
                cb.setChecked(true);
            }

            cb.setTag(dependent);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckBox check = (CheckBox) view;

                    Dependent dep = (Dependent) check.getTag();
                    boolean isChecked = check.isChecked();

                    if (isChecked) {
                        // Checking adds and unchecking removes the row's id, with -1 used for the
                        // user's row.
                        beneficiaries.add(Dependent.MYSELF != dep.getType().intValue() ? dep.getId() : -1l);
                    } else {
                        beneficiaries.remove(Dependent.MYSELF != dep.getType().intValue() ? dep.getId() : -1l);
                    }
                }
            });

            // If it's the user, insert on top, otherwise, insert at the bottom
            if (dependent.isMyself()) {
                myself.addView(holder);
            } else {
                dependents.addView(holder);
            }
        }

        // The last row in each section hides its bottom border.
        if (myself.getChildCount() > 0) {
            LinearLayout l = (LinearLayout) myself.getChildAt(myself.getChildCount() - 1);
            View border = l.findViewById(R.id.claim_dependent_item_border);
            border.setVisibility(View.GONE);
        }

        if (dependents.getChildCount() > 0) {
            LinearLayout l = (LinearLayout) dependents.getChildAt(dependents.getChildCount() - 1);
            View border = l.findViewById(R.id.claim_dependent_item_border);
            border.setVisibility(View.GONE);
        }

        dependentTable.close();
    }

    /**
     * Step 3 : Confirm whether yes or no you are covered by another insurance
     */
    protected void step3() {
        // Also serves as the first screen when neither the car question nor specialized insurance
        // applies, so it may create the claim.
        try {
            table = new ClaimTable(getContext());
            if (currentClaim == null) {
                currentClaim = new Claim();
                currentClaim.setUsername(credentialStorage.getSavedUsername());
                currentClaim.setStep(CLAIM_STEP_3);
                table.create(currentClaim);

                currentClaim = table.getClaim(credentialStorage.getSavedUsername());
            } else {
                currentClaim.setStep(CLAIM_STEP_3);
                table.update(currentClaim);
            }
        } catch (JSONException e) {
            SSQLog.exec(TAG, e);
        } finally {
            table.close();
        }

        setHeader(getHeaderForStep(3));

        ((TextView) getView().findViewById(R.id.claim_step_3_content_text)).setText(MADException.get(getContext(), "mad00006"));

        Button trueButton = getView().findViewById(R.id.claim_step_3_btn_true);
        trueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is kept in memory here and written to the table by step4's update.
                currentClaim.setIsOtherInsurance(true);

                // A yes shows an informational alert and moves on at once; show() does not wait
                // for the user.
                getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00023")).show();

                step4();
            }
        });

        Button falseButton = getView().findViewById(R.id.claim_step_3_btn_false);
        falseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentClaim.setIsOtherInsurance(false);
                step4();
            }
        });

        getViewFlipper().setDisplayedChild(CLAIM_STEP_3);

        step = CLAIM_STEP_3;
    }

    /**
     * Step 4 : Insert pictures and write optional note about the claim
     */
    protected void step4() {
        try {
            // Saves the step together with the flags set on earlier screens, such as the
            // other-insurance answer.
            table = new ClaimTable(getContext());
            currentClaim.setStep(CLAIM_STEP_4);
            table.update(currentClaim);
        } catch (JSONException e) {
            SSQLog.exec(TAG, e);
        } finally {
            table.close();
        }

        setHeader(getHeaderForStep(4));

        getViewFlipper().setDisplayedChild(CLAIM_STEP_4);
        // The photo block is laid out after the flipper switches, from thumbnailsList as it
        // stands.
        configurePhotoBlock();

        EditText claimNote = (getView().findViewById(R.id.claim_step_4_note));
        // Restores the note kept on the claim. The continue button and saveClaimToDatabase copy it
        // back from the field.
        claimNote.setText(currentClaim.getNote());

        step = CLAIM_STEP_4;
    }

    /**
     * Step 4.5 : Do you want a refund from your health account?
     */
    protected void step45() {
        try {
            table = new ClaimTable(getContext());
            // Stored as 45, the value that the resume switch and handleBack map back to this
            // screen.
            currentClaim.setStep(45);
            table.update(currentClaim);
        } catch (JSONException e) {
            SSQLog.exec(TAG, e);
        } finally {
            table.close();
        }

        // Header value 5: with a health account, specialized insurance and the car question, this
        // reads 5 of 6.
        setHeader(getHeaderForStep(5));

        getViewFlipper().setDisplayedChild(CLAIM_STEP_4_5);

        ((TextView) getView().findViewById(R.id.claim_step_45_content_text)).setText(MADException.get(getContext(), "mad00037"));

        Button trueButton = getView().findViewById(R.id.claim_step_45_btn_true);
        trueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund choice stays in memory until step5's update saves it.
                currentClaim.setHealthAccountRefund(true);
                step5();
            }
        });

        Button falseButton = getView().findViewById(R.id.claim_step_45_btn_false);
        falseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentClaim.setHealthAccountRefund(false);
                step5();
            }
        });

        step = 45;
    }
    // endregion


    /**
     * Configure the visual of the photo block
     */
    protected void configurePhotoBlock() {
        // Six fixed slots, three per row, in display order.
        RelativeLayout[] row = new RelativeLayout[MAX_PHOTOS];
        row[0] = getView().findViewById(R.id.claim_step_4_photo_row_1_img_1);
        row[1] = getView().findViewById(R.id.claim_step_4_photo_row_1_img_2);
        row[2] = getView().findViewById(R.id.claim_step_4_photo_row_1_img_3);
        row[3] = getView().findViewById(R.id.claim_step_4_photo_row_2_img_1);
        row[4] = getView().findViewById(R.id.claim_step_4_photo_row_2_img_2);
        row[5] = getView().findViewById(R.id.claim_step_4_photo_row_2_img_3);

        // Every slot is emptied and hidden before being refilled, so the method can run again
        // after each addition or removal.
        for (int i = 0; i < MAX_PHOTOS; i++) {
            RelativeLayout merde = row[i];
            merde.removeAllViewsInLayout();
            merde.removeAllViews();
            merde.setVisibility(View.GONE);
        }

        // Example: two thumbnails fill slots 0 and 1, and the add button goes in slot 2. With six
        // there is no add button. With none, slot 0 shows only the add button and continue shows
        // an alert instead of advancing.
        boolean requiresAdd = (thumbnailsList.size() == 0);

        disableContinueButton(requiresAdd);

        if (requiresAdd) {
            row[0].setVisibility(View.VISIBLE);
            row[0].addView(getAddPhotoButton());
        } else {
            for (int i = 0; i < thumbnailsList.size(); i++) {
                ImageView iv = thumbnailsList.get(i);

                if (iv != null) {
                    row[i].setVisibility(View.VISIBLE);
                    row[i].addView(iv);
                }
            }

            if (thumbnailsList.size() < MAX_PHOTOS) {
                row[thumbnailsList.size()].setVisibility(View.VISIBLE);
                row[thumbnailsList.size()].addView(getAddPhotoButton());
            }
        }
    }

    /**
     * Step 5 : user is shown his information while waiting for authorization to submit
     */
    protected void step5() {
        try {
            table = new ClaimTable(getContext());
            currentClaim.setStep(5);
            table.update(currentClaim);
        } catch (JSONException e) {
            SSQLog.exec(TAG, e);
        } finally {
            table.close();
        }

        dependentTable = new DependentTable(getContext());

        Button submitButton = getView().findViewById(R.id.claim_step_5_btn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuthorizationDialog();
            }
        });

        // Header value 5 without a health account and 6 with one, because step 4.5 came before the
        // summary.
        int headerStep = 5;
        if(!getAuthenticationProfile().healthAccount()){
            // Without a health account the refund flag is forced to false, for both the summary
            // and the submitted JSON.
            currentClaim.setHealthAccountRefund(false);
        } else {
            headerStep = 6;
        }
                
        setHeader(getHeaderForStep(headerStep));

        getViewFlipper().setDisplayedChild(CLAIM_STEP_5);

        ((TextView) getView().findViewById(R.id.claim_step_5_title)).setText(MADException.get(getContext(), "mad00022"));

        // A yes to the car question leads only to step 1.5, which discards the claim, so the
        // summary row shows the negative answer.
        if(shouldAskCarQuestion()){
            ((TextView) getView().findViewById(R.id.claim_step_5_summary_1_title)).setText(MADException.get(getContext(), "mad00004"));
            ((TextView) getView().findViewById(R.id.claim_step_5_summary_1_value)).setText(getString(R.string.non));
            getView().findViewById(R.id.claim_step_5_summary_block_1).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.claim_dependent_item_border_0).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.claim_step_5_summary_block_1).setVisibility(View.GONE);
            getView().findViewById(R.id.claim_dependent_item_border_0).setVisibility(View.GONE);
        }

        ((TextView) getView().findViewById(R.id.claim_step_5_summary_2_title)).setText(getString(R.string.reclamation_etape2));

        // One beneficiary name per line: -1 shows the user label, and other ids are looked up in
        // the dependent table.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < beneficiaries.size(); i++) {
            long beneficiary = beneficiaries.get(i).longValue();
            builder.append((-1l == beneficiary ? getString(R.string.pac_moi) : dependentTable.getDependent(beneficiary).getFirstname()));
            if (i != beneficiaries.size() - 1) {
                builder.append("\n");
            }
        }

        ((TextView) getView().findViewById(R.id.claim_step_5_summary_2_value)).setText(builder);

        ((TextView) getView().findViewById(R.id.claim_step_5_summary_3_title)).setText(MADException.get(getContext(), "mad00006"));
        ((TextView) getView().findViewById(R.id.claim_step_5_summary_3_value)).setText(currentClaim.getIsOtherInsurance() ? getString(R.string.oui) : getString(R.string.non));
        
        ((TextView) getView().findViewById(R.id.claim_step_5_summary_4_title)).setText(MADException.get(getContext(), "mad00037"));
        
        // The refund row is shown only when the user has a health account.
        if(!getAuthenticationProfile().healthAccount()){
            getView().findViewById(R.id.claim_step_5_summary_block_4).setVisibility(View.GONE);
            getView().findViewById(R.id.claim_step_5_summary_4_title).setVisibility(View.GONE);
            getView().findViewById(R.id.claim_step_5_summary_4_value).setVisibility(View.GONE);
        } else {
            ((TextView) getView().findViewById(R.id.claim_step_5_summary_4_value)).setText(currentClaim.getHealthAccountRefund() ? getString(R.string.oui) : getString(R.string.non));            
            getView().findViewById(R.id.claim_step_5_summary_block_4).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.claim_step_5_summary_4_title).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.claim_step_5_summary_4_value).setVisibility(View.VISIBLE);
        }

        ((TextView) getView().findViewById(R.id.claim_step_5_notes_content)).setText(currentClaim.getNote());

        // Preview failures are only logged, so the rest of the summary still appears.
        try {
            configureSummaryPhotoBlock();
        } catch (Exception e) {
            SSQLog.exec(TAG, e);
        }

        dependentTable.close();
    }

    /**
     * Configures the photo block. Can run multiple times as many times as
     * necessary (image addition, deletion or transfert)
     *
     * @throws Exception
     *             handled by calling method
     */
    protected void configureSummaryPhotoBlock() throws Exception {
        // Uses the same six-slot layout as step 4's block, filled with previews of each non-null
        // Uri and without tap handlers.
        RelativeLayout[] row = new RelativeLayout[MAX_PHOTOS];
        row[0] = getView().findViewById(R.id.claim_step_5_photo_row_1_img_1);
        row[1] = getView().findViewById(R.id.claim_step_5_photo_row_1_img_2);
        row[2] = getView().findViewById(R.id.claim_step_5_photo_row_1_img_3);
        row[3] = getView().findViewById(R.id.claim_step_5_photo_row_2_img_1);
        row[4] = getView().findViewById(R.id.claim_step_5_photo_row_2_img_2);
        row[5] = getView().findViewById(R.id.claim_step_5_photo_row_2_img_3);

        for (int i = 0; i < row.length; i++) {
            RelativeLayout merde = row[i];
            merde.removeAllViewsInLayout();
            merde.removeAllViews();
            merde.setVisibility(View.GONE);
        }

        if (picturesList.size() > 0) {
            for (int i = 0; i < picturesList.size(); i++) {
                Uri uri = picturesList.get(i);

                if (uri != null) {
                    row[i].setVisibility(View.VISIBLE);

                    row[i].addView(createPreviewThumbnail(uri));
                }
            }
        }
    }

    /**
     * Creates a single ImageView from an Uri
     * @param uri the image uri
     * @throws Exception
     *             handled by calling method
     */
    protected ImageView createPreviewThumbnail(Uri uri) throws Exception {
        // Decodes the photo the same way as createThumbnail but adds no tap handler, for the
        // read-only summary.
        LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        byte[] buffer = PhotoUtils.preparePhoto(uri, this.getContext().getContentResolver());
        // preparePhoto reads the bytes through the content resolver; the bytes are then decoded
        // and scaled down to thumbnail size.
        Bitmap bmp = PhotoUtils.getBitmap(buffer);
        bmp = PhotoUtils.getThumbnailBitmap(bmp);

        ImageView iv = (ImageView) getLayoutInflater().inflate(R.layout.claim_photo_thumb, null);

        iv.setImageBitmap(bmp);
        iv.setLayoutParams(iparams);
        iv.setAdjustViewBounds(false);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);

        return iv;
    }

    /**
     * Defines the top right header's subtitle according to the step
     * @param title the subtitle to add to the header
     */
    protected void setHeader(String title) {
        // Skipped without error when the activity has no support action bar.
        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (ab != null) {
            ab.setTitle(title);
        }
    }

    /**
     * Switches into close animation (when going backwards into the wizard)
     */
    protected void switchToCloseAnimation() {
        // Used by handleBack around the step change: the new screen slides in with the close
        // animation and the old one leaves without an animation.
        ViewFlipper vf = getViewFlipper();
        vf.setInAnimation(getContext(), R.anim.swipe_close_enter);
        vf.setOutAnimation(null);
    }

    /**
     * Switches into open animation (when going forwards to the wizard)
     */
    protected void switchToOpenAnimation() {
        // The default forward animation, set again by handleBack after each step back.
        ViewFlipper vf = getViewFlipper();
        vf.setInAnimation(getContext(), R.anim.swipe_open_enter);
        vf.setOutAnimation(getContext(), R.anim.swipe_open_exit);
    }

    /**
     * Creates the "add image" button
     * @return the button itself
     */
    protected TextView getAddPhotoButton() {
        LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        TextView aph = (TextView) getLayoutInflater().inflate(R.layout.claim_photo_add_btn, null);

        aph.setLayoutParams(iparams);

        aph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks a seventh photo even if an add button is still on screen.
                if (thumbnailsList.size() < MAX_PHOTOS) {
                    getPhotoMethodDialog().show();
                }
            }
        });

        return aph;
    }

    /**
     * Creates the photo addition method dialog
     * @return the dialog
     */
    protected AlertDialog getPhotoMethodDialog() {
        // Item order maps to the switch below: 0 opens the gallery and 1 opens the camera.
        CharSequence[] items = {
                getString(R.string.claim_step_4_method_from_gallery),
                getString(R.string.claim_step_4_method_from_camera)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {

                switch (item) {
                    case 0:
                        if (!proceedToGallery()) {
                            // Both paths return false when they cannot start, and both then show
                            // the same storage message.
                            showMediaStorageProblem();
                        }
                        break;

                    case 1:
                        if (!proceedToCamera()) {
                            showMediaStorageProblem();
                        }
                        break;
                }
            }
        });

        return builder.create();
    }

    private void showMediaStorageProblem() {
        // Shared by the gallery and camera paths when either cannot start.
        String message = MADException.get(getContext(), "mad00036");
        getSSQApplication().getAlertDialogFromMessage(getContext(), null, message).show();
    }

    /**
     * Opens gallery and add the selected image to the current claim
     * @return true if the process if fine, false otherwise
     */
    protected boolean proceedToGallery() {
        // Checks for external storage state before proceeding
        if (PhotoUtils.canProceedToGallery()) {
            // Opens up the image gallery to get the image
            Intent gallery = PhotoUtils.createChooseFromGalleryIntent(getContext());
            // The result is handled by the ACTION_CHOOSE_FROM_GALLERY case of onActivityResult,
            // which copies the image into a temp file.
            getActivity().startActivityForResult(gallery, PhotoUtils.ACTION_CHOOSE_FROM_GALLERY);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens camera and add the selected image to the current claim
     * @return true if the process if fine, false otherwise
     */
    protected boolean proceedToCamera() {
        try {
            // Creates a temporary file Uri for the camera output
            Uri uri = getSSQApplication().createTempImageFileUri();
            // The Uri is reserved at pictureOffset before the camera starts. onActivityResult then
            // either processes it on success or deletes it on cancel.
            picturesList.add(pictureOffset, uri);

            // Starts the camera with the proper extra parameters (uri)
            Intent intent = PhotoUtils.createTakePictureIntent(uri);
            getActivity().startActivityForResult(intent, PhotoUtils.ACTION_TAKE_PICTURE);

            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    /**
     * Generates a string array from a list of image URIs
     *
     * @return the string array representing all image path
     */
    private String[] getStringArrayFromUriList(List<Uri> pPhotos) {
        // Null gives an empty array; otherwise each Uri's string form in list order, as stored in
        // the claim.
        if (pPhotos != null) {
            String[] pics = new String[pPhotos.size()];
            for (int i = 0; i < pPhotos.size(); i++) {
                pics[i] = pPhotos.get(i).toString();
            }

            return pics;
        }

        return new String[0];
    }

    /**
     * Creates a thumbnail image from a file uri
     * @param uri Uri of the full image
     * @return the thumbnail
     * @throws Exception
     *             handled by calling method
     */
    protected ImageView createThumbnail(final Uri uri) throws Exception {
        // The index is fixed when the view is built, so the Uri must already be in picturesList.
        // removePhoto rebinds the tap handlers after shifting indexes.
        final int offset = picturesList.indexOf(uri);

        byte[] buffer = PhotoUtils.preparePhoto(uri, this.getContext().getContentResolver());
        Bitmap bmp = PhotoUtils.getBitmap(buffer);
        bmp = PhotoUtils.getThumbnailBitmap(bmp);

        LinearLayout.LayoutParams iparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        ImageView iv = (ImageView) getLayoutInflater().inflate(R.layout.claim_photo_thumb, null);

        iv.setImageBitmap(bmp);
        iv.setLayoutParams(iparams);
        iv.setAdjustViewBounds(false);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getThumbnailDialog(offset).show();
            }
        });

        return iv;
    }

    /**
     * Adds a thumbnail to the thumbnails list then updates display
     */
    protected void addThumbnail(ImageView thumbnail) {
        // The thumbnail is appended, so callers must add photos in the same order as picturesList.
        thumbnailsList.add(thumbnail);
        configurePhotoBlock();
    }

    /**
     * Creates the photo thumbnail manipulation dialog
     * @return the dialog
     */
    protected AlertDialog getThumbnailDialog(final int offset) {
        // Item 0 shows the photo and item 1 removes it; errors from either are only logged.
        CharSequence[] items = {
                getString(R.string.claim_step_4_photo_show),
                getString(R.string.claim_step_4_photo_remove)
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                try {

                    switch (item) {
                        case 0:
                            showPhoto(offset);
                            break;
                        case 1:
                            removePhoto(offset);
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
     * Sends a VIEW intent to the OS.
     *
     * @param offset
     *            the offset to display from the image URI array
     */
    protected void showPhoto(int offset) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // Grants the viewing app read access to the data Uri.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(picturesList.get(offset), "image/*");

        startActivity(intent);
    }

    /**
     * Removes a photo from the thumbnails list then updates display
     * @param offset the offset to remove from the image URI array
     */
    protected void removePhoto(int offset) {
        // Rebuilds both lists without the removed index and renumbers the tap handlers. Example:
        // with three photos, removing offset 1 drops pictureOffset from 3 to 2 and keeps photos 0
        // and 2 at indexes 0 and 1. The former third thumbnail then opens the dialog for index 1.
        List<Uri> remainingPictures = new ArrayList<Uri>();
        List<ImageView> remainingThumbnails = new ArrayList<ImageView>();

        pictureOffset -= 1;

        // When the last photo is removed, pictureOffset reaches 0, the loop is skipped and both
        // lists end up empty.
        if (pictureOffset > 0) {
            int k = 0;
            for (int i = 0; i < thumbnailsList.size(); i++) {
                if (i != offset) {
                    remainingPictures.add(k, picturesList.get(i));
                    final ImageView thumbnail = thumbnailsList.get(i);
                    final int k2 = k;

                    thumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getThumbnailDialog(k2).show();
                        }
                    });

                    remainingThumbnails.add(k, thumbnail);

                    k += 1;
                }
            }
        }

        // The file is deleted through the old list, before the lists are replaced.
        File f = new File(picturesList.get(offset).getPath());
        f.delete();

        thumbnailsList = remainingThumbnails;

        // Convert the synchronize list to an array then saves it
        picturesList = Collections.synchronizedList(remainingPictures);
        currentClaim.setPhoto(getStringArrayFromUriList(picturesList));

        // Saves the shorter list together with the note and the beneficiaries.
        saveClaimToDatabase();

        // Reconfigure the whole photo block
        configurePhotoBlock();
    }

    /**
     * Changes the continue button click listener according to the parameter "disable"
     *
     * @param disable
     *            if false, continue is allowed, if true, continue shows a popup asking for a photo
     */
    protected void disableContinueButton(boolean disable) {
        // Rebound each time the photo block is laid out, so the handler follows whether any
        // thumbnail exists.
        Button continueButton = getView().findViewById(R.id.claim_step_4_btn);

        if (!disable) {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText e = (getView().findViewById(R.id.claim_step_4_note));
                    // The note is copied to the claim before leaving step 4, and step45 or step5
                    // then saves it with its update.
                    currentClaim.setNote(e.getText().toString());

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(e.getWindowToken(), 0);
                    // With a health account the refund question comes next; otherwise the summary.
                    if(getAuthenticationProfile().healthAccount()){
                        step45();
                    } else {
                        step5();
                    }
                }
            });
        } else {
            continueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00034")).show();
                }
            });
        }

        continueButton.setPadding(40, 0, 40, 0);
    }

    /**
     * Creates the final dialog that remembers the user that by authorizing to
     * act on his behalf, he also accepts any consequences that may flow.
     *
     * @return the dialog to show
     */
    protected AlertDialog getAuthorizationDialog() {
        // Accepting starts a new Emitter, and refusing only closes the dialog. The dialog is shown
        // here as well as returned.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.reclamation_authorisation));
        builder.setMessage(getString(R.string.reclamation_authorisation_content));
        builder.setPositiveButton(getString(R.string.bouton_accepter),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // The reference is kept so that onDestroyView can detach the progress
                        // dialog.
                        claimEmitter = new Emitter(ClaimFragment.this);
                        claimEmitter.execute(new Void[0]);
                    }
                });
        builder.setNegativeButton(getString(R.string.bouton_refuser),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

        return alert;
    }
    // endregion

    public void handleBack() {
        // Maps the step field to the previous screen using the same rules as the forward path. The
        // close animation is set only for this transition.
        switchToCloseAnimation();

        switch (step) {
            case 1:
                // Going back from the first screen leaves the wizard and discards the claim.
                step0();
                break;

            case 15:
                if (shouldAskCarQuestion()) {
                    step1();
                } else {
                    if (menusService.hasSpecializedGroupInsurance()) {
                        step2();
                    } else {
                        step3();
                    }
                }
                break;

            case 2:
                if (shouldAskCarQuestion()) {
                    step1();
                } else {
                    step0();
                }
                break;

            // From step 3, back goes to the beneficiaries screen when it applies, otherwise to the
            // car question, otherwise out of the wizard.
            case 3:
                if (menusService.hasSpecializedGroupInsurance()) {
                    step2();
                } else {
                    if (shouldAskCarQuestion()) {
                        step1();
                    } else {
                        step0();
                    }
                }
                break;

            case 4:
                step3();
                break;

            case 45:
                step4();
                break;

            // From the summary, health-account users go back to step 4.5 and others go back to
            // step 4.
            case 5:
                if(getAuthenticationProfile().healthAccount()){
                    step45();
                } else {
                    step4();
                }
                break;
        }

        switchToOpenAnimation();
    }

    /**
     * Emitter data class holder, used to pass around various data required
     * while running the async task.
     */
    protected class EmitterDataHolder {
        /**
         * Index into Emitter.titles and the progress value; it is 0 until set.
         */
        private int part = CLAIM_STEP_1;

        public void setPart(int pPart) {
            part = pPart;
        }

        public int getPart() {
            return part;
        }
    }

    /**
     * Submits the completed claim data and its pictures to the server in the
     * background, showing the progress to the user.
     */
    protected class Emitter extends AsyncTask<Void, EmitterDataHolder,  Void > {
        /**
         * Public so that onDestroyView can clear it; each use checks it for null first.
         */
        public ProgressDialog dialog;
        private final EmitterDataHolder holder = new EmitterDataHolder();
        /**
         * Messages indexed by progress part. Index 0 matches the first message set in
         * onPreExecute, and 2 to 5 are published by the create, push, submit and complete phases.
         */
        private final String[] titles = new String[] {
                getString(R.string.reclamation_transmission),
                getString(R.string.reclamation_attente_session),
                getString(R.string.reclamation_ouverture),
                getString(R.string.reclamation_transfert_photos),
                getString(R.string.reclamation_fermeture),
                getString(R.string.reclamation_completer)
        };
        private JSONObject claimJSON;
        private String claimId = null;

        private int fileReceived = 0;
        /**
         * Photo count captured when the task is built; pushPictures lowers it as the server
         * acknowledges each file.
         */
        private int fileWaitingFor = picturesList.size();
        
        private final ClaimFragment callingClaimFragment;

        
        /**
         * Default constructor.
         *
         * @param pParent
         *            the parent to bind to this emitter
         */
        public Emitter(ClaimFragment pParent) {
            super();

            callingClaimFragment = pParent;

            holder.setPart(CLAIM_STEP_1_5);
        }

        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(getContext());
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMessage(getString(R.string.reclamation_transmission));
            dialog.setCancelable(false);
            dialog.setIndeterminate(false);
            // A maximum of 5 matches the last part published by completeClaim.
            dialog.setMax(5);
            dialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                claimJSON = new JSONObject();

                /*
                 * The claim is created on the server first, then its pictures
                 * are pushed and it is submitted.
                 */
                currentClaim.setPictureQuantity(picturesList.size());

                // Contracts from the profile are copied onto the claim and then into the JSON.
                List c_temp = getAuthenticationProfile().contracts();

                // Update the array that has been stored in the claim JSON
                currentClaim.setContracts((String[]) c_temp.toArray(new String[c_temp.size()]));

                // Builds the beneficiaries JSON array
                dependentTable = new DependentTable(getContext());
                JSONArray benef = new JSONArray();
                
                PersonalInfo personalInfo = (menusService.getPersonalInfo() == null ? new PersonalInfoImpl() : menusService.getPersonalInfo());
                
                // The user entry (id -1) is built from personal info, with type 1 and null birth
                // date and school fields. Other ids use the dependent's own JSON.
                for (Long lbenef : beneficiaries) {
                    if (-1l == lbenef.longValue()) {
                        JSONObject tmp = new JSONObject();
                        tmp.put("prenom", SCRATCHStringUtils.defaultString(personalInfo.firstName()) + " " + personalInfo.lastName());
                        tmp.put("dtNaissance", JSONObject.NULL);
                        tmp.put("etudiant", false);
                        tmp.put("typePac", 1);
                        tmp.put("etablissementScolaire", JSONObject.NULL);
                        tmp.put("anneeScolaire", JSONObject.NULL);

                        benef.put(tmp);
                    } else {
                        benef.put(dependentTable.getDependent(lbenef.longValue()).getJSONObject(false));
                    }
                }
                dependentTable.close();

                JSONArray contracts = new JSONArray();
                for (String id : currentClaim.getContracts()) {
                    contracts.put(id);
                }

                // Create the claim data JSON object
                claimJSON.put("notes", currentClaim.getNote());
                claimJSON.put("contrats", contracts);
                claimJSON.put("beneficiaires", benef);
                claimJSON.put("couvertAutreAssurance", currentClaim.getIsOtherInsurance());
                claimJSON.put("nbPhotos", currentClaim.getPictureQuantity());
                claimJSON.put("rembourserSante", currentClaim.getHealthAccountRefund());

                // Send the claim to the server
                sendClaim();

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(this.getClass().getName(), e.getMessage());

                // A failure while building the payload closes the progress dialog and shows a
                // generic message on the UI thread.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(this.getClass().getName(), "mad00009");
                        getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00009")).show();
                    }
                });
            }

            return null;
        }

        /**
         * Routine that will proceed through all the steps to create the claim
         * through the server.
         *
         */
        protected void sendClaim() {
            try {
                // The order is fixed. Pictures can only be pushed once the claim number from the
                // create reply is known, and submission follows the last picture. A create reply
                // carrying "msgid" is shown as the error, and nothing after it runs.
                if (createClaim()) {
                    // The create reply carries noReclamation, the claim number passed to each
                    // addFile and submit call.
                    JSONObject json = ClaimService.getResponseAsJSONObject();
                    Log.e(getClass().getName(), "noReclamation (string) : " + json.getString("noReclamation"));
                    Log.e(getClass().getName(), "noReclamation (long) : " + Long.valueOf(json.getLong("noReclamation")).toString());

                    claimId = String.valueOf(json.getLong("noReclamation"));

                    pushPictures();
                    submitClaim();
                    completeClaim();
                } else {
                    Log.e(this.getClass().getName(), new MADException(getContext(), ClaimService.getResponseAsJSONObject()).getMessage());
                    // A reply with msgid becomes a MADException, and the catch below shows its
                    // message.
                    throw new MADException(getContext(), ClaimService.getResponseAsJSONObject());
                }
            } catch (final MADException e) {
                SSQLog.exec(TAG, e);

                final String message = e.getMessage();

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getSSQApplication().getAlertDialogFromMessage(getContext(), null, message).show();
                    }
                });
            } catch (ConnectException e) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Connection failures are split by cause: both timeout kinds show the same
                // message, and anything else shows the connectivity dialog.
                if( e.getCause().getClass().equals(SocketTimeoutException.class) ) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00015")).show();
                        }
                }); 
                } else if( e.getCause().getClass().equals(ConnectTimeoutException.class) ) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00015")).show();
                        }
                    }); 
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getSSQApplication().getConnectivityAlertDialog(getContext(), null).show();
                        }
                    });
                }
            } catch (Exception e) {
                SSQLog.exec(TAG, e);

                e.printStackTrace();
                Log.e(getClass().getName(), e.toString());

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(this.getClass().getName(), "mad00009");
                        getSSQApplication().getAlertDialogFromMessage(getContext(), null, MADException.get(getContext(), "mad00009")).show();
                    }
                });
            }
        }

        @Override
        public void onProgressUpdate(EmitterDataHolder... holder) {
            // Runs on the UI thread; the part sets both the bar position and its message from
            // titles.
            int progress = holder[0].getPart();

            if (dialog != null) {
                dialog.setProgress(progress);
                dialog.setMessage(titles[progress]);
            }
        }

        /**
         * This method sends the create request to the server, and builds the
         * claim according to the payload. If no response is received, and error
         * may occur. Some errors may be identified, see create method in the
         * ClaimService class to understand how.
         *
         * @return a boolean valued returned to know whether the transaction was
         *         successful or not.
         * @throws IOException
         * @throws JSONException
         *             May throw an exceptions if JSON response is invalid
         */
        protected boolean createClaim() throws IOException, JSONException {
            Log.e(this.getClass().getName(), "Start create claim");

            // Immediately indicate that we're starting the claim creation
            holder.setPart(CLAIM_STEP_2);
            // Part 2 is published before the network call, so the dialog shows the create phase
            // while the call is in progress.
            publishProgress(holder);

            Log.e(this.getClass().getName(), "Start create claim network call");
            // The session cookie content and userXad go with the call; the reply is read
            // afterwards through ClaimService.getResponseAsJSONObject.
            ClaimService.create(getBaseActivity(), this.claimJSON.toString(), getSessionInfo().getMellonCookieContent(),
                    claimCertificate.userXad());
            Log.e(this.getClass().getName(), "Create claim payload : " + ClaimService.getResponseAsJSONObject().toString());
            Log.e(this.getClass().getName(), "End create claim");

            // Success means the reply has no msgid key.
            return !ClaimService.getResponseAsJSONObject().has("msgid");
        }

        /**
         * This method sends a pictures to the server, one at the time. The
         * method isn't picky, and will send whatever is present in the
         * picturesList provided by the parent fragment. If the task is halted
         * before completion, for whatever reason, pictures already sent will
         * remain in the pictures directory. May throw an exceptions if JSON
         * response is invalid.
         *
         * @throws Exception
         */
        protected void pushPictures() throws Exception {
            Log.e(this.getClass().getName(), "Start push claim pictures");

            // Immediately indicate that we're starting the claim picture
            // transfer phase
            holder.setPart(CLAIM_STEP_3);
            publishProgress(holder);

            // Photos are sent in list order. A photo whose data is null is skipped without
            // changing the counters.
            for (int i = 0; i < picturesList.size(); i++) {

                // Converts the image URI to a byte array
                byte[] data = PhotoUtils.preparePhoto(picturesList.get(i), getContext().getContentResolver());

                // Proceeds with photo transfer if and only if data is not null
                if (data != null) {
                    Log.e(this.getClass().getName(), "Start push claim picture # " + Integer.valueOf(i + 1).toString());
                    ClaimService.addFile(getBaseActivity(), claimId, data, getSessionInfo().getMellonCookieContent(),
                            claimCertificate.userXad());
                    JSONObject challenge = ClaimService.getResponseAsJSONObject();

                    if (challenge.has("msgid")) {
                        throw new MADException(getContext(), challenge);
                    } else {
                        // Example: with three photos, fileWaitingFor starts at 3. Replies of 2, 1
                        // and 0 are accepted, each lowering it by one; a reply that is not below
                        // the current count throws.
                        int tempReceived = challenge.getInt("filesWaitingFor");

                        // The number of files the server still waits for
                        // should be lower than the standing value stored in
                        // the emitter data.
                        if (tempReceived < fileWaitingFor) {
                            Log.e(this.getClass().getName(), "Claim picture # " + Integer.valueOf(i + 1).toString() + " | payload : "
                                    + challenge.toString());
                            Log.e(this.getClass().getName(), "End push claim picture # " + Integer.valueOf(i + 1).toString());

                            fileWaitingFor--;
                            fileReceived++;
                        } else {
                            throw new MADException(getContext(), "mad00017");
                        }
                    }
                }
            }

            Log.e(this.getClass().getName(), "End push claim pictures");
        }

        /**
         * This method executes the claim submission phase which results in all
         * the pictures and data being sent to the insurance company on their
         * data server.
         *
         * @throws IOException
         * @throws MADException
         * @throws JSONException
         */
        protected void submitClaim() throws IOException, MADException, JSONException {
            Log.e(this.getClass().getName(), "Start submit claim");

            // Immediately indicate that we're starting the claim submission
            holder.setPart(CLAIM_STEP_4);
            publishProgress(holder);

            // The returned status is compared with 200 below, and the reply body is read
            // separately.
            int submitState = ClaimService.submit(getBaseActivity(), claimId, getSessionInfo().getMellonCookieContent(),
                    claimCertificate.userXad());

            // A JSONException while reading the reply is swallowed here only when the status is
            // 200, so the method then returns normally and completeClaim runs. A "msgid"
            // error is checked before the status so the server's own message wins over the generic
            // fatal_error.
            try {
                JSONObject challenge = ClaimService.getResponseAsJSONObject();

                if (challenge.has("msgid")) {
                    throw new MADException(getContext(), challenge);
                }

                if (submitState != 200) {
                    throw new MADException(getContext(), "fatal_error");
                }

                Log.e(this.getClass().getName(), "Submit claim payload : " + challenge.toString());
            } catch (JSONException jsone) {
                // JSON errors in the submit response are ignored
                if (submitState != 200) {
                    throw new MADException(getContext(), "fatal_error");
                }
            }

            Log.e(this.getClass().getName(), "End submit claim");
        }

        /**
         * This method shows that the claim transmission to the server is now
         * completed, then wipes the local claim data and closes the activity
         * once the user confirms
         */
        protected void completeClaim() {
            // Immediately indicate that we're all done transferring this claim
            holder.setPart(5);
            publishProgress(holder);

            // The progress dialog closes before the completion alert. The alert cannot be
            // cancelled, so only its button ends the flow.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(getString(R.string.claim_step_5_complete_dialog_title));
                    builder.setMessage(MADException.get(getContext(), "mad00010"));
                    builder.setCancelable(false);
                    builder.setPositiveButton(R.string.generic_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Wiping deletes the photo files and the stored claim. The lists are
                            // then replaced and the activity is finished.
                            callingClaimFragment.wipeClaim();
                            picturesList = Collections.synchronizedList(new ArrayList<Uri>());
                            thumbnailsList = new ArrayList<ImageView>();
                            beneficiaries.clear();

                            pictureOffset = 0;

                            callingClaimFragment.currentClaim = null;

                            getActivity().finish();
                        }
                    });

                    builder.create().show();
                }
            });
        }

        @Override
        protected void onPostExecute(Void x) {}
    }
}
