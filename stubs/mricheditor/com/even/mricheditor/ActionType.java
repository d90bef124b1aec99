package com.even.mricheditor;

/** Stand-in for mricheditor's ActionType: the formatting actions of the editor. */
public enum ActionType {
    BOLD, ITALIC
}
