package com.lorsatia.app.oasis;

import android.content.Intent;
import android.view.View;

import com.lorsatia.app.oasis.model.Notification;

class PromotionClickListener implements View.OnClickListener {

    final InboxMessageAdapter adapter;
    final Notification promotion;

    PromotionClickListener(final InboxMessageAdapter adapter, final Notification promotion) {
        this.adapter = adapter;
        this.promotion = promotion;
    }

    @Override
    public void onClick(View view) {
        if (promotion.getCreatedAt().equals("N")) {
            promotion.setCreatedAt("Y");
            adapter.activity.repository.updateMessage(promotion.getId(), promotion.getBody(), promotion.getSender(), promotion.getRecipient(), promotion.getLink(), promotion.getCreatedAt());
            adapter.activity.adapter.notifyDataSetChanged();
        }
        // 連結至外部網站
        if (promotion.getSender().equals("url")) {
            Intent goWebView = new Intent(adapter.activity, WebViewActivity.class);
            if (!promotion.getRecipient().startsWith("http://") && !promotion.getRecipient().startsWith("https://")) {
                goWebView.putExtra("URL", "http://" + promotion.getRecipient());
            } else {
                goWebView.putExtra("URL", promotion.getRecipient());
            }
            adapter.activity.startActivity(goWebView);
        }
    }
}
