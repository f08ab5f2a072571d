package com.velratix.company.common.event;

/**
 * EventBus event carrying one message string.
 */
public class NewbiesEvent {
    private final String message;

    public NewbiesEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
