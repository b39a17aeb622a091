// Stand-in for push topic subscription, not the real service: records the subscribed topics.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class GcmPubSub {
    public static final Set<String> topics = new CopyOnWriteArraySet<>();
    private static final GcmPubSub instance = new GcmPubSub();

    public static GcmPubSub getInstance(Context context) {
        return instance;
    }

    public void subscribe(String token, String topic, Bundle extras) {
        // Unlike GCM, topics go unchecked.
        topics.add(topic);
    }
}
