package com.gallerel.donkey.Event;

/**
 * A message on the RxBus: its id says what happened, detail carries a value with it.
 */
public class Event {
    private final String id;
    private final Object detail;

    public Event(String id) {
        this(id, null);
    }

    public Event(String id, Object detail) {
        this.id = id;
        this.detail = detail;
    }

    public String getId() {
        return id;
    }

    public Object getDetail() {
        return detail;
    }
}
