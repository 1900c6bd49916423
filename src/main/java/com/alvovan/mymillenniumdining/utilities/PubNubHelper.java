/*
 * Keeps one shared PubNub client, built on the first getInstance() call from the keys stored in
 * AppRecord, and relays each message arriving on a subscribed channel to the default EventBus
 * after Gson reads it as a ticketing Message. Callers set the client's UUID, subscribe to single
 * channels, check with isSubscribe whether a channel is open and leave all channels at once with
 * unSubscribeToChannel. Push registration for channels goes to PubNub asynchronously for FCM,
 * using the device token stored at call time. Subscription state lives in the one client, so every
 * caller of the singleton sees and changes the same set of channels.
 */
package com.alvovan.mymillenniumdining.utilities;

import com.alvovan.mymillenniumdining.models.ticketingSystem.v2.Message;
import com.google.gson.Gson;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNMembershipResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNSpaceResult;
import com.pubnub.api.models.consumer.pubsub.objects.PNUserResult;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * The ticket chat's realtime channel on PubNub: one channel per ticket id. Each message that
 * arrives on a subscribed channel is read as a ticketing Message and posted on the EventBus. The
 * PubNub keys are settings stored under "pubnub.subscribe.key" and "pubnub.publish.key"; push
 * notifications go to the device's FCM token ("fcm_token").
 */
public class PubNubHelper {

    /**
     * Created once under getInstance()'s lock and never cleared in this class.
     */
    private static PubNubHelper instance;

    private final PubNub pubNub;
    private final Gson gson = new Gson();

    private PubNubHelper() {
        PNConfiguration configuration = new PNConfiguration();
        // The keys are read only here, so a key stored after the first getInstance() call does not
        // reach this client; a missing setting gives the "" default.
        configuration.setSubscribeKey(AppRecord.get("pubnub.subscribe.key", ""));
        configuration.setPublishKey(AppRecord.get("pubnub.publish.key", ""));
        pubNub = new PubNub(configuration);
        // The listener is attached before any subscribe call, so messages on the first channel
        // opened are already relayed.
        pubNub.addListener(new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus status) {
            }

            @Override
            public void message(PubNub pubnub, PNMessageResult message) {
                // Posted on the thread PubNub calls back on; each @Subscribe method's thread mode
                // decides where the Message is handled.
                EventBus.getDefault().post(gson.fromJson(message.getMessage(), Message.class));
            }

            @Override
            public void presence(PubNub pubnub, PNPresenceEventResult presence) {
            }

            @Override
            public void signal(PubNub pubnub, PNSignalResult signal) {
            }

            @Override
            public void user(PubNub pubnub, PNUserResult user) {
            }

            @Override
            public void space(PubNub pubnub, PNSpaceResult space) {
            }

            @Override
            public void membership(PubNub pubnub, PNMembershipResult membership) {
            }

            @Override
            public void messageAction(PubNub pubnub, PNMessageActionResult messageAction) {
            }
        });
    }

    /**
     * synchronized so two threads making the first call cannot build two clients with two
     * listeners.
     */
    public static synchronized PubNubHelper getInstance() {
        if (instance == null) {
            instance = new PubNubHelper();
        }
        return instance;
    }

    public void setUUID(String uuid) {
        // Changes the running client's configuration in place rather than building a new client.
        pubNub.getConfiguration().setUuid(uuid);
    }

    public boolean isSubscribe(String channel) {
        // Exact string match against the channels this client currently has open.
        return pubNub.getSubscribedChannels().contains(channel);
    }

    public void subscribeToChannel(String channel) {
        // Adds one channel to those already open, so several ticket channels stay subscribed until
        // unSubscribeToChannel() leaves them all.
        pubNub.subscribe().channels(Collections.singletonList(channel)).execute();
    }

    /**
     * Leaves every subscribed channel.
     */
    public void unSubscribeToChannel() {
        pubNub.unsubscribeAll();
    }

    public void addPushNotificationsOnChannels(String channel) {
        addPushNotificationsOnChannels(Collections.singletonList(channel));
    }

    public void addPushNotificationsOnChannels(List<String> channels) {
        // The token is read at each call, so it must be stored before registering; the empty
        // callback leaves the result and status unexamined.
        pubNub.addPushNotificationsOnChannels()
                .pushType(PNPushType.FCM)
                .channels(channels)
                .deviceId(AppRecord.get("fcm_token", ""))
                .async(new PNCallback<PNPushAddChannelResult>() {
                    @Override
                    public void onResponse(PNPushAddChannelResult result, PNStatus status) {
                    }
                });
    }
}
