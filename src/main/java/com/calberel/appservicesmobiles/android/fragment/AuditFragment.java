/*
 * Lets the user attach a photo to each treatment row of a claim under audit and then submit that
 * audit. onCreateView chooses the claim result to audit, starts the audit in AuditFormController
 * and builds one TreatmentField per detail row the controller returns. A photo from the camera or
 * gallery comes back through onActivityResult into setThumbnailPhoto. That method shows a
 * thumbnail, records the Uri in photosMap under the row index and gives the full and thumbnail
 * bytes to the controller. claimPhotoIndex carries the target row across the activity round trip,
 * and it is saved with photosMap and the constructor values so onCreate can restore them before
 * onCreateView redraws the thumbnails.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHCancelableUtil;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.api.exception.MADException;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.appservicesmobiles.android.util.PhotoUtils;
import com.calberel.appservicesmobiles.android.views.ClaimResultDetailsView;
import com.calberel.appservicesmobiles.android.views.TreatmentField;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAuditProgressInfo;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetailViewData;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultViewData;
import com.calberel.servicesmobiles.core.claim.entity.GscClaim;
import com.calberel.servicesmobiles.core.controller.AuditFormController;
import com.calberel.servicesmobiles.core.service.AuditService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

public class AuditFragment extends BaseFragment {

    public static final String TAG = "AuditFragmentTag";

	/**
	 * Request code passed to checkAndAskPermission in setThumbnailPhoto and matched again in
	 * onRequestPermissionsResult.
	 */
	private static final int PERMISSIONS_REQUEST_AUDIT_WRITE_EXTERNAL_STORAGE = 1;

	private static final String SHOW_CONFIRMATION_KEY = "showConfirmationKey";

	@BindView(R.id.treatment_list_container)
	protected LinearLayout treatmentsLayout;
	@BindView(R.id.details_layout)
	protected ClaimResultDetailsView detailsLayout;
	@BindView(R.id.details_divider)
	View detailsDivider;

	/**
	 * The four fields below are assigned by AuditFragment_ItchInjector during
	 * AndroidScope.get().inject(this) in onCreate. They are package-private so that the injector,
	 * which is in the same package, can set them.
	 */
	AuditFormController auditFormController;

	Analytics analytics;

	AuditService auditService;

	LocalizedStringSource localizedStringSource;

	/**
	 * These values come only from newInstance or from restoreSavedState.
	 */
	private List<ClaimResult> claimResultList;
	private GscClaim gscClaim;
	private List<ClaimResultDetailViewData> claimResultDetailViewDataList;
	private String contract;
	private String xde;

	/**
	 * When true, a successful send deletes the photos and pushes AuditResultFragment. When false,
	 * it returns to ClaimResultFragment, and onCreateView also turns off the Up button.
	 */
	private boolean showConfirmationOnCompletion;

	/**
	 * Row that the pending photo action targets. It is set when a row's add-photo button is tapped
	 * and read when the camera, gallery or permission result arrives.
	 */
	private int claimPhotoIndex;
	/**
	 * Maps a treatment row index to the Uri of that row's photo file. For the camera, the entry is
	 * written before the camera starts, so the result handler can read it back.
	 */
	private HashMap<Integer, Uri> photosMap = new HashMap<>();

	/**
	 * Parallel to claimResultDetailViewDataList: entry i is the view for row i. onCreateView
	 * clears and rebuilds it, so a photo index must be below its size.
	 */
	private List<TreatmentField> treatmentFieldList = new ArrayList<>();

	/**
	 * Claim results are saved one per key with the index appended, e.g. savedClaimResultKey0,
	 * savedClaimResultKey1.
	 */
	private static final String SAVED_CLAIM_RESULT_KEY = "savedClaimResultKey";
	private static final String SAVED_GSC_CLAIM_KEY = "savedGscClaimKey";
	private static final String SAVED_CONTRACT_KEY = "savedContractKey";
	private static final String SAVED_PHOTO_INDEX_KEY = "savedPhotoIndexKey";
	private static final String SAVED_PHOTOS_MAP_KEY = "savedPhotosMapKey";
	private static final String SAVED_XDE_KEY = "savedXdeKey";

	/**
	 * Created in onCreate and cancelled in onDestroy. It owns the audits-state subscription made
	 * after a successful send.
	 */
	private SCRATCHSubscriptionManager subscriptionManager = null;

	/**
	 * Values are set directly on the instance rather than through an arguments bundle. After the
	 * fragment is recreated they exist only if onSaveInstanceState stored them.
	 */
	public static AuditFragment newInstance(List<ClaimResult> claimResultList, GscClaim gscClaim, String contract, String xde, boolean showConfirmationOnCompletion) {
		AuditFragment auditFragment = new AuditFragment();
		auditFragment.setClaimResultList(claimResultList);
		auditFragment.setGscClaim(gscClaim);
		auditFragment.setContract(contract);
		auditFragment.setXde(xde);
		auditFragment.showConfirmationOnCompletion = showConfirmationOnCompletion;
		return auditFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView, which calls auditFormController.
		AndroidScope.get().inject(this);

		this.subscriptionManager = new SCRATCHSubscriptionManager();

		ActionBar actionBar = getBaseActivity().getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getString(R.string.claim_verification_title));
		}

		setHasOptionsMenu(true);
		// Runs after injection. Restore fills the list, contract and xde only when they are still
		// null, but it always overwrites the photo state and the confirmation flag.
		restoreSavedState(savedInstanceState);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends the audits-state subscription along with any others held by the manager.
		SCRATCHCancelableUtil.safeCancel(subscriptionManager);
	}

	@Override
	public void onSaveInstanceState(@Nonnull Bundle outState) {
		super.onSaveInstanceState(outState);
		saveState(outState);
	}

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.audit_layout, container, false);
		bind(v);

		ActionBar actionBar = getBaseActivity().getSupportActionBar();
		if(!showConfirmationOnCompletion && actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
		}

		// The default is the first result, or null for an empty list; the loop then takes the
		// first result whose view data handles the audit. Example: with [A, B] where only B
		// qualifies, B is audited and its details are shown. If neither qualifies, A is audited
		// and the details section is hidden because claimResultViewData stays null.
		ClaimResult claimResult = SCRATCHCollectionUtils.firstOrNull(claimResultList);
		ClaimResultViewData claimResultViewData = null;
		for(ClaimResult cr : claimResultList){
			ClaimResultViewData crvd = new ClaimResultViewData(cr);
			if(crvd.shouldHandleAudit()){
				claimResult = cr;
				claimResultViewData = crvd;
				break;
			}
		}
		// The audit must start before getDetailViewDataList, because the rows come from the audit
		// it starts.
		auditFormController.startAudit(contract, xde, claimResult);

		if(claimResultViewData != null && gscClaim != null) {
			detailsLayout.updateLayout(claimResultViewData, gscClaim);
		}
		else{
			detailsLayout.setVisibility(View.GONE);
			detailsDivider.setVisibility(View.GONE);
		}

		claimResultDetailViewDataList = auditFormController.getDetailViewDataList();
		treatmentFieldList.clear();
		int treatmentItemCount = claimResultDetailViewDataList.size();
		for(int i = 0; i < treatmentItemCount; i++) {
			// Final copy so the click listener below records the index of its own row.
			final int claimIndex = i;
			final ClaimResultDetailViewData claimResultDetailViewData = claimResultDetailViewDataList.get(claimIndex);
			// True for every row except the last. For example, 3 rows give separators under rows 0
			// and 1 only.
			final boolean hasMultipleItems = treatmentItemCount > 1 && claimIndex < treatmentItemCount-1;

			final TreatmentField treatmentField = new TreatmentField(inflater.getContext());
			treatmentField.setBaseFragment(this);
			treatmentField.setTreatmentDetails(claimResultDetailViewData);
			treatmentField.setTitle(claimResultDetailViewData.getFormattedTitle());
			treatmentField.setEditButtonsVisibility(View.GONE);
			treatmentField.setBottomSeparatorVisibility(hasMultipleItems ? View.VISIBLE : View.GONE);
			treatmentField.setPhotoSectionVisibility(View.VISIBLE);

			treatmentField.setAddPhotoOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The row is stored before the dialog opens so the later activity result knows
					// which row the photo belongs to.
					claimPhotoIndex = claimIndex;
					if (!getActivity().isFinishing()) {
						AlertDialog dialog;
						// A hidden thumbnail means the row has no photo yet, so the dialog offers
						// gallery or camera. Otherwise it offers show or remove.
						if (treatmentField.getPhotoImageView().getVisibility() == View.GONE) {
							dialog = getPhotoMethodDialog(claimPhotoIndex);
						} else {
							dialog = getThumbnailDialog(claimPhotoIndex);
						}

						dialog.show();
						currentDialog = dialog;
					}
				}
			});

			treatmentsLayout.addView(treatmentField);
			treatmentFieldList.add(treatmentField);
		}

		// Re-applies photos restored from the bundle. This also re-adds their bytes to the
		// controller. saveInStorage is false, so no second MediaStore copy is made. A photo that
		// fails is only logged and the rest continue.
		for(Integer index : photosMap.keySet()) {
			try {
				setThumbnailPhoto(index, photosMap.get(index), false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return v;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// It is valid to call super.onActivityResult from a fragment (it might have been called in the activity
		// onActivityResult as well as in the fragment onActivityResult and it will dispatch the call to the fragment)
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
			// from camera
			case PhotoUtils.ACTION_TAKE_PICTURE:
				if (resultCode == Activity.RESULT_OK) {
                    try {
						Uri photoUri = photosMap.get(claimPhotoIndex);
						setThumbnailPhoto(claimPhotoIndex, photoUri, true);
                    } catch (Exception e) {
                        showMediaStorageProblem();
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
					removeTempFile(claimPhotoIndex);
				}
				break;

			// from gallery
			case PhotoUtils.ACTION_CHOOSE_FROM_GALLERY:
				if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Get the Image from data
                        Uri selectedImage = data.getData();

                        // Store content in tmp file
                        File photoFile = getSSQApplication().createTempImageFile();
                        getSSQApplication().copyUriToFile(selectedImage, photoFile);
						Uri fileUri = Uri.fromFile(photoFile);
						setThumbnailPhoto(claimPhotoIndex, fileUri, false);
                    } catch (Exception e) {
                        // Unable to create temp file
                        e.printStackTrace();
                    }
                }
				break;
			default:
				break;
		}
	}

	private void setClaimResultList(List<ClaimResult> claimResultList) {
		this.claimResultList = claimResultList;
	}

	private void setContract(String contract) {
		this.contract = contract;
	}

	private void setGscClaim(GscClaim gscClaim) {
		this.gscClaim = gscClaim;
	}

	private void setXde(String xde) {
		this.xde = xde;
	}

	/**
	 * Shows a non-cancelable 0–100 progress dialog, then submits through the controller with three
	 * callbacks for progress, acceptance and error. Each callback posts its dialog work with
	 * runOnUiThread.
	 */
	@OnClick(R.id.send_button)
	public void sendButtonClick() {
		final ProgressDialog dialog = new ProgressDialog(getActivity());
		dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		dialog.setMessage(getString(R.string.reclamation_transfert_photos));
		dialog.setCancelable(false);
		dialog.setIndeterminate(false);
		dialog.setMax(100);
		dialog.show();

		SCRATCHObservable.Callback<ClaimAuditProgressInfo> progressUpdateCallback = new SCRATCHObservable.Callback<ClaimAuditProgressInfo>() {
			@Override
			public void onEvent(SCRATCHObservable.Token token, final ClaimAuditProgressInfo claimAuditProgressInfo) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Progress is a fraction scaled to percent. For example, 0.437 becomes
						// 43.7, which rounds to 44.
						int progress = Math.round(claimAuditProgressInfo.getProgress().floatValue() * 100.0F);
						dialog.setProgress(progress);
					}
				});
			}
		};

		SCRATCHObservable.Callback<String> auditAcceptedCallback = new SCRATCHObservable.Callback<String>() {
			@Override
			public void onEvent(SCRATCHObservable.Token token, final String request) {
				// After acceptance, refreshes the audits state. While it is pending, the dialog
				// switches to an indeterminate loading message. Once it is not pending, the dialog
				// closes and navigation happens.
				auditService.refreshAuditsStateObservable().subscribe(subscriptionManager, stateData -> runOnUiThread(() -> {
					if (!stateData.isPending()) {
						dialog.dismiss();

						if (showConfirmationOnCompletion) {
							// The photo temp files and the controller's photos are cleared before
							// the result screen is pushed.
							removeAllPhotos();
							AuditResultFragment auditResultFragment = new AuditResultFragment();
							addFragmentToStack(auditResultFragment, "AuditResultFragmentTag");
						}
						else {
							navigateToClaimResult();
						}

					} else {
						dialog.setMessage(localizedStringSource.get(LocalizedString.AUDIT_LIST_LOADING));
						dialog.setIndeterminate(true);
					}
				}));
			}
		};

		SCRATCHObservable.Callback<String> errorCallback = new SCRATCHObservable.Callback<String>() {
			@Override
			public void onEvent(SCRATCHObservable.Token token, final String errorMessage) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();

						// The error text comes from getMadMessage. No alert is shown once the
						// activity is finishing, but the progress dialog is still dismissed.
						if(!getActivity().isFinishing()) {
							String stringResource = getMadMessage(errorMessage);
							AlertDialog alert = getSSQApplication().getAlertDialogFromMessage(getActivity(), null, stringResource);
							alert.show();
							currentDialog = alert;
						}
					}
				});
			}
		};

		auditFormController.submitCurrentAudit(progressUpdateCallback, auditAcceptedCallback, errorCallback);
	}

	public  void navigateToClaimResult() {
		ClaimResultFragment newFragment = ClaimResultFragment.newInstance(claimResultList, gscClaim);
		addFragmentToStack(newFragment, "ClaimResultFragmentTag");
	}

	/**
	 * Item 0 is the gallery and item 1 is the camera, matching the items array. Only the camera
	 * path takes photoIndex, because it reserves the Uri in photosMap before starting; the gallery
	 * result uses claimPhotoIndex later.
	 */
	private AlertDialog getPhotoMethodDialog(final int photoIndex) {
		CharSequence[] items = new CharSequence[]{getString(R.string.claim_step_4_method_from_gallery), getString(R.string.claim_step_4_method_from_camera)};

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		alertDialog.setTitle(null);
		alertDialog.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				switch (item) {
					case 0:
						dialog.dismiss();
						if(!proceedToGallery()) {
							showMediaStorageProblem();
						}
						break;
					case 1:
						dialog.dismiss();
						if(!proceedToCamera(photoIndex)) {
							showMediaStorageProblem();
						}
						break;
				}
			}
		});
		return alertDialog.create();
	}

	/**
	 * Item 0 opens the photo in a viewer and item 1 removes it. An exception from either is only
	 * logged.
	 */
	private AlertDialog getThumbnailDialog(final int index) {
		CharSequence[] items = new CharSequence[]{getString(R.string.claim_step_4_photo_show), getString(R.string.claim_step_4_photo_remove)};

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		alertDialog.setTitle(null);
		alertDialog.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {
				switch (item) {
					case 0:
						try {
							showPhotoIntent(index);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 1:
						try {
							removePhotoAndUpdateUI(index);
						} catch (Exception e) {
							e.printStackTrace();
						}

						break;
                    default:
                        break;
				}
			}
		});
		return alertDialog.create();
	}

	/**
	 * Returns false without starting anything when PhotoUtils.canProceedToGallery() is false. The
	 * caller then shows the storage alert.
	 */
	private boolean proceedToGallery() {
		boolean result = false;
		if (PhotoUtils.canProceedToGallery()) {
			Intent intent = PhotoUtils.createChooseFromGalleryIntent(getActivity());
			startActivityForResult(intent, PhotoUtils.ACTION_CHOOSE_FROM_GALLERY);

			result = true;
		}
		return result;
	}

	private boolean proceedToCamera(int photoIndex) {
		boolean result = false;

        try {
			Uri photoUri = getSSQApplication().createTempImageFileUri();
			// The Uri is reserved under the row before the camera starts so that onActivityResult
			// can find where the picture was written.
			photosMap.put(photoIndex, photoUri);
			Intent intent = PhotoUtils.createTakePictureIntent(photoUri);

			startActivityForResult(intent, PhotoUtils.ACTION_TAKE_PICTURE);

            result = true;
        } catch(Exception e) {
            e.printStackTrace();

            result = false;
        }

        return result;
	}

	private void showMediaStorageProblem() {
		if(!getActivity().isFinishing()) {
			// Uses a fixed MADException message code for camera and gallery failures.
			String stringResource = MADException.get(getContext(), "mad00036");
			AlertDialog alert = getSSQApplication().getAlertDialogFromMessage(getActivity(), null, stringResource);
			alert.show();
			currentDialog = alert;
		}
	}

	public void removeAllPhotos() {
		// The keys are copied first because removePhoto removes entries from photosMap. Iterating
		// keySet directly while removing would throw ConcurrentModificationException.
		List<Integer> iterationKeys = new ArrayList<>(photosMap.keySet());
		for (Integer integer : iterationKeys) {
			removePhoto(integer);
		}
	}

	private void removePhotoAndUpdateUI(int index) {
		final TreatmentField treatmentField = treatmentFieldList.get(index);
		// Hiding the thumbnail makes the row's next tap offer gallery or camera again.
		treatmentField.getPhotoImageView().setVisibility(View.GONE);

		removePhoto(index);
	}

	private void removePhoto(int index) {
		removeTempFile(index);
		// The controller is told to drop the photo even when photosMap had no entry for this
		// index.
		auditFormController.removeAuditPhoto(index);
	}

	/**
	 * The return value of delete is ignored. An index with no entry is a no-op here.
	 */
	private void removeTempFile(int index) {
		Uri selectedImage = photosMap.get(index);
		if (selectedImage != null) {
			new File(selectedImage.getPath()).delete();
			photosMap.remove(index);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults is not inspected. The pending row's photo is decoded again and inserted
		// into the MediaStore, and any exception is caught and logged.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			case PERMISSIONS_REQUEST_AUDIT_WRITE_EXTERNAL_STORAGE: {
				try {
					Uri photoUri = photosMap.get(claimPhotoIndex);
					byte[] photoBytes = PhotoUtils.preparePhoto(photoUri, getActivity().getContentResolver());
					Bitmap thumbnailBitmap = PhotoUtils.getBitmap(photoBytes);
					MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), thumbnailBitmap, photoUri.getLastPathSegment(), null);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Pipeline: photo bytes, then bitmap, then thumbnail bitmap, then thumbnail bytes. Both byte
	 * arrays go to the controller under the row index. preparePhoto runs first, so a bad Uri
	 * throws before the view or photosMap changes. The MediaStore copy is made immediately only
	 * when checkAndAskPermission returns true; otherwise it is left to onRequestPermissionsResult
	 * via claimPhotoIndex.
	 */
	private void setThumbnailPhoto(int photoIndex, Uri photoUri, boolean saveInStorage) throws Exception {
		byte[] photoBytes = PhotoUtils.preparePhoto(photoUri, getActivity().getContentResolver());
		Bitmap photoBitmap = PhotoUtils.getBitmap(photoBytes);
		Bitmap thumbnailBitmap = PhotoUtils.getThumbnailBitmap(photoBitmap);
		byte[] thumbnailBytes = PhotoUtils.getBytes(thumbnailBitmap);

		final TreatmentField treatmentField = treatmentFieldList.get(photoIndex);
		treatmentField.getPhotoImageView().setVisibility(View.VISIBLE);
		treatmentField.getPhotoImageView().setImageBitmap(thumbnailBitmap);

		photosMap.put(photoIndex, photoUri);

		auditFormController.addAuditPhoto(photoBytes, thumbnailBytes, photoIndex);

		if (saveInStorage && getSSQApplication().checkAndAskPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_AUDIT_WRITE_EXTERNAL_STORAGE)) {
			MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), PhotoUtils.getBitmap(photoBytes), photoUri.getLastPathSegment(), null);
		}
	}

	private void showPhotoIntent(int photoIndex) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// Grants the viewer read access to the stored Uri.
		intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setDataAndType(photosMap.get(photoIndex), "image/*");
		startActivity(intent);
	}

	/**
	 * Does nothing for a fresh start with a null bundle. Claim results are read from consecutive
	 * indexed keys until one is missing; for example, keys 0, 1 and 2 give three results. The list
	 * is rebuilt only when no instance values survived.
	 */
	private void restoreSavedState(Bundle savedInstanceState) {
		if(savedInstanceState != null)
		{

			if(claimResultList == null) {
				claimResultList = new ArrayList<>();

				int i = 0;
				String claimResultKey = SAVED_CLAIM_RESULT_KEY + i;
				while (savedInstanceState.containsKey(claimResultKey)) {
					ClaimResult claimResult = (ClaimResult) savedInstanceState.getSerializable(claimResultKey);
					claimResultList.add(claimResult);
					claimResultKey = SAVED_CLAIM_RESULT_KEY + ++i;
				}
			}

			gscClaim = (GscClaim) savedInstanceState.getSerializable(SAVED_GSC_CLAIM_KEY);

			if(contract == null) {
				// Falls back to an empty string when the key is absent.
				contract = savedInstanceState.getString(SAVED_CONTRACT_KEY, "");
			}

			if(xde == null) {
				xde = savedInstanceState.getString(SAVED_XDE_KEY);
			}

			claimPhotoIndex = savedInstanceState.getInt(SAVED_PHOTO_INDEX_KEY);
			// Replaces the empty map created at field initialisation.
			photosMap = (HashMap<Integer, Uri>) savedInstanceState.getSerializable(SAVED_PHOTOS_MAP_KEY);
			showConfirmationOnCompletion = savedInstanceState.getBoolean(SHOW_CONFIRMATION_KEY);
		}
	}

	/**
	 * Mirrors restoreSavedState: each claim result goes under its own indexed key, and everything
	 * else under a single key.
	 */
	private void saveState(Bundle savedInstanceState) {
		for(int i = 0; i < claimResultList.size(); i++) {
			ClaimResult claimResult = claimResultList.get(i);
			String claimResultKey = SAVED_CLAIM_RESULT_KEY + i;
			savedInstanceState.putSerializable(claimResultKey, claimResult);
		}
		savedInstanceState.putSerializable(SAVED_GSC_CLAIM_KEY, gscClaim);
		savedInstanceState.putString(SAVED_CONTRACT_KEY, contract);
		savedInstanceState.putString(SAVED_XDE_KEY, xde);
		savedInstanceState.putInt(SAVED_PHOTO_INDEX_KEY, claimPhotoIndex);
		savedInstanceState.putSerializable(SAVED_PHOTOS_MAP_KEY, photosMap);
		savedInstanceState.putBoolean(SHOW_CONFIRMATION_KEY, showConfirmationOnCompletion);
	}
}
