/*
 * Shows the last step of a photo claim: a summary screen with up to six photo thumbnails, and the
 * sending of the claim once the user accepts an authorisation dialog. The controller provides the
 * summary view model, the thumbnail descriptors, the current claim and the submission, which
 * reports through progress, success and error callbacks. The list of picture URIs can be handed in
 * through newInstance and survives recreation through the saved state bundle. It is used to delete
 * the temporary photo files after a successful submission.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.app.AlertDialog
import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.PhotoClaimStep6Binding
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.appservicesmobiles.android.util.PhotoUtils
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimSummaryDelegate
import java.io.File
import java.io.IOException
import java.util.Collections

@ItchInjectable
open class PhotoClaimStep6Fragment : BaseFragment(), PhotoClaimSummaryDelegate {

	lateinit var photoClaimController: PhotoClaimFormController

	lateinit var localizedStringSource: LocalizedStringSource

	private var binding: PhotoClaimStep6Binding? = null

    /**
     * newInstance swaps this synchronized list for the caller's list itself, so both sides then
     * hold the same list.
     */
    private var picturesList: MutableList<Uri> = Collections.synchronizedList(mutableListOf<Uri>())

    private var currentClaim: PhotoClaim? = null

	companion object {
		private const val SAVED_PICTURES_LIST_KEY = "savedPicturesListKey"

		@JvmStatic
		fun newInstance(picturesList: MutableList<Uri>): PhotoClaimStep6Fragment {
			return PhotoClaimStep6Fragment().apply {
			    setPicturesList(picturesList)
            }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AndroidScope.get().inject(this)
        // Restored URIs are appended to whatever list is already held, not put in its place.
        savedInstanceState?.getParcelableArrayList<Uri>(SAVED_PICTURES_LIST_KEY)?.let { picturesList.addAll(it) }
	}

	override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copied into an ArrayList because the bundle only stores Parcelable lists of that type.
        outState.putParcelableArrayList(SAVED_PICTURES_LIST_KEY, ArrayList(picturesList))
    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate<PhotoClaimStep6Binding>(LayoutInflater.from(context), R.layout.photo_claim_step_6, container, false).apply {
			viewModel = photoClaimController.createSummaryViewModel(this@PhotoClaimStep6Fragment)
		}
		return binding!!.root
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller's claim is cast, so it must already be a PhotoClaim when the view is
        // created.
        currentClaim = photoClaimController.currentClaim as PhotoClaim
        // If a thumbnail fails to load, the error is only printed, and any slots filled before it
        // stay visible.
        try {
            configureSummaryPhotoBlock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
		super.onResume()
		baseActivity.supportActionBar?.apply {
			// With no service type on the claim, the title is the localized step mask filled with
			// 2 and 2.
			title = photoClaimController.currentClaim.serviceType?.serviceName ?: localizedStringSource.get(LocalizedString.RECLAMATION_ETAPE_MASK, 2, 2)
		}
	}

	fun setPicturesList(picturesList: MutableList<Uri>) {
        this.picturesList = picturesList
	}

	/**
	 * Each URI's path is treated as a local file and deleted; the list is emptied afterwards so
	 * the same files are not targeted twice.
	 */
	private fun removeAllTempPhotos() {
		picturesList.forEach{ uri ->
			File(uri.path!!).delete()
		}
		picturesList.clear()
	}

	/**
	 * Every read of this property builds a new dialog and shows it at once, so reading it is what
	 * opens the dialog.
	 */
	private val authorizationDialog: AlertDialog
		get() {
			val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
			builder.setTitle(getString(R.string.reclamation_authorisation))
			builder.setMessage(getString(R.string.reclamation_authorisation_content))
			builder.setPositiveButton(getString(R.string.bouton_accepter)) { dialog, _ ->
				dialog.dismiss()
				// Submission only starts after the user accepts.
				emitClaim()
			}
			builder.setNegativeButton(getString(R.string.bouton_refuser)) { dialog, _ -> dialog.dismiss() }
			return builder.create().apply {
				if (!requireActivity().isFinishing) { // Avoids "window leak exception"
					show()
					currentDialog = this
				}
			}
		}

	private fun emitClaim() {
		// Show progress dialog
		ProgressDialog(activity).apply {
			setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
			setMessage(getString(R.string.reclamation_ouverture))
			setCancelable(false)
			isIndeterminate = false
			max = 100
			show()

			photoClaimController.submitCurrentClaim(
				{ progressInfoModel ->
					runOnUiThread {
						// Progress arrives as a number and is truncated to an int on the 0 to 100
						// scale set by max.
						progress = progressInfoModel.progress.toFloat().toInt()
						val filesReceived: Int? = progressInfoModel.photoStatus.filesReceived
						val filesWaitingFor: Int? = progressInfoModel.photoStatus.filesWaitingFor
						// While the server reports no files received, the current message stays
						// unchanged. Once nothing is waiting, it switches to the closing message;
						// otherwise it shows the photo transfer message.
						if (filesReceived != null && filesReceived == 0) {
							;
						} else if (filesWaitingFor != null && filesWaitingFor == 0) {
							setMessage(getString(R.string.reclamation_fermeture))
						} else {
							setMessage(getString(R.string.reclamation_transfert_photos))
						}
					}
				},
				{ madMessage ->
					runOnUiThread {
						setMessage(getString(R.string.reclamation_completer))
						val builder = AlertDialog.Builder(activity).apply {
							setTitle(null)
							setMessage(getMadMessage(madMessage))
							setIcon(android.R.drawable.ic_dialog_alert)
							setCancelable(false)
						}
						builder.setPositiveButton(getString(R.string.generic_ok)) { dialog, _ ->
							(dialog as AlertDialog).dismiss()
							// Order on confirmation: drop the claim from the controller, delete
							// the temp photos, then close the activity.
							photoClaimController.clearCurrentClaim()
							removeAllTempPhotos()
							requireActivity().finish()
						}
						if (!requireActivity().isFinishing) { // Avoids "window leak exception"
							builder.create().apply {
								show()
								currentDialog = this
							}

						}
						// The progress dialog closes only after the success dialog has been
						// created, so one of them is always on screen.
						dismiss()
					}
				},
				{ errorMessage ->
					runOnUiThread {
						if (!requireActivity().isFinishing) { // Avoids "window leak exception"
							ssqApplication.getAlertDialogFromMessage(activity, null, getMadMessage(errorMessage)).apply {
								show()
								currentDialog = this
							}
						}
						// On error the progress dialog closes, but the claim and photos are kept
						// for another attempt.
						dismiss()
					}
				})
		}
	}

	@Throws(IOException::class)
	protected fun configureSummaryPhotoBlock() {
		val parent = view
		val relativeLayoutList = if (parent != null) {
			arrayOf<RelativeLayout>(
				parent.findViewById(R.id.claim_step_5_slot_0),
				parent.findViewById(R.id.claim_step_5_slot_1),
				parent.findViewById(R.id.claim_step_5_slot_2),
				parent.findViewById(R.id.claim_step_5_slot_3),
				parent.findViewById(R.id.claim_step_5_slot_4),
				parent.findViewById(R.id.claim_step_5_slot_5))
		} else {
			// With no view, there are no slots to clear.
			emptyArray()
		}

		// Every slot is emptied and hidden first, so slots left over from an earlier pass do not
		// stay on screen.
		relativeLayoutList.forEach { relativeLayout ->
            relativeLayout.run {
                removeAllViewsInLayout()
                removeAllViews()
                visibility = View.GONE
            }
        }

		photoClaimController.getClaimThumbnailDescriptors().let { descriptors ->
			if (descriptors.isNotEmpty()) {
                descriptors.forEachIndexed { index, descriptor ->
					if(null != descriptor) {
						relativeLayoutList[index].visibility = View.VISIBLE
						val photoUri = Uri.parse(descriptor.generatedFilePath)
						relativeLayoutList[index].addView(loadThumbnail(photoUri))
					}
				}
			}
		}
	}

	@Throws(IOException::class)
	protected fun loadThumbnail(photoUri: Uri?): ImageView {
		val photo = PhotoUtils.getPhotoFromUri(photoUri)
		val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

		(activity!!.layoutInflater.inflate(R.layout.claim_photo_thumb, null) as ImageView).apply {
			setImageBitmap(photo)
			layoutParams = params
			adjustViewBounds = false
			scaleType = ImageView.ScaleType.FIT_XY
			return this
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding?.unbind()
	}

	/**
	 * Reading the property shows the authorisation dialog; the returned value is not used.
	 */
	override fun onSubmitPhotoClaim() {
		authorizationDialog
	}
}
