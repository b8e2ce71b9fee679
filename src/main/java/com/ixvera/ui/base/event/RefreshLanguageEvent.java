package com.ixvera.ui.base.event;

/**
 * EventBus event posted after the preferred language has been saved.
 */
public class RefreshLanguageEvent {
    public final int type;

    public RefreshLanguageEvent(int type) {
        this.type = type;
    }
}
