package com.elnevo.uicore;

/**
 * Posted when the earlier, unfinished patrol has been finished; as a Placeholder it closes the
 * homepage's unfinished-record dialog.
 */
public class LastPatrolFinishedEvent extends Placeholder {
}
