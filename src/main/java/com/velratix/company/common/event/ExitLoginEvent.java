package com.velratix.company.common.event;

/**
 * EventBus event carrying one message string.
 */
public class ExitLoginEvent {
    private final String message;

    public ExitLoginEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
