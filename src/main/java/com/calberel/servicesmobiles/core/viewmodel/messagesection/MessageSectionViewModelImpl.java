/*
 * Keeps the message labels in step with the controller's message menu stream. The constructor
 * subscribes under the base's subscription manager. Each emitted menu list is sorted by display
 * order, turned into visible label view models carrying the menu labels, and written as the
 * complete new messageLabels value in one transaction. isHidden is never changed here.
 */
package com.calberel.servicesmobiles.core.viewmodel.messagesection;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHObjectUtils;
import com.dralanor.scratch.core.event.SCRATCHConsumer2;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModelBase;
import com.calberel.servicesmobiles.core.controller.MessageMenuController;
import com.calberel.servicesmobiles.core.service.entity.MessageMenu;

import java.util.Comparator;
import java.util.List;

class MessageSectionViewModelImpl extends MessageSectionViewModelBase {
    MessageSectionViewModelImpl(MessageMenuController messageMenuController) {
        // The view model is passed to subscribe and handed back as the callback's second argument,
        // which forwards the list to updateView.
        messageMenuController.getMessageMenuObservable().subscribe(subscriptionManager(), this, new SCRATCHConsumer2<List<MessageMenu>, MessageSectionViewModelImpl>() {
            @Override
            public void accept(List<MessageMenu> messageMenus, MessageSectionViewModelImpl messageSectionViewModel) {
                messageSectionViewModel.updateView(messageMenus);
            }
        });
    }

    private void updateView(List<MessageMenu> messageMenus) {
        // The list goes through nullSafe before streaming, and every emission rebuilds the whole
        // label list rather than patching the previous one.
        List<LabelViewModel> labels = Stream.of(SCRATCHCollectionUtils.<MessageMenu>nullSafe(messageMenus))
                .sorted(new MessageMenuComparator())
                .map(new Function<MessageMenu, LabelViewModel>() {
                    @Override
                    public LabelViewModel apply(MessageMenu messageMenu) {
                        return LabelViewModelBase.builder()
                                .text(messageMenu.label())
                                .isHidden(false)
                                .build();
                    }
                })
                .toList();
        // A single transaction replaces messageLabels, so observers see one change per menu
        // emission.
        startTransaction()
                .messageLabels(labels)
                .apply();
    }

    /**
     * Menus that are equal by nullSafeObjectEquals compare as 0. Otherwise the display order
     * difference decides: orders 3 and 1 give 2, so the menu with order 1 sorts first. Distinct
     * menus with the same display order also return 0.
     */
    class MessageMenuComparator implements Comparator<MessageMenu> {
        @Override
        public int compare(MessageMenu menu1, MessageMenu menu2) {
            if (SCRATCHObjectUtils.nullSafeObjectEquals(menu1, menu2)) {
                return 0;
            }
            return menu1.displayOrder() - menu2.displayOrder();
        }
    }
}
