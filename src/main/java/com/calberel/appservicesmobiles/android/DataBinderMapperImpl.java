/*
 * Maps layout ids and root-view tags to binding classes for 44 layouts, and answers the library's
 * other lookups: tag to layout id, id to name, and the list of dependent mappers. A layout id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that number and checks the view's tag before it constructs the matching binding. The
 * reverse lookup, tag to layout id, uses the separate InnerLayoutIdLookup map, and ids are turned
 * into names through InnerBrLookup. All tables are static, filled in static initializers and only
 * read by the methods here, so the layout table, the switch and the tag map have to be changed
 * together when a layout is added or renamed.
 */
package com.calberel.appservicesmobiles.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calberel.appservicesmobiles.android.databinding.AccountMigrationBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ActivityAuditsBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ActivityAuthenticationBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ActivityCardBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ActivityPdfBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ActivityWebBrowserBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.AnnouncementBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.CarCardItemBackBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.CarCardItemBackShareBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.CarCardItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.CarCardItemBindingSw400dpImpl;
import com.calberel.appservicesmobiles.android.databinding.CarCardSectionBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.CarCardShareBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ChatbotFooterBlockBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ChatbotMenuBlockBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ClaimDashboardBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ClaimDashboardSectionBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ClaimDashboardSectionItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ContactUsBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ContactUsSectionBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.FragmentBiometricDialogBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.FragmentCarCardBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.HealthAccountsFragmentBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.InsuredPersonNameItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.MoreLayoutBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.MoreSectionItemViewBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.MoreSectionViewBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.PhotoClaimStep4BindingImpl;
import com.calberel.appservicesmobiles.android.databinding.PhotoClaimStep6BindingImpl;
import com.calberel.appservicesmobiles.android.databinding.PopupFragmentBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.SectionHeaderBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ServicesBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.SheetDialogFragmentInteractionBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.VehicleItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHealthAccountDescriptionBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHealthAccountFooterBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHealthAccountHeaderBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHealthAccountItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHealthAccountsNoAccountBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHolderAuditsItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHolderHealthAccountFooterBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHolderHealthAccountHeaderBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewHolderHealthAccountItemBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewPhotoClaimProviderBindingImpl;
import com.calberel.appservicesmobiles.android.databinding.ViewPhotoClaimSummaryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override is a lookup over the static tables or builds new objects from its arguments, and
 * no instance fields exist. Any number of instances therefore answer identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats only values above 0 as known layouts. A constant of 0 would make its
   * layout look unknown. Each number must also be unique, because the switch in getDataBinder
   * chooses the binding class by it.
   */
  private static final int LAYOUT_ACCOUNTMIGRATION = 1;

  private static final int LAYOUT_ACTIVITYAUDITS = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 3;

  private static final int LAYOUT_ACTIVITYCARD = 4;

  private static final int LAYOUT_ACTIVITYPDF = 5;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 6;

  private static final int LAYOUT_ANNOUNCEMENT = 7;

  /**
   * car_card_item has one local number even though two binding classes exist for it. The choice
   * between them is made later from the view tag, not from this number.
   */
  private static final int LAYOUT_CARCARDITEM = 8;

  private static final int LAYOUT_CARCARDITEMBACK = 9;

  private static final int LAYOUT_CARCARDITEMBACKSHARE = 10;

  private static final int LAYOUT_CARCARDSECTION = 11;

  private static final int LAYOUT_CARCARDSHARE = 12;

  private static final int LAYOUT_CHATBOTFOOTERBLOCK = 13;

  private static final int LAYOUT_CHATBOTMENUBLOCK = 14;

  private static final int LAYOUT_CLAIMDASHBOARD = 15;

  private static final int LAYOUT_CLAIMDASHBOARDSECTION = 16;

  private static final int LAYOUT_CLAIMDASHBOARDSECTIONITEM = 17;

  private static final int LAYOUT_CONTACTUS = 18;

  private static final int LAYOUT_CONTACTUSSECTION = 19;

  private static final int LAYOUT_FRAGMENTBIOMETRICDIALOG = 20;

  private static final int LAYOUT_FRAGMENTCARCARD = 21;

  private static final int LAYOUT_HEALTHACCOUNTSFRAGMENT = 22;

  private static final int LAYOUT_INSUREDPERSONNAMEITEM = 23;

  private static final int LAYOUT_MORELAYOUT = 24;

  private static final int LAYOUT_MORESECTIONITEMVIEW = 25;

  private static final int LAYOUT_MORESECTIONVIEW = 26;

  private static final int LAYOUT_PHOTOCLAIMSTEP4 = 27;

  private static final int LAYOUT_PHOTOCLAIMSTEP6 = 28;

  private static final int LAYOUT_POPUPFRAGMENT = 29;

  private static final int LAYOUT_SECTIONHEADER = 30;

  private static final int LAYOUT_SERVICES = 31;

  private static final int LAYOUT_SHEETDIALOGFRAGMENTINTERACTION = 32;

  private static final int LAYOUT_VEHICLEITEM = 33;

  private static final int LAYOUT_VIEWHEALTHACCOUNTDESCRIPTION = 34;

  private static final int LAYOUT_VIEWHEALTHACCOUNTFOOTER = 35;

  private static final int LAYOUT_VIEWHEALTHACCOUNTHEADER = 36;

  private static final int LAYOUT_VIEWHEALTHACCOUNTITEM = 37;

  private static final int LAYOUT_VIEWHEALTHACCOUNTSNOACCOUNT = 38;

  private static final int LAYOUT_VIEWHOLDERAUDITSITEM = 39;

  private static final int LAYOUT_VIEWHOLDERHEALTHACCOUNTFOOTER = 40;

  private static final int LAYOUT_VIEWHOLDERHEALTHACCOUNTHEADER = 41;

  private static final int LAYOUT_VIEWHOLDERHEALTHACCOUNTITEM = 42;

  private static final int LAYOUT_VIEWPHOTOCLAIMPROVIDER = 43;

  /**
   * 44 is the highest local number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. A
   * new layout would take 45 and would need a put in the static block, a switch case and a tag in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWPHOTOCLAIMSUMMARYITEM = 44;

  /**
   * Translates the R.layout values into the dense local numbers above, which are compile-time
   * constants the switch can use as case labels. The capacity 44 equals the number of puts below;
   * going past it only makes the array grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one layout id with one local number. An id that is never put here reads back
    // as 0, so getDataBinder returns null for it without looking at any tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_migration, LAYOUT_ACCOUNTMIGRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audits, LAYOUT_ACTIVITYAUDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_browser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.announcement, LAYOUT_ANNOUNCEMENT);
    // Only one entry exists for car_card_item, because both of its tags map to the same
    // R.layout.car_card_item in InnerLayoutIdLookup. Both variants therefore reach the same case
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_card_item, LAYOUT_CARCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_card_item_back, LAYOUT_CARCARDITEMBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_card_item_back_share, LAYOUT_CARCARDITEMBACKSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_card_section, LAYOUT_CARCARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_card_share, LAYOUT_CARCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_footer_block, LAYOUT_CHATBOTFOOTERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatbot_menu_block, LAYOUT_CHATBOTMENUBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_dashboard, LAYOUT_CLAIMDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_dashboard_section, LAYOUT_CLAIMDASHBOARDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_dashboard_section_item, LAYOUT_CLAIMDASHBOARDSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us, LAYOUT_CONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_section, LAYOUT_CONTACTUSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_dialog, LAYOUT_FRAGMENTBIOMETRICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_card, LAYOUT_FRAGMENTCARCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_accounts_fragment, LAYOUT_HEALTHACCOUNTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insured_person_name_item, LAYOUT_INSUREDPERSONNAMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_layout, LAYOUT_MORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_section_item_view, LAYOUT_MORESECTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_section_view, LAYOUT_MORESECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_claim_step_4, LAYOUT_PHOTOCLAIMSTEP4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_claim_step_6, LAYOUT_PHOTOCLAIMSTEP6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_fragment, LAYOUT_POPUPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.section_header, LAYOUT_SECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.services, LAYOUT_SERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_dialog_fragment_interaction, LAYOUT_SHEETDIALOGFRAGMENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_item, LAYOUT_VEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_account_description, LAYOUT_VIEWHEALTHACCOUNTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_account_footer, LAYOUT_VIEWHEALTHACCOUNTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_account_header, LAYOUT_VIEWHEALTHACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_account_item, LAYOUT_VIEWHEALTHACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_accounts_no_account, LAYOUT_VIEWHEALTHACCOUNTSNOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_audits_item, LAYOUT_VIEWHOLDERAUDITSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_health_account_footer, LAYOUT_VIEWHOLDERHEALTHACCOUNTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_health_account_header, LAYOUT_VIEWHOLDERHEALTHACCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_health_account_item, LAYOUT_VIEWHOLDERHEALTHACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_photo_claim_provider, LAYOUT_VIEWPHOTOCLAIMPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_photo_claim_summary_item, LAYOUT_VIEWPHOTOCLAIMSUMMARYITEM);
  }

  /**
   * Builds the binding for a single-root layout by resolving layoutId and then checking the view's
   * tag. It returns null for a layout absent from the table. It throws RuntimeException when a
   * known layout's view has no tag, and IllegalArgumentException when the tag matches no variant
   * of that layout. Each successful call constructs a new binding around the given view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_pdf yields 5 (LAYOUT_ACTIVITYPDF). An id that was never put in
    // the table yields SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test is the only thing separating known from unknown layouts. Unknown ids skip the tag
    // check entirely and fall through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so this method never
      // requires a tag on views of other layouts.
      final Object tag = view.getTag();
      // Without a tag, a known layout cannot be matched to a variant, so this case fails with an
      // exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the expected string of each variant,
      // return a new binding on the first match, and otherwise throw. There is no default case,
      // but each of the 44 local numbers has its own case, so a positive lookup result always ends
      // in a return or a throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTMIGRATION: {
          // The comparison is written as constant.equals(tag), so a tag that is not a String, such
          // as an Integer, simply fails to match. The result is the IllegalArgumentException below
          // rather than a ClassCastException.
          if ("layout/account_migration_0".equals(tag)) {
            return new AccountMigrationBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the actual tag
          // next to the layout name that was expected.
          throw new IllegalArgumentException("The tag for account_migration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDITS: {
          if ("layout/activity_audits_0".equals(tag)) {
            return new ActivityAuditsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATION: {
          if ("layout/activity_authentication_0".equals(tag)) {
            return new ActivityAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if ("layout/activity_web_browser_0".equals(tag)) {
            return new ActivityWebBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ANNOUNCEMENT: {
          if ("layout/announcement_0".equals(tag)) {
            return new AnnouncementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for announcement is invalid. Received: " + tag);
        }
        // car_card_item is the only layout here with two variants, and the tag's folder prefix
        // decides which class is built. Tag "layout/car_card_item_0" gives CarCardItemBindingImpl,
        // while "layout-sw400dp/car_card_item_0" gives CarCardItemBindingSw400dpImpl.
        case  LAYOUT_CARCARDITEM: {
          if ("layout/car_card_item_0".equals(tag)) {
            return new CarCardItemBindingImpl(component, view);
          }
          // This check runs only after the plain tag failed to match. The two strings cannot both
          // equal one tag, so swapping the order would not change which class is returned.
          if ("layout-sw400dp/car_card_item_0".equals(tag)) {
            return new CarCardItemBindingSw400dpImpl(component, view);
          }
          // Reached for any tag other than the two above, such as the same layout name under a
          // folder that is not listed.
          throw new IllegalArgumentException("The tag for car_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARDITEMBACK: {
          if ("layout/car_card_item_back_0".equals(tag)) {
            return new CarCardItemBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_card_item_back is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARDITEMBACKSHARE: {
          if ("layout/car_card_item_back_share_0".equals(tag)) {
            return new CarCardItemBackShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_card_item_back_share is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARDSECTION: {
          if ("layout/car_card_section_0".equals(tag)) {
            return new CarCardSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_card_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARDSHARE: {
          if ("layout/car_card_share_0".equals(tag)) {
            return new CarCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOTFOOTERBLOCK: {
          if ("layout/chatbot_footer_block_0".equals(tag)) {
            return new ChatbotFooterBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatbot_footer_block is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOTMENUBLOCK: {
          if ("layout/chatbot_menu_block_0".equals(tag)) {
            return new ChatbotMenuBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chatbot_menu_block is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMDASHBOARD: {
          if ("layout/claim_dashboard_0".equals(tag)) {
            return new ClaimDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMDASHBOARDSECTION: {
          if ("layout/claim_dashboard_section_0".equals(tag)) {
            return new ClaimDashboardSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_dashboard_section is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMDASHBOARDSECTIONITEM: {
          if ("layout/claim_dashboard_section_item_0".equals(tag)) {
            return new ClaimDashboardSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claim_dashboard_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUS: {
          if ("layout/contact_us_0".equals(tag)) {
            return new ContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSSECTION: {
          if ("layout/contact_us_section_0".equals(tag)) {
            return new ContactUsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIOMETRICDIALOG: {
          if ("layout/fragment_biometric_dialog_0".equals(tag)) {
            return new FragmentBiometricDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARCARD: {
          if ("layout/fragment_car_card_0".equals(tag)) {
            return new FragmentCarCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_car_card is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHACCOUNTSFRAGMENT: {
          if ("layout/health_accounts_fragment_0".equals(tag)) {
            return new HealthAccountsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_accounts_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSUREDPERSONNAMEITEM: {
          if ("layout/insured_person_name_item_0".equals(tag)) {
            return new InsuredPersonNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insured_person_name_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MORELAYOUT: {
          if ("layout/more_layout_0".equals(tag)) {
            return new MoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESECTIONITEMVIEW: {
          if ("layout/more_section_item_view_0".equals(tag)) {
            return new MoreSectionItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_section_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MORESECTIONVIEW: {
          if ("layout/more_section_view_0".equals(tag)) {
            return new MoreSectionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_section_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOCLAIMSTEP4: {
          if ("layout/photo_claim_step_4_0".equals(tag)) {
            return new PhotoClaimStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_claim_step_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOCLAIMSTEP6: {
          if ("layout/photo_claim_step_6_0".equals(tag)) {
            return new PhotoClaimStep6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_claim_step_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFRAGMENT: {
          if ("layout/popup_fragment_0".equals(tag)) {
            return new PopupFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONHEADER: {
          if ("layout/section_header_0".equals(tag)) {
            return new SectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICES: {
          if ("layout/services_0".equals(tag)) {
            return new ServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for services is invalid. Received: " + tag);
        }
        case  LAYOUT_SHEETDIALOGFRAGMENTINTERACTION: {
          if ("layout/sheet_dialog_fragment_interaction_0".equals(tag)) {
            return new SheetDialogFragmentInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sheet_dialog_fragment_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEITEM: {
          if ("layout/vehicle_item_0".equals(tag)) {
            return new VehicleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHACCOUNTDESCRIPTION: {
          if ("layout/view_health_account_description_0".equals(tag)) {
            return new ViewHealthAccountDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_account_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHACCOUNTFOOTER: {
          if ("layout/view_health_account_footer_0".equals(tag)) {
            return new ViewHealthAccountFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_account_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHACCOUNTHEADER: {
          if ("layout/view_health_account_header_0".equals(tag)) {
            return new ViewHealthAccountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_account_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHACCOUNTITEM: {
          if ("layout/view_health_account_item_0".equals(tag)) {
            return new ViewHealthAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHACCOUNTSNOACCOUNT: {
          if ("layout/view_health_accounts_no_account_0".equals(tag)) {
            return new ViewHealthAccountsNoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_accounts_no_account is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERAUDITSITEM: {
          if ("layout/view_holder_audits_item_0".equals(tag)) {
            return new ViewHolderAuditsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_audits_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEALTHACCOUNTFOOTER: {
          if ("layout/view_holder_health_account_footer_0".equals(tag)) {
            return new ViewHolderHealthAccountFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_health_account_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEALTHACCOUNTHEADER: {
          if ("layout/view_holder_health_account_header_0".equals(tag)) {
            return new ViewHolderHealthAccountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_health_account_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERHEALTHACCOUNTITEM: {
          if ("layout/view_holder_health_account_item_0".equals(tag)) {
            return new ViewHolderHealthAccountItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_health_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHOTOCLAIMPROVIDER: {
          if ("layout/view_photo_claim_provider_0".equals(tag)) {
            return new ViewPhotoClaimProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_photo_claim_provider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPHOTOCLAIMSUMMARYITEM: {
          if ("layout/view_photo_claim_summary_item_0".equals(tag)) {
            return new ViewPhotoClaimSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_photo_claim_summary_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Every case in the switch either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. A null or empty array returns null at
   * once. Otherwise the first view's tag is checked for a known layout, but no case constructs a
   * binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test must come before views[0] is read; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This is the same known-layout test as in the single-view method, so an unknown layoutId
    // leaves every view's tag unread.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: it turns a tag such as "layout/activity_pdf_0" into
   * R.layout.activity_pdf. It returns 0 when the tag is null or not in the map, with 0 meaning "no
   * layout", as it does in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched. The map holds no null key, so the result would
    // be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys for the first time runs that nested class's static
    // initializer. The map is therefore built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null Integer. A missing key gives 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for ids 0 to 3 in InnerBrLookup. Any other id, including a negative
   * one, gives null, because SparseArray.get returns null for a missing key. Example: 3 gives
   * "viewModel", and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here loads InnerBrLookup and runs its static block; later
    // calls only read the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other DataBinderMapper implementations: the library's base adapters and two
   * mappers from other packages, which cover layouts and ids outside these tables. Each call
   * builds a new list holding new mapper instances, so callers share no list between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 3 equals the number of mappers added below, so the list is filled without
    // growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dralanor.circumflex.android.DataBinderMapperImpl());
    result.add(new com.dralanor.scratchviewmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names keyed by small integer ids. Because it is a separate nested class, its array is
   * filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 4 matches the four entries, whose keys run from 0 to 3 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "announcementViewModel");
      sKeys.put(2, "buttonViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each accepted root-view tag to its layout id for getLayoutId, and is loaded on first use
   * like InnerBrLookup. Its keys must match the strings compared in getDataBinder. A tag listed
   * here but missing there would resolve to a layout id whose binding then fails with
   * IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 45 entries for 44 layouts because car_card_item has two tags. The capacity 45
     * rounds up to a table of 64 buckets with a resize threshold of 48, so the 45 puts below never
     * trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      sKeys.put("layout/account_migration_0", com.calberel.appservicesmobiles.android.R.layout.account_migration);
      sKeys.put("layout/activity_audits_0", com.calberel.appservicesmobiles.android.R.layout.activity_audits);
      sKeys.put("layout/activity_authentication_0", com.calberel.appservicesmobiles.android.R.layout.activity_authentication);
      sKeys.put("layout/activity_card_0", com.calberel.appservicesmobiles.android.R.layout.activity_card);
      sKeys.put("layout/activity_pdf_0", com.calberel.appservicesmobiles.android.R.layout.activity_pdf);
      sKeys.put("layout/activity_web_browser_0", com.calberel.appservicesmobiles.android.R.layout.activity_web_browser);
      sKeys.put("layout/announcement_0", com.calberel.appservicesmobiles.android.R.layout.announcement);
      sKeys.put("layout/car_card_item_0", com.calberel.appservicesmobiles.android.R.layout.car_card_item);
      // Both car_card_item tags give the same value, so this map is not one-to-one. getLayoutId
      // cannot tell the two variants apart, and only getDataBinder uses the folder prefix to pick
      // the class.
      sKeys.put("layout-sw400dp/car_card_item_0", com.calberel.appservicesmobiles.android.R.layout.car_card_item);
      sKeys.put("layout/car_card_item_back_0", com.calberel.appservicesmobiles.android.R.layout.car_card_item_back);
      sKeys.put("layout/car_card_item_back_share_0", com.calberel.appservicesmobiles.android.R.layout.car_card_item_back_share);
      sKeys.put("layout/car_card_section_0", com.calberel.appservicesmobiles.android.R.layout.car_card_section);
      sKeys.put("layout/car_card_share_0", com.calberel.appservicesmobiles.android.R.layout.car_card_share);
      sKeys.put("layout/chatbot_footer_block_0", com.calberel.appservicesmobiles.android.R.layout.chatbot_footer_block);
      sKeys.put("layout/chatbot_menu_block_0", com.calberel.appservicesmobiles.android.R.layout.chatbot_menu_block);
      sKeys.put("layout/claim_dashboard_0", com.calberel.appservicesmobiles.android.R.layout.claim_dashboard);
      sKeys.put("layout/claim_dashboard_section_0", com.calberel.appservicesmobiles.android.R.layout.claim_dashboard_section);
      sKeys.put("layout/claim_dashboard_section_item_0", com.calberel.appservicesmobiles.android.R.layout.claim_dashboard_section_item);
      sKeys.put("layout/contact_us_0", com.calberel.appservicesmobiles.android.R.layout.contact_us);
      sKeys.put("layout/contact_us_section_0", com.calberel.appservicesmobiles.android.R.layout.contact_us_section);
      sKeys.put("layout/fragment_biometric_dialog_0", com.calberel.appservicesmobiles.android.R.layout.fragment_biometric_dialog);
      sKeys.put("layout/fragment_car_card_0", com.calberel.appservicesmobiles.android.R.layout.fragment_car_card);
      sKeys.put("layout/health_accounts_fragment_0", com.calberel.appservicesmobiles.android.R.layout.health_accounts_fragment);
      sKeys.put("layout/insured_person_name_item_0", com.calberel.appservicesmobiles.android.R.layout.insured_person_name_item);
      sKeys.put("layout/more_layout_0", com.calberel.appservicesmobiles.android.R.layout.more_layout);
      sKeys.put("layout/more_section_item_view_0", com.calberel.appservicesmobiles.android.R.layout.more_section_item_view);
      sKeys.put("layout/more_section_view_0", com.calberel.appservicesmobiles.android.R.layout.more_section_view);
      sKeys.put("layout/photo_claim_step_4_0", com.calberel.appservicesmobiles.android.R.layout.photo_claim_step_4);
      sKeys.put("layout/photo_claim_step_6_0", com.calberel.appservicesmobiles.android.R.layout.photo_claim_step_6);
      sKeys.put("layout/popup_fragment_0", com.calberel.appservicesmobiles.android.R.layout.popup_fragment);
      sKeys.put("layout/section_header_0", com.calberel.appservicesmobiles.android.R.layout.section_header);
      sKeys.put("layout/services_0", com.calberel.appservicesmobiles.android.R.layout.services);
      sKeys.put("layout/sheet_dialog_fragment_interaction_0", com.calberel.appservicesmobiles.android.R.layout.sheet_dialog_fragment_interaction);
      sKeys.put("layout/vehicle_item_0", com.calberel.appservicesmobiles.android.R.layout.vehicle_item);
      sKeys.put("layout/view_health_account_description_0", com.calberel.appservicesmobiles.android.R.layout.view_health_account_description);
      sKeys.put("layout/view_health_account_footer_0", com.calberel.appservicesmobiles.android.R.layout.view_health_account_footer);
      sKeys.put("layout/view_health_account_header_0", com.calberel.appservicesmobiles.android.R.layout.view_health_account_header);
      sKeys.put("layout/view_health_account_item_0", com.calberel.appservicesmobiles.android.R.layout.view_health_account_item);
      sKeys.put("layout/view_health_accounts_no_account_0", com.calberel.appservicesmobiles.android.R.layout.view_health_accounts_no_account);
      sKeys.put("layout/view_holder_audits_item_0", com.calberel.appservicesmobiles.android.R.layout.view_holder_audits_item);
      sKeys.put("layout/view_holder_health_account_footer_0", com.calberel.appservicesmobiles.android.R.layout.view_holder_health_account_footer);
      sKeys.put("layout/view_holder_health_account_header_0", com.calberel.appservicesmobiles.android.R.layout.view_holder_health_account_header);
      sKeys.put("layout/view_holder_health_account_item_0", com.calberel.appservicesmobiles.android.R.layout.view_holder_health_account_item);
      sKeys.put("layout/view_photo_claim_provider_0", com.calberel.appservicesmobiles.android.R.layout.view_photo_claim_provider);
      // Any layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its tag here, or getLayoutId
      // returns 0 for views of that layout.
      sKeys.put("layout/view_photo_claim_summary_item_0", com.calberel.appservicesmobiles.android.R.layout.view_photo_claim_summary_item);
    }
  }
}
