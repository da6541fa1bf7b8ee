/*
 * Remembers, in dictionary storage, an MD5 of the last legal and marketing message text that was
 * saved. A message should be displayed when nothing is stored under its key, or when the stored
 * hash differs from the hash of the given text. Calling the save method after a message is shown
 * stops it from being shown again until its text changes.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.storage.SCRATCHDictionaryStorage;
import com.calberel.servicesmobiles.core.utils.Checksum;

import java.util.Map;

public class MessageControllerImpl implements MessageController {
    private static final String LEGAL_MESSAGE_CHECKSUM_KEY = "legalMessageChecksumKey";
    private static final String WHATS_NEW_MESSAGE_CHECKSUM_KEY = "whatsNewChecksumKey";

    private final SCRATCHDictionaryStorage storage;
    private final Checksum checksum;

    MessageControllerImpl(SCRATCHDictionaryStorage storage, Checksum checksum) {
        this.storage = storage;
        this.checksum = checksum;
    }

    @Override
    public boolean shouldDisplayLegalMessage(String message) {
        return shouldDisplayMessage(LEGAL_MESSAGE_CHECKSUM_KEY, message);
    }

    @Override
    public boolean shouldDisplayMarketingMessage(String message) {
        return shouldDisplayMessage(WHATS_NEW_MESSAGE_CHECKSUM_KEY, message);
    }

    @Override
    public void saveLegalMessageChecksum(String message) {
        saveMessageChecksum(LEGAL_MESSAGE_CHECKSUM_KEY, message);
    }

    @Override
    public void saveMarketingMessageChecksum(String message) {
        saveMessageChecksum(WHATS_NEW_MESSAGE_CHECKSUM_KEY, message);
    }

    private boolean shouldDisplayMessage(String key, String message) {
        Object messageChecksum = storage.readFromStorage().get(key);

        // The comparison ignores case, so a stored hash in upper case still matches a freshly
        // computed lower-case hash.
        return messageChecksum == null || !messageChecksum.toString().equalsIgnoreCase(checksum.getMD5(message));
    }

    private void saveMessageChecksum(String key, String message) {
        // Reads the whole record, changes one key and writes it all back, so the other message's
        // stored hash is kept.
        Map<String, Object> record = storage.readFromStorage();
        record.put(key, checksum.getMD5(message));
        storage.writeToStorage(record);
    }
}
