package com.calberel.appservicesmobiles.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dralanor.circumflex.LocalizedStringSource;
import com.calberel.appservicesmobiles.android.util.SSQLog;
import com.calberel.servicesmobiles.core.Const;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.card.entity.CardType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shares a card as a picture: the card view is drawn to a PNG in the cache, offered through the
 * FileProvider, and sent with a chooser.
 */
public class CardSharer {

    private static final String SHARED_CARDS_DIRECTORY = "shared_cards";
    private static final String SHARED_CARD_FILENAME = "card.png";
    private static final String IMAGE_MIME_TYPE = "image/png";

    private final CardToBitmap cardToBitmap;
    private final Analytics analytics;
    private final LocalizedStringSource localizedStringSource;

    public CardSharer(CardToBitmap cardToBitmap, Analytics analytics, LocalizedStringSource localizedStringSource) {
        this.cardToBitmap = cardToBitmap;
        this.analytics = analytics;
        this.localizedStringSource = localizedStringSource;
    }

    /**
     * Draws the card found under cardView and opens the share chooser.
     *
     * @param cardView a view holding the card_item_front and card_item_back views
     * @param twoSided for a health card, whether the back is drawn beside the front; a car card
     *                 always shows both sides
     */
    public void shareCard(Context context, CardType cardType, View cardView, boolean twoSided) {
        Bitmap bitmap = cardType == CardType.CAR
                ? cardToBitmap.carCardToBitmap(cardView)
                : cardToBitmap.healthCardToBitmap(cardView, twoSided);

        File file;
        try {
            file = writeToCache(context, bitmap);
        } catch (IOException e) {
            SSQLog.exec(CardSharer.class.getSimpleName(), e);
            return;
        } finally {
            bitmap.recycle();
        }

        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + Const.FILE_PROVIDER_SUFFIX, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(IMAGE_MIME_TYPE);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, localizedStringSource.get(LocalizedString.SHARE_CARD_TEXT));
        // Lets the receiving app read the content URI without holding storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(intent, localizedStringSource.get(LocalizedString.SHARE_TO));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        analytics.logCardShare();
    }

    /**
     * Each share replaces the previous picture, so the cache holds at most one shared card.
     */
    private static File writeToCache(Context context, Bitmap bitmap) throws IOException {
        File directory = new File(context.getCacheDir(), SHARED_CARDS_DIRECTORY);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, SHARED_CARD_FILENAME);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
