/*
 * Declares how a PDF is fetched into a local file, how all downloaded files are removed, and the
 * suggested name for a saved document.
 */
package com.calberel.servicesmobiles.core.pdf;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.storage.descriptor.SCRATCHFileDescriptor;

public interface PdfOperationFactory {
    SCRATCHOperation<SCRATCHFileDescriptor> createFetchPdfOperation(String url, String cookie);

    void deleteAllDownloadedFiles();

    String getDefaultFilename();
}
