package com.elnevo.uicore;

/**
 * Posted when the start request reports an unfinished patrol, so the homepage closes its own
 * unfinished-patrol dialog.
 */
public class UnfinishedPatrolFoundEvent {
}
