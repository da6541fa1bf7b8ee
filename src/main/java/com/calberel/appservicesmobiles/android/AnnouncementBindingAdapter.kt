/*
 * Binds an AnnouncementView to its AnnouncementViewModel. It runs the base ComponentBindingAdapter
 * binding first, then hands the view model to the view itself.
 */
package com.calberel.appservicesmobiles.android

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.calberel.appservicesmobiles.android.views.AnnouncementView
import com.calberel.servicesmobiles.core.viewmodel.announcement.AnnouncementViewModel

class AnnouncementBindingAdapter : ComponentBindingAdapter<AnnouncementView, AnnouncementViewModel> {
    override fun bind(view: AnnouncementView, viewModel: AnnouncementViewModel) {
        super.bind(view, viewModel)
        view.setViewModel(viewModel)
    }
}
