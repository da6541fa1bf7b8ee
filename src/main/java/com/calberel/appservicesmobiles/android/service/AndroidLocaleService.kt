/*
 * Keeps the app's language in step with the device language. As a broadcast receiver, it reacts to
 * locale-change intents by pushing the new language code into the string source and the
 * environment and then refreshing the menus. The companion helpers build a Configuration from the
 * current default locale. They work without an instance, so they can be used when the app applies
 * its resources configuration.
 */
package com.calberel.appservicesmobiles.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import com.dralanor.circumflex.LocalizedStringSource
import com.calberel.servicesmobiles.core.Environment
import com.calberel.servicesmobiles.core.controller.CardController
import com.calberel.servicesmobiles.core.service.MenusService
import java.util.Locale

class AndroidLocaleService : BroadcastReceiver {
    val environment: Environment
    val localizedStringSource: LocalizedStringSource
    val menusService: MenusService
    val cardController: CardController

    constructor(
        environment: Environment,
        localizedStringSource: LocalizedStringSource,
        menusService: MenusService,
        cardController: CardController
    ) {
        this.environment = environment
        this.localizedStringSource = localizedStringSource
        this.menusService = menusService
        this.cardController = cardController
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action == Intent.ACTION_LOCALE_CHANGED) {
            val locale = currentSystemLocale()
            // Only the language code, such as "fr", is passed on; the country is dropped by
            // currentSystemLocale().
            localizedStringSource.setCurrentLocale(locale.language)
            environment.language = locale.language
            // The refresh runs last, after both language holders carry the new code.
            menusService.refresh()
        }
    }

    companion object {
        @JvmStatic
        fun overrideConfiguration(context: Context?): Configuration {
            // With a null context, or one without resources, a fresh Configuration is filled in
            // instead.
            val configuration = context?.resources?.configuration ?: Configuration()
            val currentLocale = currentSystemLocale()
            configuration.setLocale(currentLocale)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val list = LocaleList(currentLocale)
                // On API 24 and later, this also replaces the process-wide default locale list
                // with the single language-only locale.
                LocaleList.setDefault(list)
                configuration.setLocales(list)
            } else {
                configuration.setLocale(currentLocale)
            }
            return configuration
        }

        @JvmStatic
        fun currentSystemLocale(): Locale {
            // Keeps only the language of the default locale. For example, a default of fr_CA gives
            // Locale("fr"), so region-specific resources are not picked.
            return Locale(Locale.getDefault().language)
        }
    }
}
