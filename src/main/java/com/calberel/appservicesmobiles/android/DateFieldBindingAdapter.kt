/*
 * Makes an EditText act as a date picker. Typing and focus are turned off, and a tap opens
 * SSQDatePickerDialog set to the view model's date, or to now if it has none. The chosen date is
 * written back both as the view model's Date and as text formatted with the view model's pattern.
 */
package com.calberel.appservicesmobiles.android

import android.app.DatePickerDialog.OnDateSetListener
import android.text.InputType
import android.widget.DatePicker
import android.widget.EditText
import com.dralanor.scratch.viewmodel.android.ControlBindingAdapter
import com.calberel.appservicesmobiles.android.views.SSQDatePickerDialog
import com.calberel.servicesmobiles.core.viewmodel.components.DateFieldViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class DateFieldBindingAdapter : ControlBindingAdapter<EditText, DateFieldViewModel> {
    override fun bind(view: EditText, viewModel: DateFieldViewModel) {
        // The pattern and the device default locale are read once per bind, so a later change to
        // viewModel.format is not seen until the view is bound again.
        val dateFormat = SimpleDateFormat(viewModel.format, Locale.getDefault())
        view.inputType = InputType.TYPE_NULL
        view.isFocusable = false
        view.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The calendar starts at the current time and is replaced by viewModel.date when there
            // is one.
            val selectedDateCalendar = GregorianCalendar()
            selectedDateCalendar.time = calendar.time
            viewModel.date?.let {
                selectedDateCalendar.time = it
            }
            val dialog = SSQDatePickerDialog(
                    view.context,
                    OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                        selectedDateCalendar[year, month] = dayOfMonth
                        viewModel.date = selectedDateCalendar.time
                        viewModel.text = dateFormat.format(selectedDateCalendar.time)
                    },
                    selectedDateCalendar[Calendar.YEAR],
                    selectedDateCalendar[Calendar.MONTH],
                    selectedDateCalendar[Calendar.DAY_OF_MONTH])

            viewModel.maxDate?.let {
                // maxDate is given in epoch milliseconds, which stops the picker from offering
                // later days.
                dialog.datePicker.maxDate = it.time
            }
            dialog.show()
        }
    }
}
