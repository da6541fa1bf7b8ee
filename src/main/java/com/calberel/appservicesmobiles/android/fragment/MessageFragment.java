/*
 * Shows the legal information text in a WebView and records acceptance. onCreate injects
 * messageController, and onCreateView binds the views, adjusts the action bar and loads an HTML
 * page that getHtml builds around the legal_info_html string. Clicking the accept button runs
 * dismiss, which hands that same string to the controller and then calls the listener registered
 * through setOnMessageDismissListener. The host must register that listener before the button can
 * be clicked.
 */
package com.calberel.appservicesmobiles.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.calberel.appservicesmobiles.android.AndroidScope;
import com.calberel.appservicesmobiles.android.R;
import com.calberel.appservicesmobiles.android.internal.BaseFragment;
import com.calberel.servicesmobiles.core.controller.MessageController;

public class MessageFragment extends BaseFragment
{
    public static final String TAG = "MessageFragmentTag";

    /**
     * Package-private rather than private so MessageFragment_ItchInjector in the same package can
     * assign it directly; it stays null until the injection in onCreate.
     */
    MessageController messageController;

    /**
     * Assigned by the ButterKnife binding in onCreateView, so it is null before that call and must
     * not be used earlier.
     */
    @BindView(R.id.webView) protected WebView webView;

    private OnMessageDismissListener callback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before any view exists, because dismiss relies on
        // messageController being set by the time the button can be clicked.
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // Binding must precede the webView call below, which would otherwise dereference a null
        // field.
        this.bind(view);

        // The activity may have no support action bar, so the up arrow and the title are only set
        // when one is returned.
        ActionBar bar = getBaseActivity().getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(false);
            bar.setTitle(getResources().getString(R.string.legal_info_title));

        }
        // The base URL and history URL are both null; the whole page, including the title and
        // styles, comes from getHtml as a UTF-8 string.
        webView.loadDataWithBaseURL(null, getHtml(), "text/html", "UTF-8", null);
        return view;
    }

    @OnClick(R.id.acceptInfoButton)
    public void dismiss(){
        // Passes exactly the resource string that getHtml embeds as the body, so the value saved
        // matches the text the user just saw.
        messageController.saveLegalMessageChecksum(getResources().getString(R.string.legal_info_html));
        // callback is used without a null check, so setOnMessageDismissListener must have been
        // called before this click.
        callback.onDismiss();
    }

    /**
     * Wraps the body resource in a complete HTML document with a charset, an external font
     * stylesheet, inline CSS for body, h1, p and a few classes, and a title from legal_info_title;
     * the body string is inserted unescaped, so the resource must already be valid markup.
     */
    private String getHtml(){
        String bodyHTML = getResources().getString(R.string.legal_info_html);
        String head = "<!DOCTYPE html><html><head>"
                + "<meta charset=\"utf-8\">"
                + "<link href='https://fonts.googleapis.com/css?family=Open+Sans:600,700|Poppins:700'; " +
                            "rel='stylesheet' type='text/css' />\n"
                + "<style type=\"text/css\">" +
                    "body {padding: 15px;} " +
                    ".ssq_green {color: #262626} " +
                    ".center {text-align: center}" +
                    ".bold {font-weight: 700}" +
                    "h1 { font-size: 19px; font-family: 'Poppins', sans-serif; font-weight:700;" +
                        " text-align: center; margin-top: 15px; color: #262626;} "
                    + "p { font-size: 14px; font-family: 'Open Sans', sans-serif; font-weight:600; " +
                    "text-align: left; padding-top: 10px; color: #262626;}"
                + "</style>"
                + "<title>" + getResources().getString(R.string.legal_info_title) + "</title></head>"
                + "<body>" + bodyHTML + "</body></html>";

        return head;
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one rather than adding to it.
     */
    public void setOnMessageDismissListener(OnMessageDismissListener callback)
    {
        this.callback = callback;
    }

    /**
     * Implemented by the host so it can react once the user has accepted the message and the
     * acceptance has been saved.
     */
    public interface OnMessageDismissListener
    {
        void onDismiss();
    }
}
