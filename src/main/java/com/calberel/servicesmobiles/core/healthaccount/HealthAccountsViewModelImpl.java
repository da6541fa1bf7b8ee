/*
 * Turns the health-account stream from the controller into view state for a health-account screen.
 * That state is a title label, a list of per-account item view models, a panel shown when there is
 * nothing to list or the load failed, a loading flag and an error list. The constructor builds the
 * title and panel once, then subscribes so that every new stream state goes through updateView.
 * updateView writes the list, loading flag and errors in one transaction on this object, and it
 * changes the panel text and the visibility of the panel and title directly on those two child
 * objects.
 */
package com.calberel.servicesmobiles.core.healthaccount;

import androidx.databinding.Observable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModelBase;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.LocalizedString;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.member.entity.ProductViewData;
import com.calberel.servicesmobiles.core.resources.ImageResources;
import com.calberel.servicesmobiles.core.utils.ErrorMapper;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class HealthAccountsViewModelImpl extends HealthAccountsViewModelBase {

  private final LocalizedStringSource localizedStringSource;
  private final DefaultDateFormatter dateFormatter;
  private NoHealthAccountViewModelBase noHealthAccountViewModel;
  private LabelViewModelBase titleLabelViewModel;

  HealthAccountsViewModelImpl(HealthAccountController healthAccountController,
                              LocalizedStringSource localizedStringSource, DateFormatterFactory dateFormatterFactory) {
    this.localizedStringSource = localizedStringSource;

    this.dateFormatter = dateFormatterFactory.getHealthAccountDateFormatter();

    // Must run before the subscription below, since updateView dereferences the panel and title
    // objects that setupViewModel creates.
    setupViewModel();

    // The subscription is tied to this object's subscription manager, and this instance is passed
    // into the callback as its second argument.
    healthAccountController.getHealthAccountsObservable()
                           .subscribe(subscriptionManager(), this,
                                      (stateData, viewModel) -> viewModel.updateView(stateData));
  }

  private void setupViewModel() {
    noHealthAccountViewModel = createNoHealthAccountViewModel();
    titleLabelViewModel = createTitleLabelViewModel();

    // Initial state before any data arrives: loading on, empty list, no errors, title visible, and
    // the panel hidden through its builder.
    startTransaction()
        .noHealthAccountViewModel(noHealthAccountViewModel)
        .titleLabel(titleLabelViewModel)
        .isLoading(true)
        .healthAccountListViewModel(Collections.emptyList())
        .errors(Collections.emptyList())
        .apply();
  }

  private NoHealthAccountViewModelBase createNoHealthAccountViewModel() {
    ImageViewModelBase iconImage = ImageViewModelBase.builder()
                                                     .imageResource(ImageResources.HEALTH_ACCOUNT_ICON)
                                                     .build();

    LabelViewModelBase textLabel = LabelViewModelBase.builder()
                                                     .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_NO_ITEM_MESSAGE))
                                                     .build();

    return NoHealthAccountViewModelBase.builder()
                                       .textLabel(textLabel)
                                       .iconImage(iconImage)
                                       .isHidden(true)
                                       .build();
  }

  private LabelViewModelBase createTitleLabelViewModel() {
    return LabelViewModelBase.builder()
                             .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_TITLE))
                             .isHidden(false)
                             .build();
  }

  /**
   * Maps one stream state to the screen. For example, a success with an empty or null list shows
   * the no-item message, and a success with two accounts hides the title and lists both. A settled
   * failure shows the error message, and a pending state turns loading on and keeps the panel
   * hidden.
   */
  private void updateView(SCRATCHStateData<List<HealthAccountInfo>> stateData) {
    HealthAccountsViewModelBase.TransactionBuilder transaction = startTransaction()
        .isLoading(stateData.isPending());
    // These defaults cover the pending case: panel hidden and title shown unless a branch below
    // says otherwise.
    boolean hideNoAccountMessage = true;
    boolean hideTitle = false;

    if (stateData.isSuccess() && SCRATCHCollectionUtils.isNullOrEmpty(stateData.getData())) {
      transaction.errors(Collections.emptyList())
                 .healthAccountListViewModel(Collections.emptyList());

      LabelViewModelBase textLabel = LabelViewModelBase.builder()
                                                       .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_NO_ITEM_MESSAGE))
                                                       .build();
      // A new label is set each time because the same panel also shows the error message, so its
      // text may have been switched.
      noHealthAccountViewModel.setTextLabel(textLabel);
      hideNoAccountMessage = false;
    }
    else if (stateData.isSuccess()) {
      hideTitle = true;
      transaction.errors(Collections.emptyList())
                 .healthAccountListViewModel(createHealthAccountViewModelList(stateData.getData()));
    }
    else {
      transaction.healthAccountListViewModel(Collections.emptyList())
                 .errors(ErrorMapper.mapMadErrors(stateData.getErrors()));

      // While still pending the panel stays hidden; only a settled failure replaces the panel text
      // with the error message.
      if (!stateData.isPending()) {
        LabelViewModelBase textLabel = LabelViewModelBase.builder()
                                                         .text(localizedStringSource.get(LocalizedString.HEALTH_ACCOUNT_ERROR_MESSAGE))
                                                         .build();
        noHealthAccountViewModel.setTextLabel(textLabel);
        hideNoAccountMessage = false;
      }
    }
    // These two setters act on the child objects right away, before the transaction on this object
    // is applied below.
    noHealthAccountViewModel.setIsHidden(hideNoAccountMessage);
    titleLabelViewModel.setIsHidden(hideTitle);

    transaction.apply();
  }

  /**
   * Every item receives the same set of product types, gathered from the account type of each
   * annual balance across all accounts. The boolean marks the last item; for example, with three
   * accounts only index 2 gets true.
   */
  private List<HealthAccountViewModel> createHealthAccountViewModelList(List<HealthAccountInfo> healthAccountInfoList) {
    Set<ProductViewData.ProductType> filters =
        Stream.of(healthAccountInfoList)
              .flatMap(
                  healthAccountInfo -> Stream.of(healthAccountInfo.annualBalanceList())
                                             .map(annualBalance -> new ProductViewData(annualBalance.accountType()).getType()))
              .collect(Collectors.toSet());

    return Stream.of(healthAccountInfoList)
                 .<HealthAccountViewModel>mapIndexed(
                     (i, healthAccountInfo) ->
                         new HealthAccountViewModelImpl(
                             localizedStringSource,
                             dateFormatter,
                             healthAccountInfo,
                             i == healthAccountInfoList.size() - 1,
                             filters))
                 .toList();
  }

  /**
   * Adding or removing a binding callback clears the error list here and in the override below, so
   * errors from an earlier update are not kept for a listener that attaches later.
   */
  @Override
  public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    super.removeOnPropertyChangedCallback(callback);
    resetErrors();
  }

  @Override
  public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
    super.addOnPropertyChangedCallback(callback);
    resetErrors();
  }

  private void resetErrors() {
    startTransaction()
        .errors(Collections.emptyList())
        .apply();
  }
}
