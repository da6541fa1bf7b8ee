/*
 * Holds the claim being filled in inside a ClaimStorage and changes it as the user picks a
 * contract, product, service type category and service type. Most setters read the stored claim,
 * change it and write it back with setContent, and most methods use the stored claim without a
 * null check, so a claim must already be stored, as startClaim does. The chosen service type,
 * resolved by getCurrentClaimType, decides which claim subclass the stored object is rebuilt as.
 * setProduct drives an observable that reports whether claim simulation is available, and photo
 * storage is emptied when the claim is reset or redirected.
 */
package com.calberel.servicesmobiles.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.calberel.servicesmobiles.core.authentication.entity.AuthenticationProfile;
import com.calberel.servicesmobiles.core.claim.ClaimOperationFactory;
import com.calberel.servicesmobiles.core.claim.entity.BaseClaim;
import com.calberel.servicesmobiles.core.claim.entity.EyesExamClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthAccountClaim;
import com.calberel.servicesmobiles.core.claim.entity.HealthCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.MedicalArticleClaim;
import com.calberel.servicesmobiles.core.claim.entity.OrthodonticsClaim;
import com.calberel.servicesmobiles.core.claim.entity.PhotoClaim;
import com.calberel.servicesmobiles.core.claim.entity.StructuredDentalCareClaim;
import com.calberel.servicesmobiles.core.claim.entity.VisionCareClaim;
import com.calberel.servicesmobiles.core.controller.forms.BaseFormControllerImpl;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.member.entity.DependentInfo;
import com.calberel.servicesmobiles.core.member.entity.GscMember;
import com.calberel.servicesmobiles.core.member.entity.GscMemberViewData;
import com.calberel.servicesmobiles.core.member.entity.Product;
import com.calberel.servicesmobiles.core.member.entity.ProductViewData;
import com.calberel.servicesmobiles.core.oauthToken.OAuthTokenOperationFactory;
import com.calberel.servicesmobiles.core.service.MenusService;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeCategoryInfo;
import com.calberel.servicesmobiles.core.servicetype.entity.ServiceTypeInfo;
import com.calberel.servicesmobiles.core.session.SessionManager;
import com.calberel.servicesmobiles.core.storage.entity.AuditPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimPhotosStorage;
import com.calberel.servicesmobiles.core.storage.entity.ClaimStorage;
import com.calberel.servicesmobiles.core.storage.entity.OAuthTokenStorage;

import java.util.ArrayList;
import java.util.List;

public class ClaimFormController extends BaseFormControllerImpl {
    protected final ClaimOperationFactory claimOperationFactory;
    protected final ClaimStorage claimStorage;
    protected final SessionManager sessionManager;
    protected final ClaimPhotosStorage photosStorage;
    protected final AuditPhotosStorage auditPhotoStorage;
    private final MenusService menusService;
    /**
     * Starts at true, the same value setProduct pushes when no product is set; it becomes false
     * once a product is chosen.
     */
    private final SCRATCHObservableImpl<Boolean> claimSimulationAvailableObservable = new SCRATCHObservableImpl<>(true, true);

    /**
     * getCurrentClaimType matches these constants by name against a service type's form id,
     * through valueOf, not by the numeric value.
     */
    public enum ClaimType {
        PHOTO(1),
        PROFESSIONAL(2),
        VISION_CARE(3),
        MEDICAL_SUPPLY(4),
        VISION_EXAM(5),
        MONTHLY_DENTAL_CARE(7),
        DENTAL_CARE(8),
        HEALTH_ACCOUNT(9);

        private Integer value;

        ClaimType(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    };

    public ClaimFormController(final OAuthTokenOperationFactory oAuthTokenOperationFactory,
                               final DateFormatterFactory dateFormatterFactory,
                               final ClaimOperationFactory claimOperationFactory,
                               final OAuthTokenStorage oAuthTokenStorage,
                               final ClaimStorage claimStorage,
                               final SessionManager sessionManager,
                               final ClaimPhotosStorage photosStorage,
                               AuditPhotosStorage auditPhotoStorage,
                               final MenusService menusService) {
        // The token storage handed to the base class is the oAuthTokenStorage that startClaim
        // reads to fill in the plan member ID.
        super(oAuthTokenOperationFactory, dateFormatterFactory, oAuthTokenStorage);
        this.claimOperationFactory = claimOperationFactory;
        this.claimStorage = claimStorage;
        this.sessionManager = sessionManager;
        this.photosStorage = photosStorage;
        this.auditPhotoStorage = auditPhotoStorage;
        this.menusService = menusService;
    }

    @Override
    public void createFormItems() {
        super.createFormItems();
    }

    public SCRATCHObservable<Boolean> claimSimulationAvailable() {
        return claimSimulationAvailableObservable;
    }

    /**
     * Replaces whatever claim is stored with a new PhotoClaim, the default type until a service
     * type is chosen. getProduct runs before setContent, so the product of the previously stored
     * claim, if any, carries over. The audit photo storage is optional here and is only
     * initialized when present.
     */
    public void startClaim(String contract, GscMember member, DependentInfo dependentInfo, String userXad) {
        if (auditPhotoStorage != null) {
            auditPhotoStorage.initialize(10);
        }
        PhotoClaim claim = new PhotoClaim();
        claim.setContract(contract);
        claim.setProduct(getProduct());
        // The certificate is looked up from the contract through a static AuthenticationProfile
        // call, not passed in.
        claim.setCertificate(AuthenticationProfile.getCertificate(contract));
        claim.setGscMember(member);
        claim.setDependent(dependentInfo);
        // The token storage must hold content for this userXad, or this line fails before the
        // claim is stored.
        claim.setPlanMemberID(oAuthTokenStorage.getContent(userXad).planMemberID());
        claim.setUserXad(userXad);
        claimStorage.setContent(claim);
    }

    /**
     * This method reads getCurrentClaim from storage instead of getContent and tolerates a null
     * storage. It returns true only when no product is chosen, the member has a health account and
     * the claim is not yet auto-coordinated; a missing claim or member gives false.
     */
    public boolean showHealthAccountQuestionForAutoCoordination() {
        BaseClaim claim = claimStorage != null ? claimStorage.getCurrentClaim() : null;

        boolean shouldShow = false;
        if (claim != null && claim.getGscMember() != null) {
            GscMemberViewData memberViewData = new GscMemberViewData(claim.getGscMember());
            boolean withoutProduct = claim.getProduct() == null;
            boolean hasHealthAccount = memberViewData.hasHealthAccount();

            if (withoutProduct && hasHealthAccount && !claim.isAutoCoordinated()) {
                shouldShow = true;
            }
        }
        return shouldShow;
    }

    /**
     * Only photo claims with an authentication profile for the claim's user can show the question.
     * A missing product is treated the same as a health-account product, because
     * getCurrentClaimProductType would report UNKNOWN in that case rather than HEALTH_ACCOUNT.
     * Example: photo claim, no product, profile found gives the result of shouldAskCarQuestion for
     * the menus service's specialized group insurance flag.
     */
    public boolean showCarAccidentQuestion() {
        BaseClaim claim = claimStorage.getContent();

        boolean photoClaim = getCurrentClaimType(claim) == ClaimType.PHOTO;
        AuthenticationProfile authenticationProfile = sessionManager.getAuthenticationProfile(claim.getUserXad());
        if (!photoClaim || authenticationProfile == null) {
            return false;
        }

        ProductViewData.ProductType productType = getCurrentClaimProductType();
        final boolean productIsHealthAccount = claim.getProduct() == null || productType == ProductViewData.ProductType.HEALTH_ACCOUNT;

        return productIsHealthAccount && authenticationProfile.shouldAskCarQuestion(menusService.hasSpecializedGroupInsurance());
    }

    /**
     * PHOTO also covers claims with no service type and form ids that match no constant, since
     * getCurrentClaimType falls back to PHOTO.
     */
    public boolean showOtherInsuranceQuestion() {
        BaseClaim claim = claimStorage.getContent();
        return getCurrentClaimType(claim) == ClaimType.PHOTO;
    }

    /**
     * Same read, change and write-back pattern as the other setters, so the storage holds the
     * changed claim.
     */
    public void setAutoCoordinated(boolean autoCoordinated) {
        BaseClaim claim = claimStorage.getContent();
        claim.setAutoCoordinated(autoCoordinated);
        claimStorage.setContent(claim);
    }

    public void setCurrentClaimServiceTypeCategory(ServiceTypeCategoryInfo serviceTypeCategoryInfo) {
        BaseClaim claim = claimStorage.getContent();
        claim.setServiceTypeCategory(serviceTypeCategoryInfo);
        claimStorage.setContent(claim);
    }

    /**
     * Returns the category's own list, not a copy; a missing claim, category or list gives a new
     * empty list.
     */
    public List<ServiceTypeInfo> getCurrentClaimServiceTypes() {
        BaseClaim claim = claimStorage.getContent();

        List<ServiceTypeInfo> serviceTypes = new ArrayList<>();
        if (claim != null && claim.getServiceTypeCategory() != null && claim.getServiceTypeCategory().getServiceTypeList() != null) {
            serviceTypes = claim.getServiceTypeCategory().getServiceTypeList();
        }

        return serviceTypes;
    }

    /**
     * The service type is set first because getCurrentClaimType reads it from the claim. The claim
     * is then wrapped by the copy constructor of the matching subclass. Example: a service type
     * with form id VISION_CARE that is not an automatic health-account type yields a
     * VisionCareClaim, and an unknown form id yields a PhotoClaim.
     */
    public void setCurrentClaimServiceType(ServiceTypeInfo serviceTypeInfo) {
        BaseClaim claim = claimStorage.getContent();
        claim.setServiceType(serviceTypeInfo);

        switch (getCurrentClaimType(claim)) {
            case PROFESSIONAL:
                claim = new HealthCareClaim(claim);
                break;
            case VISION_CARE:
                claim = new VisionCareClaim(claim);
                break;
            case MEDICAL_SUPPLY:
                claim = new MedicalArticleClaim(claim);
                break;
            case VISION_EXAM:
                claim = new EyesExamClaim(claim);
                break;
            case MONTHLY_DENTAL_CARE:
                claim = new OrthodonticsClaim(claim);
                break;
            case DENTAL_CARE:
                claim = new StructuredDentalCareClaim(claim);
                break;
            case HEALTH_ACCOUNT:
                claim = new HealthAccountClaim(claim);
                break;
            case PHOTO:
            default:
                claim = new PhotoClaim(claim);
                break;
        }
        claimStorage.setContent(claim);
    }

    /**
     * Resolution order: no service type gives PHOTO; a health-account service type that is not
     * manual submit gives HEALTH_ACCOUNT whatever its form id; otherwise the form id must equal a
     * constant name exactly. valueOf is case sensitive and throws on a null or unmatched name.
     * Example: "DENTAL_CARE" gives DENTAL_CARE, while "dental_care" is logged and stays PHOTO.
     */
    public ClaimType getCurrentClaimType(final BaseClaim claim) {
        ClaimType type = ClaimType.PHOTO;
        ServiceTypeInfo serviceTypeInfo = claim.getServiceType();

        if (serviceTypeInfo == null) {
            return type;
        }

        if (serviceTypeInfo.isHealthAccount() && !serviceTypeInfo.isManualSubmit()) {
            type = ClaimType.HEALTH_ACCOUNT;
        } else {
            try {
                type = ClaimType.valueOf(serviceTypeInfo.getFormId());
            } catch (Exception e) {
                SCRATCHLogger.i(getClass().getSimpleName(), "Could not find claimType for formId \"" + serviceTypeInfo.getFormId() + "\"");
            }
        }

        return type;
    }

    /**
     * The observable is notified before the equality check, so observers hear about every call,
     * even when the product is unchanged. Products are compared by reference.
     */
    public void setProduct(Product product) {
        claimSimulationAvailableObservable.notifyEvent(product == null);

        if (product == this.getProduct()) {
            return;
        }

        BaseClaim claim = claimStorage.getContent();
        claim.setProduct(product);
        claimStorage.setContent(claim);
    }

    /**
     * Returns null when no claim is stored.
     */
    public Product getProduct() {
        BaseClaim claim = claimStorage.getContent();
        if (claim != null) {
            return claim.getProduct();
        }
        return null;
    }

    /**
     * Returns UNKNOWN when there is no claim or no product.
     */
    public ProductViewData.ProductType getCurrentClaimProductType() {
        BaseClaim claim = claimStorage.getContent();
        if (claim != null && claim.getProduct() != null) {
            final ProductViewData productViewData = new ProductViewData(claim.getProduct());
            return productViewData.getType();
        } else {
            return ProductViewData.ProductType.UNKNOWN;
        }
    }

    /**
     * Returns a copy made by the copy constructor of the subclass that matches the current service
     * type. Each cast requires the stored object to already be that subclass.
     * setCurrentClaimServiceType arranges this, and so does startClaim, which stores a PhotoClaim
     * with no service type. Any other stored class throws ClassCastException.
     */
    public BaseClaim getCurrentClaim() {
        BaseClaim claim = claimStorage.getContent();

        switch (getCurrentClaimType(claim)) {
            case PROFESSIONAL:
                claim = new HealthCareClaim((HealthCareClaim) claim);
                break;
            case VISION_CARE:
                claim = new VisionCareClaim((VisionCareClaim) claim);
                break;
            case MEDICAL_SUPPLY:
                claim = new MedicalArticleClaim((MedicalArticleClaim) claim);
                break;
            case VISION_EXAM:
                claim = new EyesExamClaim((EyesExamClaim) claim);
                break;
            case MONTHLY_DENTAL_CARE:
                claim = new OrthodonticsClaim((OrthodonticsClaim) claim);
                break;
            case DENTAL_CARE:
                claim = new StructuredDentalCareClaim((StructuredDentalCareClaim) claim);
                break;
            case HEALTH_ACCOUNT:
                claim = new HealthAccountClaim((HealthAccountClaim) claim);
                break;
            case PHOTO:
            default:
                claim = new PhotoClaim((PhotoClaim) claim);
                break;
        }
        return claim;
    }

    /**
     * Clears only the certificate, member and dependent; contract, product, service type and other
     * fields stay on the claim.
     */
    public void clearCurrentClaim() {
        BaseClaim claim = claimStorage.getContent();
        claim.setCertificate(null);
        claim.setGscMember(null);
        claim.setDependent(null);
        claimStorage.setContent(claim);
    }

    /**
     * Stores a plain BaseClaim built from the current claim and removes every claim photo.
     */
    public void resetClaim() {
        BaseClaim newClaim = new BaseClaim(claimStorage.getContent());
        claimStorage.setContent(newClaim);
        photosStorage.removeAll();
    }

    /**
     * Only records the redirection targets; the current category and service type stay unchanged
     * until loadServiceTypeRedirection applies them.
     */
    public void addServiceTypeRedirections(ServiceTypeCategoryInfo redirectedServiceTypeCategoryInfo, ServiceTypeInfo redirectedServiceTypeInfo) {
        BaseClaim claim = claimStorage.getContent();
        claim.setRedirectedServiceTypeCategory(redirectedServiceTypeCategoryInfo);
        claim.setRedirectedServiceType(redirectedServiceTypeInfo);
        claimStorage.setContent(claim);
    }

    /**
     * Copies the redirected category and service type into the current ones and drops the supplier
     * info. The returned object is the claim read at the start, not the subclass instance that
     * setCurrentClaimServiceType leaves in storage.
     */
    public BaseClaim loadServiceTypeRedirection() {
        BaseClaim claim = claimStorage.getContent();
        claim.setServiceTypeCategory(claim.getRedirectedServiceTypeCategory());
        claim.setServiceType(claim.getRedirectedServiceType());
        claim.setSupplierInfo(null);

        // Written back before the next call because setCurrentClaimServiceType reads the claim
        // from storage, not from this local variable.
        claimStorage.setContent(claim);

        setCurrentClaimServiceType(claim.getRedirectedServiceType());

        photosStorage.removeAll();

        return claim;
    }
}
