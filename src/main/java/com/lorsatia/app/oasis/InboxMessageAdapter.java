/*
 * Binds InboxMessage entries into list rows for InboxMainActivity. Each row shows the message
 * text, its time and its link, with unread messages in bold. A click on the row frame goes to a
 * PromotionClickListener built with this adapter and that row's message, and rows are inflated
 * from the constructor's layout id or recycled when the list passes one back.
 */
package com.lorsatia.app.oasis;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.model.InboxMessage;

import java.util.ArrayList;

class InboxMessageAdapter extends ArrayAdapter {

            final InboxMainActivity activity;
            Context context;
            int layoutResource;

            /**
             * The resource is both passed to ArrayAdapter and kept as layoutResource, because
             * getView inflates rows itself instead of using the superclass view.
             */
            public InboxMessageAdapter(InboxMainActivity activity, Context context, int resource,ArrayList objects) {
                super(context, resource, objects);
                this.activity       = activity;
                this.context        = context;
                this.layoutResource = resource;
            }


            @Override
            public View getView(int position, View convertView, ViewGroup parent) {


                final InboxMessage notice = (InboxMessage)getItem(position);

                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(layoutResource, null);
                }


                TextView actionText = (TextView) convertView.findViewById(R.id.textMessage);
                TextView dateText   = (TextView) convertView.findViewById(R.id.textDate);
                TextView urlText    = (TextView) convertView.findViewById(R.id.url);

                String url = notice.getLink();
                // An empty or null link clears the field explicitly, so a recycled row never keeps
                // the previous message's link.
                if (url != null && !url.equals("")) {
                    urlText.setText(notice.getLink());
                } else {
                    urlText.setText("");
                }

                actionText.setText(notice.getMessage());
                dateText.setText(notice.getTime());

                // unread messages are shown in bold
                if (notice.getReadFlag().equals("N")) {
                    actionText.setTypeface(null, Typeface.BOLD);
                }   else {
                    // The normal branch is needed too, because a recycled view may still be bold
                    // from an earlier unread message.
                    actionText.setTypeface(null, Typeface.NORMAL);
                }

                LinearLayout frame = (LinearLayout) convertView.findViewById(R.id.frame);
                frame.setOnClickListener(new PromotionClickListener(this, notice));

                return convertView;

            }
        }
