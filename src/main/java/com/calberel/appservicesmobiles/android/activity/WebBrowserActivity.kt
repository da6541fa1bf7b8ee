/*
 * Shows a single web page in an embedded WebView and carries the app's session over to it and
 * back. onCreate injects the dependencies, configures the WebView, copies the stored session
 * cookies into the WebView's cookie store and then either restores saved browsing state or loads
 * the URL passed in the intent. While the user browses, each URL is checked by
 * WebBrowserController: some end the session's mellon state or are handed to native handling, and
 * both close the screen. When the screen is destroyed without a mellon invalidation, the WebView's
 * cookies for the base URL are sent back to the controller and menus are refreshed.
 * filePathCallback and currentPhotoPath carry a page's file-upload request from the chrome client
 * to onActivityResult.
 */
package com.calberel.appservicesmobiles.android.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.coffeeshop.util.view.ViewHelper
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.viewmodel.android.extensions.setIsHidden
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.ActivityWebBrowserBinding
import com.calberel.appservicesmobiles.android.internal.BaseActivity
import com.calberel.servicesmobiles.core.Environment
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.controller.AuthenticationController
import com.calberel.servicesmobiles.core.http.HTTPCookies
import com.calberel.servicesmobiles.core.service.MenusService
import com.calberel.servicesmobiles.core.storage.entity.AuthenticationStorage
import com.calberel.servicesmobiles.core.webbrowser.WebBrowserController

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The lateinit properties below are filled by AndroidScope in onCreate, so no member may use them
 * before that inject call.
 */
@ItchInjectable
class WebBrowserActivity : BaseActivity() {

    // region Injectable properties

    lateinit var authenticationStorage: AuthenticationStorage
    lateinit var authenticationController: AuthenticationController
    lateinit var webBrowserController: WebBrowserController
    lateinit var environment: Environment
    lateinit var httpCookies: HTTPCookies
    lateinit var localizedStringSource: LocalizedStringSource
    lateinit var menusService: MenusService

    // endregion

    private lateinit var binding: ActivityWebBrowserBinding
    /**
     * Set only when a visited URL invalidates mellon. It makes onDestroy skip copying the WebView
     * cookies back and refreshing menus.
     */
    private var shouldRefreshMellon = false
    /**
     * The page's pending upload callback. It stays set between onShowFileChooser and
     * onActivityResult and is cleared after it is answered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Written by createImageFile. It is read back when the camera returns a result without data,
     * because the photo was written to this file instead.
     */
    private lateinit var currentPhotoPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_browser)
        // The intent is expected to come from getIntentWithUrl. If the extra is missing, the cast
        // of null to String throws.
        val url = intent.getSerializableExtra(URL_EXTRA) as String
        // Building the client may show the progress view straight away for the first URL; see its
        // init block.
        binding.webView.webViewClient = SSQWebViewClient(url)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.webChromeClient = SSQWebChromeClient()
        binding.webView.setDownloadListener(SSQDownloadListener())
        ViewHelper.increaseTouchArea(binding.closeButton, 0f, 10f, 0f, 10f)

        // Runs before loadUrl so that the first request already carries the session cookies.
        syncCookies()

        // A recreated activity restores the saved WebView state; the URL is loaded when there is none.
        if (savedInstanceState == null || binding.webView.restoreState(savedInstanceState) == null) {
            binding.webView.loadUrl(url)
        }

        binding.closeButton.setOnClickListener(onCloseListener)
        binding.backButton.setOnClickListener(onBackListener)
        binding.forwardButton.setOnClickListener(onForwardListener)
        refreshActionButtons()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's back/forward history so that restoreState in onCreate can resume it
        // after recreation.
        binding.webView.saveState(outState)
    }

    override fun onDestroy() {
        // After a mellon invalidation, refreshMellon was already requested, so copying the old
        // cookies back and refreshing menus is skipped.
        if (!shouldRefreshMellon) {
            refreshAuthenticationStorage()
            menusService.refresh()
        }

        // binding is lateinit. This check avoids an access exception when onCreate did not reach
        // setContentView.
        if (this::binding.isInitialized) {
            binding.unbind()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Three cases: a successful upload result, a cancelled or failed upload result, or any
        // other request, which goes to the superclass.
        if (requestCode == FILE_CHOOSER_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                // With EXTRA_OUTPUT set, a camera capture returns no data, so the Uri of the file
                // made by createImageFile is sent instead.
                filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(currentPhotoPath))))
            } else {
                filePathCallback?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        resultCode,
                        data
                    )
                )
            }
            filePathCallback = null
        } else if (requestCode == FILE_CHOOSER_CODE) {
            // A cancelled upload is still answered, with null, so the page's request is closed.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // region Private Methods

    private fun refreshAuthenticationStorage() {
        // No cookie is held for the base URL when no one is signed in: nothing to refresh then.
        val cookies = CookieManager.getInstance().getCookie(environment.baseUrl) ?: return
        // CookieManager returns cookies joined by "; ". For example, "a=1; b=2" becomes "a=1, b=2"
        // before it is passed to refreshSessionInfo.
        val webViewSessionIdCookies = cookies.replace("; ", ", ")
        webBrowserController.refreshSessionInfo(webViewSessionIdCookies)
    }

    private fun refreshActionButtons() {
        binding.backButton.isEnabled = binding.webView.canGoBack()
        binding.forwardButton.isEnabled = binding.webView.canGoForward()
        // Disabled buttons are dimmed to 40% opacity. They are enabled and fully opaque when
        // history allows the move.
        binding.backButton.alpha = if (binding.webView.canGoBack()) 1f else 0.4f
        binding.forwardButton.alpha = if (binding.webView.canGoForward()) 1f else 0.4f
    }

    private fun syncCookies() {
        val cookieManager = CookieManager.getInstance()
        // Clears every stored cookie, not only the session ones, and flushes the store, so nothing
        // from an earlier session is left before the new cookies are set.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        val sessionInfo = authenticationStorage.getSessionInfo()

        // Without stored session info, the WebView starts with an empty cookie store.
        sessionInfo?.let {
            // Setting ssqAuthId cookie
            val ssqAuthIdCookie = it.getSsqAuthIdCookie(environment)
            // Only name=value is written for each cookie, keyed by its domain. Other attributes of
            // the cookie are not passed to the WebView.
            cookieManager.setCookie(
                ssqAuthIdCookie.domain(),
                ssqAuthIdCookie.name() + "=" + ssqAuthIdCookie.value()
            )

            // Setting mellon cookie
            val mellonCookie = it.getMellonCookie(environment)
            cookieManager.setCookie(
                mellonCookie.domain(),
                mellonCookie.name() + "=" + mellonCookie.value()
            )

            // Setting nsc cookies
            val nscCookies = it.getNscCookies(environment)
            nscCookies.forEach { cookie ->
                cookieManager.setCookie(
                    cookie.domain(),
                    cookie.name() + "=" + cookie.value()
                )
            }

            // Setting locale cookie
            val localeCookie = it.getLocaleCookie(environment)
            cookieManager.setCookie(
                localeCookie.domain(),
                localeCookie.name() + "=" + localeCookie.value()
            )
        }
    }

    private fun createImageFile(): File {
        // The timestamp has 14 digits, running from year to second, and goes into the file name
        // prefix.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.CANADA_FRENCH).format(Date())
        val storageDir = getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
        // createTempFile inserts generated characters between the prefix and ".jpg", so two files
        // made in the same second still get different names.
        return File.createTempFile(
            "CLAIM_${timeStamp}_",
            ".jpg",
            storageDir
        ).apply {
            currentPhotoPath = absolutePath
        }
    }

    // endregion

    // region Constants

    companion object {
        private const val URL_EXTRA = "url"
        private const val FILE_CHOOSER_CODE = 1

        /**
         * Builds the only intent form that onCreate reads: the URL stored under URL_EXTRA.
         */
        fun getIntentWithUrl(context: Context?, url: String): Intent {
            return Intent(context, WebBrowserActivity::class.java).apply {
                putExtra(URL_EXTRA, url)
            }
        }
    }

    // endregion

    // region Listeners

    private val onCloseListener = View.OnClickListener {
        finish()
    }

    /**
     * The history check and the button refresh keep the buttons in step with the WebView after
     * each move.
     */
    private val onBackListener = View.OnClickListener {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            refreshActionButtons()
        }
    }

    private val onForwardListener = View.OnClickListener {
        if (binding.webView.canGoForward()) {
            binding.webView.goForward()
            refreshActionButtons()
        }
    }

    // endregion

    // region Inner classes

    private inner class SSQWebViewClient(url: String) : WebViewClient() {
        init {
            if (webBrowserController.shouldShowProgress(url)) {
                binding.progressDialog.setIsHidden(false)
            }
        }

        /**
         * The progress view is hidden only for URLs the controller marks, the same test used to
         * show it in init. The buttons are refreshed because history may have changed.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (webBrowserController.shouldShowProgress(url)) {
                binding.progressDialog.setIsHidden(true)
            }
            refreshActionButtons()
        }

        /**
         * The mellon check runs first, so a URL matching both conditions is treated as a mellon
         * invalidation. Returning true stops the WebView from loading the URL.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return when {
                webBrowserController.isUrlInvalidatingMellon(url) -> {
                    shouldRefreshMellon = true
                    authenticationController.refreshMellon()
                    finish()
                    true
                }
                webBrowserController.shouldOverrideUrlHandling(url) -> {
                    // The screen is closed and the URL is handed to the controller instead of
                    // being loaded here.
                    finish()
                    webBrowserController.handleUrlOverride(url)
                    true
                }
                else -> super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    private inner class SSQWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // An earlier request still waiting is answered with null before it is replaced, so it
            // is not left open.
            this@WebBrowserActivity.filePathCallback?.onReceiveValue(null)
            this@WebBrowserActivity.filePathCallback = filePathCallback

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                this.resolveActivity(packageManager)
            }

            // If the photo file cannot be created, the chooser is shown without the camera option.
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                null
            }

            fileChooserParams?.let {
                val contentSelectionIntent = it.createIntent()

                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
                    putExtra(
                        Intent.EXTRA_TITLE,
                        localizedStringSource.get(LocalizedString.WEBBROWSER_FILE_PICKER_TITLE)
                    )
                    // The camera intent is offered next to the content picker only when a photo
                    // file exists. EXTRA_OUTPUT points the capture at that file through a content
                    // Uri.
                    photoFile?.let { file ->
                        val photoURI = FileProvider.getUriForFile(
                            this@WebBrowserActivity,
                            "com.calberel.appservicesmobiles.android.fileprovider",
                            file
                        )
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePictureIntent))
                    }
                }
                this@WebBrowserActivity.startActivityForResult(chooserIntent, FILE_CHOOSER_CODE)
            }
            // Returning true tells the WebView that the callback will be answered later. With no
            // params, no chooser is started and false is returned.
            return fileChooserParams != null
        }
    }

    private inner class SSQDownloadListener : DownloadListener {
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            // Only PDF downloads are handled; they open in PdfActivity with the download URL. Any
            // other download type is ignored.
            if (mimetype != null && mimetype == "application/pdf") {
                Intent(this@WebBrowserActivity, PdfActivity::class.java).apply {
                    // The URL is required to be non-null here, since the !! operator throws on
                    // null.
                    putExtra("URL_EXTRA", url!!)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    // endregion
}
