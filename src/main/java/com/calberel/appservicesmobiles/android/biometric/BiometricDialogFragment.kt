/*
 * Shows a non-cancelable fingerprint dialog whose icon, status text and check mark follow the
 * biometric provider's state observable. Each onResume starts the provider and subscribes on the
 * UI thread through a fresh subscription manager. Each onPause cancels that manager and stops the
 * provider, so listening happens only while the dialog is in front. Pending resets the visuals and
 * failures show the error message in red. Success shows the check mark, then reports SUCCESS to
 * the host activity after a fixed delay, while the cancel button reports CANCELED at once.
 */
package com.calberel.appservicesmobiles.android.biometric

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import cdflynn.android.library.checkview.CheckView
import com.mattprecious.swirl.SwirlView
import com.dralanor.circumflex.LocalizedStringSource
import com.dralanor.coffeeshop.auth.fingerprint.FingerprintAuthCode
import com.dralanor.itch.core.ItchInjectable
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager
import com.dralanor.scratch.core.operation.SCRATCHOperationError
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.databinding.FragmentBiometricDialogBinding
import com.calberel.servicesmobiles.core.LocalizedString
import com.calberel.servicesmobiles.core.controller.BiometricProvider

@ItchInjectable
class BiometricDialogFragment : DialogFragment() {
    lateinit var biometricProvider: BiometricProvider

    lateinit var localizedStringSource: LocalizedStringSource

    private var subscriptionManager: SCRATCHSubscriptionManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
        setStyle(STYLE_NO_TITLE, R.style.BiometricDialogStyle)
        // Back presses and outside taps do not close the dialog; only the cancel button or a
        // success leads to a result.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the binding's root view is kept; later views are found by id.
        return DataBindingUtil.inflate<FragmentBiometricDialogBinding>(inflater, R.layout.fragment_biometric_dialog, container, false)
                .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwirlView>(R.id.biometric_icon).state = SwirlView.State.ON

        requireView().findViewById<Button>(R.id.biometric_cancel).setOnClickListener {
            dismissDialog(BiometricActivity.Result.CANCELED)
        }
    }

    override fun onResume() {
        super.onResume()

        // Replaces any earlier manager first, so subscriptions from a previous resume cannot stack
        // up, and makes the non-null assertion below hold.
        resetSubscriptionManager()
        biometricProvider.start()

        // Callbacks move to the UI thread because the handlers below touch views.
        biometricProvider
                .biometricStateObservable()
                .observeOn(UiThreadDispatchQueue.newInstance())
                .subscribe(
                        subscriptionManager!!
                ) { data ->
                    when {
                        // Anything that is neither pending nor success is a failure, and only its
                        // first error is shown.
                        data.isPending -> onAuthenticationPending()
                        data.isSuccess -> onAuthenticationSuccess()
                        else -> onAuthenticationFailed(data.errors.firstOrNull())
                    }
                }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling before stop() means no late state reaches the views while paused.
        resetSubscriptionManager()
        biometricProvider.stop()
    }

    private fun resetSubscriptionManager() {
        subscriptionManager?.cancel()
        subscriptionManager = SCRATCHSubscriptionManager()
    }

    private fun onAuthenticationPending() {
        requireView().findViewById<SwirlView>(R.id.biometric_icon).setState(SwirlView.State.ON, false)
        requireView().findViewById<TextView>(R.id.biometric_state).text = localizedStringSource.get(LocalizedString.BIOMETRIC_DIALOG_USAGE_INSTRUCTION)
        requireView().findViewById<TextView>(R.id.biometric_state).setTextColor(ContextCompat.getColor(requireContext(), R.color.gray))
        requireView().findViewById<CheckView>(R.id.biometric_success).uncheck()
    }

    private fun onAuthenticationFailed(error: SCRATCHOperationError?) {
        // The provider's error code is the FingerprintAuthCode ordinal, so a user cancellation
        // arrives here and is ignored, leaving the view unchanged.
        if (error != null && error.code == FingerprintAuthCode.FINGERPRINT_ERROR_USER_CANCELED.ordinal) return

        // A missing error or a null message falls back to the generic unknown-error text.
        val message = error?.message ?: localizedStringSource.get(LocalizedString.BIOMETRIC_DIALOG_UNLOCK_FAILED_UNKNOWN_ERROR)
        requireView().findViewById<SwirlView>(R.id.biometric_icon).setState(SwirlView.State.ERROR)
        requireView().findViewById<TextView>(R.id.biometric_state).text = message
        requireView().findViewById<TextView>(R.id.biometric_state).setTextColor(ContextCompat.getColor(requireContext(), R.color.ssq_error))
    }

    private fun onAuthenticationSuccess() {

        requireView().findViewById<SwirlView>(R.id.biometric_icon).state = SwirlView.State.OFF
        requireView().findViewById<TextView>(R.id.biometric_state).text = localizedStringSource.get(LocalizedString.BIOMETRIC_DIALOG_UNLOCK_SUCCESS)
        requireView().findViewById<TextView>(R.id.biometric_state).setTextColor(ContextCompat.getColor(requireContext(), R.color.accent))

        requireView().findViewById<CheckView>(R.id.biometric_success).check()

        // With SUCCESS_CALLBACK_DELAY_IN_MS at 1000, the check mark shows for one second before
        // the host is told.
        Handler(Looper.getMainLooper()).postDelayed(
            { dismissDialog(BiometricActivity.Result.SUCCESS) },
            SUCCESS_CALLBACK_DELAY_IN_MS
        )
    }

    private fun dismissDialog(result: BiometricActivity.Result) {
        // Stops further state updates before the host is told. The fragment does not dismiss
        // itself here, and a null activity skips the callback.
        resetSubscriptionManager()
        (activity as BiometricActivity?)?.onBiometricDialogResult(result)
    }
}
