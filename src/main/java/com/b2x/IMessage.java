package com.b2x;

/**
 * Receives the SDK's events: an id and the event object.
 */
public interface IMessage {
    /**
     * MaxAdSdk.sendEvent calls this synchronously, once per event; event may be null.
     */
    void onMessage(int event_id, Object event);
}
