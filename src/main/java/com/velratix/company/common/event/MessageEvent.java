package com.velratix.company.common.event;

/**
 * EventBus event carrying one message string.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
