/*
 * Presents an InteractionAction's selection choices in a bottom sheet: a header text, a divided
 * list of options, and a cancel button that only dismisses. The injected interactionHandler
 * supplies the handling, and interactionAction, which must be assigned before the view is created,
 * supplies the data. onViewCreated reads the header and options from the action's selection
 * properties and gives them to a SelectionOptionAdapter, with this fragment as the click listener.
 * A tapped option comes back through onItemClick, which closes the sheet and passes the action and
 * the chosen option to the handler.
 */
package com.calberel.appservicesmobiles.android.interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dralanor.itch.core.ItchInjectable
import com.calberel.appservicesmobiles.android.AndroidScope
import com.calberel.appservicesmobiles.android.R
import com.calberel.appservicesmobiles.android.activity.ChatbotActivity
import com.calberel.appservicesmobiles.android.databinding.SheetDialogFragmentInteractionBinding
import com.calberel.servicesmobiles.core.controller.InteractionHandler
import com.calberel.servicesmobiles.core.service.entity.InteractionAction
import com.calberel.servicesmobiles.core.service.entity.SelectionOption

@ItchInjectable
class InteractionSheetDialogFragment : BottomSheetDialogFragment(), SelectionOptionAdapter.OnItemClickListener {
    /**
     * Nullable so that onDestroyView can unbind a binding only if one was actually created.
     */
    private var binding: SheetDialogFragmentInteractionBinding? = null
    private lateinit var adapter: SelectionOptionAdapter

    lateinit var interactionHandler: InteractionHandler
    lateinit var interactionAction: InteractionAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidScope.get().inject(this)
        // Applies the sheet theme; setStyle has to be called before the dialog is created for it
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.InteractionSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding =
            DataBindingUtil.inflate<SheetDialogFragmentInteractionBinding>(
                LayoutInflater.from(context),
                R.layout.sheet_dialog_fragment_interaction,
                container,
                false
            )

        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads interactionAction here, so it must already be set when the view is created, or the
        // lateinit access throws.
        val dialogData = interactionAction.actionData().selectionProperties()

        requireView().findViewById<TextView>(R.id.interaction_title).text = dialogData.header()
        adapter = SelectionOptionAdapter(requireContext(), this, dialogData.options())
        requireView().findViewById<RecyclerView>(R.id.interaction_options).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.interaction_options).addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        requireView().findViewById<RecyclerView>(R.id.interaction_options).adapter = adapter

        requireView().findViewById<Button>(R.id.cancel_action).setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
    }

    override fun onItemClick(item: SelectionOption) {
        // The order matters for the host: the sheet is dismissed, a ChatbotActivity host is
        // finished, and only then does the handler receive the action with the chosen option. Any
        // other host activity stays open.
        dismiss()

        val activity = requireActivity()
        if (activity is ChatbotActivity) {
            activity.finish()
        }
        interactionHandler.handle(interactionAction, item)
    }

}
