/*
 * Abstract services screen model, with ServicesNavigationDelegate as its navigation target and one
 * optional announcement exposed to views.
 */
package com.calberel.servicesmobiles.core.service;

import com.calberel.servicesmobiles.core.viewmodel.ScreenNavigationViewModel;
import com.calberel.servicesmobiles.core.viewmodel.ScreenViewModel;
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel;

import javax.annotation.Nullable;

public abstract class ServicesViewModel extends ScreenNavigationViewModel<ServicesNavigationDelegate> implements ScreenViewModel {


    /**
     * May be null, so views must handle a screen without an announcement.
     */
    @Nullable
    public abstract AnnouncementViewModel getAnnouncement();
}
