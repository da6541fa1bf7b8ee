/*
 * Runs the vision care claim form on top of the shared GSC claim form logic, adding a treatment
 * field and its button. createFormItems lets the base add its items, then appends the treatment
 * field, treatment button, legal message and submit button. It then calls reloadFields to pull
 * treatments from the current claim in claimStorage. Edits flow back through the field's callback,
 * which writes the list into the stored claim. submitClaim sanitizes the claim, then sends the
 * stored VisionCareClaim through the result operation factory and reports through the callbacks it
 * was given.
 */
package com.calberel.servicesmobiles.core.controller.forms;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.analytics.Analytics;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.GSCClaimResultOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.ClaimResult;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareTreatment;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareTreatmentViewData;
import com.calberel.servicesmobiles.core.controller.ClaimCounterController;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.Field;
import com.calberel.servicesmobiles.core.fields.FieldCallback;
import com.calberel.servicesmobiles.core.fields.FieldTreatment;
import com.calberel.servicesmobiles.core.fields.FormItemButton;
import com.calberel.servicesmobiles.core.medicalprofessionals.MedicalProfessionalsOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenWatchman;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class VisionCareFormController
      extends GscClaimFormController
{
   /**
    * Created in createFormItems. hasTreatments, reloadFields, removeAllTreatments and the B3
    * override all dereference it, so they rely on createFormItems having run first.
    */
   private FieldTreatment<VisionCareTreatment, VisionCareTreatmentViewData> treatmentField;
   private final LocalizedStringSource localizedStringSource;
   /**
    * Supplies the locale for treatment view data and is handed to the submission operation.
    */
   private final Environment environment;

   public VisionCareFormController(final OAuthTokenOperationFactory oAuthTokenOperationFactory,
                                   final DateFormatterFactory dateFormatterFactory,
                                   final ClaimOperationFactory claimOperationFactory,
                                   final GSCClaimResultOperationFactory gscClaimResultOperationFactory,
                                   final MedicalProfessionalsOperationFactory medicalProfessionalsOperationFactory,
                                   final ClaimStorage claimStorage,
                                   final SessionManager sessionManager,
                                   final ClaimPhotosStorage claimPhotosStorage,
                                   final OAuthTokenStorage oAuthTokenStorage,
                                   final AuditPhotosStorage auditPhotosStorage,
                                   final Environment environment,
                                   final OAuthTokenWatchman oAuthTokenWatchman,
                                   final Analytics analytics,
                                   final MenusService menusService,
                                   final LocalizedStringSource localizedStringSource,
                                   final ClaimCounterController claimCounterController)
   {
      super(oAuthTokenOperationFactory, dateFormatterFactory, claimOperationFactory, gscClaimResultOperationFactory, medicalProfessionalsOperationFactory, claimStorage,
            sessionManager,
            claimPhotosStorage,
            oAuthTokenStorage,
            auditPhotosStorage,
            oAuthTokenWatchman,
            analytics,
            menusService,
            claimCounterController);
      this.localizedStringSource = localizedStringSource;
      this.environment = environment;
   }

   @Override
   public void submitClaim(final SCRATCHObservable.Callback<List<ClaimResult>> didSubmitClaim, final SCRATCHObservable.Callback<String> didFailSubmitClaim)
   {
      // Sanitizing first means the stored content read just below is already cleaned when it is
      // sent.
      this.sanitizeClaim();

      SCRATCHOperation<List<ClaimResult>> claimSubmissionOperation = claimResultOperationFactory.createClaimResultOperation(oAuthTokenStorage,
                                                                                                                            environment,
                                                                                                                            (VisionCareClaim) claimStorage.getContent());
      // The subscription is attached before start so the callback is in place when the operation
      // finishes; first() limits it to a single finish event.
      claimSubmissionOperation.didFinishEvent()
                              .first()
                              .subscribe(getSubmitClaimCallback(didSubmitClaim, didFailSubmitClaim));
      claimSubmissionOperation.start();
   }

   @Override
   protected boolean hasTreatments()
   {
      // Reads the field rather than storage, so it reflects the list last set on the field.
      return treatmentField.getTreatmentList().size() > 0;
   }

   @Override
   public void createFormItems()
   {
      // Base items come first; the treatment block, legal message and submit button are appended
      // after them in this order.
      super.createFormItems();

      this.treatmentField = this.create_Treatment();
      this.treatmentButton = this.create_TreatmentButton();
      formItems.add(treatmentField);
      formItems.add(treatmentButton);
      formItems.add(this.legalMessage);
      formItems.add(this.submitButton);

      // Fills the new treatment field from any claim already in storage.
      this.reloadFields();
   }

   @Override
   public void reloadFields()
   {
      super.reloadFields();

      VisionCareClaim claimContent = (VisionCareClaim) this.claimStorage.getCurrentClaim();
      // With no current claim the field keeps its present list, but the field and button are still
      // refreshed below.
      if (claimContent != null)
      {
         List<VisionCareTreatmentViewData> visionCareTreatmentViewDatas = new ArrayList<VisionCareTreatmentViewData>();
         List<VisionCareTreatment> visionCareTreatments = claimContent.getVisionCareTreatmentList();
         for (VisionCareTreatment visionCareTreatment : visionCareTreatments)
         {
            // Builds one view data object per treatment with the treatment date formatter, the
            // current locale and the string source. Both lists line up index by index when they
            // are handed to the field.
            visionCareTreatmentViewDatas.add(new VisionCareTreatmentViewData(visionCareTreatment, dateFormatterFactory.getTreatmentDateFormatter(),
                                                                             this.environment.getLocale(),
                                                                             this.localizedStringSource));
         }
         this.treatmentField.setTreatmentList(visionCareTreatments, visionCareTreatmentViewDatas);
      }

      this.reloadTreatmentField();
      this.reloadTreatmentButton();
   }

   private FieldTreatment<VisionCareTreatment, VisionCareTreatmentViewData> create_Treatment()
   {
      FieldTreatment fieldTreatment = new FieldTreatment();
      fieldTreatment.setIdentifier("vc_treatment_field_identifier");
      // Both bounds are 1, so the field is set up for a single treatment.
      fieldTreatment.setMin(1);
      fieldTreatment.setMax(1);
      // Keeps storage in step with the field: each change copies the field's list into the current
      // claim, saves it with setContent, then refreshes the field. It reads treatmentField, which
      // is assigned once this method returns.
      fieldTreatment.setCallback(new FieldCallback()
      {
         @Override
         public void onValueChanged(Field field)
         {
            VisionCareClaim claim = (VisionCareClaim) claimStorage.getCurrentClaim();
            claim.setVisionCareTreatmentList(treatmentField.getTreatmentList());
            claimStorage.setContent(claim);

            reloadTreatmentField();
         }
      });

      return fieldTreatment;
   }

   @Override
   protected FormItemButton create_TreatmentButton()
   {
      FormItemButton formItemButton = super.create_TreatmentButton();
      // Reuses the base button and swaps only its identifier and title keys for the vision care
      // ones.
      formItemButton.setIdentifier("button_vision_care_treatment_identifier");
      formItemButton.setTitle("button_vision_care_treatment_title");
      return formItemButton;
   }

   @Override
   protected FieldTreatment getTreatmentField()
   {
      return this.treatmentField;
   }

   @Override
   public void removeAllTreatments()
   {
      // Expects a current claim in storage. The clearing below runs only when the claim holds
      // treatments, while the base removal at the end always runs.
      VisionCareClaim claim = (VisionCareClaim) claimStorage.getCurrentClaim();
      if (claim.getVisionCareTreatmentList().size() > 0)
      {
         // Clears the field with fresh empty lists, then copies that list into the claim and saves
         // it, so field and storage agree before onFieldsChanged is raised.
         this.treatmentField.setTreatmentList(new ArrayList<VisionCareTreatment>(), new ArrayList<VisionCareTreatmentViewData>());
         claim.setVisionCareTreatmentList(this.treatmentField.getTreatmentList());
         claimStorage.setContent(claim);

         this.onFieldsChanged();
      }

      super.removeAllTreatments();
   }

   @Override
   protected void B3_ApplicationSubmittedToAnotherInsuranceContractCallbackHasBeenSetToFalse()
   {
      // Resets each listed treatment's amount paid by another insurer to 0 in place, then raises
      // onFieldsChanged once. An empty list leaves everything untouched and raises nothing.
      if (this.treatmentField.getTreatmentList().size() > 0)
      {
         for (VisionCareTreatment visionCareTreatment : treatmentField.getTreatmentList())
         {

            visionCareTreatment.setAmountPaidByAnotherInsurer(0d);
         }
         this.onFieldsChanged();
      }
   }
}
