/*
 * Handles a tap on one inbox message. An unread message is marked read, saved back through the
 * inbox activity's repository and the list is refreshed. A message of type url also opens in
 * WebViewActivity.
 */
package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.InboxMessage;

class PromotionClickListener implements View.OnClickListener {

    final InboxMessageAdapter adapter;
    final InboxMessage promotion;

    PromotionClickListener(final InboxMessageAdapter adapter, final InboxMessage promotion) {
        this.adapter = adapter;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View view) {
        // Only the exact flag N triggers the update, so tapping an already-read message writes
        // nothing.
        if (promotion.getReadFlag().equals("N")) {
            promotion.setReadFlag("Y");
            adapter.activity.repository.updateMessage(promotion.getId(), promotion.getMessage(), promotion.getType(), promotion.getLink(), promotion.getTime(), promotion.getReadFlag());
            adapter.activity.adapter.notifyDataSetChanged();
        }
        // 連結至外部網站
        if (promotion.getType().equals("url")) {
            Intent goWebView = new Intent(adapter.activity, WebViewActivity.class);
            if (!promotion.getLink().startsWith("http://") && !promotion.getLink().startsWith("https://")) {
                goWebView.putExtra("URL", "http://" + promotion.getLink());
            } else {
                goWebView.putExtra("URL", promotion.getLink());
            }
            adapter.activity.startActivity(goWebView);
        }
    }
}
