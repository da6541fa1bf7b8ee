package com.calberel.appservicesmobiles.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.date.SCRATCHCalendar;
import com.dralanor.scratch.core.date.SCRATCHDateFormatterFactory;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.date.SCRATCHMoment;
import com.dralanor.scratch.core.date.SCRATCHSystemDateProvider;
import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.json.minimal.MinimalJsonFactory;
import com.dralanor.scratch.core.json.minimal.MinimalJsonParser;
import com.dralanor.scratch.core.logging.SCRATCHLoggerService;
import com.dralanor.scratch.core.timer.JVMScratchTimer;
import com.dralanor.scratch.core.timer.SCRATCHTimer;
import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper;
import com.calberel.appservicesmobiles.android.activity.PanelActivity;
import com.calberel.appservicesmobiles.android.database.DependentTable;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.service.AndroidLocaleService;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.bootstrap.Bootstrap;
import com.calberel.servicesmobiles.core.controller.DependentController;
import com.calberel.servicesmobiles.core.controller.forms.FormConfirmCallback;
import com.calberel.servicesmobiles.core.controller.forms.FormRetryCallback;
import com.calberel.servicesmobiles.core.service.AuditService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The application: configures SCRATCH, bootstraps the core for the chosen environment, starts the
 * services that run for the whole process, and offers the dialogs and file helpers the screens
 * use.
 */
public class SSQApplication extends Application {

    /**
     * Prefix a flavor name may carry, e.g. "ssqproduction"; dropped before matching.
     */
    private static final String PRODUCTION_FLAVOR_PREFIX = "ssq";

    LocalizedStringSource localizedStringSource;
    AndroidLocaleService localeService;
    AuditService auditService;
    DependentController dependentController;

    /**
     * Held here because the dependent controller keeps its delegate only weakly.
     */
    private DependentTable dependentTable;
    private boolean comingFromBackground;

    @Override
    public void onCreate() {
        super.onCreate();

        // SCRATCH first: the bootstrapper's timer factory and the mappers read its configuration.
        SCRATCHConfiguration.configure(new AndroidConfigurator());
        // The authentication storage keeps its file under the environment's base path.
        Environment environment = provideEnvironment();
        environment.setBasePath(getApplicationInfo().dataDir);
        Bootstrap.init(new AndroidBootstrapper(this, environment));
        AndroidScope.get().inject(this);

        // The data binding adapters read these statics.
        LocalizedStringBindingAdapter.setSource(localizedStringSource);
        AndroidImageResourceMapper.setDefault(new ImageResourceMapper());

        registerReceiver(localeService, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
        dependentTable = new DependentTable(this);
        dependentController.setDelegate(dependentTable);
        auditService.initialize();
    }

    /**
     * The environment named by PanelActivity's override, else by the build's flavor. A leading
     * "ssq" is dropped; a name matching no environment stops the start.
     */
    private Environment provideEnvironment() {
        String buildFlavor = PreferenceManager.getDefaultSharedPreferences(this).getString(PanelActivity.BUILD_CONFIG, "");
        if (SCRATCHStringUtils.isNullOrEmpty(buildFlavor)) {
            buildFlavor = BuildConfig.FLAVOR;
        }
        if (buildFlavor.contains(PRODUCTION_FLAVOR_PREFIX) && buildFlavor.length() > PRODUCTION_FLAVOR_PREFIX.length()) {
            buildFlavor = buildFlavor.replace(PRODUCTION_FLAVOR_PREFIX, "");
        }
        for (Environment environment : Environment.values()) {
            if (environment.getIdentifier().equals(buildFlavor)) {
                return environment;
            }
        }
        throw new RuntimeException("Unrecognized build flavor: " + buildFlavor);
    }

    // region Dialogs

    /**
     * A message with an OK button; no title when title is null. Uses only the given context, so
     * it also works on an instance that was never started.
     */
    public AlertDialog getAlertDialogFromMessage(Context context, String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.generic_ok), null);
        if (title != null) {
            builder.setTitle(title);
        }
        return builder.create();
    }

    /**
     * Confirm calls the callback; cancel, or backing out of the dialog, runs onCancel.
     */
    public AlertDialog getConfirmCancelDialogFromMessage(Activity activity, String title, String message, final FormConfirmCallback callback, final Runnable onCancel) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.bouton_confirm), (dialog, which) -> callback.onConfirm())
                .setNegativeButton(activity.getString(R.string.bouton_annuler), (dialog, which) -> onCancel.run())
                .setOnCancelListener(dialog -> onCancel.run())
                .create();
    }

    /**
     * Retry calls the callback; cancel, or backing out of the dialog, runs onCancel.
     */
    public AlertDialog getRetryCancelDialogFromMessage(Activity activity, String title, String message, final FormRetryCallback callback, final Runnable onCancel) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(localizedStringSource.get(LocalizedString.GENERIC_RETRY), (dialog, which) -> callback.onRetry())
                .setNegativeButton(localizedStringSource.get(LocalizedString.GENERIC_CANCEL), (dialog, which) -> onCancel.run())
                .setOnCancelListener(dialog -> onCancel.run())
                .create();
    }

    /**
     * Asks before a destructive action: only the confirm button runs it.
     */
    public AlertDialog getConfirmDestructiveDialog(BaseActivity activity, String title, String message, String confirmLabel, String cancelLabel, final Runnable onConfirm) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(confirmLabel, (dialog, which) -> onConfirm.run())
                .setNegativeButton(cancelLabel, null)
                .create();
    }

    /**
     * Tells that there is no Internet connection; onOk (may be null) is called by the OK button.
     */
    public AlertDialog getConnectivityAlertDialog(Context context, DialogInterface.OnClickListener onOk) {
        return new AlertDialog.Builder(context)
                .setTitle(localizedStringSource.get(LocalizedString.GENERIC_NO_INTERNET_CONNECTION_TITLE))
                .setMessage(localizedStringSource.get(LocalizedString.MAD00019))
                .setPositiveButton(localizedStringSource.get(LocalizedString.GENERIC_OK), onOk)
                .create();
    }

    // endregion

    // region Files and permissions

    /**
     * A new empty JPEG file in the external cache (the internal cache when there is none).
     */
    public File createTempImageFile() throws IOException {
        final File directory = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", directory);
    }

    /**
     * A file URI of a new temporary image file; callers read its path back as the file's path.
     */
    public Uri createTempImageFileUri() throws IOException {
        return Uri.fromFile(createTempImageFile());
    }

    /**
     * Copies the content behind the URI (e.g. a gallery picture) into the file.
     */
    public void copyUriToFile(Uri uri, File file) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            final byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * True when the permission is granted; otherwise asks for it, and the answer comes to the
     * activity's onRequestPermissionsResult with the request code.
     */
    public boolean checkAndAskPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    // endregion

    public void setComingFromBackground(boolean comingFromBackground) {
        this.comingFromBackground = comingFromBackground;
    }

    /**
     * SCRATCH's implementations on this platform.
     */
    private static final class AndroidConfigurator implements SCRATCHConfiguration.Configurator {
        @Override
        public SCRATCHJsonParser createNewJsonParser() {
            return new MinimalJsonParser();
        }

        @Override
        public SCRATCHJsonFactory createNewJsonFactory() {
            return new MinimalJsonFactory();
        }

        @Override
        public SCRATCHTimer.Factory createNewTimerFactory() {
            return new JVMScratchTimer.Factory();
        }

        @Override
        public SCRATCHLoggerService createLogerService() {
            // Through SSQLog, which also writes to Android's log, so the QA panel's Logs screen shows them.
            return new SCRATCHLoggerService() {
                @Override
                public void d(String tag, String message) {
                    SSQLog.d(tag, message);
                }

                @Override
                public void i(String tag, String message) {
                    SSQLog.i(tag, message);
                }

                @Override
                public void w(String tag, String message) {
                    SSQLog.w(tag, message);
                }

                @Override
                public void e(String tag, String message) {
                    SSQLog.e(tag, message);
                }
            };
        }

        @Override
        public SCRATCHDateProvider createNewDateProvider() {
            return new SCRATCHSystemDateProvider();
        }

        @Override
        public SCRATCHDateFormatterFactory createDateFormatterFactory() {
            return new SCRATCHDateFormatterFactory.JVMFactory();
        }

        @Override
        public SCRATCHMoment.Factory createNewMomentFactory() {
            return new SCRATCHMoment.JVMFactory();
        }

        @Override
        public SCRATCHCalendar.Factory createNewCalendarFactory() {
            return new SCRATCHCalendar.JVMFactory();
        }
    }
}
