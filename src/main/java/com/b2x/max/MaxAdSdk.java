package com.b2x.max;

import com.b2x.IMessage;
import com.b2x.SdkEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners of ad events. The ad network's callbacks hand each event to sendEvent,
 * which passes it to every listener in the order they were added.
 */
public class MaxAdSdk {
    private static final MaxAdSdk instance = new MaxAdSdk();

    /**
     * A listener added twice is called twice; none is ever removed.
     */
    private final List<IMessage> listeners = new ArrayList<>();

    public static MaxAdSdk Inst() {
        return instance;
    }

    public void addListener(IMessage listener) {
        listeners.add(listener);
    }

    /**
     * Runs on the caller's thread; an exception from one listener stops the ones after it.
     */
    public void sendEvent(int event_id, SdkEvent event) {
        for (IMessage listener : listeners) {
            listener.onMessage(event_id, event);
        }
    }
}
