/*
 * Decides whether the legal and marketing messages should be shown, and remembers which ones were
 * shown.
 */
package com.calberel.servicesmobiles.core.controller;

public interface MessageController {
    boolean shouldDisplayLegalMessage(String checksum);

    boolean shouldDisplayMarketingMessage(String checksum);

    void saveLegalMessageChecksum(String checksum);

    void saveMarketingMessageChecksum(String checksum);
}
