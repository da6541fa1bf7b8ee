/*
 * Shows the account migration screen, where either close control just dismisses it and the
 * continue button dismisses it and opens the URL passed in the intent extra named by
 * URL_ACTION_INTENT.
 */
package com.calberel.appservicesmobiles.android.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.internal.BaseActivity

@ItchInjectable
class AccountMigrationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.account_migration)

        findViewById<ImageButton>(R.id.account_migration_close_button).setOnClickListener {
            finish()
        }

        findViewById<FrameLayout>(R.id.account_migration_close_button_frame).setOnClickListener {
            finish()
        }

        findViewById<Button>(R.id.account_importation_btn_continue).setOnClickListener {
            finish()
            // finish() only schedules the close, so the VIEW intent still starts, and Back from
            // the browser does not return to this screen.
            val openBrowserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra(URL_ACTION_INTENT)))
            startActivity(openBrowserIntent)
        }
    }

    companion object {
        const val URL_ACTION_INTENT = "urlAction"
    }
}
