/*
 * Shares the detail screen's enquiry URL. It strips HTML with Html.fromHtml and trims the result,
 * copies it to the clipboard, shows a fixed long toast, and then opens a share chooser for a
 * plain-text send of the same text.
 */
package com.lorsatia.app.oasis.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {

    final ServiceDetailFragment fragment;

    ShareClickListener (ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String text = fragment.service.getEnquiryUrl();
        // fromHtml converts markup and entities to plain characters, so the copied and sent text
        // match what a user would read.
        String preview = (Html.fromHtml(text)).toString().trim();

        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("Shared content", preview);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(fragment.getActivity(), "\u5167\u5bb9\u5df2\u8907\u88fd\u81f3\u526a\u8cbc\u7c3f", Toast.LENGTH_LONG).show();

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, preview);
        // createChooser makes the user pick a target app each time instead of reusing a default.
        fragment.startActivity(Intent.createChooser(sendIntent, "Share via..."));
    }
}
