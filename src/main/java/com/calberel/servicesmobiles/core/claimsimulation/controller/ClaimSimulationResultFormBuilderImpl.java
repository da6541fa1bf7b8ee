/*
 * Builds the display-only form items for a claim simulation result. Currency amounts are formatted
 * for the environment locale, and dates use the treatment and long date formatters obtained once
 * at construction. configure stores the dependent name, which the main result section reads later,
 * so it must be called before createResultFormItems. The limitations view turns each contract
 * limit into a small group of messages and joins the groups into one flat list.
 */
package com.calberel.servicesmobiles.core.claimsimulation.controller;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.IndexedFunction;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.calberel.servicesmobiles.core.Environment;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationRequest;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResult;
import com.calberel.servicesmobiles.core.claimsimulation.ClaimSimulationResultContractLimit;
import com.calberel.servicesmobiles.core.dateformatter.DefaultDateFormatter;
import com.calberel.servicesmobiles.core.factory.DateFormatterFactory;
import com.calberel.servicesmobiles.core.fields.CurrencyFormMessage;
import com.calberel.servicesmobiles.core.fields.EmphasizedFormMessage;
import com.calberel.servicesmobiles.core.fields.FormItem;
import com.calberel.servicesmobiles.core.fields.FormItemRowButton;
import com.calberel.servicesmobiles.core.fields.FormLegalMessage;
import com.calberel.servicesmobiles.core.fields.FormMessage;
import com.calberel.servicesmobiles.core.fields.SeparatorFormItem;
import com.calberel.servicesmobiles.core.fields.SingleLineFormMessage;
import com.calberel.servicesmobiles.core.fields.SpacerFormItem;
import com.calberel.servicesmobiles.core.utils.ProvinceUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ClaimSimulationResultFormBuilderImpl implements ClaimSimulationResultFormBuilder {
    private final NumberFormat currencyFormatter;
    private final DefaultDateFormatter shortDateFormatter;
    private final DefaultDateFormatter longDateFormatter;
    /**
     * Set only through configure. The result controller passes null for the limitations view, and
     * that value is used as text if the main section is then built.
     */
    private String dependentName;

    public ClaimSimulationResultFormBuilderImpl(DateFormatterFactory dateFormatterFactory, Environment environment) {
        this.currencyFormatter = NumberFormat.getCurrencyInstance(environment.getLocale());
        this.shortDateFormatter = dateFormatterFactory.getTreatmentDateFormatter();
        this.longDateFormatter = dateFormatterFactory.getLongDateFormatter();
    }

    @Override
    public void configure(String dependentName) {
        this.dependentName = dependentName;
    }

    @Override
    public List<FormItem> createResultFormItems(ClaimSimulationResult simulationResult) {
        final List<FormItem> formItems = new ArrayList<>();
        formItems.addAll(createMainResultSection(simulationResult));
        return formItems;
    }

    @Override
    public List<FormItem> createContractLimitationsItems(ClaimSimulationResult result) {
        final List<ClaimSimulationResultContractLimit> contractLimits = result.contractLimits();
        final int contractLimitsSize = contractLimits.size();
        return Stream.of(contractLimits)
                .mapIndexed(new IndexedFunction<ClaimSimulationResultContractLimit, List<FormItem>>() {
                    @Override
                    public List<FormItem> apply(int index, ClaimSimulationResultContractLimit contractLimit) {
                        return createContractLimitationItem(contractLimit, index < contractLimitsSize - 1);
                    }
                })
                .flatMap(new Function<List<FormItem>, Stream<FormItem>>() {
                    @Override
                    public Stream<FormItem> apply(List<FormItem> formItems) {
                        return Stream.of(formItems);
                    }
                })
                .collect(Collectors.toList());
    }

    /**
     * Appends items in display order, in blocks separated by spacers: claim details, service
     * amounts, eligibility, and finally the refund and closing lines. Lines whose date or note is
     * missing are left out rather than shown empty.
     */
    private List<FormItem> createMainResultSection(ClaimSimulationResult simulationResult) {
        final List<FormItem> formItems = new ArrayList<>();
        final ClaimSimulationRequest request = simulationResult.request();

        // Claim information
        formItems.add(createSpacerItem());
        // The request's certificate number is shown under this title.
        formItems.add(createSingleLineMessageField("claim_simulation_plan_member_id_title", String.valueOf(request.certificateNumber())));
        formItems.add(createSingleLineMessageField("claim_simulation_dependent_name_title", dependentName));
        if (request.serviceDate() != null) {
            formItems.add(createSingleLineMessageField("claim_simulation_service_date_title", shortDateFormatter.stringFromDate(request.serviceDate())));
        }
        // The request holds a province code. Its name becomes the text and is flagged as a
        // resource name, unlike every other line here.
        final String provinceName = ProvinceUtils.getProvinceName(request.provinceCode());
        formItems.add(createResourceSingleLineMessageField("claim_simulation_result_province_label", provinceName));

        // Service values
        formItems.add(createSpacerItem());
        // The service description itself is the title of this light emphasized block, which has no
        // text.
        formItems.add(createEmphasizedMessageField(simulationResult.serviceDescription(), null, EmphasizedFormMessage.BackgroundStyle.LIGHT));
        formItems.add(createCurrencyMessageField("claim_simulation_amount_requested_title", currencyFormatter.format(request.amountRequested())));
        formItems.add(createCurrencyMessageField("claim_simulation_deductible_amount_title", currencyFormatter.format(simulationResult.deductibleAmount())));
        formItems.add(createCurrencyMessageField("claim_simulation_co_payment_amount_title", currencyFormatter.format(simulationResult.coPaymentAmount())));
        // Eligibility
        formItems.add(createSpacerItem());
        // The spacer above is added even when both the eligibility date and the eligibility note
        // are absent.
        if (simulationResult.eligibilityDate() != null) {
            formItems.add(createSingleLineMessageField("claim_simulation_eligibility_date_title", shortDateFormatter.stringFromDate(simulationResult.eligibilityDate())));
        }

        // Eligibility notes
        if (SCRATCHStringUtils.isNotBlank(simulationResult.eligibilityNote())) {
            formItems.add(createMessageField("claim_simulation_eligibility_note_title", simulationResult.eligibilityNote(), FormMessage.Style.COMPACT));
        }

        // Refunded field
        formItems.add(createSpacerItem());
        // The refunded amount is the only value shown on a dark emphasized background.
        formItems.add(createEmphasizedMessageField(
                "claim_simulation_refunded_amount_title", currencyFormatter.format(simulationResult.refundedAmount()), EmphasizedFormMessage.BackgroundStyle.DARK));

        // Contract limits
        if (SCRATCHCollectionUtils.isNotEmpty(simulationResult.contractLimits())) {
            // The limitations button appears only when the result has at least one contract limit.
            formItems.add(createRowButton("claim_simulation_limitations_button_identifier", "claim_simulation_limitations_button_title"));
        }

        // Submission date
        if (simulationResult.submitDate() != null) {
            // Unlike the other dates, the submission date uses the long date format.
            formItems.add(createSingleLineMessageField("claim_simulation_submit_date_title", longDateFormatter.stringFromDate(simulationResult.submitDate())));
        }

        // Legal disclaimer
        formItems.add(createLegalWarningMessageField());

        return formItems;
    }

    /**
     * The treatment description becomes the title and the limit description the text. A missing
     * coverage start date is shown as an empty string rather than skipped.
     */
    private List<FormItem> createContractLimitationItem(ClaimSimulationResultContractLimit contractLimit, boolean addSeparator) {
        List<FormItem> limitFormItems = new ArrayList<>();
        limitFormItems.add(createMessageField(contractLimit.treatmentDescription(), contractLimit.limitDescription()));
        if (SCRATCHStringUtils.isNotBlank(contractLimit.applicableTo())) {
            limitFormItems.add(createMessageField("limitations_applicable_to", contractLimit.applicableTo()));
        }
        limitFormItems.add(createMessageField("limitations_start_date", contractLimit.coverageStartDate() != null ? shortDateFormatter.stringFromDate(contractLimit.coverageStartDate()) : ""));
        // A non-negative treatment count shows that count as units. Any negative count switches to
        // the currency-formatted amountUsed, so a count of -1 shows the amount used instead.
        if (contractLimit.numberOfTreatmentUsed() >= 0) {
            limitFormItems.add(createMessageField("limitations_units_to_date", String.valueOf(contractLimit.numberOfTreatmentUsed())));
        } else {
            limitFormItems.add(createMessageField("limitations_used_to_date", currencyFormatter.format(contractLimit.amountUsed())));
        }

        // Separates this limit from the next one, and the caller passes false for the last limit.
        if (addSeparator) {
            limitFormItems.add(createSeparatorItem());
        }

        return limitFormItems;
    }

    /**
     * A default-style message whose text is shown as given rather than looked up as a resource
     * name.
     */
    private FormItem createMessageField(String title, String text) {
        return createMessageField(title, text, FormMessage.Style.DEFAULT);
    }

    private FormItem createMessageField(String title, String text, FormMessage.Style style) {
        final FormMessage field = new FormMessage();
        field.setTitle(title);
        field.setText(text);
        field.setTextContentIsResourceName(false);
        field.setSeparatorEnabled(false);
        field.setStyle(style);
        return field;
    }

    /**
     * A single-line variant with no separator and literal text.
     */
    private FormItem createSingleLineMessageField(String title, String text) {
        final FormMessage field = new SingleLineFormMessage();
        field.setTitle(title);
        field.setText(text);
        field.setSeparatorEnabled(false);
        field.setTextContentIsResourceName(false);
        return field;
    }

    private FormItem createResourceSingleLineMessageField(String title, String name) {
        final FormMessage field = new SingleLineFormMessage();
        field.setTitle(title);
        field.setText(name);
        field.setSeparatorEnabled(false);
        field.setTextContentIsResourceName(true);
        return field;
    }

    /**
     * Currency lines are the only message items built here with separators enabled.
     */
    private FormItem createCurrencyMessageField(String title, String text) {
        final FormMessage field = new CurrencyFormMessage();
        field.setTitle(title);
        field.setText(text);
        field.setSeparatorEnabled(true);
        field.setTextContentIsResourceName(false);
        return field;
    }

    private FormItem createEmphasizedMessageField(String title, String text, EmphasizedFormMessage.BackgroundStyle backgroundStyle) {
        EmphasizedFormMessage field = new EmphasizedFormMessage();
        field.setBackgroundStyle(backgroundStyle);
        field.setTitle(title);
        field.setText(text);
        field.setSeparatorEnabled(false);
        field.setTextContentIsResourceName(false);
        return field;
    }

    private FormItem createSeparatorItem() {
        return new SeparatorFormItem();
    }

    private FormItem createSpacerItem() {
        return new SpacerFormItem();
    }

    private FormItemRowButton createRowButton(String identifier, String title) {
        final FormItemRowButton button = new FormItemRowButton();
        button.setIdentifier(identifier);
        button.setTitle(title);
        return button;
    }

    /**
     * The legal disclaimer closes the main section and has no separator.
     */
    private FormMessage createLegalWarningMessageField() {
        final FormLegalMessage field = new FormLegalMessage();
        field.setIdentifier("claim_simulation_result_disclaimer_message_identifier");
        field.setText("claim_simulation_result_disclaimer_message_text");
        field.setSeparatorEnabled(false);
        return field;
    }
}
