/*
 * Builds a JSON body from a claim audit and its photo storage: the photo count, contract, audit
 * number and one node per claim result detail, encoded as bytes. Values are read when getBody is
 * called, not when the serializer is built, so the count reflects the storage at that moment.
 */
package com.calberel.servicesmobiles.core.serializer;

import com.dralanor.scratch.core.json.SCRATCHJsonFactory;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.calberel.servicesmobiles.core.audit.entity.ClaimAudit;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResultDetail;
import com.calberel.servicesmobiles.core.jsonmapping.ClaimResultDetailMapper;
import com.calberel.servicesmobiles.core.storage.entity.PhotosStorage;

public class AuditOpenRequestBodySerializer {

    private SCRATCHJsonFactory jsonFactory;
    private ClaimAudit audit;
    private PhotosStorage photosStorage;

    /**
     * One mapper per serializer, reused for every detail in getDetails.
     */
    private ClaimResultDetailMapper claimResultDetailMapper = new ClaimResultDetailMapper();

    public AuditOpenRequestBodySerializer(final SCRATCHJsonFactory jsonFactory, final ClaimAudit audit, final PhotosStorage photosStorage) {
        this.jsonFactory = jsonFactory;
        this.audit = audit;
        this.photosStorage = photosStorage;
    }

    public byte[] getBody() {
        SCRATCHMutableJsonNode jsonBody = jsonFactory.newMutableJsonNode();
        jsonBody.setInt("nbPhotos", this.photosStorage.size());
        jsonBody.setString("contrat", this.audit.getContract());
        jsonBody.setLong("noAudit", this.audit.getIdentifier());
        jsonBody.setJsonArray("resultatReclamation", this.getDetails());

        // getBytes() without a charset uses the platform default encoding.
        return jsonBody.toString().getBytes();
    }

    private SCRATCHMutableJsonArray getDetails() {
        SCRATCHMutableJsonArray jsonDetails = jsonFactory.newMutableJsonArray();
        // Each detail of the audit's claim result becomes one array node, in list order.
        for (ClaimResultDetail detail : this.audit.getClaimResult().getDetails()) {
            jsonDetails.addNode(this.claimResultDetailMapper.writeObject(this.jsonFactory, detail));
        }
        return jsonDetails;
    }
}
