/*
 * Builds the one process-wide injection scope for the Android layer and fills its registry. get()
 * creates the instance lazily under double-checked locking. An AtomicBoolean turns a nested call
 * made while that construction is still running into an IllegalStateException instead of a second
 * scope. The initialize() override adds a named-exclusive provider predicate and takes CoreScope's
 * singleton as a delegate. It then binds four classes to generated providers with empty qualifiers
 * and registers 69 classes with generated injectors, each of which receives this scope. The class
 * keeps its own shared state in its two static fields.
 */
package com.calberel.appservicesmobiles.android;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchNamedExclusivePredicate;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.calberel.appservicesmobiles.android.activity.AccountMigrationActivity;
import com.calberel.appservicesmobiles.android.activity.AccountMigrationActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.AuditActivity;
import com.calberel.appservicesmobiles.android.activity.AuditActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.AuditsActivity;
import com.calberel.appservicesmobiles.android.activity.AuditsActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity;
import com.calberel.appservicesmobiles.android.activity.AuthenticationActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.CardActivity;
import com.calberel.appservicesmobiles.android.activity.CardActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.ChatbotActivity;
import com.calberel.appservicesmobiles.android.activity.ChatbotActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.ClaimV2Activity;
import com.calberel.appservicesmobiles.android.activity.ClaimV2Activity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.ContactUsActivity;
import com.calberel.appservicesmobiles.android.activity.ContactUsActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.DependentActivity;
import com.calberel.appservicesmobiles.android.activity.DependentActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.DependentsActivity;
import com.calberel.appservicesmobiles.android.activity.DependentsActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.MainActivity;
import com.calberel.appservicesmobiles.android.activity.MainActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.PanelActivity;
import com.calberel.appservicesmobiles.android.activity.PanelActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.PdfActivity;
import com.calberel.appservicesmobiles.android.activity.PdfActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity;
import com.calberel.appservicesmobiles.android.activity.WebBrowserActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.biometric.AndroidBiometricProvider;
import com.calberel.appservicesmobiles.android.biometric.AndroidBiometricProvider_ItchInjector;
import com.calberel.appservicesmobiles.android.biometric.BiometricDialogFragment;
import com.calberel.appservicesmobiles.android.biometric.BiometricDialogFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationContractLimitationFragment;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationContractLimitationFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationFormFragment;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationResultFragment;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationResultFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationServiceTypeFragment;
import com.calberel.appservicesmobiles.android.claimsimulation.ClaimSimulationServiceTypeFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugFragment;
import com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugSearchFragment;
import com.calberel.appservicesmobiles.android.claimsimulation.drug.ClaimSimulationDrugSearchFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.factory.ReviewRequestFactory;
import com.calberel.appservicesmobiles.android.factory.ReviewRequestFactory_ItchProvider;
import com.calberel.appservicesmobiles.android.fragment.AccountBalanceFragment;
import com.calberel.appservicesmobiles.android.fragment.AccountBalanceFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.AuditFragment;
import com.calberel.appservicesmobiles.android.fragment.AuditFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.BaseClaimFragment;
import com.calberel.appservicesmobiles.android.fragment.BaseClaimFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.CardFragment;
import com.calberel.appservicesmobiles.android.fragment.CardFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ClaimDashboardFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimDashboardFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ClaimFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ClaimIntroFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimIntroFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ClaimResultFragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimResultFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ClaimV2Fragment;
import com.calberel.appservicesmobiles.android.fragment.ClaimV2Fragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.DentalCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.DentalCareFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.DentalCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.DentalCareTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthAccountTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.HealthCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthCareFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.HealthCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.HealthCareTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.MedicalSupplyTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.MessageFragment;
import com.calberel.appservicesmobiles.android.fragment.MessageFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.MoreFragment;
import com.calberel.appservicesmobiles.android.fragment.MoreFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep1Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep1Fragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep3Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep3Fragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep4Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep4Fragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep5Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep5Fragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep6Fragment;
import com.calberel.appservicesmobiles.android.fragment.PhotoClaimStep6Fragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ServiceFragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypeCategoryFragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypeCategoryFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypesBaseFragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypesBaseFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypesFragment;
import com.calberel.appservicesmobiles.android.fragment.ServiceTypesFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.StructuredDentalCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.StructuredDentalCareFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.StructuredDentalCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.StructuredDentalCareTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.SupplierAddFragment;
import com.calberel.appservicesmobiles.android.fragment.SupplierAddFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.SupplierListFragment;
import com.calberel.appservicesmobiles.android.fragment.SupplierListFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.VisionCareFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionCareFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.VisionCareTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionCareTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.VisionExamFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionExamFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.fragment.VisionExamTreatmentFormFragment;
import com.calberel.appservicesmobiles.android.fragment.VisionExamTreatmentFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountsFragment;
import com.calberel.appservicesmobiles.android.healthaccount.HealthAccountsFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.interaction.InteractionSheetDialogFragment;
import com.calberel.appservicesmobiles.android.interaction.InteractionSheetDialogFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.internal.BaseActivity;
import com.calberel.appservicesmobiles.android.internal.BaseActivity_ItchInjector;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment;
import com.calberel.appservicesmobiles.android.internal.BaseFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment;
import com.calberel.appservicesmobiles.android.internal.BaseGscFormFragment_ItchInjector;
import com.calberel.appservicesmobiles.android.service.AndroidLocaleService;
import com.calberel.appservicesmobiles.android.service.AndroidLocaleService_ItchProvider;
import com.calberel.appservicesmobiles.android.views.FormItemFactory;
import com.calberel.appservicesmobiles.android.views.FormItemFactory_ItchInjector;
import com.calberel.appservicesmobiles.android.views.SectionHeader;
import com.calberel.appservicesmobiles.android.views.SectionHeader_ItchInjector;
import com.calberel.appservicesmobiles.android.views.SupplierSearchBarView;
import com.calberel.appservicesmobiles.android.views.SupplierSearchBarView_ItchInjector;
import com.calberel.appservicesmobiles.android.widget.CardSharer;
import com.calberel.appservicesmobiles.android.widget.CardSharer_ItchProvider;
import com.calberel.appservicesmobiles.android.widget.CardSwiper;
import com.calberel.appservicesmobiles.android.widget.CardSwiper_ItchInjector;
import com.calberel.appservicesmobiles.android.widget.CardToBitmap;
import com.calberel.appservicesmobiles.android.widget.CardToBitmap_ItchProvider;
import com.calberel.servicesmobiles.core.CoreScope;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Final, with a private constructor, so get() is the only way to obtain an instance and no
 * subclass can create another one.
 */
public final class AndroidScope extends ItchScope {

    /**
     * Holds the single scope once it is built. It is volatile so that a thread reading it as
     * non-null in the unlocked check of get() also sees a fully constructed object, which
     * double-checked locking depends on.
     */
    private static volatile AndroidScope instance = null;
    /**
     * Flips from false to true only once, on the first construction attempt, because only one
     * compareAndSet(false, true) can succeed and nothing in this class resets it. It is what tells
     * a first call apart from a nested one made while the constructor is still running.
     */
    private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

    /**
     * Private so that instances come only from get(). The body is empty, so any work done during
     * construction comes from the ItchScope superclass constructor.
     */
    private AndroidScope() {
    }

    /**
     * Returns the lazily created singleton. Example: two threads call get() first and both see
     * null. One takes the class lock and builds the scope, and the other then finds instance set
     * on the inner check and returns it without building again.
     */
    public static AndroidScope get() {
        // Unlocked fast path: once the instance exists, every call returns without synchronizing.
        if (instance == null) {
            synchronized (AndroidScope.class) {
                // Checked again under the lock because another thread may have finished building
                // the scope while this one waited for the monitor.
                if (instance == null) {
                    // Only the first attempt passes here. Java monitors are reentrant, so a call
                    // to get() on the same thread during construction passes the lock and still
                    // sees instance as null, because the assignment has not happened yet. It then
                    // fails this compareAndSet.
                    if (reentryBarrier.compareAndSet(false, true)) {
                        instance = new AndroidScope();
                    } else {
                        // Reached by that nested call. It is also reached by every later call
                        // after a constructor that threw, since the barrier stays set while
                        // instance stays null.
                        throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
                    }
                }
            }
        }
        // Non-null on every normal return, because each path either found the instance already set
        // or assigned it just above.
        return instance;
    }

    /**
     * Runs its steps in source order: the predicate, the delegate, the four providers, then the
     * injectors. Each injector is constructed with this scope while the registrations below it
     * have not been made yet.
     */
    @Override
    protected void initialize() {
        // Registers a new ItchNamedExclusivePredicate before any provider, so the predicate is
        // already in place when the provider bindings below are added.
        registerProviderPredicate(new ItchNamedExclusivePredicate());
        // Calls CoreScope.get() while this scope's own setup is still running and registers the
        // returned scope as a delegate. CoreScope's instance is therefore obtained before this
        // class's own get() has returned.
        registerDelegateScope(CoreScope.get());
        // Each provider binding wraps one class type in a fixed-size list from Arrays.asList over
        // a one-element array. It then passes a new generated provider, the flag true and an empty
        // qualifier set. The parameter takes a list of types, and every list here holds exactly
        // one.
        registerProviderForTypes(Arrays.asList(new ItchType.ItchClassType[]{ItchType.of(CardSharer.class)}),
                new CardSharer_ItchProvider(), true, ItchQualifierValues.empty());
        registerProviderForTypes(Arrays.asList(new ItchType.ItchClassType[]{ItchType.of(CardToBitmap.class)}),
                new CardToBitmap_ItchProvider(), true, ItchQualifierValues.empty());
        // Same pattern, flag and empty qualifiers as the two bindings above. The provider
        // constructors take no argument, unlike the injectors below, which are each given this
        // scope.
        registerProviderForTypes(Arrays.asList(new ItchType.ItchClassType[]{ItchType.of(AndroidLocaleService.class)}),
                new AndroidLocaleService_ItchProvider(), true, ItchQualifierValues.empty());
        // Fourth and last provider binding. After it, every class is added through
        // registerInjector instead.
        registerProviderForTypes(Arrays.asList(new ItchType.ItchClassType[]{ItchType.of(ReviewRequestFactory.class)}),
                new ReviewRequestFactory_ItchProvider(), true, ItchQualifierValues.empty());
        // From here on, each call maps one exact Class object to a generated injector constructed
        // with this scope. The block is not sorted or grouped by package, so look a class up by
        // its name rather than by its position.
        registerInjector(ServiceFragment.class, new ServiceFragment_ItchInjector(this));
        registerInjector(ClaimV2Activity.class, new ClaimV2Activity_ItchInjector(this));
        registerInjector(DentalCareTreatmentFormFragment.class, new DentalCareTreatmentFormFragment_ItchInjector(this));
        registerInjector(MedicalSupplyFormFragment.class, new MedicalSupplyFormFragment_ItchInjector(this));
        registerInjector(PdfActivity.class, new PdfActivity_ItchInjector(this));
        registerInjector(ClaimResultFragment.class, new ClaimResultFragment_ItchInjector(this));
        registerInjector(DependentsActivity.class, new DependentsActivity_ItchInjector(this));
        // Each call passes the exact Class object given here, so base-named classes such as this
        // one, BaseFormFragment, BaseActivity and BaseGscFormFragment get entries of their own
        // next to the other classes.
        registerInjector(BaseClaimFragment.class, new BaseClaimFragment_ItchInjector(this));
        registerInjector(ClaimIntroFragment.class, new ClaimIntroFragment_ItchInjector(this));
        registerInjector(ClaimSimulationResultFragment.class, new ClaimSimulationResultFragment_ItchInjector(this));
        registerInjector(VisionExamTreatmentFormFragment.class, new VisionExamTreatmentFormFragment_ItchInjector(this));
        registerInjector(SupplierListFragment.class, new SupplierListFragment_ItchInjector(this));
        registerInjector(PhotoClaimStep4Fragment.class, new PhotoClaimStep4Fragment_ItchInjector(this));
        registerInjector(VisionExamFormFragment.class, new VisionExamFormFragment_ItchInjector(this));
        registerInjector(AccountMigrationActivity.class, new AccountMigrationActivity_ItchInjector(this));
        registerInjector(ServiceTypesBaseFragment.class, new ServiceTypesBaseFragment_ItchInjector(this));
        registerInjector(BaseFormFragment.class, new BaseFormFragment_ItchInjector(this));
        registerInjector(ClaimSimulationServiceTypeFragment.class, new ClaimSimulationServiceTypeFragment_ItchInjector(this));
        registerInjector(VisionCareFormFragment.class, new VisionCareFormFragment_ItchInjector(this));
        registerInjector(WebBrowserActivity.class, new WebBrowserActivity_ItchInjector(this));
        registerInjector(PhotoClaimStep6Fragment.class, new PhotoClaimStep6Fragment_ItchInjector(this));
        registerInjector(BiometricDialogFragment.class, new BiometricDialogFragment_ItchInjector(this));
        registerInjector(SupplierAddFragment.class, new SupplierAddFragment_ItchInjector(this));
        registerInjector(AuditsActivity.class, new AuditsActivity_ItchInjector(this));
        registerInjector(ChatbotActivity.class, new ChatbotActivity_ItchInjector(this));
        registerInjector(ClaimSimulationDrugFragment.class, new ClaimSimulationDrugFragment_ItchInjector(this));
        registerInjector(HealthCareTreatmentFormFragment.class, new HealthCareTreatmentFormFragment_ItchInjector(this));
        registerInjector(ClaimFragment.class, new ClaimFragment_ItchInjector(this));
        registerInjector(AuthenticationActivity.class, new AuthenticationActivity_ItchInjector(this));
        registerInjector(MainActivity.class, new MainActivity_ItchInjector(this));
        registerInjector(PhotoClaimStep5Fragment.class, new PhotoClaimStep5Fragment_ItchInjector(this));
        // Classes from the views package, such as FormItemFactory, SupplierSearchBarView and
        // SectionHeader, are registered the same way as the activities and fragments.
        registerInjector(FormItemFactory.class, new FormItemFactory_ItchInjector(this));
        registerInjector(CardActivity.class, new CardActivity_ItchInjector(this));
        registerInjector(AndroidBiometricProvider.class, new AndroidBiometricProvider_ItchInjector(this));
        registerInjector(VisionCareTreatmentFormFragment.class, new VisionCareTreatmentFormFragment_ItchInjector(this));
        registerInjector(ClaimV2Fragment.class, new ClaimV2Fragment_ItchInjector(this));
        registerInjector(SupplierSearchBarView.class, new SupplierSearchBarView_ItchInjector(this));
        registerInjector(ServiceTypesFragment.class, new ServiceTypesFragment_ItchInjector(this));
        registerInjector(PhotoClaimStep3Fragment.class, new PhotoClaimStep3Fragment_ItchInjector(this));
        registerInjector(HealthAccountFormFragment.class, new HealthAccountFormFragment_ItchInjector(this));
        registerInjector(MoreFragment.class, new MoreFragment_ItchInjector(this));
        registerInjector(InteractionSheetDialogFragment.class, new InteractionSheetDialogFragment_ItchInjector(this));
        registerInjector(ServiceTypeCategoryFragment.class, new ServiceTypeCategoryFragment_ItchInjector(this));
        registerInjector(ClaimDashboardFragment.class, new ClaimDashboardFragment_ItchInjector(this));
        registerInjector(CardFragment.class, new CardFragment_ItchInjector(this));
        registerInjector(AccountBalanceFragment.class, new AccountBalanceFragment_ItchInjector(this));
        registerInjector(DentalCareFormFragment.class, new DentalCareFormFragment_ItchInjector(this));
        registerInjector(HealthAccountsFragment.class, new HealthAccountsFragment_ItchInjector(this));
        registerInjector(MedicalSupplyTreatmentFormFragment.class, new MedicalSupplyTreatmentFormFragment_ItchInjector(this));
        // SSQApplication and its injector have no import because they resolve from this file's own
        // package. Moving either class to another package needs a matching import here.
        registerInjector(SSQApplication.class, new SSQApplication_ItchInjector(this));
        registerInjector(ContactUsActivity.class, new ContactUsActivity_ItchInjector(this));
        registerInjector(ClaimSimulationDrugSearchFragment.class, new ClaimSimulationDrugSearchFragment_ItchInjector(this));
        registerInjector(AuditFragment.class, new AuditFragment_ItchInjector(this));
        registerInjector(DependentActivity.class, new DependentActivity_ItchInjector(this));
        registerInjector(ClaimSimulationFormFragment.class, new ClaimSimulationFormFragment_ItchInjector(this));
        registerInjector(PanelActivity.class, new PanelActivity_ItchInjector(this));
        registerInjector(BaseActivity.class, new BaseActivity_ItchInjector(this));
        registerInjector(HealthAccountTreatmentFormFragment.class, new HealthAccountTreatmentFormFragment_ItchInjector(this));
        registerInjector(SectionHeader.class, new SectionHeader_ItchInjector(this));
        registerInjector(ClaimSimulationContractLimitationFragment.class, new ClaimSimulationContractLimitationFragment_ItchInjector(this));
        registerInjector(StructuredDentalCareFormFragment.class, new StructuredDentalCareFormFragment_ItchInjector(this));
        registerInjector(PhotoClaimStep1Fragment.class, new PhotoClaimStep1Fragment_ItchInjector(this));
        registerInjector(AuditActivity.class, new AuditActivity_ItchInjector(this));
        registerInjector(StructuredDentalCareTreatmentFormFragment.class, new StructuredDentalCareTreatmentFormFragment_ItchInjector(this));
        registerInjector(MessageFragment.class, new MessageFragment_ItchInjector(this));
        registerInjector(HealthCareFormFragment.class, new HealthCareFormFragment_ItchInjector(this));
        // CardSwiper is registered through an injector, unlike CardSharer and CardToBitmap from
        // the same widget package, which are bound to providers above.
        registerInjector(CardSwiper.class, new CardSwiper_ItchInjector(this));
        registerInjector(BaseGscFormFragment.class, new BaseGscFormFragment_ItchInjector(this));
        // Last registration. A class not listed in this block has no injector registered by this
        // scope.
        registerInjector(ClaimSimulationActivity.class, new ClaimSimulationActivity_ItchInjector(this));
    }
}
