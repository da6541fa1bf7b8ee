/*
 * Runs step 4 of the photo claim form, where the user attaches up to six photos of the problem
 * from the gallery or the camera. Photo URIs live in picturesList, while PhotoClaimFormController
 * holds the prepared photo and thumbnail bytes; the two are meant to stay parallel by index, and
 * configurePhotoBlock rebuilds the controller from the list whenever their sizes differ. A pick
 * goes from the add button to a method dialog, out to a camera or gallery activity, and back
 * through onActivityResult, which stores the photo and redraws the slots. Submission results come
 * back through the PhotoClaimServiceDelegate callbacks and lead to step 5 or 6 with the list.
 */
package com.calberel.appservicesmobiles.android.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.components.dialog.DialogViewModel
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.api.exception.MADException
import com.calberel.appservicesmobiles.android.databinding.PhotoClaimStep4Binding
import com.calberel.appservicesmobiles.android.internal.BaseFragment
import com.calberel.appservicesmobiles.android.util.PhotoUtils
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.controller.PhotoClaimFormController
import com.calberel.servicesmobiles.core.viewmodel.photoclaim.PhotoClaimServiceDelegate

import java.io.File
import java.util.ArrayList
import java.util.Collections

/**
 * Formulaire de réclamation par photos
 * 4. Photo(s) du problème
 */
@ItchInjectable
class PhotoClaimStep4Fragment : BaseFragment(), PhotoClaimServiceDelegate {

    companion object {
        private const val SAVED_PICTURES_LIST_KEY = "savedPicturesListKey"
        /**
         * Request code passed to checkAndAskPermission and matched again in
         * onRequestPermissionsResult to finish saving a camera photo to the gallery.
         */
        private const val PERMISSIONS_REQUEST_CLAIM_STEP_4_WRITE_EXTERNAL_STORAGE = 2
        /**
         * Matches the six slot views looked up in configurePhotoBlock; reaching it hides the add
         * button and blocks the method dialog.
         */
        private const val MAX_PHOTOS = 6

        @JvmStatic
        fun newInstance(): PhotoClaimStep4Fragment {
            return PhotoClaimStep4Fragment()
        }
    }

    /**
     * Filled by AndroidScope injection in onCreate, so it must not be read before super.onCreate
     * and the inject call have run.
     */
    lateinit var photoClaimController: PhotoClaimFormController

    lateinit var localizedStringSource: LocalizedStringSource

    /**
     * Entry i is the photo whose thumbnail is entry i of
     * photoClaimController.claimThumbnailDescriptors; removals always touch both at the same index
     * to keep that pairing.
     */
    private var picturesList: MutableList<Uri> = Collections.synchronizedList(ArrayList())

    private var binding: PhotoClaimStep4Binding? = null

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // Injection comes first because the restore branch below reads photoClaimController.
        AndroidScope.get().inject(this)

        // With a saved state the list comes from the bundle; only on a fresh creation is it
        // rebuilt from the controller's descriptors, one URI per generatedFilePath.
        savedInstance?.also { bundle ->
            bundle.getParcelableArrayList<Uri>(SAVED_PICTURES_LIST_KEY)?.also(picturesList::addAll)
        } ?: photoClaimController.claimPhotoDescriptors.map { descriptor ->
            Uri.parse(descriptor.generatedFilePath)
        }.toMutableList().let { uriList ->
            picturesList = Collections.synchronizedList(uriList)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The synchronized wrapper is not an ArrayList, so it is copied into one before being
        // stored as a parcelable list.
        outState.putParcelableArrayList(SAVED_PICTURES_LIST_KEY, ArrayList(picturesList))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<PhotoClaimStep4Binding>(
                LayoutInflater.from(context), R.layout.photo_claim_step_4, container, false).apply {
            // The fragment is passed as the PhotoClaimServiceDelegate, so submit results arrive in
            // onSubmitSuccess and onSubmitFailure below.
            viewModel = photoClaimController.createServiceViewModel(this@PhotoClaimStep4Fragment)
            binding = this
        }.root
    }

    override fun onResume() {
        super.onResume()

        // Slots are redrawn on every resume, which also resyncs the controller if it lost photos
        // that the restored list still has.
        configurePhotoBlock()

        baseActivity.supportActionBar?.also { actionBar ->
            photoClaimController.currentClaim.serviceType?.serviceName?.also { title ->
                actionBar.title = title
            } ?: run {
                // Fallback title when the claim has no service name: the step mask formatted with
                // the arguments 1 and 2.
                actionBar.title = localizedStringSource.get(LocalizedString.RECLAMATION_ETAPE_MASK, 1, 2)
            }
        }
    }

    /**
     * Action pour la photo sélectionnée via la caméra ou la gallerie
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            when (requestCode) {
                // prise de photo
                PhotoUtils.ACTION_TAKE_PICTURE -> {
                    //on garde la dernière uri (qui vient d'être ajoutée) afin de sauvegarder la photo dans la gallerie
                    //si le téléphone a les droits requis
                    val index = picturesList.size - 1
                    // proceedToCamera appended this URI just before launching the camera, so the
                    // last entry is the photo that was just taken.
                    val uri = picturesList[index]
                    when (resultCode) {
                        Activity.RESULT_OK -> try {
                            // true asks setThumbnailPhoto to also save the shot to the gallery;
                            // gallery picks pass false because they already come from there.
                            setThumbnailPhoto(uri, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If addClaimPhoto never ran, the list holds one more entry than the
                            // controller, so the temp file is dropped to restore equal sizes; if
                            // the failure came after the add, both sides keep the photo.
                            if (photoClaimController.claimThumbnailDescriptors.size < picturesList.size) {
                                removeTempPhoto(index)
                            }
                            showMediaStorageProblem()
                        }
                        // Any other result code leaves the temp entry in place;
                        // configurePhotoBlock then sees unequal sizes and rebuilds the controller
                        // from the list.
                        Activity.RESULT_CANCELED -> {
                            //l'utilisateur a annulé la prise de photo, on retire le fichier cree
                            removeTempPhoto(index)
                        }
                    }
                }
                // choix dans la gallerie
                PhotoUtils.ACTION_CHOOSE_FROM_GALLERY -> {
                    if (resultCode == Activity.RESULT_OK) try {
                        //copier le fichier dans un fichier a nous
                        val uri = data!!.data
                        // The picked content is copied into an app-owned temp file so later reads,
                        // deletes and the step 5/6 hand-off use a file URI.
                        val tempFile = ssqApplication.createTempImageFile()
                        ssqApplication.copyUriToFile(uri, tempFile)
                        val droid = Uri.fromFile(tempFile)

                        //on affiche la photo
                        setThumbnailPhoto(droid, false)
                        // Added only after setThumbnailPhoto succeeds, so a failing pick leaves
                        // neither side changed.
                        picturesList.add(droid)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showMediaStorageProblem()
                    }
                }
            }

            // Runs after both request codes, so the slots reflect any photo added or removed
            // above.
            configurePhotoBlock()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun configurePhotoBlock() {
        // Without a view the array is empty and nothing is drawn into slots.
        val slots: Array<RelativeLayout> = view?.let { view ->
            arrayOf(
                    view.findViewById(R.id.claim_step_4_slot_0) as RelativeLayout,
                    view.findViewById(R.id.claim_step_4_slot_1) as RelativeLayout,
                    view.findViewById(R.id.claim_step_4_slot_2) as RelativeLayout,
                    view.findViewById(R.id.claim_step_4_slot_3) as RelativeLayout,
                    view.findViewById(R.id.claim_step_4_slot_4) as RelativeLayout,
                    view.findViewById(R.id.claim_step_4_slot_5) as RelativeLayout
            )
        } ?: arrayOf()

        // Every slot is emptied and hidden first; the steps below show only the slots that get a
        // thumbnail or the add button.
        slots.forEach { slot ->
            slot.removeAllViewsInLayout()
            slot.removeAllViews()
            slot.visibility = View.GONE
        }

        var thumbnailsList = photoClaimController.claimThumbnailDescriptors
        var hasArrayProblem = thumbnailsList.size == 0

        // Example: after restore picturesList has 3 URIs but the controller has 0 thumbnails, so
        // the controller is cleared and all 3 are re-added from the list before drawing.
        if (thumbnailsList.size != picturesList.size) {
            restoreClaimPhotos(picturesList)
            thumbnailsList = photoClaimController.claimThumbnailDescriptors
            hasArrayProblem = thumbnailsList.size == 0
        }

        if (hasArrayProblem) {
            //aucune photo, on affiche seulement le bouton pour ajouter une photo
            slots[0].visibility = View.VISIBLE
            slots[0].addView(addPhotoButton)
        } else {
            //afficher les photos deja ajoutees
            for (i in thumbnailsList.indices) {
                // Thumbnail i is drawn from the descriptor's generatedFilePath, while
                // picturesList[i] is the URI opened when the user taps it.
                val descriptor = thumbnailsList[i]
                if (descriptor != null) {
                    try {
                        val thumbView = loadThumbnail(PhotoUtils.getPhotoFromUri(Uri.parse(descriptor.generatedFilePath)), picturesList[i], i)
                        slots[i].visibility = View.VISIBLE
                        slots[i].addView(thumbView)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A photo whose bitmap cannot be loaded is dropped from the controller
                        // here; picturesList keeps its URI.
                        photoClaimController.removeClaimPhoto(i)
                    }

                } else {
                    photoClaimController.removeClaimPhoto(i)
                }
            }

            //on affiche le bouton pour ajouter une photo si on a pas atteint la limite de photos
            val thumbnails = photoClaimController.claimThumbnailDescriptors //thumbnails peut avoir ete modifie...
            // Example: 2 photos fill slots 0 and 1 and the button goes into slot 2; with 6 photos
            // there is no free slot and no button.
            if (thumbnails.size < MAX_PHOTOS) {
                slots[thumbnails.size].visibility = View.VISIBLE
                slots[thumbnails.size].addView(addPhotoButton)
            }
        }
    }

    /**
     * Each read inflates a new button, so every redraw gets its own view to add to a slot.
     */
    private val addPhotoButton: TextView
        get() {
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val view = requireActivity().layoutInflater.inflate(R.layout.claim_photo_add_btn, null) as TextView

            view.layoutParams = params
            view.setOnClickListener {
                //affiche le choix gallerie et appareil photo seulement si on n'a pas atteint la limite de photos
                val thumbnails = photoClaimController.claimThumbnailDescriptors
                // The limit is checked again at click time, and a finishing activity gets no
                // dialog.
                if (thumbnails.size < MAX_PHOTOS && !requireActivity().isFinishing) {
                    photoMethodDialog.apply {
                        show()
                        currentDialog = this
                    }
                }
            }

            return view
        }

    /**
     * Boîte de dialogue pour la sélection d'une méthode pour la prise de photo
     */
    private val photoMethodDialog: AlertDialog
        get() {
            // Item 0 is the gallery and item 1 the camera; the which values in the click handler
            // below rely on this order.
            val bList = arrayOf<CharSequence>(getString(R.string.claim_step_4_method_from_gallery), getString(R.string.claim_step_4_method_from_camera))

            val builder = AlertDialog.Builder(activity)
            builder.setTitle(null)
            builder.setItems(bList) { _, which ->
                when (which) {
                    0 -> if (!proceedToGallery()) {
                        // Either launcher returning false ends in the same media storage error
                        // dialog.
                        showMediaStorageProblem()
                    }
                    1 -> if (!proceedToCamera()) {
                        showMediaStorageProblem()
                    }
                }
            }

            return builder.create()
        }

    private fun showMediaStorageProblem() {
        if (!requireActivity().isFinishing) {
            // The message text is looked up by this code through MADException.
            val message = MADException.get(context, "mad00036")

            val alertDialog = ssqApplication.getAlertDialogFromMessage(activity, null, message)
            alertDialog.show()
            // currentDialog keeps the shown dialog, as the method dialog and photo menu do.
            currentDialog = alertDialog
        }
    }

    private fun proceedToGallery(): Boolean {
        // When PhotoUtils.canProceedToGallery is false, no activity starts and false makes the
        // caller show the storage error.
        if (PhotoUtils.canProceedToGallery()) {
            startActivityForResult(PhotoUtils.createChooseFromGalleryIntent(activity), PhotoUtils.ACTION_CHOOSE_FROM_GALLERY)
            return true
        }

        return false
    }

    private fun proceedToCamera(): Boolean {
        try {
            val uri = ssqApplication.createTempImageFileUri()
            // The URI is appended before launching so that onActivityResult can find it as the
            // last entry when the camera returns.
            picturesList.add(uri)

            try {
                startActivityForResult(PhotoUtils.createTakePictureIntent(uri), PhotoUtils.ACTION_TAKE_PICTURE)
            } catch (e: Exception) {
                // Launch failed, so the placeholder is taken out again before the outer catch
                // turns the error into false.
                picturesList.remove(uri)
                throw e
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

    }

    private fun loadThumbnail(thumbnail: Bitmap, photoUri: Uri, index: Int): ImageView {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The index is fixed when the view is built; since every removal redraws all slots, each
        // thumbnail is rebuilt with its current position.
        return (requireActivity().layoutInflater.inflate(R.layout.claim_photo_thumb, null) as ImageView).apply {
            setImageBitmap(thumbnail)

            layoutParams = params
            adjustViewBounds = false
            scaleType = ImageView.ScaleType.FIT_XY
            setOnClickListener {
                //boite de dialogue pour montrer ou retirer la photo
                val bList = arrayOf<CharSequence>(requireActivity().getString(R.string.claim_step_4_photo_show), requireActivity().getString(R.string.claim_step_4_photo_remove))

                val builder = AlertDialog.Builder(activity)
                builder.setTitle(null)
                builder.setItems(bList) { _, which ->
                    when (which) {
                        0 -> try {
                            showPhoto(photoUri)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        1 -> try {
                            // Removes from controller and list at this index, then rebuilds the
                            // slots.
                            removePhotoAndUpdateUI(index)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                if (!requireActivity().isFinishing) {
                    builder.create().apply {
                        show()
                        currentDialog = this
                    }
                }
            }
        }
    }

    /**
     * Afficher une photo
     * @param photoUri uri de la photo
     */
    private fun showPhoto(photoUri: Uri) {
        val intent = Intent().apply {
            action = android.content.Intent.ACTION_VIEW
            // Lets the viewer app read the URI it is given.
            flags = android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(photoUri, "image/*")
        }

        startActivity(intent)
    }

    /**
     * Retirer une photo
     * @param index index de la photo a retirer
     */
    private fun removePhoto(index: Int) {
        // Controller and list drop the same index, keeping the two aligned.
        photoClaimController.removeClaimPhoto(index)
        removeTempPhoto(index)
    }

    private fun removeTempPhoto(index: Int) {
        // The file behind the URI is deleted before the entry is removed; a URI with no path
        // leaves both untouched.
        picturesList[index]?.path?.let { path ->
            File(path).delete()
            picturesList.removeAt(index)
        }
    }

    private fun removePhotoAndUpdateUI(index: Int) {
        removePhoto(index)
        // Redraw so remaining photos shift down and get fresh indices.
        configurePhotoBlock()
    }

    private fun restoreClaimPhotos(claimPhotos: MutableList<Uri>) {
        // The controller is cleared first so the re-added photos match the list. A URI that fails
        // to load is removed from the list, so the controller and picturesList keep the same length.
        photoClaimController.removeAllClaimPhotos()
        // Iterates over a copy because failing URIs are removed from claimPhotos inside the loop.
        for (uri in ArrayList(claimPhotos)) {
            try {
                setThumbnailPhoto(uri, false) //on sauve la photo dans la gallerie seulement au moment de la prise de la photo
            } catch (e: Exception) {
                e.printStackTrace()
                claimPhotos.remove(uri)
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // grantResults is not read; the gallery insert is attempted and any failure is ignored.
        if (requestCode == PERMISSIONS_REQUEST_CLAIM_STEP_4_WRITE_EXTERNAL_STORAGE) {
            try {
                //on garde la dernière uri (qui vient d'être ajoutée) afin de sauvegarder la photo dans la gallerie
                //si le téléphone a les droits requis
                val uri = picturesList[picturesList.size - 1]
                // Same work as the gallery branch of setThumbnailPhoto, applied to the newest
                // entry in the list.
                val bytes = PhotoUtils.preparePhoto(uri, requireActivity().contentResolver)
                MediaStore.Images.Media.insertImage(requireActivity().contentResolver, PhotoUtils.getBitmap(bytes), uri.lastPathSegment, null)
            } catch (e: Exception) {

            }
        }
    }

    private fun setThumbnailPhoto(photoUri: Uri, setMediaStore: Boolean) {
        val bytes = PhotoUtils.preparePhoto(photoUri, requireActivity().contentResolver)
        // The thumbnail is scaled from the prepared photo bytes, and both byte arrays are stored
        // together in the controller.
        val thumbnail = PhotoUtils.getThumbnailBitmap(PhotoUtils.getBitmap(bytes))
        val thumbnailsBytes = PhotoUtils.getBytes(thumbnail)

        // The controller grows by one here, before any gallery save, which the size check in
        // onActivityResult relies on.
        photoClaimController.addClaimPhoto(bytes, thumbnailsBytes)
        //sauvegarder la photo via la gallerie
        if (setMediaStore && ssqApplication.checkAndAskPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_REQUEST_CLAIM_STEP_4_WRITE_EXTERNAL_STORAGE)) {
            // Runs only when checkAndAskPermission returns true; otherwise the same request code
            // leads to onRequestPermissionsResult, which inserts the newest list entry.
            MediaStore.Images.Media.insertImage(requireActivity().contentResolver, PhotoUtils.getBitmap(bytes), photoUri.lastPathSegment, null)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding created in onCreateView; the field itself stays set.
        binding?.unbind()
    }

    override fun onSubmitSuccess() {
        addFragmentToStack(
            if(photoClaimController.showHealthAccountQuestionForAutoCoordination()) {
                PhotoClaimStep5Fragment.newInstance(picturesList)
            } else {
                PhotoClaimStep6Fragment.newInstance(picturesList)
            }
        )
    }

    override fun onSubmitFailure(dialogViewModel: DialogViewModel) {
        // Shows the delegate's error message with a single cancel button that only closes the
        // dialog.
        AlertDialog.Builder(context)
            .setMessage(dialogViewModel.messageLabel().text)
            .setNegativeButton(dialogViewModel.cancelButton().title) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

}
