/*
 * Fetches a PDF from a URL passed in the launching intent, displays it, and lets the user share it
 * or save a copy. onCreate clears earlier downloads and starts the fetch with the WebView cookies
 * for that URL. onResume subscribes on the UI thread to the fetch's finish event and onPause
 * cancels that subscription, so results are handled only between those two calls. A successful
 * result becomes a Uri stored in loadedPdfUri, which both share and save read. Save goes through
 * the system document picker and copies bytes in onActivityResult, and downloaded files are
 * deleted again in onDestroy.
 */
package com.calberel.appservicesmobiles.android.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.coffeeshop.util.view.ViewHelper
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.SCRATCHOperation
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor
import com.dralanor.scratch.viewmodel.android.extensions.setIsHidden
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.ActivityPdfBinding
import com.calberel.appservicesmobiles.android.internal.BaseActivity
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.pdf.PdfOperationFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

@ItchInjectable
class PdfActivity : BaseActivity() {
    private lateinit var binding: ActivityPdfBinding
    lateinit var pdfOperationFactory: PdfOperationFactory
    lateinit var localizedStringSource: LocalizedStringSource

    /**
     * onPause cancels this manager and replaces it, so each onResume subscribes into a fresh one.
     */
    private var subscriptionManager = SCRATCHSubscriptionManager()
    private lateinit var fetchPdfOperation: SCRATCHOperation<SCRATCHFileDescriptor>
    /**
     * Null until showPdfFile runs; while null, share shows the PDF error and a save copies
     * nothing.
     */
    private var loadedPdfUri: Uri? = null

    companion object {
        const val URL_EXTRA = "URL_EXTRA"
        /**
         * Matched in onActivityResult to recognise the reply from the save-as picker.
         */
        const val DOWNLOAD_REQUEST_CODE = 1
    }

    private val onCloseListener = View.OnClickListener {
        finish()
    }

    /**
     * Sends the stored Uri with a read grant so the receiving app can open the provider-backed
     * file.
     */
    private val onShareListener = View.OnClickListener {
        loadedPdfUri?.let {
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, it)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                type = "application/pdf"
            }.also {
                val title = localizedStringSource.get(LocalizedString.SHARE_TO)
                startActivity(Intent.createChooser(it, title))
            }
        } ?: run {
            showPdfError()
        }
    }

    /**
     * The chosen destination arrives in onActivityResult, where the loaded PDF is copied into it.
     */
    private val onDownloadListener = View.OnClickListener {
        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_TITLE, pdfOperationFactory.defaultFilename)
            type = "application/pdf"
        }.also {
            startActivityForResult(it, DOWNLOAD_REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf)

        binding.closeButton.setOnClickListener(onCloseListener)
        binding.shareButton.setOnClickListener(onShareListener)
        binding.downloadButton.setOnClickListener(onDownloadListener)

        // The progress indicator shows and share and save stay hidden until the PDF renders, so
        // these actions appear only after loadedPdfUri is set.
        binding.progressDialog.setIsHidden(false)
        binding.shareButton.setIsHidden(true)
        binding.downloadButton.setIsHidden(true)

        ViewHelper.increaseTouchArea(binding.closeButton, 0f, 10f, 0f, 10f)
        ViewHelper.increaseTouchArea(binding.shareButton, 4f, 10f, 4f, 10f)
        ViewHelper.increaseTouchArea(binding.downloadButton, 4f, 10f, 4f, 10f)

        // The cast throws if the extra is missing or is not a String, so the launcher must put the
        // URL under URL_EXTRA.
        val url = intent.getSerializableExtra(URL_EXTRA) as String

        // Clears files left by an earlier instance before starting a new fetch.
        pdfOperationFactory.deleteAllDownloadedFiles()
        // Passes the WebView cookie header for this URL so the request can carry the same session;
        // getCookie returns null when there are none.
        fetchPdfOperation =
            pdfOperationFactory.createFetchPdfOperation(url, CookieManager.getInstance().getCookie(url))
        fetchPdfOperation.start()
    }

    override fun onPause() {
        super.onPause()

        // Stops view updates and dialogs while paused; onResume subscribes again.
        subscriptionManager.cancel()
        subscriptionManager = SCRATCHSubscriptionManager()
    }

    override fun onResume() {
        super.onResume()

        // Delivered on the UI thread because both branches touch views or show dialogs.
        fetchPdfOperation
            .didFinishEvent()
            .observeOn(UiThreadDispatchQueue.newInstance())
            .subscribe(subscriptionManager) { result ->
                if (result.isSuccess) {
                    // On success the descriptor's generatedFilePath names the downloaded file to
                    // display.
                    showPdfFile(File(result.successValue!!.generatedFilePath))
                } else {
                    showPdfError()
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the downloaded files so they do not outlive the screen.
        pdfOperationFactory.deleteAllDownloadedFiles()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        // A cancelled picker or any other request code is ignored, and nothing is copied when no
        // PDF has loaded.
        if (requestCode == DOWNLOAD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            resultData?.data?.also { outputUri ->
                loadedPdfUri?.let { copyUriContentTo(outputUri, it) }
            }
        }
    }

    /**
     * Opens the destination for writing and the source for reading, then streams all bytes across;
     * use closes every stream even on failure. If either open returns null the copy is skipped
     * without a message, while any thrown exception shows the error dialog.
     */
    private fun copyUriContentTo(outputUri: Uri, inputUri: Uri) {
        try {
            contentResolver.openFileDescriptor(outputUri, "w")?.use { outputDescriptor ->
                FileOutputStream(outputDescriptor.fileDescriptor).use { outputStream ->
                    contentResolver.openFileDescriptor(inputUri, "r")?.use { inputDescriptor ->
                        FileInputStream(inputDescriptor.fileDescriptor).use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            showCopyErrorDialog(exception)
        }
    }

    private fun showCopyErrorDialog(exception: Exception) {
        // Records the failure in Crashlytics before telling the user.
        FirebaseCrashlytics.getInstance().recordException(exception)

        val messageError = localizedStringSource.get(LocalizedString.DOWNLOAD_ERROR)
        val okTitle = localizedStringSource.get(LocalizedString.GENERIC_OK)

        AlertDialog.Builder(this)
            .setMessage(messageError)
            .setPositiveButton(okTitle, null)
            .create()
            .show()
    }

    private fun showPdfError() {
        val messageError = localizedStringSource.get(LocalizedString.PDF_ERROR)
        val okTitle = localizedStringSource.get(LocalizedString.GENERIC_OK)

        AlertDialog.Builder(this)
            .setMessage(messageError)
            .setPositiveButton(okTitle, null)
            .create()
            .show()
    }

    private fun showPdfFile(file: File) {
        loadedPdfUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "com.calberel.appservicesmobiles.android.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }

        // onRender hides the progress indicator and reveals share and save; onError hides all
        // three and reports the PDF error.
        binding.pdfView
            .fromFile(file)
            .onRender { _, _, _ ->
                binding.progressDialog.setIsHidden(true)
                binding.downloadButton.setIsHidden(false)
                binding.shareButton.setIsHidden(false)
            }
            .onError {
                binding.progressDialog.setIsHidden(true)
                binding.downloadButton.setIsHidden(true)
                binding.shareButton.setIsHidden(true)
                showPdfError()
            }
            .load()
    }
}
